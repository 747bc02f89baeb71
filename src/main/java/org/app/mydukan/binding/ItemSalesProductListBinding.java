/*
 * Binds a sales product list row. The constructor maps the root LinearLayout and four child views
 * into a five-slot array, then passes the checkbox and three text views to CheckItemBinding. The
 * row has no variables and no observed fields, so its state is a single dirty flag: invalidateAll
 * sets it to 0x1, executeBindings clears it and hasPendingBindings reads it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ItemSalesProductListBinding extends CheckItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // No included layouts, so mapBindings only matches ids and the root tag.
        includes = null;
        // Ids map to slots 1 to 4. Slot 0 is the root, which gives the array size of 5 used below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cbClaims, 1);
        viewsWithIds.put(R.id.txtModelName, 2);
        viewsWithIds.put(R.id.txtImeiNo, 3);
        viewsWithIds.put(R.id.txtDate, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ItemSalesProductListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                5, includes, viewsWithIds));
    }

    private ItemSalesProductListBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The casts pick slots by index, not by order; the second argument is slot 4, the txtDate
        // view. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root,
                0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // -1L sets all 64 bits. invalidateAll() below narrows this to 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings consumed. setRootTag then links the root to this
        // binding.
        this.rootLayout.setTag(null);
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

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
