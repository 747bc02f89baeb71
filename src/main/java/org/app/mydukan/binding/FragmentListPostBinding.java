/*
 * Views are found by id in an inflated layout and passed, already cast, into DashboardBinding,
 * while the root LinearLayout is kept in this class. The static id table feeds mapBindings in the
 * public constructor, which hands the resulting array to the private one. One long of dirty bits,
 * guarded by this object's lock, is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings. Clearing those bits is the only work executeBindings does.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class FragmentListPostBinding extends DashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for
        // the root, so the ten ids take slots 1 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.navigation_recycler, 4);
        sViewsWithIds.put(R.id.sub_cat_name_text, 5);
        sViewsWithIds.put(R.id.invoice_amount_text, 6);
        sViewsWithIds.put(R.id.invoice_date_text, 7);
        sViewsWithIds.put(R.id.date_label_text, 8);
        sViewsWithIds.put(R.id.invoice_number_text, 9);
        sViewsWithIds.put(R.id.header_title_text, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentListPostBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 is the root plus the ten ids in the table, so index 10, the highest one cast
        // below, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentListPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException; for example, header_layout at slot 1 must be a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // binding can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 dirty bits after super returned; this call narrows them
        // to bit 0 and queues the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
