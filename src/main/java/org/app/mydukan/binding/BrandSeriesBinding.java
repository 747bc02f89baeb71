/*
 * Binds a layout whose root contains an included toolbar plus seven id-tagged views, and tracks
 * pending work in one dirty-flag word. Bit 0x1 means the observed toolbar changed and bit 0x2
 * comes from invalidateAll. executeBindings clears the word and then runs the toolbar's own
 * pending bindings.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BrandSeriesBinding extends BrandBaseBinding  {
    // Top level View with RelativeLayout type
    private final RelativeLayout rootLayout;

    //Dirty flags
    private long mDirtyFlags = -1L;
    //Static Include model
    private static final IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root and slot 1 is the include, so the seven ids use slots 2 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    //static {} This runs first time and initialize and prepare include file
    static {
        sIncludes = new IncludedLayouts(9);
        // The view in slot 0 contains the toolbar include, and that include's binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_new_toolbar"}, new int[] {1}, new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandrecyclely, 2);
        sViewsWithIds.put(R.id.sideview, 3);
        sViewsWithIds.put(R.id.brand_name, 4);
        sViewsWithIds.put(R.id.txtTotalModels, 5);
        sViewsWithIds.put(R.id.choosemodel, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.seriesRecycle, 8);
    }
    //Include constructor
    public BrandSeriesBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, which is one past the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    //Private Constructor
    private BrandSeriesBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Count 1 reserves local field id 0 for the toolbar. After the toolbar, the casts follow
        // the id names alphabetically, so R.id.search_bar, slot 7, is the fifth argument after
        // count.
        super(bindingComponent, root, 1, (HeaderItemBinding2) bindings[1],
                (AppCompatTextView) bindings[4], (RelativeLayout) bindings[2],
                (AppCompatTextView) bindings[6], (SearchView) bindings[7],
                (RecyclerView) bindings[8], (View) bindings[3],
                (AppCompatTextView) bindings[5]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This call runs outside the lock. The toolbar can still have pending work after this
        // binding's own flags are clear.
        return this.includeToolbar.hasPendingBindings()  ;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if(localFieldId == 0) {
            // Local id 0 is the toolbar that count 1 registered. Any other id reports no change.
            return this.onChangeToolbar((HeaderItemBinding2)observable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(HeaderItemBinding2 toolbarData, int TOOL_BAR_MASK) {
        switch(TOOL_BAR_MASK) {
            // 0 is the id that stands for all fields
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base binding that the change counts and a rebind is
                // needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // The flags are cleared before the toolbar executes, so a change that arrives during that
        // run sets a fresh bit.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
