/*
 * Concrete binding for the purchase invoice row whose root is a LinearLayout. mapBindings looks up
 * the eleven ids registered in the static block. The private constructor casts slots 1 to 11 and
 * passes them in the superclass's parameter order. The layout has no variables or observed fields,
 * so binding reduces to setting and clearing one dirty flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PurchaseInvoiceListItemBinding2 extends PurchaseInvoiceListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings fills with that view, and the order matches the
        // superclass constructor.
        sViewsWithIds.put(R.id.invoice_number_text, 1);
        sViewsWithIds.put(R.id.invoice_date_text, 2);
        sViewsWithIds.put(R.id.final_value_text, 3);
        sViewsWithIds.put(R.id.customer_name_text, 4);
        sViewsWithIds.put(R.id.brand_name_text, 5);
        sViewsWithIds.put(R.id.pending_amount_text, 6);
        sViewsWithIds.put(R.id.approval_text, 7);
        sViewsWithIds.put(R.id.payment_tracker_recycler, 8);
        sViewsWithIds.put(R.id.total_paid_text, 9);
        sViewsWithIds.put(R.id.invoice_image_button, 10);
        sViewsWithIds.put(R.id.invoice_detail_button, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PurchaseInvoiceListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 and the eleven ids at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PurchaseInvoiceListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to RecyclerView and slots 10 and 11 to Button; the rest are AppCompat
        // text views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings true. requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value is ignored.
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
