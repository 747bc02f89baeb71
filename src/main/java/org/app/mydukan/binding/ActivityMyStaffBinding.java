/*
 * Binds the staff screen's layout to ButtonListBinding: a logout button, a RecyclerView and a
 * toolbar included from layout_new_toolbar as a HeaderItemBinding2. mapBindings fills slot 1 and
 * slot 3 from view ids and slot 2 with the included binding, which the constructor registers as
 * contained. Invalidation, pending checks and rebinds are each passed on to that included binding.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityMyStaffBinding extends ButtonListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 like the bindings array. The include hangs under the root at slot 0, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logout, 1);
        // Slot 2 is absent here because the include fills it.
        sViewsWithIds.put(R.id.item_list, 3);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude2;
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyStaffBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMyStaffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as contained before keeping it in mboundInclude2.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[2]);
        this.mboundInclude2 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[2];
        setRootTag(root);
        // Must come after mboundInclude2 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // One call marks both this binding and the toolbar binding dirty.
        mboundInclude2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the toolbar binding has work, even when this binding's own flag is
        // clear.
        if (mboundInclude2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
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
        // The included binding runs its own pending bindings after this one's flag is cleared.
        executeBindingsOn(mboundInclude2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
