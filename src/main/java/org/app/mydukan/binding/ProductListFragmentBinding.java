/*
 * Binds a product list layout of thirteen identified views and a root; the root is held here in
 * rootLayout and the rest go to the parent constructor. The constructor chain maps the view tree
 * into an array, casts slots for the parent, stores slot 0, tags the root and invalidates.
 * Afterwards invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings tests
 * the flags and executeBindings resets them.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class ProductListFragmentBinding extends ProductListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_arrow, 2);
    sViewsWithIds.put(R.id.txt_toolbar_title, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.cl_btn_buy, 5);
    sViewsWithIds.put(R.id.imageView2, 6);
    sViewsWithIds.put(R.id.tv_model_qty, 7);
    sViewsWithIds.put(R.id.tv_no_of_pieces, 8);
    sViewsWithIds.put(R.id.tv_price_value, 9);
    sViewsWithIds.put(R.id.textView6, 10);
    sViewsWithIds.put(R.id.textView7, 11);
    sViewsWithIds.put(R.id.imageView3, 12);
    sViewsWithIds.put(R.id.textView8, 13);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * All bits set at first, then replaced with 1 by the invalidateAll() call that ends construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProductListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Fourteen slots: 0 for the root plus the thirteen ids mapped to 1 through 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ProductListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, R.id.cl_btn_buy maps to 5, so
    // bindings[5] is cast to ConstraintLayout and passed second. Slot 0 is not passed here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[12]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        );
    // The cast assumes the layout root is a RelativeLayout; any other root type makes this line
    // throw ClassCastException.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called only after rootLayout is assigned and the root is tagged, so the requested rebind
    // sees a fully built binding.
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

  @Override
  protected boolean onFieldChange(int variableId, Object variable,
      int fieldId) {
    return false;
  }

  /**
   * No variable ids are accepted, so every call returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
