/*
 * Binds a price list brand row. The root and three child views are mapped into a four-slot array,
 * and all four, root included, are passed to ListPanelBinding. It has no variables, and a single
 * dirty flag tracks whether a rebind is pending.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PriceListModelItemBinding extends ListPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3, plus the root at 0, give the size 4 used below.
        viewsWithIds.put(R.id.ly_brand_name, 1);
        viewsWithIds.put(R.id.brand_name, 2);
        viewsWithIds.put(R.id.model_rv, 3);
    }

    private long dirtyFlags;

    public PriceListModelItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                4, includes, viewsWithIds));
    }

    private PriceListModelItemBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The root, slot 0, is the third argument, so this class keeps no root field of its own.
        super(bindingComponent, root,
                0
                , (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.dirtyFlags = -1L;
        // rightLayout is a ListPanelBinding field. It must be set by the super call above, or this
        // line throws NullPointerException.
        this.rightLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
