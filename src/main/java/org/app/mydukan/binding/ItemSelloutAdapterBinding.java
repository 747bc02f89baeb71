/*
 * Binds a row layout to the root LinearLayout and eleven child views found by id: a check box, an
 * image, an edit text, a color container, text views and a button. Construction maps the tree into
 * twelve slots and hands slots 1 to 11 to the parent constructor in order. It then clears and
 * re-tags the root and requests a first pass. That pass only resets the dirty flag, and neither
 * setVariable nor onFieldChange keeps anything, so this binding never writes values into the views
 * itself.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ItemSelloutAdapterBinding extends SellOutItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the position of its cast in the private constructor; a view of
        // another class at that id makes construction throw ClassCastException.
        sViewsWithIds.put(R.id.select_check_box, 1);
        sViewsWithIds.put(R.id.edit_price_button, 2);
        sViewsWithIds.put(R.id.sell_price_input, 3);
        sViewsWithIds.put(R.id.color_view, 4);
        sViewsWithIds.put(R.id.imei_text, 5);
        sViewsWithIds.put(R.id.sell_in_date_text, 6);
        sViewsWithIds.put(R.id.sell_out_date_text, 7);
        sViewsWithIds.put(R.id.purchase_price_text, 8);
        sViewsWithIds.put(R.id.sell_price_text, 9);
        sViewsWithIds.put(R.id.invoice_button, 10);
        sViewsWithIds.put(R.id.stock_age_text, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemSelloutAdapterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSelloutAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the base class watches; with none, there is
        // nothing for onFieldChange to report.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root that mapping read; setRootTag on the next line then
        // links the root to this binding so it can be found from the view.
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
