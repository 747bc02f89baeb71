/*
 * Binds a product list row rooted at a RelativeLayout. sViewsWithIds gives 30 view ids a slot,
 * mapBindings fills a 31-entry array from the inflated row, and the private constructor passes
 * those views to ProductItemBinding in that class's parameter order. Slot 0, the root, stays in
 * this class. With no variables or observed fields, the only changing state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, always under
 * the instance lock, and the binding never writes view content itself.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ProductItemBindingImpl extends ProductItemBinding  {

    /**
     * This row has no included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Built once when the class loads and shared by every instance, so inflating many rows
        // never rebuilds the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text, 1);
        sViewsWithIds.put(R.id.list_item, 2);
        sViewsWithIds.put(R.id.model_image, 3);
        sViewsWithIds.put(R.id.product_video, 4);
        sViewsWithIds.put(R.id.product_fav, 5);
        sViewsWithIds.put(R.id.model_name, 6);
        sViewsWithIds.put(R.id.secondary_name, 7);
        sViewsWithIds.put(R.id.tv_ProductParam, 8);
        sViewsWithIds.put(R.id.price_drop_layout, 9);
        sViewsWithIds.put(R.id.price_drop_text, 10);
        sViewsWithIds.put(R.id.price_drop_rate, 11);
        sViewsWithIds.put(R.id.drop_date, 12);
        sViewsWithIds.put(R.id.price_layout, 13);
        sViewsWithIds.put(R.id.dp_ll, 14);
        sViewsWithIds.put(R.id.dp_price, 15);
        sViewsWithIds.put(R.id.dp_text, 16);
        sViewsWithIds.put(R.id.mop_ll, 17);
        sViewsWithIds.put(R.id.mop_price, 18);
        sViewsWithIds.put(R.id.mop_text, 19);
        sViewsWithIds.put(R.id.nlc_ll, 20);
        sViewsWithIds.put(R.id.nlc_price, 21);
        sViewsWithIds.put(R.id.nlc_text, 22);
        sViewsWithIds.put(R.id.product_details, 23);
        sViewsWithIds.put(R.id.grey_line, 24);
        sViewsWithIds.put(R.id.compare_rl, 25);
        sViewsWithIds.put(R.id.offer_price_layout, 26);
        sViewsWithIds.put(R.id.offer_text, 27);
        sViewsWithIds.put(R.id.rupee_symbol, 28);
        sViewsWithIds.put(R.id.offer_price, 29);
        sViewsWithIds.put(R.id.view_more_offers, 30);
    }
    /**
     * The row's root view at slot 0, kept to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits are set until construction finishes; invalidateAll then replaces the value with
     * 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root plus slots 1 to 30. For example, product_fav maps to slot 5 and becomes
        // the ImageView passed 25th.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view class at that slot and the superclass parameter type.
        // Slot 23 is cast to GridView and slot 24 to a plain View, so changing those views in the
        // layout needs matching edits here and in ProductItemBinding.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.GridView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker that mapBindings used to recognise the root.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // Leaves the binding pending; the scheduled pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings so the flag value stays
        // consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the synchronized block, so the lock is not held while the
        // base class posts the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, so a set call leaves mDirtyFlags
        // unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; views keep whatever values screen code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
