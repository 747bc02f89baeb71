/*
 * Concrete binding for a layout that includes a toolbar layout as a child binding and maps further
 * views by id, among them a PieChart, a ProgressBar and two RecyclerViews. The constructor maps
 * the tree into 50 slots, passes the id-mapped views to the base class, keeps the toolbar binding
 * and root for itself, and invalidates both. Dirty state is one long guarded by this object's
 * lock; executeBindings() clears it and then runs the toolbar's pending bindings,
 * hasPendingBindings() is true while either binding has work, and invalidateAll() marks both and
 * schedules a rebind.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public class StocksBinding extends BaseStocksBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // 50 slots: the root, the toolbar include in slot 2, and 48 ids in slots 1 and 3 to 49.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    // Index 0 means the include sits directly under the root; its binding is placed in slot 2, the
    // one low number the id table below leaves out.
    sIncludes.setIncludes(0, new String[]{"layout_new_toolbar"},
        new int[]{2},
        new int[]{org.app.mydukan.R.layout.layout_new_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Cast to plain View in the constructor, so any view type works at layout_no_stocks.
    sViewsWithIds.put(org.app.mydukan.R.id.layout_no_stocks, 1);
    sViewsWithIds.put(org.app.mydukan.R.id.lnMainContent, 3);
    sViewsWithIds.put(org.app.mydukan.R.id.cardViewMyStocks, 4);
    sViewsWithIds.put(org.app.mydukan.R.id.pi_chart_stocks, 5);
    sViewsWithIds.put(org.app.mydukan.R.id.txtTotalStocksQty, 6);
    sViewsWithIds.put(org.app.mydukan.R.id.txtTotalStocksAmt, 7);
    sViewsWithIds.put(org.app.mydukan.R.id.lnChartIndicator1, 8);
    sViewsWithIds.put(org.app.mydukan.R.id.txtBrandQty1, 9);
    sViewsWithIds.put(org.app.mydukan.R.id.txtBrandName1, 10);
    sViewsWithIds.put(org.app.mydukan.R.id.lnChartIndicator2, 11);
    sViewsWithIds.put(org.app.mydukan.R.id.txtBrandQty2, 12);
    sViewsWithIds.put(org.app.mydukan.R.id.txtBrandName2, 13);
    sViewsWithIds.put(org.app.mydukan.R.id.lnChartIndicator3, 14);
    sViewsWithIds.put(org.app.mydukan.R.id.txtBrandQty3, 15);
    sViewsWithIds.put(org.app.mydukan.R.id.txtBrandName3, 16);
    sViewsWithIds.put(org.app.mydukan.R.id.lnChartIndicator4, 17);
    sViewsWithIds.put(org.app.mydukan.R.id.txtBrandQty4, 18);
    sViewsWithIds.put(org.app.mydukan.R.id.txtBrandName4, 19);
    sViewsWithIds.put(org.app.mydukan.R.id.txtStocksMoreThanMonth, 20);
    sViewsWithIds.put(org.app.mydukan.R.id.lnViewStocks, 21);
    sViewsWithIds.put(org.app.mydukan.R.id.txtSellIn, 22);
    sViewsWithIds.put(org.app.mydukan.R.id.txtSellOut, 23);
    sViewsWithIds.put(org.app.mydukan.R.id.txtActivation, 24);
    sViewsWithIds.put(org.app.mydukan.R.id.rv_stocks_list, 25);
    // page_progress must be a ProgressBar and pi_chart_stocks, slot 5, a PieChart, or the
    // constructor's casts throw.
    sViewsWithIds.put(org.app.mydukan.R.id.page_progress, 26);
    // From here the ids follow alphabetical order and feed the base class's trailing parameters in
    // slot order.
    sViewsWithIds.put(org.app.mydukan.R.id.brand_one_count, 27);
    sViewsWithIds.put(org.app.mydukan.R.id.brand_one_layout, 28);
    sViewsWithIds.put(org.app.mydukan.R.id.brand_one_name, 29);
    sViewsWithIds.put(org.app.mydukan.R.id.brand_three_count, 30);
    sViewsWithIds.put(org.app.mydukan.R.id.brand_three_layout, 31);
    sViewsWithIds.put(org.app.mydukan.R.id.brand_three_name, 32);
    sViewsWithIds.put(org.app.mydukan.R.id.brand_two_count, 33);
    sViewsWithIds.put(org.app.mydukan.R.id.brand_two_layout, 34);
    sViewsWithIds.put(org.app.mydukan.R.id.brand_two_name, 35);
    // Slots 36 and 39 are skipped, and nothing maps to 47, 48 or 49; those slots stay null and the
    // constructor reads none of them.
    sViewsWithIds.put(org.app.mydukan.R.id.content_view, 37);
    sViewsWithIds.put(org.app.mydukan.R.id.imei_recycler, 38);
    sViewsWithIds.put(org.app.mydukan.R.id.loading_view, 40);
    sViewsWithIds.put(org.app.mydukan.R.id.more_than_month_text, 41);
    sViewsWithIds.put(org.app.mydukan.R.id.others_count, 42);
    sViewsWithIds.put(org.app.mydukan.R.id.others_layout, 43);
    sViewsWithIds.put(org.app.mydukan.R.id.others_name, 44);
    sViewsWithIds.put(org.app.mydukan.R.id.total_price_text, 45);
    sViewsWithIds.put(org.app.mydukan.R.id.total_qty_text, 46);
  }

  /**
   * -1 keeps every bit set until the constructor's invalidateAll() call.
   */
  private long mDirtyFlags = -1L;

  // views
  private final HeaderItemBinding2 toolbarBinding;

  private final RelativeLayout rootLayout;

  public StocksBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 50-slot array: slot 0 the root, slot 2 the toolbar's binding from the
    // include table, and the remaining filled slots from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }
  private StocksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0, so the included toolbar is not observed through onFieldChange. Its
    // state reaches this binding only through the executeBindings(), hasPendingBindings() and invalidateAll() calls below. Arguments follow
    // the base class's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        , (View) bindings[1]
        , (LinearLayoutCompat) bindings[8]
        , (LinearLayoutCompat) bindings[11]
        , (LinearLayoutCompat) bindings[14]
        , (LinearLayoutCompat) bindings[17]
        , (NestedScrollView) bindings[3]
        , (LinearLayoutCompat) bindings[21]
        , (ProgressBar) bindings[26]
        , (PieChart) bindings[5]
        , (RecyclerView) bindings[25]
        , (TextView) bindings[24]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[18]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]);
    // The include slot holds a binding object, not a view, so it is cast to HeaderItemBinding2; it
    // stays null if the layout lacks that include, and invalidateAll() below requires it to be
    // non-null.
    this.toolbarBinding = (HeaderItemBinding2) bindings[2];
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
    // routed through this binding rather than scheduled on their own.
    setContainedBinding(toolbarBinding);
    // Slot 0 is the root view; the cast requires the layout's root to be a RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag used for mapping; setRootTag() next attaches this binding to the root
    // so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must stay after toolbarBinding is assigned, since invalidateAll() calls toolbarBinding.invalidateAll(); called
    // earlier, it would hit a null field.
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared first under the lock, so an invalidateAll() arriving during the toolbar's pass
        // sets a fresh bit rather than being erased.
        mDirtyFlags = 0;
    }
    // The toolbar applies its own pending bindings inside this pass, since its rebind requests
    // come through this binding.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Asked outside this binding's lock; the toolbar still having work counts as pending here too.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 stands for everything; the assignment replaces any earlier bits, including the
        // initial -1.
        mDirtyFlags = 0x1L;
    }
    // Invalidates the toolbar too, so one call refreshes the whole tree; toolbarBinding must
    // already be set when this runs.
    toolbarBinding.invalidateAll();
    // Schedules executeBindings() through ViewDataBinding rather than running it inline.
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change notification can mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
