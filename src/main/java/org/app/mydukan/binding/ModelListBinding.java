/*
 * Binds a model list row whose root LinearLayout and six child views are mapped into a seven-slot
 * array. The six children are passed to ItemBinding, and the root is kept here. With no variables
 * or observed fields, a rebind only resets the dirty flag. The constructor ends in invalidateAll,
 * which marks bit 0x1 and asks for a rebind, and executeBindings later clears the flag to 0.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ModelListBinding extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 6. With the root at 0, the array needs 7 entries, which is the count passed
        // to mapBindings.
        viewsWithIds.put(R.id.txtModelName, 1);
        viewsWithIds.put(R.id.txtTotalImeisCount, 2);
        viewsWithIds.put(R.id.btnEditImeis, 3);
        viewsWithIds.put(R.id.txtMRPAmount, 4);
        viewsWithIds.put(R.id.updateSellInSellOut, 5);
        viewsWithIds.put(R.id.rvImei, 6);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ModelListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                7, includes, viewsWithIds));
    }

    private ModelListBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Arguments follow ItemBinding's parameter order, so slots are read out of order. For
        // instance, btnEditImeis, slot 3, is passed first as an AppCompatImageView.
        super(bindingComponent, root,
                0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // All 64 bits are set as a placeholder until invalidateAll narrows the flag to 0x1 at the
        // end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Any non-zero value, including the initial -1L, reports pending work.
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
