/*
 * Abstract binding for a stock summary screen that exposes views under descriptive names and under
 * names taken from its positional arguments. Five descriptive fields reuse positional arguments:
 * cardViewMyStocks is cardView, lnViewStocks is main, txtActivation is textView2, txtSellIn is
 * textView34 and txtSellOut is amount. The other eighteen come from parameters of the same name.
 * All fields are public and final and are set once in the constructor after the base class is
 * initialised.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class BaseStocksBinding extends ViewDataBinding {
    public final android.widget.TextView brandOneCount;
    public final android.widget.LinearLayout brandOneLayout;
    public final android.widget.TextView brandOneName;
    public final android.widget.TextView brandThreeCount;
    public final android.widget.LinearLayout brandThreeLayout;
    public final android.widget.TextView brandThreeName;
    public final android.widget.TextView brandTwoCount;
    public final android.widget.LinearLayout brandTwoLayout;
    public final android.widget.TextView brandTwoName;
    /**
     * Declared as plain View but filled with the CardView argument. Card-specific methods need the
     * cardView field or a cast.
     */
    public final android.view.View cardViewMyStocks;
    public final android.widget.LinearLayout contentView;
    public final androidx.recyclerview.widget.RecyclerView imeiRecycler;
    /**
     * Also a plain View, holding the same LinearLayoutCompat object as main.
     */
    public final android.view.View lnViewStocks;
    public final android.widget.LinearLayout loadingView;
    public final android.widget.TextView moreThanMonthText;
    public final android.widget.TextView othersCount;
    public final android.widget.LinearLayout othersLayout;
    public final android.widget.TextView othersName;
    public final android.widget.TextView totalPriceText;
    public final android.widget.TextView totalQtyText;
    /**
     * txtActivation, txtSellIn and txtSellOut hold the textView2, textView34 and amount views.
     * Writing text through either name changes the same widget.
     */
    public final android.widget.TextView txtActivation;
    public final android.widget.TextView txtSellIn;
    public final android.widget.TextView txtSellOut;

  /**
   * Positional fields, named after the arguments that fill them. Five of them are also reachable
   * through the descriptive aliases above.
   */
  public final CardView cardView;

  public final View divider;

  public final LinearLayoutCompat linearLayoutCompat;

  public final LinearLayoutCompat linearLayoutCompat2;

  public final LinearLayoutCompat linearLayoutCompat3;

  public final LinearLayoutCompat linearLayoutCompat4;

  public final NestedScrollView nestedScroolView;

  public final LinearLayoutCompat main;

  /**
   * Chart view from the imported com.github.mikephil.charting library, passed in by the subclass
   * like every other view.
   */
  public final PieChart pieChart;

  public final RecyclerView pieRv;

  public final TextView textView2;

  public final AppCompatTextView totalPrice;

  public final AppCompatTextView totalStock;

  public final AppCompatTextView currentPrice;

  public final AppCompatTextView currentStock;

  public final AppCompatTextView totalPriceInDhul;

  public final AppCompatTextView totalStockInDhul;

  public final AppCompatTextView salesTotal;

  public final AppCompatTextView salesTotalUnits;

  public final TextView textView34;

  public final TextView amount;

  public final AppCompatTextView textamount;

  public final AppCompatTextView stocktextunit;

  public final AppCompatTextView amount1;

  /**
   * Takes 25 leading views and then the 18 named ones. The LinearLayoutCompat and
   * AppCompatTextView runs each hold several same-typed arguments, so a swapped position compiles
   * and wires the wrong view.
   */
  protected BaseStocksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, View divider,
      LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
      LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4,
      NestedScrollView nestedScroolView,
      LinearLayoutCompat main,
      ProgressBar progressBar, PieChart pieChart,
      RecyclerView pieRv, TextView textView2,
      AppCompatTextView totalPrice, AppCompatTextView totalStock,
      AppCompatTextView currentPrice, AppCompatTextView currentStock,
      AppCompatTextView totalPriceInDhul, AppCompatTextView totalStockInDhul,
      AppCompatTextView salesTotal, AppCompatTextView salesTotalUnits,
      TextView textView34, TextView amount,
      AppCompatTextView textamount, AppCompatTextView stocktextunit,
      AppCompatTextView amount1,
            android.widget.TextView brandOneCount,
            android.widget.LinearLayout brandOneLayout,
            android.widget.TextView brandOneName,
            android.widget.TextView brandThreeCount,
            android.widget.LinearLayout brandThreeLayout,
            android.widget.TextView brandThreeName,
            android.widget.TextView brandTwoCount,
            android.widget.LinearLayout brandTwoLayout,
            android.widget.TextView brandTwoName,
            android.widget.LinearLayout contentView,
            androidx.recyclerview.widget.RecyclerView imeiRecycler,
            android.widget.LinearLayout loadingView,
            android.widget.TextView moreThanMonthText,
            android.widget.TextView othersCount,
            android.widget.LinearLayout othersLayout,
            android.widget.TextView othersName,
            android.widget.TextView totalPriceText,
            android.widget.TextView totalQtyText) {
    // Runs before any field write, as Java requires of a super call.
    super(_bindingComponent, _root, _localFieldCount);
        this.brandOneCount = brandOneCount;
        this.brandOneLayout = brandOneLayout;
        this.brandOneName = brandOneName;
        this.brandThreeCount = brandThreeCount;
        this.brandThreeLayout = brandThreeLayout;
        this.brandThreeName = brandThreeName;
        this.brandTwoCount = brandTwoCount;
        this.brandTwoLayout = brandTwoLayout;
        this.brandTwoName = brandTwoName;
        // Alias of the first positional argument. The cardView field below receives the same
        // object.
        this.cardViewMyStocks = cardView;
        this.contentView = contentView;
        this.imeiRecycler = imeiRecycler;
        // lnViewStocks takes main, and the main field set later holds the same view.
        this.lnViewStocks = main;
        this.loadingView = loadingView;
        this.moreThanMonthText = moreThanMonthText;
        this.othersCount = othersCount;
        this.othersLayout = othersLayout;
        this.othersName = othersName;
        this.totalPriceText = totalPriceText;
        this.totalQtyText = totalQtyText;
        // Each alias and its positional field are read from one argument. A subclass that passes a
        // different view in one of these three slots changes both names together.
        this.txtActivation = textView2;
        this.txtSellIn = textView34;
        this.txtSellOut = amount;

    // Positional block. All 24 fields are assigned in declaration order, which completes the
    // definite assignment Java requires of final fields.
    this.cardView = cardView;
    this.divider = divider;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.nestedScroolView = nestedScroolView;
    this.main = main;
    this.pieChart = pieChart;
    this.pieRv = pieRv;
    this.textView2 = textView2;
    this.totalPrice = totalPrice;
    this.totalStock = totalStock;
    this.currentPrice = currentPrice;
    this.currentStock = currentStock;
    this.totalPriceInDhul = totalPriceInDhul;
    this.totalStockInDhul = totalStockInDhul;
    this.salesTotal = salesTotal;
    this.salesTotalUnits = salesTotalUnits;
    this.textView34 = textView34;
    this.amount = amount;
    this.textamount = textamount;
    this.stocktextunit = stocktextunit;
    this.amount1 = amount1;
  }
}
