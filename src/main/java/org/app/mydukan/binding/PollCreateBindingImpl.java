/*
 * Concrete binding for the poll creation layout, built on PollCreateBinding. mapBindings fills an
 * eleven-slot array, with the ConstraintLayout root at 0 and ten views located by id at 1–10. The
 * private constructor casts each slot to its widget type and passes them to the superclass. There
 * are no variables or observable fields, so binding state is one dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads, all under the instance lock.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chinalwb.are.AREditText;

import org.app.mydukan.R;

public class PollCreateBindingImpl extends PollCreateBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot a view lands in. The super call reads the slots in the
        // superclass's parameter order, not in this order. For example, addMoreTv is put at 9 here
        // but is passed first, as bindings[9].
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.postPollTv, 3);
        sViewsWithIds.put(R.id.shareWithTv, 4);
        sViewsWithIds.put(R.id.postTypeSpinner, 5);
        sViewsWithIds.put(R.id.pollQuestionAred, 6);
        sViewsWithIds.put(R.id.optionsNsv, 7);
        sViewsWithIds.put(R.id.createPollOptionRecyclerView, 8);
        sViewsWithIds.put(R.id.addMoreTv, 9);
        sViewsWithIds.put(R.id.pollLengthTv, 10);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public PollCreateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PollCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AREditText) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatSpinner) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // The root is kept as a private field and its tag is cleared after mapping. setRootTag
        // tags root with this binding, and invalidateAll moves mDirtyFlags from -1 to 1 and
        // schedules the first rebind.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
