/*
 * Binds the payment-options layout to MallPaymentOptionsBinding by mapping nine views into slots 1
 * to 9 and passing them to the parent in slot order; among them are a PhotoView and a
 * RecyclerView. The constructor ends with invalidateAll, a rebind clears mDirtyFlags, and no
 * variable or observable field ever feeds a view.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityMallPaymentOptionsBinding extends MallPaymentOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 1);
        sViewsWithIds.put(R.id.photo_image, 2);
        sViewsWithIds.put(R.id.layout_default_address, 3);
        sViewsWithIds.put(R.id.imei_info, 4);
        sViewsWithIds.put(R.id.imei_info_layout, 5);
        sViewsWithIds.put(R.id.back_arrow, 6);
        sViewsWithIds.put(R.id.payment_options_recycler_view, 7);
        sViewsWithIds.put(R.id.placeOrderLt, 8);
        sViewsWithIds.put(R.id.total_amount_text, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallPaymentOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 10 covers the root at slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMallPaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] must be a PhotoView and bindings[7] a RecyclerView. A view of another class
        // under those ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after mboundView0 and the root tag are set, so the first scheduled rebind sees a
        // fully built binding.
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
            // Nonzero means a rebind is pending: invalidateAll sets the flag to 1 and
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
