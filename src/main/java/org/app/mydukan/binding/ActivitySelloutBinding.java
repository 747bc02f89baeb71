/*
 * Binds a LinearLayout root and passes its contents to the SearchBarBinding2 constructor: two
 * RecyclerViews, two plain views, a SearchView, a CardView, a text view and an included toolbar
 * layout. No variables or fields are bound, and the included layout's binding is the only child.
 * invalidateAll, hasPendingBindings and executeBindings each forward to that child after handling
 * this binding's own flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivitySelloutBinding extends SearchBarBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, id-mapped views at 1 to 5 and 7 to 8, and the included
        // binding at 6, which is why slot 6 has no id entry below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_rv, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.list_rv, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.search_sv, 5);
        sViewsWithIds.put(R.id.card_cv, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude6;
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelloutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySelloutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one. The field is assigned before
        // invalidateAll below, which calls into it.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[6]);
        this.mboundInclude6 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included toolbar layout.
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
        // A pending change in the included layout also counts as pending here, even when this
        // binding's flag is zero.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings once this binding's flag has been cleared.
        executeBindingsOn(mboundInclude6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
