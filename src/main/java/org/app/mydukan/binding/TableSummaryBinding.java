/*
 * Abstract typed holder for a summary layout with a header, a table and footer totals. The
 * constructor receives 14 views and stores eight of them, each under the name of its argument.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TableSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView carterPriceText;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final TextView itemInput1Text;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final TextView totalText;

    protected TableSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.RelativeLayout rootLayout
        , @NonNull android.widget.ImageView imageLogo
        , @NonNull android.widget.RelativeLayout header
        , @NonNull android.widget.RelativeLayout footer
        , @NonNull android.widget.TextView carterPriceText
        , @NonNull android.widget.TextView itemInput1Text
        , @NonNull android.widget.TextView subtotalText
        , @NonNull android.widget.TableLayout tableLayout
        , @NonNull android.widget.TextView totalText
        , @NonNull android.widget.TextView footnoteText
        , @NonNull android.widget.LinearLayout footnoteLayout
        , @NonNull android.widget.ScrollView scrollView
        , @NonNull android.widget.TextView noteText
        , @NonNull android.widget.LinearLayout listLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carterPriceText = carterPriceText;
        this.footer = footer;
        this.header = header;
        this.imageLogo = imageLogo;
        this.itemInput1Text = itemInput1Text;
        this.subtotalText = subtotalText;
        this.tableLayout = tableLayout;
        this.totalText = totalText;
    }

}
