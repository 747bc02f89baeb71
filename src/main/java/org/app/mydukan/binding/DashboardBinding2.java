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

/**
 * Abstract binding holding three charts from the com.github.mikephil.charting library (bar, pie,
 * line) alongside text, card and progress views. All fields are final and set once in the
 * constructor.
 */
public abstract class DashboardBinding2 extends ViewDataBinding {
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
   * The parameter order is the contract with subclasses, which pass views by position. Many
   * neighbours share AppCompatTextView, so a reordering still compiles but puts text in the wrong
   * field.
   */
  protected DashboardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView totalCard, AppCompatTextView removeButton, AppCompatTextView cartText,
      AppCompatTextView cartLabel, CardView totalCard1, CardView removeCoupon, CardView couponButton,
      CardView orderButton, AppCompatTextView cartError1, AppCompatTextView cartError2,
      BarChart chartPlaceholder, PieChart cartError3, LineChart productCard, AppCompatTextView titleText,
      AppCompatTextView quantityText, AppCompatTextView cartError4, AppCompatTextView cartError5,
      AppCompatTextView totalAmountText, AppCompatTextView validityText, AppCompatTextView cartError6,
      AppCompatTextView cartError7, AppCompatTextView cartError8, FloatingActionButton cartError9,
      AppCompatImageView cartActionLayout, RelativeLayout orderRecyclerView, LinearLayout cartActionLayout1,
      LinearLayoutCompat cartImage, LinearLayout couponErrorLayout, AppCompatTextView productTitle,
      AppCompatTextView placeholderLayout, AppCompatTextView cartBottomLayout, AppCompatTextView cartItem,
      LinearLayout cartLayout, AppCompatTextView cartPlaceholder, AppCompatTextView cartError,
      AppCompatTextView cartAlternateLayout, RelativeLayout couponSuccessLayout, LinearLayout couponLayout,
      ImageView cartRecyclerView, ProgressBar cartText1,
            androidx.cardview.widget.CardView imeiCard) {
    // Fields stay null while the super constructor runs and are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
        this.imeiCard = imeiCard;

    this.totalSalesText = totalCard;
    this.ordersText = removeButton;
    this.revenueText = cartText;
    this.customersText = cartLabel;
    this.salesCard = totalCard1;
    this.ordersCard = removeCoupon;
    this.revenueCard = couponButton;
    this.customersCard = orderButton;
    // Assignment follows position, not parameter names. periodText takes cartError1, and the bar,
    // pie and line charts take chartPlaceholder, cartError3 and productCard.
    this.periodText = cartError1;
    this.barChart = chartPlaceholder;
    this.pieChart = cartError3;
    this.lineChart = productCard;
    this.legendText1 = titleText;
    this.legendText2 = quantityText;
    this.legendText3 = cartError4;
    this.legendText4 = cartError5;
    this.legendText5 = totalAmountText;
    this.legendText6 = validityText;
    this.legendText7 = cartError6;
    this.legendText8 = cartError7;
    this.legendText9 = cartError8;
    // addButton is the only FloatingActionButton parameter, so passing a different type here fails
    // at compile time rather than binding the wrong view.
    this.addButton = cartError9;
    this.chartLayout = orderRecyclerView;
    this.summaryLayout = cartImage;
    this.listLayout = couponErrorLayout;
    this.emptyText = cartPlaceholder;
    this.loadingText = cartError;
    this.footerText = cartAlternateLayout;
    this.progressBar = cartText1;
  }
}
