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

/**
 * Exposes stock summary views: total, current and InDhul price and stock figures, sales totals,
 * amounts, and a pie chart with its list.
 */
public abstract class BaseStocksBinding extends ViewDataBinding {
  public final CardView cardView;

  public final View divider;

  public final LinearLayoutCompat linearLayoutCompat;

  public final LinearLayoutCompat linearLayoutCompat2;

  public final LinearLayoutCompat linearLayoutCompat3;

  public final LinearLayoutCompat linearLayoutCompat4;

  public final NestedScrollView nestedScroolView;

  public final LinearLayoutCompat main;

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
   * Of 25 positional arguments, eleven are AppCompatTextView and five are LinearLayoutCompat. A
   * subclass that swaps two of the same type still compiles, but would, for example, show a price
   * in a stock field.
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
      AppCompatTextView amount1) {
    super(_bindingComponent, _root, _localFieldCount);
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
    // The price and stock figures come in same-typed pairs (total, current, InDhul). Each pair
    // must stay in parameter order.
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
