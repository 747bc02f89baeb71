/*
 * Binds a poll-creation screen whose layout declares no variables and no observed fields.
 * mapBindings collects the root and eight views by id into a nine-slot array, and eight of those
 * views go to ScreenBinding. The constructor then tags the root and marks the binding dirty. The
 * remaining methods only track whether a rebind is pending, since executeBindings writes nothing
 * into the views.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class CreatePollBindingImpl extends ScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because slot 0 of the bindings array holds the root layout.
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.postPollTv, 3);
        sViewsWithIds.put(R.id.pollQuestionAred, 4);
        sViewsWithIds.put(R.id.optionsNsv, 5);
        sViewsWithIds.put(R.id.createPollOptionRecyclerView, 6);
        sViewsWithIds.put(R.id.addMoreTv, 7);
        sViewsWithIds.put(R.id.pollLengthTv, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreatePollBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CreatePollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ScreenBinding's parameter order, not index order. For example,
        // addMoreTv at index 7 is the first view argument, and backIv at index 1 is the second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.chinalwb.are.AREditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags by this point, so this
        // call leaves the flags at 0x1 until executeBindings clears them.
        invalidateAll();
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
        // The lock guards mDirtyFlags across threads, and requestRebind is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
