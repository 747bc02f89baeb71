/*
 * Binds a nine-view layout rooted at a RelativeLayout. It hands eight mapped views to
 * EmptyStateBinding and keeps the root itself. Its lifecycle is the one used by the other Impl
 * bindings here: mDirtyFlags starts at -1L, invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ClaimsBindingImpl extends org.app.mydukan.binding.EmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtProductName, 1);
        sViewsWithIds.put(R.id.thirdColumn, 2);
        sViewsWithIds.put(R.id.rvProductList, 3);
        sViewsWithIds.put(R.id.claimsHolder, 4);
        sViewsWithIds.put(R.id.lowerview, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.verticalview, 7);
        sViewsWithIds.put(R.id.settleClaims, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ClaimsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids above at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClaimsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows EmptyStateBinding's constructor: slot 6 comes first, then 4,
        // 5, 3, 8, 2, 1 and 7. Slots 1, 2, 6 and 8 are all AppCompatTextViews, so a misordered
        // edit here compiles and swaps their fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout marker from the root once mapBindings has located it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable without storing it, leaving mDirtyFlags unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
