/*
 * Maps a layout holding one ExpandableListView under a LinearLayout root into its
 * FragmentCategoryListBinding superclass. It keeps one pending-rebind flag, which invalidateAll
 * sets during construction and executeBindings clears.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PriceListBinding extends FragmentCategoryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.listview_PriceList, 1);
    }
    // views
    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    public PriceListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for listview_PriceList. mapBindings returns them in an
        // array of that size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PriceListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         super(bindingComponent, root, 0,
        (ExpandableListView) objects[1]);
        this.root = ((LinearLayout) objects[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
        
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never requests a rebind.
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
