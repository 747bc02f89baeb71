/*
 * Binds a mall product card that has no data variables. The public constructor maps the inflated
 * card into an 18-slot view array, and the private one passes seventeen mapped views to the
 * ProfileDetailBinding constructor and keeps the CardView root itself. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag, since nothing is
 * bound.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class MallProductItemBinding2 extends ProfileDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final androidx.cardview.widget.CardView root;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * the binding is used. A value of 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 17 of the bindings array, with slot 0 being the root, hence the
        // size 18 passed to mapBindings. Renumbering a slot also means changing its cast below.
        viewsWithIds.put(R.id.item_mall_product, 1);
        viewsWithIds.put(R.id.rl_product_details_holder, 2);
        viewsWithIds.put(R.id.img_product, 3);
        viewsWithIds.put(R.id.opaque_bg, 4);
        viewsWithIds.put(R.id.rl_product_details, 5);
        viewsWithIds.put(R.id.rl_dicount, 6);
        viewsWithIds.put(R.id.txt_offer_amount, 7);
        viewsWithIds.put(R.id.lbl_percent, 8);
        viewsWithIds.put(R.id.txt_model_no, 9);
        viewsWithIds.put(R.id.txt_brand_name, 10);
        viewsWithIds.put(R.id.shareProductIv, 11);
        viewsWithIds.put(R.id.btn_buy, 12);
        viewsWithIds.put(R.id.ln_price_details, 13);
        viewsWithIds.put(R.id.tv_price_value, 14);
        viewsWithIds.put(R.id.lbl_qty, 15);
        viewsWithIds.put(R.id.tv_qty_value, 16);
        viewsWithIds.put(R.id.txt_gst_details, 17);
    }

    public MallProductItemBinding2 (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root,
                                                                   18,
                                                                   sIncludes,
                                                                   viewsWithIds));
    }

    private MallProductItemBinding2 (DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 12, btn_buy, comes
        // first as a Button, and slot 7, txt_offer_amount, comes last as a TextView. A wrong cast
        // type fails at run time with ClassCastException.
        super (bindingComponent, root, 0,
               (android.widget.Button) bindings[12],
               (android.widget.ImageView) bindings[3],
               (android.widget.LinearLayout) bindings[1],
               (android.widget.TextView) bindings[8],
               (android.widget.TextView) bindings[15],
               (android.widget.LinearLayout) bindings[13],
               (android.widget.RelativeLayout) bindings[4],
               (android.widget.RelativeLayout) bindings[6],
               (android.widget.RelativeLayout) bindings[5],
               (android.widget.RelativeLayout) bindings[2],
               (androidx.appcompat.widget.AppCompatImageView) bindings[11],
               (android.widget.TextView) bindings[14],
               (android.widget.TextView) bindings[16],
               (android.widget.TextView) bindings[10],
               (android.widget.TextView) bindings[17],
               (android.widget.TextView) bindings[9],
               (android.widget.TextView) bindings[7]);
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag (null);
        // Links this binding to its root view, so the binding can later be found from that view.
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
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
        return false;
    }
}
