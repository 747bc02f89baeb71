/*
 * Binds the invoice form. Static tables tell ViewDataBinding.mapBindings which slot each view and
 * the included toolbar fill. The private constructor casts those slots into the base class fields,
 * and dirty flags record when bindings must run. No variables are declared, so executing bindings
 * only clears the flags and forwards to the toolbar binding. The flags are touched only under the
 * instance lock, because invalidation and execution can happen on different threads.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class InvoiceFormBindingImpl extends InvoiceFormBinding {

    // Includes, Views
    // -----------------------------------------------------------------------
    private static final IncludedLayouts sIncludes;

    static {
        // noinspection PointlessBinding
        sIncludes = new IncludedLayouts(29);
        // Slot 0, the root, includes the toolbar layout, whose binding goes into slot 1. The 29
        // given to IncludedLayouts matches the slot count passed to mapBindings.
        sIncludes.setIncludes(
                0 /* bindingIndex */,
                new String[]{"layout_new_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_new_toolbar});
    }

    /**
     * Maps 27 view ids to slots 2 through 28, after the root (0) and the include (1), for 29 slots
     * in all. Each slot must match a cast index in the private constructor. For example,
     * R.id.btnEditRetailerDetails goes to slot 22, which is cast to AppCompatButton as the first
     * view argument.
     */
    @SuppressWarnings("UnusedDeclaration")
    private static final SparseIntArray sViewsWithIds;

    static {
        // noinspection PointlessBinding
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userDetailsCv, 2);
        sViewsWithIds.put(R.id.userNameEd, 3);
        sViewsWithIds.put(R.id.userMobileNumberEd, 4);
        sViewsWithIds.put(R.id.userEmailAddressEd, 5);
        sViewsWithIds.put(R.id.txtInvoiceNumber, 6);
        sViewsWithIds.put(R.id.txtNotes, 7);
        sViewsWithIds.put(R.id.invoiceDateCl, 8);
        sViewsWithIds.put(R.id.invoiceDateIv, 9);
        sViewsWithIds.put(R.id.invoiceDateLabelTv, 10);
        sViewsWithIds.put(R.id.invoiceDateTv, 11);
        sViewsWithIds.put(R.id.rvTitle, 12);
        sViewsWithIds.put(R.id.productDetailsCv, 13);
        sViewsWithIds.put(R.id.productNameTv, 14);
        sViewsWithIds.put(R.id.productIMEITv, 15);
        sViewsWithIds.put(R.id.sellOutPriceEd, 16);
        sViewsWithIds.put(R.id.selectDateLt, 17);
        sViewsWithIds.put(R.id.sellOutDateTv, 18);
        sViewsWithIds.put(R.id.retailerDetailsCv, 19);
        sViewsWithIds.put(R.id.txtRetailerOutletName, 20);
        sViewsWithIds.put(R.id.txtRetailerGSTN, 21);
        sViewsWithIds.put(R.id.btnEditRetailerDetails, 22);
        sViewsWithIds.put(R.id.txtRetailerPhone1, 23);
        sViewsWithIds.put(R.id.txtRetailerPhone2, 24);
        sViewsWithIds.put(R.id.txtRetailerAddress, 25);
        sViewsWithIds.put(R.id.txtRetailerEmail, 26);
        sViewsWithIds.put(R.id.shareInvoiceBtn, 27);
        sViewsWithIds.put(R.id.generate_share_btn, 28);


    }

    // -----------------------------------------------------------------------

    // View fields
    // -----------------------------------------------------------------------
    // Root view
    private final RelativeLayout mRootLayout;
    // -----------------------------------------------------------------------


    // Dirty flags
    // -----------------------------------------------------------------------
    private long mDirtyFlags = -1L;
    // -----------------------------------------------------------------------

    /**
     * Constructs the binding class instance with the given root view.
     *
     * @param bindingComponent   needed to bind views.
     * @param root               view from which to get children views required by binding. Cannot
     *                           be {@code null}.
     */
    public InvoiceFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 29-element array. The root sits in
        // slot 0, the toolbar binding in slot 1, and each id-mapped view in its sViewsWithIds
        // slot. A view absent from the inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * super assigns toolbarLayout before the invalidateAll call at the end, which needs it.
     * mDirtyFlags starts at -1, with every bit set, and invalidateAll then narrows it to 2.
     */
    private InvoiceFormBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Casts run in InvoiceFormBinding's parameter order, not slot order. A local field count
        // of 1 reserves observed field id 0, which onFieldChange treats as the toolbar.
        super(bindingComponent, root,
                /* one observed local field: the included toolbar */
                1,
                (AppCompatButton) bindings[22],
                (AppCompatButton) bindings[28],
                (ConstraintLayout) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (HeaderItemBinding2) bindings[1],
                (CardView) bindings[13],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[14],
                (CardView) bindings[19],
                (RecyclerView) bindings[12],
                (LinearLayout) bindings[17],
                (AppCompatTextView) bindings[18],
                (AppCompatEditText) bindings[16],
                (AppCompatButton) bindings[27],
                (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[7],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[24],
                (CardView) bindings[2],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[3]);
        // Slot 0 is the root RelativeLayout. Clearing its tag drops the marker mapBindings used to
        // find it, and setRootTag then stores this binding on root so it can be looked up from the
        // view.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);

        // Invalidate all dirty flags
        invalidateAll();
    }

    /**
     * Only local field 0 is routed, to onToolbarChanged. Any other id returns false, meaning
     * nothing here became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((HeaderItemBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the toolbar binds, so a change that arrives during that pass
        // sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Bind the included layout
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    /**
     * True if any bit of this binding is set. Otherwise it defers to the toolbar, so flags of 0
     * with a dirty toolbar still return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Sets the flags to 2, overwriting earlier bits such as the toolbar's 1, and invalidates the
     * toolbar as well. requestRebind schedules executeBindings rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();

        // Schedule the bindings to be executed
        requestRebind();
    }

    /* Variable change callbacks */

    private boolean onToolbarChanged(HeaderItemBinding2 binding, int fieldId) {
        // Field id 0 ORs bit 1 into the flags; for example, 2 becomes 3 until executeBindings
        // resets it to 0. Any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * No variables are declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
