/*
 * Binds an order confirmation layout of nineteen identified views plus its root. Construction runs
 * in three steps. First, mapBindings fills a 20-slot array from the view tree using sViewsWithIds.
 * Next, the private constructor hands nineteen slots to the parent and keeps slot 0 as rootLayout.
 * Finally, invalidateAll marks the binding dirty and requests a rebind. Since no variables are
 * accepted, executeBindings only clears mDirtyFlags back to 0.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class OrderConfirmFragmentBinding extends OrderConfirmBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.order_layout, 1);
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.valid_layout, 5);
    sViewsWithIds.put(R.id.postCondition, 6);
    sViewsWithIds.put(R.id.valid_date, 7);
    sViewsWithIds.put(R.id.error_layout, 8);
    sViewsWithIds.put(R.id.brands_rv, 9);
    sViewsWithIds.put(R.id.bottom_layout, 10);
    sViewsWithIds.put(R.id.next_order_layout, 11);
    sViewsWithIds.put(R.id.next_order, 12);
    sViewsWithIds.put(R.id.next_text, 13);
    sViewsWithIds.put(R.id.confirm_order_layout, 14);
    sViewsWithIds.put(R.id.total_amount, 15);
    sViewsWithIds.put(R.id.confirm_order, 16);
    sViewsWithIds.put(R.id.success_layout, 17);
    sViewsWithIds.put(R.id.success_tick, 18);
    sViewsWithIds.put(R.id.home_btn, 19);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * Every bit set at first, then overwritten with 1 by the invalidateAll() call that ends construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderConfirmFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Twenty slots: 0 for the root and 1 to 19 for the ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private OrderConfirmFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order. R.id.bottom_layout maps to 10, so bindings[10] is
    // cast to RelativeLayout and passed first, while bindings[0] is left out here and kept below.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[10]
        , (RecyclerView) bindings[9]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[17]
        , (ImageView) bindings[18]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[5]
        );
    // Slot 0 is the root view itself, so the layout root must be a RelativeLayout or this cast
    // throws ClassCastException.
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tag is cleared first so that setRootTag can then attach this binding to the root view,
    // where it can be looked up later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes last, so a rebind is only requested once every field is set. From here,
    // hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Both overrides return false because the binding has no variables or observables. Every id
   * given to setVariable is refused, and field changes never trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int variableId, Object variable,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
