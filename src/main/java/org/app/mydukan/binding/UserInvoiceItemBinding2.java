/*
 * Builds the concrete binding for the invoice item layout. The public constructor has mapBindings
 * walk the inflated root once and collect the root plus eleven views with ids, and the private
 * constructor casts them and passes them to UserInvoiceItemBinding. After that the binding keeps
 * only a dirty-flag long: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero. No data is written into the views.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class UserInvoiceItemBinding2 extends UserInvoiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.invoice_no_tv, 2);
        sViewsWithIds.put(R.id.invoice_date_tv, 3);
        sViewsWithIds.put(R.id.final_value_tv, 4);
        sViewsWithIds.put(R.id.customer_name_tv, 5);
        sViewsWithIds.put(R.id.products_recycler_view, 6);
        sViewsWithIds.put(R.id.pending_amount_tv, 7);
        sViewsWithIds.put(R.id.approval_status_tv, 8);
        sViewsWithIds.put(R.id.payment_recycler_view, 9);
        sViewsWithIds.put(R.id.paid_amount_tv, 10);
        sViewsWithIds.put(R.id.add_payment_btn, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public UserInvoiceItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 holds the root and slots 1 to 11 come from sViewsWithIds.
        // Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UserInvoiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so code that holds only the view can get the
        // binding back.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Nothing is written to the views here. Clearing the flags is all a rebind does, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
