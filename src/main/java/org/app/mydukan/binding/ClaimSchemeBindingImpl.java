/*
 * Concrete binding for the claim-scheme form layout, built on FormBinding3. The public constructor
 * has ViewDataBinding.mapBindings walk the inflated tree into an eight-slot array, with the root
 * at 0 and seven views found by id at 1–7. The private constructor casts those slots into
 * FormBinding3's constructor. The layout declares no variables or observable fields, so the
 * binding cycle only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ClaimSchemeBindingImpl extends FormBinding3  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot index that view receives in the mapBindings array, and it must
        // match the index read in the private constructor. For example, R.id.claim_layout is put
        // at 5 and passed to the superclass as (LinearLayout) bindings[5].
        sViewsWithIds.put(R.id.txt_lbl_ListHeader, 1);
        sViewsWithIds.put(R.id.profit_amount, 2);
        sViewsWithIds.put(R.id.txt_lblpendingAmount, 3);
        sViewsWithIds.put(R.id.txt_lblMovetoSettled, 4);
        sViewsWithIds.put(R.id.claim_layout, 5);
        sViewsWithIds.put(R.id.scheme_claim_amount, 6);
        sViewsWithIds.put(R.id.date_scheme_claim, 7);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public ClaimSchemeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClaimSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not in slot order: bindings[5], [7],
        // [2], [6], [1], [4], [3].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[2]
            , (EditText) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root is kept privately and its tag is cleared after mapping. setRootTag then tags
        // root with this binding so the binding can be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int mPendingLocalFieldIndex, Object other, int fieldId) {
        return false;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
