/*
 * Binds a product detail layout with twenty-one id-tagged views and no variables or observed
 * fields. The constructor maps the view tree into a twenty-two-slot array, casts each slot to the
 * type the base binding expects, and calls invalidateAll. The single dirty flag is set to 1 there
 * and cleared when executeBindings runs. executeBindings binds no expressions.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class ProductDetailBinding extends ProductBaseBinding {
    // Top level View with RelativeLayout type
    private final RelativeLayout rootLayout;
    //Dirty Flag
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    /**
     * The root is in slot 0 and the twenty-one ids take slots 1 to 21. With no includes, sIncludes
     * stays null.
     */
    private static final SparseIntArray sViewsWithIds;
    //static {} This runs first time and maps the view ids to binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.txt_toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_product_image, 4);
        sViewsWithIds.put(R.id.rl_discount, 5);
        sViewsWithIds.put(R.id.txt_offer_amount, 6);
        sViewsWithIds.put(R.id.lbl_percent, 7);
        sViewsWithIds.put(R.id.tv_Product_Name, 8);
        sViewsWithIds.put(R.id.tv_Location, 9);
        sViewsWithIds.put(R.id.ln_price_details, 10);
        sViewsWithIds.put(R.id.tv_price_value, 11);
        sViewsWithIds.put(R.id.txt_gst_details, 12);
        sViewsWithIds.put(R.id.lbl_qty, 13);
        sViewsWithIds.put(R.id.txt_qty, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.iv_colorType_img1, 16);
        sViewsWithIds.put(R.id.iv_colorType_img2, 17);
        sViewsWithIds.put(R.id.cl_proceed_to_buy, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.textView11, 20);
        sViewsWithIds.put(R.id.imageView8, 21);
    }
    //Public constructor
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array length, 22, is one more than the highest slot, 21, which is R.id.imageView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    //Private Constructor
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count is 0 because nothing is observed. The casts follow the id names alphabetically,
        // ignoring case: R.id.back_arrow, slot 2, comes first, R.id.imageView8, slot 21, is
        // fourth, and R.id.txt_toolbar_title, slot 3, comes last. A cast whose type does not match
        // the view at that id throws ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView)bindings[2],
                (ConstraintLayout)bindings[18],
                (ImageView)bindings[19],
                (ImageView)bindings[21],
                (ImageView)bindings[16],
                (ImageView)bindings[17],
                (ImageView)bindings[4],
                (TextView)bindings[7],
                (TextView)bindings[13],
                (LinearLayout)bindings[10],
                (RecyclerView)bindings[15],
                (RelativeLayout)bindings[5],
                (TextView)bindings[20],
                (RelativeLayout)bindings[1],
                (TextView)bindings[9],
                (TextView)bindings[11],
                (TextView)bindings[8],
                (TextView)bindings[12],
                (TextView)bindings[6],
                (TextView)bindings[14],
                (TextView)bindings[3]);
        //Assign Views to binding reference
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running the bindings only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return  false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
