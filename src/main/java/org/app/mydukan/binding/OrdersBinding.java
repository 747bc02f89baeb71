/*
 * Concrete binding for a layout with no variables, observed fields or includes: the constructor
 * finds views through a fixed id-to-slot table, casts each slot to the type the base class expects
 * and passes them up, then marks itself dirty. Dirty state is one long guarded by this object's
 * lock; invalidateAll() sets bit 0 and schedules a rebind, executeBindings() only clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class OrdersBinding extends BaseOrdersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the 24 ids take slots 1 to 27; slots 19, 21 and 26 stay empty.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_arrow, 2);
    sViewsWithIds.put(R.id.txt_toolbar_title, 3);
    sViewsWithIds.put(R.id.myOrdersTv, 4);
    sViewsWithIds.put(R.id.tv_user_name, 5);
    sViewsWithIds.put(R.id.tv_store_name, 6);
    sViewsWithIds.put(R.id.btn_add_more, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.cl_select_delivery, 9);
    sViewsWithIds.put(R.id.imageView2, 10);
    sViewsWithIds.put(R.id.tv_no_of_model, 11);
    sViewsWithIds.put(R.id.tv_no_of_pcs, 12);
    sViewsWithIds.put(R.id.tv_price_value, 13);
    sViewsWithIds.put(R.id.textView6, 14);
    sViewsWithIds.put(R.id.textView7, 15);
    sViewsWithIds.put(R.id.imageView3, 16);
    sViewsWithIds.put(R.id.textView8, 17);
    sViewsWithIds.put(R.id.account_name_text, 18);
    // Numbering jumps from 18 to 22 here and skips 26 before 27; the constructor reads slots by
    // number, so only these numbers, not their order in the table, must match it.
    sViewsWithIds.put(R.id.no_of_models_text, 22);
    sViewsWithIds.put(R.id.no_of_pcs_text, 23);
    sViewsWithIds.put(R.id.price_value_text, 24);
    sViewsWithIds.put(R.id.products_recycler_view, 25);
    sViewsWithIds.put(R.id.store_name_text, 27);
  }

  /**
   * -1 keeps every bit set until invalidateAll() runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  // views
  private final RelativeLayout rootLayout;

  public OrdersBinding(DataBindingComponent bindingComponent, View root) {
    // 28 slots are the root plus slots 1 to 27.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private OrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 7 and 9 are each passed twice, to two different base-class parameters, so both
    // fields refer to the same view object. A view of the wrong type at an id throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Button) bindings[7]
        , (ConstraintLayout) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[16]
        , (AppCompatTextView) bindings[4]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[17]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[27]);
    // mapBindings puts the root in slot 0; the cast requires the layout's root to be a
    // RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag used during mapping; setRootTag() then stores this binding on
    // the root so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Last step, after every field is set: it sets the dirty bit and schedules the first bind.
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // Nothing is bound to the views, so a pass only resets the flags; it takes the lock because
    // invalidateAll() writes the same field under it.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, the count being 0 in the constructor, so no data change ever marks
    // this binding dirty.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone stands for everything, since there are no variables to track separately; the
        // assignment replaces, rather than adds to, any earlier bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
