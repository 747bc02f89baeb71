/*
 * Maps a layout holding a text view and a RecyclerView under a LinearLayout root into its
 * ListHeaderBinding superclass, and keeps a pending-rebind flag. mapBindings fills a 3-slot array
 * from the ids in sViewsWithIds, and the private constructor passes slots 1 and 2 up. The
 * invalidateAll call at the end of construction leaves a rebind pending until executeBindings
 * clears it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class InvoiceBinding extends ListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.invoice_msg, 1);
        sViewsWithIds.put(R.id.invoice_recycle, 2);
    }
    // views
    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    public InvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 for the root, and 1 and 2 for invoice_msg and invoice_recycle.
        // Adding an id needs a new slot and this count raised by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private InvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         super(bindingComponent, root, 0,
        (AppCompatTextView) objects[1], (RecyclerView) objects[2]);
        this.root = ((LinearLayout) objects[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
        
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every setVariable call is refused with false rather than an
        // exception.
        return false;
    }
}
