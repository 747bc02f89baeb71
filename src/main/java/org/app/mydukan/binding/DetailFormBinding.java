/*
 * Holds the views of a detail form in public final fields so callers can read and fill them
 * directly. A subclass passes many views, including several EditText inputs, into the protected
 * constructor. The constructor hands the binding component, root and field count to
 * ViewDataBinding and then assigns the fields from the matching parameters. Four fields,
 * addRowButton, commentText, seriesTitle and valueText, come from the trailing parameters after
 * outTime.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailFormBinding extends ViewDataBinding {
    /**
     * Set from the last four constructor parameters, so a subclass must pass these views after all
     * the others.
     */
    public final android.widget.Button addRowButton;
    public final android.widget.TextView commentText;
    public final android.widget.TextView seriesTitle;
    public final android.widget.TextView valueText;


    //region Variables
    public final TextView titleText ;
    public final TextView subtitleText ;
    public final ImageView iconImage ;
    public final RelativeLayout headerLayout ;
    public final ImageButton backButton ;
    public final TextView label ;
    public final TextView value ;
    public final RelativeLayout detailLayout ;
    /**
     * firstText and secondText hold the date1 and date2 TextViews, not the firstInput and
     * secondInput EditTexts.
     */
    public final TextView firstText ;
    public final TextView secondText ;
    public final LinearLayout infoLayout ;
    public final TextView statusText ;
    public final TextView dateText ;
    public final TextView timeText ;
    public final TextView typeText ;
    public final RecyclerView itemList ;
    public final TextView countText ;
    public final TableLayout summaryTable ;
    public final TableLayout detailTable ;
    public final RecyclerView historyList ;
    public final LinearLayout footerLayout ;
    public final LinearLayout actionLayout ;
    public final ImageView badgeImage ;

    //endregion Variables


    //region Constructor

    protected DetailFormBinding(Object bindingComponent, View root, int localFieldCount
     , TextView titleText, TextView subtitleText, ImageView iconImage,
    RelativeLayout headerLayout, ImageButton backButton,   EditText date,
   EditText time,   TextView label,   TextView value,
    RelativeLayout detailLayout,   EditText firstInput,   EditText secondInput,
     TextView date1, TextView date2, LinearLayout infoLayout,
    TextView statusText, TextView dateText, TextView timeText,
     TextView typeText, RecyclerView itemList,  TextView countText,
     TableLayout summaryTable, TableLayout detailTable,  RecyclerView historyList,
     LinearLayout footerLayout,LinearLayout actionLayout,EditText completedBy,
   EditText inTime,LinearLayout outTimeLayout, ImageView badgeImage,
   EditText outDate,   EditText outTime
 ,
            android.widget.Button addRowButton,
            android.widget.TextView commentText,
            android.widget.TextView seriesTitle,
            android.widget.TextView valueText) {
        // The superclass call has to come before any final field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.addRowButton = addRowButton;
        this.commentText = commentText;
        this.seriesTitle = seriesTitle;
        this.valueText = valueText;


        // These assignments copy the header, list, table and footer views straight from the
        // parameters with the same names.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.detailLayout = detailLayout;
        // Maps the date1 and date2 parameters onto the firstText and secondText fields.
        this.firstText = date1;
        this.secondText = date2;
        this.infoLayout = infoLayout;
        this.statusText = statusText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.itemList = itemList;
        this.countText = countText;
        this.summaryTable = summaryTable;
        this.detailTable = detailTable;
        this.historyList = historyList;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.badgeImage = badgeImage;

        // label and value are assigned last, from the parameters that sit between the time and
        // detailLayout arguments.
        this.label = label; // TextView
        this.value = value; // TextView
    }

    //endregion Constructor


}
