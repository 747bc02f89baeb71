/*
 * Binds a sell-out form layout that has no data variables. mapBindings fills a 29-slot array from
 * the form's views. The private constructor passes twenty-eight of them, from the filter icon to
 * the done and cancel texts, to the ProductDetailBinding2 constructor and keeps the RelativeLayout
 * root. invalidateAll, hasPendingBindings and executeBindings share one dirty flag guarded by the
 * binding's lock; since nothing is bound, a rebind only clears that flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellOutFormBinding extends ProductDetailBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final android.widget.RelativeLayout root;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. invalidateAll in the constructor then sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twenty-eight ids take slots 1 to 28 and the root takes slot 0, hence the array size 29.
        // An id added to the layout needs a new slot here, a larger size below and a matching
        // superclass argument.
        viewsWithIds.put(R.id.txtProductName, 1);
        viewsWithIds.put(R.id.totalImeisCount, 2);
        viewsWithIds.put(R.id.date_picker, 3);
        viewsWithIds.put(R.id.applyFilter, 4);
        viewsWithIds.put(R.id.minusImageView, 5);
        viewsWithIds.put(R.id.qtyTextView, 6);
        viewsWithIds.put(R.id.plusImageView, 7);
        viewsWithIds.put(R.id.txtAmount, 8);
        viewsWithIds.put(R.id.stockdaysly, 9);
        viewsWithIds.put(R.id.text_view_days, 10);
        viewsWithIds.put(R.id.imeiColorHolder, 11);
        viewsWithIds.put(R.id.ivImeiColor, 12);
        viewsWithIds.put(R.id.sell_out_imei_textview, 13);
        viewsWithIds.put(R.id.sellOutTxtPurchaseDate, 14);
        viewsWithIds.put(R.id.sellOutTxtPurchasePrice, 15);
        viewsWithIds.put(R.id.rlDatePicker, 16);
        viewsWithIds.put(R.id.txtSellOutdate, 17);
        viewsWithIds.put(R.id.sellout_date, 18);
        viewsWithIds.put(R.id.distributorly, 19);
        viewsWithIds.put(R.id.sellInTxtPrice, 20);
        viewsWithIds.put(R.id.enterSelloutPrice, 21);
        viewsWithIds.put(R.id.editSellOutPrice, 22);
        viewsWithIds.put(R.id.btnGenerateInvoice, 23);
        viewsWithIds.put(R.id.upload_invoice, 24);
        viewsWithIds.put(R.id.lowerview, 25);
        viewsWithIds.put(R.id.cancel, 26);
        viewsWithIds.put(R.id.verticalview, 27);
        viewsWithIds.put(R.id.done, 28);
    }

    public SellOutFormBinding (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root,
                                                                   29,
                                                                   sIncludes,
                                                                   viewsWithIds));
    }

    private SellOutFormBinding (DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 4, applyFilter, comes first as an
        // AppCompatImageView, and slot 27, verticalview, comes last as a View. Slot 15,
        // sellOutTxtPurchasePrice, is cast to EditText and slot 21, enterSelloutPrice, to
        // AppCompatEditText, so the layout must declare those types or construction throws
        // ClassCastException.
        super (bindingComponent, root, 0,
               (androidx.appcompat.widget.AppCompatImageView) bindings[4],
               (androidx.appcompat.widget.AppCompatTextView) bindings[23],
               (androidx.appcompat.widget.AppCompatTextView) bindings[26],
               (androidx.appcompat.widget.AppCompatTextView) bindings[3],
               (android.widget.LinearLayout) bindings[19],
               (androidx.appcompat.widget.AppCompatTextView) bindings[28],
               (androidx.appcompat.widget.AppCompatImageView) bindings[22],
               (androidx.appcompat.widget.AppCompatEditText) bindings[21],
               (android.widget.RelativeLayout) bindings[11],
               (androidx.appcompat.widget.AppCompatImageView) bindings[12],
               (android.view.View) bindings[25],
               (androidx.appcompat.widget.AppCompatImageView) bindings[5],
               (androidx.appcompat.widget.AppCompatImageView) bindings[7],
               (androidx.appcompat.widget.AppCompatTextView) bindings[6],
               (android.widget.RelativeLayout) bindings[16],
               (androidx.appcompat.widget.AppCompatTextView) bindings[20],
               (androidx.appcompat.widget.AppCompatTextView) bindings[13],
               (androidx.appcompat.widget.AppCompatTextView) bindings[14],
               (android.widget.EditText) bindings[15],
               (androidx.appcompat.widget.AppCompatImageView) bindings[18],
               (android.widget.LinearLayout) bindings[9],
               (androidx.appcompat.widget.AppCompatTextView) bindings[10],
               (androidx.appcompat.widget.AppCompatTextView) bindings[2],
               (androidx.appcompat.widget.AppCompatTextView) bindings[8],
               (androidx.appcompat.widget.AppCompatTextView) bindings[1],
               (androidx.appcompat.widget.AppCompatTextView) bindings[17],
               (androidx.appcompat.widget.AppCompatTextView) bindings[24],
               (android.view.View) bindings[27]);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag (null);
        // Links the binding to the root view for later lookup from that view.
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of calling it directly, so several invalidations
        // before the next frame cause only one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            // Any nonzero value, whether 1 after invalidateAll or all bits set from the field
            // initializer, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings () {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; returning false tells the caller the variable was not set.
        return false;
    }
}
