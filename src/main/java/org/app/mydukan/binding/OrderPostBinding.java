/*
 * Maps an order layout rooted in a ScrollView into 34 typed view references for its
 * ProductSummaryBinding superclass, and holds one pending-rebind flag. The static block assigns
 * the ids slots 1 to 34, and the public constructor has mapBindings fill a 35-slot array. The
 * private constructor casts each slot and passes it up in the superclass's parameter order, which
 * differs from slot order. invalidateAll at the end of construction sets the flag and requests a
 * rebind, and executeBindings, the only binding step, clears it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class OrderPostBinding extends ProductSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay unique and below 35, the array size passed to mapBindings, or a
        // view lands outside the array or overwrites another.
        sViewsWithIds.put(R.id.user_pic, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.amount_layout, 4);
        sViewsWithIds.put(R.id.post_total_amount, 5);
        sViewsWithIds.put(R.id.date_layout, 6);
        sViewsWithIds.put(R.id.layoutDate, 7);
        sViewsWithIds.put(R.id.post_date, 8);
        sViewsWithIds.put(R.id.post_time, 9);
        sViewsWithIds.put(R.id.modify, 10);
        sViewsWithIds.put(R.id.order_post_table, 11);
        sViewsWithIds.put(R.id.order_cart_rv, 12);
        sViewsWithIds.put(R.id.decline_order, 13);
        sViewsWithIds.put(R.id.confirm_order, 14);
        sViewsWithIds.put(R.id.status_text_layout, 15);
        sViewsWithIds.put(R.id.update_status_layout, 16);
        sViewsWithIds.put(R.id.packed_layout, 17);
        sViewsWithIds.put(R.id.status_packed_img, 18);
        sViewsWithIds.put(R.id.status_packed_txt, 19);
        sViewsWithIds.put(R.id.shipped_layout, 20);
        sViewsWithIds.put(R.id.status_shipped_img, 21);
        sViewsWithIds.put(R.id.status_shipped_txt, 22);
        sViewsWithIds.put(R.id.canceled_layout, 23);
        sViewsWithIds.put(R.id.status_canceled_img, 24);
        sViewsWithIds.put(R.id.status_cancelled_txt, 25);
        sViewsWithIds.put(R.id.received_layout, 26);
        sViewsWithIds.put(R.id.status_received_img, 27);
        sViewsWithIds.put(R.id.status_received_txt, 28);
        sViewsWithIds.put(R.id.status_layout, 29);
        sViewsWithIds.put(R.id.status_update_post_layout, 30);
        sViewsWithIds.put(R.id.status_update_img, 31);
        sViewsWithIds.put(R.id.status_update_text, 32);
        sViewsWithIds.put(R.id.call_post_layout, 33);
        sViewsWithIds.put(R.id.whatsapp_msg_post, 34);
    }
    // views
    private final ScrollView root;

    private long mDirtyFlags = -1L;

    public OrderPostBinding(DataBindingComponent bindingComponent, View root) {
        // 35 slots: 34 ids plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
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

    private OrderPostBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         // Argument order follows the superclass constructor, not the slots. The first view is
         // slot 4 (amount_layout) as a RelativeLayout, and the last is slot 34 (whatsapp_msg_post)
         // as a LinearLayout. Every slot from 1 to 34 appears exactly once. A widget type changed
         // in the layout must be matched here, or construction throws ClassCastException.
         super(bindingComponent, root, 0,
        (RelativeLayout) objects[4], (LinearLayout) objects[33], (RelativeLayout) objects[23], (TextView) objects[14],
        (LinearLayout) objects[6], (TextView) objects[13], (LinearLayout) objects[7], (TextView) objects[10],
        (TextView) objects[3], (LinearLayout) objects[2], (RecyclerView) objects[12], (TableLayout) objects[11],
        (RelativeLayout) objects[17], (TextView) objects[8], (TextView) objects[9], (TextView) objects[5],
        (RelativeLayout) objects[26], (RelativeLayout) objects[20], (ImageView) objects[24], (TextView) objects[25],
        (LinearLayout) objects[29], (ImageView) objects[18], (TextView) objects[19], (ImageView) objects[27],
        (TextView) objects[28], (ImageView) objects[21], (TextView) objects[22], (RelativeLayout) objects[15],
        (ImageView) objects[31], (LinearLayout) objects[30], (TextView) objects[32], (LinearLayout) objects[16],
        (ImageView) objects[1], (LinearLayout) objects[34]);
        this.root = ((ScrollView) objects[0]);
        this.root.setTag(null);
        // setRootTag receives the constructor's View parameter, which shadows the field, not the
        // cast slot 0.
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
        return false;
    }
}
