/*
 * Binds a profile header layout with two icons, a top container, a RecyclerView and three text
 * fields under a root LinearLayout, and passes those seven views to the ProfileHeaderBinding
 * parent. The constructor maps eight slots, keeps the root and invalidates once. A single dirty
 * bit then moves between invalidateAll, which sets it and requests a rebind, and executeBindings,
 * which clears it. There are no variables or observed fields.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ItemSalesBrandListBinding extends ProfileHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icons take slots 1 and 2, the container 3, the list 4, and the three text fields 5
        // to 7, matching the parent's parameter order.
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
        sViewsWithIds.put(R.id.layout_profile_top, 3);
        sViewsWithIds.put(R.id.recycler_view_profile, 4);
        sViewsWithIds.put(R.id.tv_user_name_profile, 5);
        sViewsWithIds.put(R.id.tv_user_mobile_number_profile, 6);
        sViewsWithIds.put(R.id.tv_user_email_address_profile, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemSalesBrandListBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSalesBrandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view differs from its cast throws ClassCastException. For example, slot 4
        // must be a RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the bit is cleared; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
