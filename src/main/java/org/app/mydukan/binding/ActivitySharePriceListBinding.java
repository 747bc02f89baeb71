/*
 * Binds a LinearLayout root and passes fifteen of its views to the ContentWithToolbarBinding
 * constructor: text views, linear layouts, dividers, a RecyclerView, a ScrollView, an image view
 * and an included network_post_item layout. No variables or observed fields exist, and the
 * included PostItemBinding is the only child. invalidateAll, hasPendingBindings and
 * executeBindings forward to it after handling this binding's flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivitySharePriceListBinding extends ContentWithToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, id-mapped views at 1 to 4 and 6 to 15, and the included
        // binding at 5, so slot 5 has no entry in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include is attached under the root view in slot 0.
        sIncludes.setIncludes(0,
            new String[] {"network_post_item"},
            new int[] {5},
            new int[] {R.layout.network_post_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billed_by_text, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.footer_recycler, 4);
        sViewsWithIds.put(R.id.footer_scroll, 6);
        sViewsWithIds.put(R.id.logo_image, 7);
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.notes_text, 9);
        sViewsWithIds.put(R.id.notes_divider, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.payment_text, 12);
        sViewsWithIds.put(R.id.payment_layout, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.total_layout, 15);
    }
    // views
    private final org.app.mydukan.binding.PostItemBinding mboundInclude5;
    private final android.widget.LinearLayout mboundView0;

    public ActivitySharePriceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySharePriceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order, so the PostItemBinding at position 5 sits between the
        // RecyclerView and the ScrollView to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.app.mydukan.binding.PostItemBinding) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child. mboundInclude5 must be assigned before invalidateAll below reaches
        // it, or that call would throw a NullPointerException.
        setContainedBinding((org.app.mydukan.binding.PostItemBinding) bindings[5]);
        this.mboundInclude5 = (org.app.mydukan.binding.PostItemBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the post item layout too, so a full rebind refreshes it as well.
        mboundInclude5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the post item layout count as pending here, even when this binding's
        // flag is zero.
        if (mboundInclude5.hasPendingBindings()) {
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
        // Executes the child's pending bindings right after clearing this flag.
        executeBindingsOn(mboundInclude5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
