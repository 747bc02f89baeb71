/*
 * Binds a sell-out bottom sheet dialog. Fourteen child views and the RelativeLayout root are
 * mapped into a fifteen-slot array, and the children go to ContentBinding in that class's
 * parameter order. The dialog has no variables or observed fields, so its binding state is one
 * dirty flag. invalidateAll sets the flag to 0x1 at the end of the constructor, and
 * executeBindings clears it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellOutBottomFragmentDialogBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Ids fill slots 1 to 14. With the root at 0, the array needs 15 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtProductName, 1);
        viewsWithIds.put(R.id.totalImeisCount, 2);
        viewsWithIds.put(R.id.date_picker, 3);
        viewsWithIds.put(R.id.applyFilter, 4);
        viewsWithIds.put(R.id.minusImageView, 5);
        viewsWithIds.put(R.id.qtyTextView, 6);
        viewsWithIds.put(R.id.plusImageView, 7);
        viewsWithIds.put(R.id.txtAmount, 8);
        viewsWithIds.put(R.id.selloutRecycle, 9);
        viewsWithIds.put(R.id.upload_invoice, 10);
        viewsWithIds.put(R.id.lowerview, 11);
        viewsWithIds.put(R.id.cancel, 12);
        viewsWithIds.put(R.id.verticalview, 13);
        viewsWithIds.put(R.id.done, 14);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public SellOutBottomFragmentDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                15, includes, viewsWithIds));
    }

    private SellOutBottomFragmentDialogBinding(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Slots are read out of order to match ContentBinding. applyFilter, slot 4, comes first as
        // an AppCompatImageView, while lowerview and verticalview, slots 11 and 13, are passed as
        // plain View. A layout view whose class does not match its cast fails here with
        // ClassCastException.
        super(bindingComponent, root,
                0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (android.view.View) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (android.view.View) bindings[13]
        );
        // -1L has all 64 bits set. invalidateAll() below replaces it with 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag that mapBindings consumed before the root is tagged with this
        // binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll ran after the last executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count is 0, so no observable is registered and every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist; every id returns false.
        return false;
    }
}
