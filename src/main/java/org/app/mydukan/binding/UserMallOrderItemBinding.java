package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class UserMallOrderItemBinding extends ViewDataBinding {
    public final android.widget.TextView orderDateTv;
    public final android.widget.TextView storeNameTv;
    public final android.widget.LinearLayout newStatusView;
    public final android.widget.TextView newStatusTv;
    public final android.widget.TextView packedStatusTv;
    public final android.widget.TextView readyToDispatchStatusTv;
    public final android.widget.TextView shippedStatusTv;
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
        sViewsWithIds.put(R.id.products_rv, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public UserMallOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserMallOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.orderDateTv = (android.widget.TextView) bindings[1];
        this.storeNameTv = (android.widget.TextView) bindings[2];
        this.newStatusView = (android.widget.LinearLayout) bindings[3];
        this.newStatusTv = (android.widget.TextView) bindings[4];
        this.packedStatusTv = (android.widget.TextView) bindings[5];
        this.readyToDispatchStatusTv = (android.widget.TextView) bindings[6];
        this.shippedStatusTv = (android.widget.TextView) bindings[7];
        this.productsRv = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
