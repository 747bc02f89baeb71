/*
 * Binds the create-price-list layout to CreatePriceListBinding. The public constructor maps the
 * inflated tree into a 16-slot array, casts slots 1 to 15 into the superclass fields, and tags the
 * root. With no includes, variables or observed fields, the remaining methods only set, test and
 * clear a private dirty flag, and executeBindings writes nothing to the views.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityCreatePriceListNewBinding extends CreatePriceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are declared, so mapBindings fills only slot 0 and the
        // id-mapped slots.
        sIncludes = null;
        // Each id maps to one slot, 1 through 15, and slot 0 is the root, so the array passed to
        // mapBindings needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_models_button, 1);
        sViewsWithIds.put(R.id.preview_button, 2);
        sViewsWithIds.put(R.id.title_input, 3);
        sViewsWithIds.put(R.id.price_error_text, 4);
        sViewsWithIds.put(R.id.condition_error_text, 5);
        sViewsWithIds.put(R.id.mobiles_tab, 6);
        sViewsWithIds.put(R.id.mobiles_tab_label, 7);
        sViewsWithIds.put(R.id.accessories_tab_label, 8);
        sViewsWithIds.put(R.id.mobile_models_list, 9);
        sViewsWithIds.put(R.id.accessory_models_list, 10);
        sViewsWithIds.put(R.id.back_button, 11);
        sViewsWithIds.put(R.id.accessories_tab, 12);
        sViewsWithIds.put(R.id.preview_layout, 13);
        sViewsWithIds.put(R.id.root_layout, 14);
        sViewsWithIds.put(R.id.conditions_list, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePriceListNewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePriceListNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The two tab views in slots 6 and 12 are cast only to
        // View, so any view type with those ids passes. The other casts fail with
        // ClassCastException if the layout uses a different type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // The root must be a LinearLayout, or this cast throws before the binding is usable.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding. The following invalidateAll then replaces the all-ones
        // initial flag with 0x1 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
