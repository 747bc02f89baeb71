/*
 * Wraps the payment sheet layout so callers reach its invoice labels, payment-mode list, amount
 * and credit inputs and its cancel and submit rows through the parent's fields. The public
 * constructor has mapBindings walk the view tree into a nine-slot array, placing each view by the
 * id table. The private constructor then casts those slots into the parent's fields. Nothing is
 * bound from data, so a rebind only clears the dirty flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/** Binding of fragment_update_payment_bottom, the payment sheet (PaymentModeBottomSheet reads it as CreateOrderBinding). */
public class FragmentUpdatePaymentBottomBinding extends CreateOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the mapBindings array. Slot 0 is kept for the root, which
        // is why the table starts at 1 and the array has nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentInvoiceNoTv, 1);
        sViewsWithIds.put(R.id.paymentInvoiceAmountTv, 2);
        sViewsWithIds.put(R.id.paymentModesRv, 3);
        sViewsWithIds.put(R.id.paymentAmountEd, 4);
        sViewsWithIds.put(R.id.creditAmountEd, 5);
        sViewsWithIds.put(R.id.creditRemarksEd, 6);
        sViewsWithIds.put(R.id.paymentCancelLt, 7);
        sViewsWithIds.put(R.id.paymentSubmitLt, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentUpdatePaymentBottomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentUpdatePaymentBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's table layout and three text views get null because this layout supplies
        // none of them, so code that reads those parent fields through this binding must check for
        // null.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2], (LinearLayout) bindings[7], (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[6], (AppCompatTextView) bindings[1], (RecyclerView) bindings[3],
                (LinearLayout) bindings[8], (TableLayout) null, (AppCompatTextView) null,
                (AppCompatTextView) null, (AppCompatTextView) null, (AppCompatEditText) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones value is set as soon as super returns, before the rest of the constructor runs,
     * and invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
