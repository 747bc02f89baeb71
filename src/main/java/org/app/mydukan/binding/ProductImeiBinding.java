/*
 * Binds a RelativeLayout root holding twenty id-mapped views and hands them to the
 * EditCommentBinding constructor, cast to image, text, layout, edit-text and plain view types. The
 * public constructor maps the view tree once by id. The private constructor casts each array slot
 * to the type that constructor expects, records the binding on the root and marks everything
 * dirty. With no variables or observed fields, a rebind only clears the dirty flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductImeiBinding extends EditCommentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to a slot in the mapBindings array, from txtProductName at 1 to done at
     * 20. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(org.app.mydukan.R.id.txtProductName, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.totalImeisCount, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.date_picker, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.applyFilter, 4);
        sViewsWithIds.put(org.app.mydukan.R.id.minusImageView, 5);
        sViewsWithIds.put(org.app.mydukan.R.id.qtyTextView, 6);
        sViewsWithIds.put(org.app.mydukan.R.id.plusImageView, 7);
        sViewsWithIds.put(org.app.mydukan.R.id.txtAmount, 8);
        sViewsWithIds.put(org.app.mydukan.R.id.stockdaysly, 9);
        sViewsWithIds.put(org.app.mydukan.R.id.text_view_days, 10);
        sViewsWithIds.put(org.app.mydukan.R.id.imeiColorHolder, 11);
        sViewsWithIds.put(org.app.mydukan.R.id.ivImeiColor, 12);
        sViewsWithIds.put(org.app.mydukan.R.id.sell_in_imei_textview, 13);
        sViewsWithIds.put(org.app.mydukan.R.id.sellInTxtPurchaseDate, 14);
        sViewsWithIds.put(org.app.mydukan.R.id.sellInTxtPurchasePrice, 15);
        sViewsWithIds.put(org.app.mydukan.R.id.upload_invoice, 16);
        sViewsWithIds.put(org.app.mydukan.R.id.lowerview, 17);
        sViewsWithIds.put(org.app.mydukan.R.id.cancel, 18);
        sViewsWithIds.put(org.app.mydukan.R.id.verticalview, 19);
        sViewsWithIds.put(org.app.mydukan.R.id.done, 20);
    }

    private final android.widget.RelativeLayout rootView;

    private long mDirtyFlags = -1L;

    public ProductImeiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 21 is the root slot plus the 20 id slots. Giving any id a slot above 20
        // requires raising this count with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ProductImeiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the EditCommentBinding parameters, not in id order.
        // applyFilter from slot 4 goes first, cancel from slot 18 second and date_picker from slot
        // 3 third, and sellInTxtPurchasePrice from slot 15 is cast to EditText. Each cast must
        // match the view type in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (android.widget.RelativeLayout) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (android.view.View) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (android.widget.EditText) bindings[15], (android.widget.LinearLayout) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (android.view.View) bindings[19]);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
