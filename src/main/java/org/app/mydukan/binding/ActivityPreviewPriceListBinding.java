/*
 * Binds a price-list preview layout into the fields declared by ItemDetailBinding. mapBindings
 * fills 30 slots: index 0 is the root, index 5 is an included network_post_item whose binding is
 * PostItemBinding, and the rest are ordinary views placed by sViewsWithIds. The constructor casts
 * each slot to the view type the parent constructor expects, in slot order, so a slot holding a
 * different view type fails with ClassCastException. The included post-item binding is
 * invalidated, checked and executed together with this one, which binds no variables of its own.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityPreviewPriceListBinding extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 5 belongs to the include, which is why sViewsWithIds below jumps from 4 to 6.
        sIncludes.setIncludes(0,
            new String[] {"network_post_item"},
            new int[] {5},
            new int[] {R.layout.network_post_item});
        // Ids map to slots 1 to 4 and 6 to 29. Together with root slot 0 and the include at 5,
        // that uses all 30 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_tv, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.content_ll, 3);
        sViewsWithIds.put(R.id.items_rv, 4);
        sViewsWithIds.put(R.id.footer_rl, 6);
        sViewsWithIds.put(R.id.label_tv, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.price_tv, 9);
        sViewsWithIds.put(R.id.qty_tv, 10);
        sViewsWithIds.put(R.id.old_price_tv, 11);
        sViewsWithIds.put(R.id.note_tv, 12);
        sViewsWithIds.put(R.id.scroll_sv, 13);
        sViewsWithIds.put(R.id.icon_iv, 14);
        sViewsWithIds.put(R.id.info_ll, 15);
        sViewsWithIds.put(R.id.status_tv, 16);
        sViewsWithIds.put(R.id.bottom_divider, 17);
        sViewsWithIds.put(R.id.buttons_ll, 18);
        sViewsWithIds.put(R.id.total_tv, 19);
        sViewsWithIds.put(R.id.details_ll, 20);
        sViewsWithIds.put(R.id.header_rl, 21);
        sViewsWithIds.put(R.id.close_iv, 22);
        sViewsWithIds.put(R.id.header_title_tv, 23);
        sViewsWithIds.put(R.id.root_ll, 24);
        sViewsWithIds.put(R.id.expiry_date_view, 25);
        sViewsWithIds.put(R.id.row_rl, 26);
        sViewsWithIds.put(R.id.seller_tv, 27);
        sViewsWithIds.put(R.id.separator, 28);
        sViewsWithIds.put(R.id.title_tv, 29);
    }
    // views
    private final org.app.mydukan.binding.PostItemBinding mboundInclude5;
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreviewPriceListBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 30 is one more than the highest slot used, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewPriceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, then each view in slot order 1 to 29. The argument
        // position, not the view id, is what ties a slot to a parent field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.app.mydukan.binding.PostItemBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the post-item binding as contained in this one; the same object is then kept in
        // mboundInclude5 for forwarding.
        setContainedBinding((org.app.mydukan.binding.PostItemBinding) bindings[5]);
        this.mboundInclude5 = (org.app.mydukan.binding.PostItemBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the include before requestRebind, so a single rebind pass covers both.
        mboundInclude5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included post item still needs binding, even if this
        // binding's own flag is zero.
        if (mboundInclude5.hasPendingBindings()) {
            return true;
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
        // Runs the include's pending bindings after this binding's flag is cleared; this binding
        // has nothing else to set.
        executeBindingsOn(mboundInclude5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
