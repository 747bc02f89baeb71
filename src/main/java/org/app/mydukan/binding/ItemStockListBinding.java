/*
 * Binds a row layout to its root LinearLayout and nine child views found by id: text views, a
 * color container and a status image. The public constructor collects them into a ten-slot array.
 * The private one passes slots 1 to 9 to the parent in fixed order, keeps slot 0 and requests a
 * rebind. Because executeBindings only clears the dirty flag, this class never fills in the views'
 * contents.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ItemStockListBinding extends StockItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the casts in the private constructor, so moving an id here
        // means moving its cast too.
        sViewsWithIds.put(R.id.product_name_text, 1);
        sViewsWithIds.put(R.id.imei_text, 2);
        sViewsWithIds.put(R.id.color_view, 3);
        sViewsWithIds.put(R.id.sell_in_date_text, 4);
        sViewsWithIds.put(R.id.mrp_text, 5);
        sViewsWithIds.put(R.id.sell_out_date_text, 6);
        sViewsWithIds.put(R.id.activation_date_text, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.status_icon, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemStockListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemStockListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a listed id is absent from the inflated layout, its slot stays null and the parent
        // receives null for that view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind request comes after all view fields are assigned; it turns the
        // all-ones starting flag into bit 0.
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
            // Clearing to zero is what makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
