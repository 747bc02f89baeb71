/*
 * Exposes the views of a dashboard screen as public final fields: card views with their text, bar,
 * pie and line charts from MPAndroidChart, nine legend labels, an add button, layout containers,
 * status text and a progress bar. A subclass passes every view through the protected constructor.
 * That constructor first lets ViewDataBinding record the binding component, root and local field
 * count, then copies each view into the field whose name matches its parameter.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DashboardBinding2 extends ViewDataBinding {
    /**
     * Taken from the last constructor argument but assigned before every other field. It holds
     * whatever view the subclass passes there.
     */
    public final androidx.cardview.widget.CardView imeiCard;

  public final AppCompatTextView totalSalesText;

  public final AppCompatTextView ordersText;

  public final AppCompatTextView revenueText;

  public final AppCompatTextView customersText;

  public final CardView salesCard;

  public final CardView ordersCard;

  public final CardView revenueCard;

  public final CardView customersCard;

  public final AppCompatTextView periodText;

  public final BarChart barChart;

  public final PieChart pieChart;

  public final LineChart lineChart;

  public final AppCompatTextView legendText1;

  public final AppCompatTextView legendText2;

  public final AppCompatTextView legendText3;

  public final AppCompatTextView legendText4;

  public final AppCompatTextView legendText5;

  public final AppCompatTextView legendText6;

  public final AppCompatTextView legendText7;

  public final AppCompatTextView legendText8;

  public final AppCompatTextView legendText9;

  public final FloatingActionButton addButton;

  public final RelativeLayout chartLayout;

  public final LinearLayoutCompat summaryLayout;

  public final LinearLayout listLayout;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView loadingText;

  public final AppCompatTextView footerText;

  public final ProgressBar progressBar;

  /**
   * Arguments are copied by parameter name, so a subclass must put each view in the slot whose
   * name fits its role. Many neighbouring parameters share the type AppCompatTextView, so passing
   * the orders text where the revenue text belongs compiles without error and shows only on
   * screen.
   */
  protected DashboardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView totalSalesText, AppCompatTextView ordersText, AppCompatTextView revenueText,
      AppCompatTextView customersText, CardView salesCard, CardView ordersCard, CardView revenueCard,
      CardView customersCard, AppCompatTextView periodText, AppCompatTextView cartError2,
      BarChart barChart, PieChart pieChart, LineChart lineChart, AppCompatTextView legendText1,
      AppCompatTextView legendText2, AppCompatTextView legendText3, AppCompatTextView legendText4,
      AppCompatTextView legendText5, AppCompatTextView legendText6, AppCompatTextView legendText7,
      AppCompatTextView legendText8, AppCompatTextView legendText9, FloatingActionButton addButton,
      AppCompatImageView cartActionLayout, RelativeLayout chartLayout, LinearLayout cartActionLayout1,
      LinearLayoutCompat summaryLayout, LinearLayout listLayout, AppCompatTextView productTitle,
      AppCompatTextView placeholderLayout, AppCompatTextView cartBottomLayout, AppCompatTextView cartItem,
      LinearLayout cartLayout, AppCompatTextView emptyText, AppCompatTextView loadingText,
      AppCompatTextView footerText, RelativeLayout couponSuccessLayout, LinearLayout couponLayout,
      ImageView cartRecyclerView, ProgressBar progressBar,
            androidx.cardview.widget.CardView imeiCard) {
    // The super call must come first, as Java requires, so ViewDataBinding holds the binding
    // component, root view and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
        this.imeiCard = imeiCard;

    this.totalSalesText = totalSalesText;
    this.ordersText = ordersText;
    this.revenueText = revenueText;
    this.customersText = customersText;
    this.salesCard = salesCard;
    this.ordersCard = ordersCard;
    this.revenueCard = revenueCard;
    this.customersCard = customersCard;
    this.periodText = periodText;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.lineChart = lineChart;
    // The nine legend labels are separate fields rather than an array. Code that fills them by
    // position must itself map 1 to legendText1 through 9 to legendText9.
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
    this.legendText8 = legendText8;
    this.legendText9 = legendText9;
    this.addButton = addButton;
    this.chartLayout = chartLayout;
    this.summaryLayout = summaryLayout;
    this.listLayout = listLayout;
    this.emptyText = emptyText;
    this.loadingText = loadingText;
    this.footerText = footerText;
    this.progressBar = progressBar;
  }
}
