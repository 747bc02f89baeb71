/*
 * Binds a model list row that has no data variables. mapBindings fills a 12-slot array from the
 * row's views. The private constructor passes twelve of them, including the root in slot 0, to the
 * FormPanelBinding constructor, and also keeps the root as leftLayout. The dirty flag only records
 * whether the initial empty rebind has run.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ModelItemBinding extends FormPanelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final android.widget.LinearLayout leftLayout;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 11 come from these ids, and slot 0 is the root, so the array size is 12.
        viewsWithIds.put(R.id.model_name, 1);
        viewsWithIds.put(R.id.checkbox_layout, 2);
        viewsWithIds.put(R.id.unselected, 3);
        viewsWithIds.put(R.id.selected, 4);
        viewsWithIds.put(R.id.model_total_amount, 5);
        viewsWithIds.put(R.id.model_price, 6);
        viewsWithIds.put(R.id.min_qty_text, 7);
        viewsWithIds.put(R.id.model_qty, 8);
        viewsWithIds.put(R.id.edit_model_qty, 9);
        viewsWithIds.put(R.id.model_desc, 10);
        viewsWithIds.put(R.id.separator, 11);
    }

    public ModelItemBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root,
                                                                   12,
                                                                   sIncludes,
                                                                   viewsWithIds));
    }

    private ModelItemBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed here as a LinearLayout and also stored below, so both
        // references point at the same view. Slot 9, edit_model_qty, is the only view cast to
        // EditText.
        super (bindingComponent, root, 0,
               (android.widget.RelativeLayout) bindings[2],
               (android.widget.EditText) bindings[9],
               (android.widget.LinearLayout) bindings[0],
               (android.widget.LinearLayout) bindings[7],
               (android.widget.TextView) bindings[10],
               (android.widget.TextView) bindings[1],
               (android.widget.TextView) bindings[6],
               (android.widget.TextView) bindings[8],
               (android.widget.TextView) bindings[5],
               (android.widget.RelativeLayout) bindings[4],
               (android.view.View) bindings[11],
               (android.widget.ImageView) bindings[3]);
        // leftLayout and the superclass's first LinearLayout argument are the same object, so a
        // tag or layout change made through either one shows through both.
        this.leftLayout = (android.widget.LinearLayout) bindings[0];
        this.leftLayout.setTag (null);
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
        // No variables or observable fields exist here, so a rebind has no work beyond clearing
        // the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
