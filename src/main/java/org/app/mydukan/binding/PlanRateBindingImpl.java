/*
 * Concrete binding for PlanRateBinding with no variables. The constructor maps seven views with
 * ids plus a ConstraintLayout root into an eight-slot array and hands them to the base
 * constructor. A single dirty flag then tracks whether a binding pass is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class PlanRateBindingImpl extends PlanRateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are the array indexes mapBindings fills. Slot 0 is the root, so seven ids need
     * 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.rate_layout, 3);
        sViewsWithIds.put(R.id.list_mPlans, 4);
        sViewsWithIds.put(R.id.layout_Description, 5);
        sViewsWithIds.put(R.id.pay_now, 6);
        sViewsWithIds.put(R.id.or_text, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public PlanRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlanRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow PlanRateBinding's parameter order: slot 2 (R.id.heading) comes first
        // and slot 6 (R.id.pay_now) is the fifth view. A mismatched slot throws ClassCastException
        // or hands over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // This root is a ConstraintLayout, unlike the RelativeLayout roots of the other bindings
        // here. The cast fails if the layout's root changes type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
