/*
 * Binds the activation screen layout. The constructor resolves views into a seven-slot array,
 * hands five of them to SearchPanelBinding, and keeps the root RelativeLayout and an included
 * toolbar binding itself. The screen has no variables or observed fields, so a rebind only clears
 * a one-bit dirty flag and then runs the toolbar binding's own pending work. invalidateAll,
 * executeBindings and hasPendingBindings each act on both this object's flag and the toolbar
 * binding, which keeps the two in step.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityActivationBinding extends SearchPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, contains one include. Its binding is stored at index 2 and inflated
        // from layout_new_toolbar.
        includes.setIncludes(0,
                new String[]{"layout_new_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_new_toolbar});
        // Ids map to slots 1 and 3 to 6. Slot 2 is taken by the include and slot 0 by the root, so
        // the array needs 7 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_no_stocks, 1);
        viewsWithIds.put(R.id.activationContainer, 3);
        viewsWithIds.put(R.id.search_bar, 4);
        viewsWithIds.put(R.id.rvBrands, 5);
        viewsWithIds.put(R.id.model_recycle, 6);
    }

    private final RelativeLayout rootLayout;
    private final HeaderItemBinding2 toolbarBinding;
    private long dirtyFlags;

    public ActivityActivationBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is one more than the highest slot used above, which is 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                7, includes, viewsWithIds));
    }

    private ActivityActivationBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root,
                0
                , (android.widget.LinearLayout) bindings[3],
                (android.view.View) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.appcompat.widget.SearchView) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.toolbarBinding = (HeaderItemBinding2) bindings[2];
        // Registers the toolbar as a child binding, so it follows this binding's lifecycle owner.
        this.setContainedBinding(toolbarBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read. setRootTag then points the root view at
        // this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, because this layout has no expressions of its own. The
        // remaining work belongs to the toolbar.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this flag is 0. A pending change in the toolbar alone still reports
        // true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // The child is marked before requestRebind() is called.
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count is 0, so nothing is observed and every change returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setting a layout variable on this binding has no
        // effect.
        return false;
    }
}
