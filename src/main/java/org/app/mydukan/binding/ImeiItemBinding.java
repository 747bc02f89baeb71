/*
 * Binds an IMEI row layout that has no data variables. The public constructor maps the inflated
 * view tree into a six-slot array, and the private one passes five mapped views to
 * EmptyStateBinding2 and keeps the root itself. The dirty-flag methods only record whether the
 * initial empty rebind is still pending.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ImeiItemBinding extends EmptyStateBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final android.widget.RelativeLayout root;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so five ids give the
        // array size of 6 used below.
        sViewsWithIds.put(R.id.imei_number, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.select_checkbox, 4);
        sViewsWithIds.put(R.id.unselect_checkbox, 5);
    }

    public ImeiItemBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root,
                                                                   6,
                                                                   sIncludes,
                                                                   sViewsWithIds));
    }

    private ImeiItemBinding (DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Argument order is not slot order: slot 3, the checkbox row, is passed first and slot 5
        // last. Changing a slot number here therefore needs the matching cast changed too.
        super (bindingComponent, root, 0,
               (android.widget.RelativeLayout) bindings[3],
               (android.widget.TextView) bindings[1],
               (android.widget.RelativeLayout) bindings[4],
               (android.widget.TextView) bindings[2],
               (android.widget.ImageView) bindings[5]);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
