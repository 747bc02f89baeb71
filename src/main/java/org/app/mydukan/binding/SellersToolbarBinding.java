/*
 * Maps a layout under a LinearLayout root into its SellersBindingBase superclass: a toolbar row, a
 * back arrow, a title and a RecyclerView. It keeps one pending-rebind flag, set by invalidateAll
 * and cleared by executeBindings.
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

public class SellersToolbarBinding extends SellersBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.txt_toolbar_title, 3);
        sViewsWithIds.put(R.id.sellersRv, 4);
    }
    // views
    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    public SellersToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root, then toolbar, back_arrow, txt_toolbar_title and sellersRv at
        // 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private SellersToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         super(bindingComponent, root, 0,
        (ImageView) objects[2], (RecyclerView) objects[4], (RelativeLayout) objects[1], (TextView) objects[3]);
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
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so callers get false for any id rather than an exception.
        return false;
    }
}
