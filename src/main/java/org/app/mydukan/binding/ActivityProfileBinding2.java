/*
 * Concrete binding for the profile layout. mapBindings walks the root into eleven slots: the root
 * at 0, the save button and eight edit fields at 1 to 9 from sViewsWithIds, and the included
 * layout_new_toolbar at 10. The constructor passes slots 1 to 10 to the abstract parent in field
 * order, registers the toolbar binding as contained and keeps it in mboundInclude10. Invalidation,
 * pending checks and rebinds are forwarded to the toolbar so both refresh in one pass; no
 * variables are bound here.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityProfileBinding2 extends ActivityProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside root slot 0 and takes slot 10, the last index, which
        // sViewsWithIds leaves free.
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.address_line_one_et, 2);
        sViewsWithIds.put(R.id.contact_number_et, 3);
        sViewsWithIds.put(R.id.email_et, 4);
        sViewsWithIds.put(R.id.gst_number_et, 5);
        sViewsWithIds.put(R.id.outlet_name_et, 6);
        sViewsWithIds.put(R.id.address_line_two_et, 7);
        sViewsWithIds.put(R.id.address_line_three_et, 8);
        sViewsWithIds.put(R.id.pincode_et, 9);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude10;
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 to the base class; onFieldChange still returns false for
        // every change.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is registered as contained before invalidateAll below forwards to it through
        // mboundInclude10.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[10]);
        this.mboundInclude10 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the toolbar dirty in the same call, so one scheduled rebind refreshes both.
        mboundInclude10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with unfinished work keeps this binding pending even after its own flag is
        // clear.
        if (mboundInclude10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binds the toolbar after clearing this binding's flag; that is all executeBindings does
        // beyond the reset.
        executeBindingsOn(mboundInclude10);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
