/*
 * Binds the claim-tracking layout. A static id-to-slot table lets mapBindings gather eleven views
 * plus the root into a 12-slot array, and the private constructor casts them in
 * TrackClaimBinding's parameter order. One dirty bit records whether bindings are pending. With no
 * includes, variables or observed fields, executing bindings only clears that bit.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class TrackClaimBindingImpl extends TrackClaimBinding {

    // Includes, Views
    // -----------------------------------------------------------------------
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 follow the root in slot 0, and each must match a cast index in the private
     * constructor. For example, R.id.expand_list_view is slot 10, cast to ExpandableListView as
     * the fourth view argument.
     */
    @SuppressWarnings("UnusedDeclaration")
    private static final SparseIntArray sViewsWithIds;
    static {
        // noinspection PointlessBinding
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.txt_track_claim_title, 3);
        sViewsWithIds.put(R.id.txt_submit_track_claim, 4);
        sViewsWithIds.put(R.id.rv_brands_series, 5);
        sViewsWithIds.put(R.id.txt_title_brand_details, 6);
        sViewsWithIds.put(R.id.chk_pending_claim, 7);
        sViewsWithIds.put(R.id.chk_settled_claim, 8);
        sViewsWithIds.put(R.id.rl_expand_lv_container, 9);
        sViewsWithIds.put(R.id.expand_list_view, 10);
        sViewsWithIds.put(R.id.img_no_data_found, 11);
    }
    // -----------------------------------------------------------------------

    // View fields
    // -----------------------------------------------------------------------
    // Root view
    private final LinearLayout mRootLayout;
    // -----------------------------------------------------------------------

    // Dirty flags
    // -----------------------------------------------------------------------
    private long mDirtyFlags = -1;
    // -----------------------------------------------------------------------

    /**
     * Constructs the binding class instance with the given root view.
     *
     * @param bindingComponent    needed to bind views.
     * @param root                view from which to get children views required by binding. Cannot
     *                            be {@code null}.
     */
    public TrackClaimBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven ids. A null sIncludes means mapBindings looks for no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TrackClaimBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. back is slot 2, the
        // checkboxes are 7 and 8, and the three trailing TextViews are 4, 6 and 3. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root,
                /* no observed local fields */
                0,
                (ImageView) bindings[2],
                (CheckBox) bindings[7],
                (CheckBox) bindings[8],
                (ExpandableListView) bindings[10],
                (ImageView) bindings[11],
                (RelativeLayout) bindings[9],
                (RecyclerView) bindings[5],
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );
        // After the root tag is cleared and this binding is stored on root, invalidateAll replaces
        // the initial -1 flags with 1 and schedules the first executeBindings.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);

        // Invalidate all dirty flags
        invalidateAll();
    }

    /**
     * Returns false for any local field id, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Pending exactly while the flag is nonzero: true after invalidateAll until executeBindings
     * resets it to 0.
     */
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
            mDirtyFlags = 1;
        }

        // Schedule the bindings to be executed
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
