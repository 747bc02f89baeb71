/*
 * Binds the poll form. A static id-to-slot table lets mapBindings collect six views plus the root
 * into a 7-slot array, and the private constructor casts them into the base class. A single dirty
 * bit records whether bindings are pending. With no includes, variables or observed fields,
 * executing bindings only clears that bit.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PollFormBindingImpl extends PollFormBinding {

    // Includes, Views
    // -----------------------------------------------------------------------
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 follow the root in slot 0, and each must match a cast index in the private
     * constructor. For example, R.id.post_poll goes to slot 3 and becomes the postPoll TextView.
     */
    @SuppressWarnings("UnusedDeclaration")
    private static final SparseIntArray sViewsWithIds;
    static {
        // noinspection PointlessBinding
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.post_poll, 3);
        sViewsWithIds.put(R.id.poll_title, 4);
        sViewsWithIds.put(R.id.option1, 5);
        sViewsWithIds.put(R.id.option2, 6);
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
    public PollFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above. A null sIncludes tells mapBindings there
        // are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PollFormBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Casts follow PollFormBinding's parameter order (back, option1, option2, pollTitle,
        // postPoll, topBar), not slot order. The 0 means the base class tracks no observable
        // fields.
        super(bindingComponent, root,
                /* no observed local fields */
                0,
                (ImageView) bindings[2],
                (EditText) bindings[5],
                (EditText) bindings[6],
                (EditText) bindings[4],
                (TextView) bindings[3],
                (LinearLayout) bindings[1]
        );
        // After the root tag is cleared and this binding is stored on root, invalidateAll replaces
        // the initial -1 flags with 1 and schedules the first executeBindings.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);

        // Invalidate all dirty flags
        invalidateAll();
    }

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
     * Pending only while the bit is set, from invalidateAll until the next executeBindings.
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
