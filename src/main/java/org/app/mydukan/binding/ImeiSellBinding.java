/*
 * Concrete binding for a layout with no bound variables. The public constructor maps the views
 * under root into an array by id, and the private constructor hands them to OrderItemBinding in
 * that class's parameter order. A single long of dirty flags tracks pending work: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it, which is all a rebind does here.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ImeiSellBinding extends OrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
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
        viewsWithIds.put(R.id.sell_in_imei_textview, 13);
        viewsWithIds.put(R.id.activationDatePicker, 14);
        viewsWithIds.put(R.id.activationDate, 15);
        viewsWithIds.put(R.id.selectActivationDateBtn, 16);
        viewsWithIds.put(R.id.upload_invoice, 17);
        viewsWithIds.put(R.id.lowerview, 18);
        viewsWithIds.put(R.id.cancel, 19);
        viewsWithIds.put(R.id.verticalview, 20);
        // Index 0 is left for the root and the ids take 1 through 21, so the bindings array needs
        // 22 slots.
        viewsWithIds.put(R.id.done, 21);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ImeiSellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegation lets mapBindings build the array inside the this(...) call before any field
        // is set; 22 is the 21 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    @Override
    protected void executeBindings() {
        // Locked on this, so a flag write from invalidateAll on another thread cannot be lost;
        // with no variables, there is nothing else to bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private ImeiSellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments follow OrderItemBinding's parameter order, not index order: bindings[15]
        // comes first and bindings[20] last, so an edit must keep both the index and the position
        // right.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[20]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root view, which mapBindings has already read.
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
