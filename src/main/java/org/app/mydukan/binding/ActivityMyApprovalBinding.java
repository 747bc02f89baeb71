/*
 * Binds the approval screen's layout to TabbedListBinding, including a nested toolbar binding of
 * type HeaderItemBinding2 built from layout_new_toolbar. mapBindings fills slots 1 to 5 and 7 from
 * view ids and slot 6 with the included binding, and the constructor registers that binding as
 * contained. invalidateAll, hasPendingBindings and executeBindings each also reach the included
 * binding, so invalidation, pending checks and rebinds cover both.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityMyApprovalBinding extends TabbedListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 8 to match the bindings array. setIncludes(0, ...) places the
        // include under the root at slot 0 and puts its binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        // Slot 6 is skipped here because the included layout fills it.
        sViewsWithIds.put(R.id.content_layout, 7);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude6;
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyApprovalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMyApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained, linking it to this binding, before
        // mboundInclude6 keeps a direct reference to it.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[6]);
        this.mboundInclude6 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[6];
        setRootTag(root);
        // Must follow the assignment of mboundInclude6, since invalidateAll calls into that field
        // and would hit null if run earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar binding as well, so one call makes both dirty.
        mboundInclude6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar binding still has work.
        if (mboundInclude6.hasPendingBindings()) {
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
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's own flag first, then has the included binding run its pending
        // bindings.
        executeBindingsOn(mboundInclude6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
