/*
 * Concrete binding for a layout whose root includes one sub-layout, bound as a FilterBaseBinding
 * in slot 1, plus thirteen id-mapped views in slots 2 to 14. The constructor maps the tree, passes
 * the views to the base class and invalidates everything. Dirty state is one long of flag bits
 * guarded by this object's lock: invalidateAll() and changes reported by the included binding set
 * bits, executeBindings() clears them and then runs the child's pending bindings, and
 * hasPendingBindings() is true while either this binding or the child still has work.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class FiltersBinding extends BaseFiltersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the 15 binding slots; the include entry below says the root, slot 0, contains the
    // activity_filters layout, whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[]{"activity_filters"},
        new int[]{1},
        new int[]{R.layout.activity_filters});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_layout, 2);
    sViewsWithIds.put(R.id.topBar, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.brand_name, 5);
    sViewsWithIds.put(R.id.search, 6);
    sViewsWithIds.put(R.id.seriesList, 7);
    sViewsWithIds.put(R.id.sort_filter_view, 8);
    sViewsWithIds.put(R.id.sort_layout, 9);
    sViewsWithIds.put(R.id.filter_layout, 10);
    sViewsWithIds.put(R.id.greyLine, 11);
    sViewsWithIds.put(R.id.productList, 12);
    sViewsWithIds.put(R.id.view_nodata, 13);
    sViewsWithIds.put(R.id.searchContainer, 14);
  }

  /**
   * All bits are set until invalidateAll() runs.
   */
  private long mDirtyFlags = -1L;

  // views
  private final RelativeLayout rootLayout;

  public FiltersBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observed field 0 for the included binding, which
    // onFieldChange() routes to onFilterLayoutChanged(). Each cast throws ClassCastException if
    // the view found at that id is of another type.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[10]
        , (View) bindings[11]
        , (FilterBaseBinding) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RecyclerView) bindings[12]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[14]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[13]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are reset under the lock before the child runs, so a change reported while the
        // child binds sets a new bit and asks for another pass instead of being wiped.
        mDirtyFlags = 0;
    }
    // Lets the included binding apply its own pending bindings as part of this same pass.
    ViewDataBinding.executeBindingsOn(filters);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's lock is released, so the child's state is read without holding
    // it; either side having work counts as pending.
    if (filters.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, distinct from bit 0 that child changes set; either bit makes
        // hasPendingBindings() true.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child means the included layout rebinds too; this dereferences filters, so
    // it must be non-null whenever invalidateAll() runs, including the call from the constructor.
    filters.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; any other id returns false, so no bit is set and no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onFilterLayoutChanged((FilterBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFilterLayoutChanged(FilterBaseBinding FilterLayout, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the data binding id for a change to all properties; it sets bit 0 and returns
      // true so a rebind follows. Any other property id is ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
