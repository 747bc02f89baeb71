/*
 * Binds the delivery-location screen's layout to a ProductEditBinding subclass by finding 26 views
 * by id and passing them to the parent constructor in a fixed slot order. The public constructor
 * has mapBindings fill an array whose slot numbers come from sViewsWithIds, and the private
 * constructor casts each slot to its view type. One dirty-flag word records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it. No
 * variable or observable field is bound, so a rebind changes no view.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityMallDeliveryLocationBinding extends ProductEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 26 are used and slot 0 is
     * left for the root, so the array needs 27 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings looks for no included layouts in this tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.btn_change_address, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.cl_place_order, 4);
        sViewsWithIds.put(R.id.quantity_text, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.name_input, 7);
        sViewsWithIds.put(R.id.quantity_input, 8);
        sViewsWithIds.put(R.id.price_input, 9);
        sViewsWithIds.put(R.id.description_input, 10);
        sViewsWithIds.put(R.id.notes_input, 11);
        sViewsWithIds.put(R.id.total_text, 12);
        sViewsWithIds.put(R.id.duration, 13);
        sViewsWithIds.put(R.id.calendar, 14);
        sViewsWithIds.put(R.id.subtotal_text, 15);
        sViewsWithIds.put(R.id.tax_text, 16);
        sViewsWithIds.put(R.id.delivery_date, 17);
        sViewsWithIds.put(R.id.delivery_time, 18);
        sViewsWithIds.put(R.id.total_layout, 19);
        sViewsWithIds.put(R.id.discount_text, 20);
        sViewsWithIds.put(R.id.shipping_text, 21);
        sViewsWithIds.put(R.id.grand_total_text, 22);
        sViewsWithIds.put(R.id.footer_text, 23);
        sViewsWithIds.put(R.id.card_type_text_view, 24);
        sViewsWithIds.put(R.id.label_text, 25);
        sViewsWithIds.put(R.id.city_text, 26);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallDeliveryLocationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // sViewsWithIds at its mapped slot, with the root at slot 0. The size 27 is one more than
        // the highest slot, 26. If an id is not found, its slot stays null and reaches the parent
        // as a null view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityMallDeliveryLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match sViewsWithIds. For example, bindings[7] is the view with
        // id name_input and is cast to EditText, so a view of another type under that id throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain view tag now that mapping is done with it. setRootTag below then
        // records this binding on the root, so later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is scheduled. It marks the
        // binding dirty and asks for executeBindings on a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending. The field starts with every bit set once
            // super(...) returns, and this call narrows it to bit 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // write made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing, so setting a variable never changes
        // a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state and writes no view. After this, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
