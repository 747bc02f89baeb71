/*
 * Binds a filter screen layout. mapBindings walks the inflated root and files each view whose id
 * is listed in sViewsWithIds into an array slot, and the private constructor casts those slots
 * into the parent's view arguments. No variables or observable fields are handled, so the only
 * state is mDirtyFlags: invalidateAll sets it to 1, hasPendingBindings tests it and
 * executeBindings clears it to 0.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class FilterFragmentBinding extends FilterBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.filters_title, 3);
    sViewsWithIds.put(R.id.btn_clear, 4);
    sViewsWithIds.put(R.id.filter_navigator_layout, 5);
    sViewsWithIds.put(R.id.filter_dialog_listview, 6);
    sViewsWithIds.put(R.id.filter_value_listview, 7);
    sViewsWithIds.put(R.id.linearLayout, 8);
    sViewsWithIds.put(R.id.btn_apply, 9);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FilterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Ten slots: index 0 for the root view plus the nine ids mapped above to 1 through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FilterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent constructor's order, not by index. For example,
    // R.id.btn_apply maps to 9, so bindings[9] is cast to Button and goes second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Button) bindings[9]
        , (Button) bindings[4]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after the views are in place. It leaves mDirtyFlags at 1, so hasPendingBindings
    // returns true until the scheduled executeBindings resets it to 0.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Cleared under the same lock that hasPendingBindings() and invalidateAll() use, since long writes are not atomic without
    // it.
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
