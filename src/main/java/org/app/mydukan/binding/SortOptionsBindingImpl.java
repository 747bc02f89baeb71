/*
 * Concrete binding for a sort-options layout of seven radio buttons inside a LinearLayout root,
 * built on RadioGroupBinding. mapBindings fills an eight-slot array, with the root at 0 and the
 * buttons at 1–7 by id. The private constructor passes the root and then the buttons to the
 * superclass. With no variables or observable fields, rebinding only sets and clears a dirty flag
 * under the instance lock.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SortOptionsBindingImpl extends RadioGroupBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sort_none_rb, 1);
        sViewsWithIds.put(R.id.sort_fav_rb, 2);
        sViewsWithIds.put(R.id.sort_drop_rb, 3);
        sViewsWithIds.put(R.id.sort_popular_rb, 4);
        sViewsWithIds.put(R.id.sort_new_rb, 5);
        sViewsWithIds.put(R.id.sort_high_rb, 6);
        sViewsWithIds.put(R.id.sort_low_rb, 7);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public SortOptionsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SortOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from bindings[0] goes to the superclass rather than into a private field. The
        // buttons follow in the superclass's parameter order, so bindings[3] (sort_drop_rb) comes
        // before bindings[2] (sort_fav_rb), and bindings[1] (sort_none_rb) is passed sixth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[4]
            );
        // The tag on historyRl is cleared once mapping is done, and setRootTag then tags root with
        // this binding before invalidateAll schedules the first rebind.
        this.historyRl.setTag(null);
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
