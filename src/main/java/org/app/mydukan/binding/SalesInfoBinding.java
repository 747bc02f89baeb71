/*
 * Concrete binding for a layout of four text views under a ConstraintLayout root, built on
 * QuadValueBinding. It holds no variables, so its binding work reduces to setting and clearing one
 * dirty bit.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SalesInfoBinding extends QuadValueBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four text view ids to slots 1 to 4; slot 0, the root, comes from its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_textview, 1);
        sViewsWithIds.put(R.id.sellinno_textview, 2);
        sViewsWithIds.put(R.id.selloutno_textview, 3);
        sViewsWithIds.put(R.id.activationno_textview, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings returns 5 slots (0 to 4) for the private constructor.
     */
    public SalesInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SalesInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (activationno_textview) is passed first, then date_textview, sellinno_textview
        // and selloutno_textview from slots 1, 2 and 3. QuadValueBinding's parameter order decides
        // which field each view lands in.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a ConstraintLayout or this cast throws ClassCastException; its tag is
        // cleared after mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding(root) finds it, then schedules
        // the first bind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so clearing the flag is all that is done; hasPendingBindings then
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
