/*
 * Binds the invoice upload screen, which nests a toolbar layout whose own binding is kept in slot
 * 3 and registered as a child. mapBindings fills a thirteen-slot array using both the include
 * table and the id table. The constructor then passes slots 1 to 12 to the parent's fields.
 * Invalidation, the pending check and the rebind each reach down into the nested binding, so a
 * dirty toolbar counts as pending work for this screen.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class FragmentUploadInvoiceBinding extends ShopListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same thirteen slots. setIncludes says the root at slot
        // 0 contains one layout_new_toolbar include whose binding goes to slot 3, which is why
        // slot 3 is absent from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_impl, 1);
        sViewsWithIds.put(R.id.app_bar_layout_impl, 2);
        sViewsWithIds.put(R.id.container_impl, 4);
        sViewsWithIds.put(R.id.empty_text_impl, 5);
        sViewsWithIds.put(R.id.header_impl, 6);
        sViewsWithIds.put(R.id.list_impl, 7);
        sViewsWithIds.put(R.id.parent_impl, 8);
        sViewsWithIds.put(R.id.parent_3_impl, 9);
        sViewsWithIds.put(R.id.searchInvoiceIv, 10);
        sViewsWithIds.put(R.id.new_invoice_btn, 11);
        sViewsWithIds.put(R.id.header_title, 12);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude3;
    private final android.widget.LinearLayout mboundView0;

    public FragmentUploadInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentUploadInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[3]);
        // Must be assigned before invalidateAll below, which dereferences it.
        this.mboundInclude3 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well means a full refresh of this screen also refreshes the
        // nested header.
        mboundInclude3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer flag still reports pending work when the toolbar binding is dirty.
        if (mboundInclude3.hasPendingBindings()) {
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
        // Runs the toolbar's pending bindings after this binding's own, which set nothing.
        executeBindingsOn(mboundInclude3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
