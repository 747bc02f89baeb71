/*
 * Concrete binding for a layout with no variables and no observed fields: it maps the root, a
 * back-arrow ImageView and a ListView into three slots and hands the last two to the base class.
 * Its only state is a dirty-flag word guarded by this object's lock. invalidateAll() sets it and
 * schedules a rebind, and executeBindings() clears it, because there is nothing to write to the
 * views.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class CreatePriceBinding extends BaseCreatePriceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots; slot 0 is reserved for the root, which is why mapBindings is
   * asked for an array of 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back_arrow, 1);
    sViewsWithIds.put(R.id.listview_creatPrice, 2);
  }

  /**
   * All bits start set, so the binding counts as dirty until invalidateAll() first runs.
   */
  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout rootLayout;

  public CreatePriceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CreatePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ListView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the layout put on the root for mapping; setRootTag() then stores this binding
    // on the root so it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only bit used; any nonzero value keeps hasPendingBindings() true until the
        // next executeBindings() pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
