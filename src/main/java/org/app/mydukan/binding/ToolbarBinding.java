/*
 * Binds a toolbar layout that has no data variables. mapBindings fills an 8-slot array. The
 * private constructor passes all eight slots, including the root, to the HeaderItemBinding2
 * constructor, and also keeps the root as panel. The dirty flag only records whether the initial
 * empty rebind is pending.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ToolbarBinding extends HeaderItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final android.widget.RelativeLayout panel;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Seven ids fill slots 1 to 7 and the root takes slot 0, giving the size 8 passed to
        // mapBindings.
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.layoutNewToolBarAppBar, 2);
        viewsWithIds.put(R.id.toolbar_back, 3);
        viewsWithIds.put(R.id.toolbar_title, 4);
        viewsWithIds.put(R.id.editIv, 5);
        viewsWithIds.put(R.id.ivWatsapShare, 6);
        viewsWithIds.put(R.id.shareIv, 7);
    }

    public ToolbarBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root,
                                                                   8,
                                                                   sIncludes,
                                                                   viewsWithIds));
    }

    private ToolbarBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed here as a RelativeLayout and also kept as panel below. Slot
        // 5, editIv, comes first and slot 4, toolbar_title, comes last, so the order must match
        // the superclass parameters, not the slots.
        super (bindingComponent, root, 0,
               (androidx.appcompat.widget.AppCompatImageView) bindings[5],
               (androidx.appcompat.widget.AppCompatImageView) bindings[6],
               (android.widget.RelativeLayout) bindings[2],
               (androidx.appcompat.widget.AppCompatImageView) bindings[7],
               (android.widget.LinearLayout) bindings[1],
               (android.widget.RelativeLayout) bindings[0],
               (androidx.appcompat.widget.AppCompatImageView) bindings[3],
               (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        // panel and the superclass's RelativeLayout argument from slot 0 refer to the same view
        // object.
        this.panel = (android.widget.RelativeLayout) bindings[0];
        this.panel.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings () {
        // No variables exist, so executing bindings only marks the rebind as done.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
