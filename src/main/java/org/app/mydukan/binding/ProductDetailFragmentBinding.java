/*
 * Binds a product detail layout with sixteen identified views and a root. mapBindings places each
 * listed view into the slot given in sViewsWithIds, and the private constructor casts those slots
 * for the parent. Then the root's tag is cleared, the binding is attached to the root and
 * invalidateAll runs. With no variables or observable fields, executeBindings writes nothing to
 * the views and only resets mDirtyFlags.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class ProductDetailFragmentBinding extends ProductDetailBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_heading, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.buy, 3);
    sViewsWithIds.put(R.id.search_bar, 4);
    sViewsWithIds.put(R.id.rvColor, 5);
    sViewsWithIds.put(R.id.quantity_expectedprice_layout, 6);
    sViewsWithIds.put(R.id.expected_price, 7);
    sViewsWithIds.put(R.id.minusImageView, 8);
    sViewsWithIds.put(R.id.txtQty, 9);
    sViewsWithIds.put(R.id.plusImageView, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.add_model, 12);
    sViewsWithIds.put(R.id.trending, 13);
    sViewsWithIds.put(R.id.rvModel, 14);
    sViewsWithIds.put(R.id.cv_view_cart, 15);
    sViewsWithIds.put(R.id.view_cart, 16);
  }

  /**
   * Starts with every bit set. The invalidateAll() call at the end of construction replaces this value with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProductDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seventeen slots: slot 0 for the root and 1 to 16 for the ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ProductDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Every slot from 0 to 16 is used once, in the parent's parameter order. R.id.view maps to 11
    // and its slot is cast only to plain View, while bindings[0], the root, goes sixth as a
    // RelativeLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        , (CardView) bindings[15]
        , (AppCompatTextView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[10]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[14]
        , (AutoCompleteTextView) bindings[4]
        , (TextView) bindings[13]
        , (AppCompatTextView) bindings[9]
        , (View) bindings[11]
        , (TextView) bindings[16]
        );
    // The root's tag must be cleared before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and calls requestRebind, so right after construction
    // hasPendingBindings returns true. Once executeBindings sets the flags to 0 it returns false
    // until the next invalidateAll.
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
    // Returns false because no observable fields are bound, so no field change can request a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
