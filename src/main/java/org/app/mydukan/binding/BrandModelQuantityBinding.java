/*
 * Binds a LinearLayout root holding three text views, found by the brandNameTv, modelTv and
 * quantityTv ids, and hands those views to the ThreeTextBinding constructor. The public
 * constructor maps the view tree into an array, and the private one casts its entries and finishes
 * setup. The layout has no variables or observed fields, so a rebind only clears the dirty flag.
 * As a result, hasPendingBindings reports true from construction, and after each invalidateAll,
 * until executeBindings next runs.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BrandModelQuantityBinding extends ThreeTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so brandNameTv
     * lands in bindings[1], which is the first text view passed to super.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(org.app.mydukan.R.id.brandNameTv, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.modelTv, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.quantityTv, 3);
    }

    private final android.widget.LinearLayout rootView;

    private long mDirtyFlags = -1L;

    public BrandModelQuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BrandModelQuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
