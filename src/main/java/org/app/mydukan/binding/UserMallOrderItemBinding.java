/*
 * Binds a mall order list item directly on ViewDataBinding, with no shared superclass. It exposes
 * public, final references to the order date and store name text views, the status views and the
 * products RecyclerView. The constructor has mapBindings collect the root and eight views with
 * ids, assigns each field from its slot and marks the binding dirty. Callers fill the views
 * themselves, and the binding's own rebind step only clears the dirty flags.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class UserMallOrderItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView orderDateTv;
    public final androidx.appcompat.widget.AppCompatTextView storeNameTv;
    public final android.widget.LinearLayout newStatusView;
    public final androidx.appcompat.widget.AppCompatTextView newStatusTv;
    public final androidx.appcompat.widget.AppCompatTextView packedStatusTv;
    public final androidx.appcompat.widget.AppCompatTextView readyToDispatchStatusTv;
    public final androidx.appcompat.widget.AppCompatTextView shippedStatusTv;
    public final androidx.recyclerview.widget.RecyclerView productsRv;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_date_tv, 1);
        sViewsWithIds.put(R.id.store_name_tv, 2);
        sViewsWithIds.put(R.id.new_status_view, 3);
        sViewsWithIds.put(R.id.new_status_tv, 4);
        sViewsWithIds.put(R.id.packed_status_tv, 5);
        sViewsWithIds.put(R.id.ready_to_dispatch_status_tv, 6);
        sViewsWithIds.put(R.id.shipped_status_tv, 7);
        // Slots 1 to 8 come from this table and slot 0 is the root, which gives the 9 passed to
        // mapBindings below. A new id needs the next free slot and a larger count.
        sViewsWithIds.put(R.id.products_rv, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public UserMallOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserMallOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells ViewDataBinding that no observable fields are tracked.
        // This matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0);
        this.orderDateTv = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.storeNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.newStatusView = (android.widget.LinearLayout) bindings[3];
        this.newStatusTv = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.packedStatusTv = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.readyToDispatchStatusTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.shippedStatusTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.productsRv = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the flag field starts with, leaving only bit 0x1 set
        // until the scheduled rebind resets the flags to 0.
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
