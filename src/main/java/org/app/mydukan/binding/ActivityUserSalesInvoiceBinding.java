/*
 * Binds a layout with a LinearLayout root, ten views mapped by id and one included toolbar layout,
 * and passes all eleven to the superclass constructor. mapBindings fills a 12-slot array from
 * sViewsWithIds and sIncludes. The toolbar's own binding lands at slot 11 and is kept as a child,
 * so invalidation, pending checks and execution are each forwarded to it. No variables or observed
 * fields exist here.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityUserSalesInvoiceBinding extends CommentBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve entries for slots 0 to 11; the include sits on slot 0, the root, and its binding
        // goes to slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 come from ids. For example, R.id.comment_et goes to bindings[8] and is
        // cast to AppCompatEditText. Slot 11 is left to the include.
        sViewsWithIds.put(R.id.updateGst, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.scroll_nsv, 3);
        sViewsWithIds.put(R.id.hint_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.comments_rv, 6);
        sViewsWithIds.put(R.id.input_ll, 7);
        sViewsWithIds.put(R.id.comment_et, 8);
        sViewsWithIds.put(R.id.searchInvoiceIv, 9);
        sViewsWithIds.put(R.id.generateInvoiceLt, 10);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude11;
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserSalesInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityUserSalesInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. Each cast must match the layout's widget at that
        // slot, or construction throws.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so settings made on this binding also reach
        // it.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[11]);
        // Assigned before invalidateAll below, because invalidateAll dereferences this field.
        this.mboundInclude11 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Also invalidates the toolbar, so it fully rebinds on the next pass.
        mboundInclude11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (mboundInclude11.hasPendingBindings()) {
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
        // Runs the toolbar's pending bindings right after the local flag is cleared.
        executeBindingsOn(mboundInclude11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
