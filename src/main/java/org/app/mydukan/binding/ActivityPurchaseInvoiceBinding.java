/*
 * Binds a LinearLayout root that holds a text view, a PDFViewPagerZoom pager, a PhotoView and one
 * included toolbar layout, and passes those four to the PdfViewerBinding constructor. There are no
 * variables or observed fields, so a rebind only clears this binding's flag and then runs the
 * included layout's bindings. invalidateAll and hasPendingBindings forward to that child in the
 * same way.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityPurchaseInvoiceBinding extends PdfViewerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are the root at 0, the three id-mapped views at 1 to 3 and the included
        // layout's binding at 4, which is why the same count of 5 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the view in slot 0, and its binding is stored in slot 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_value, 1);
        sViewsWithIds.put(R.id.text_view_impl, 2);
        sViewsWithIds.put(R.id.image_pager, 3);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude4;
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchaseInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPurchaseInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.github.barteksc.pdfviewpager.PDFViewPagerZoom) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[4]);
        this.mboundInclude4 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[4];
        setRootTag(root);
        // Must stay after the mboundInclude4 assignment, because invalidateAll dereferences that
        // field and would throw a NullPointerException if it were still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        mboundInclude4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundInclude4.hasPendingBindings()) {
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
        // Runs the included toolbar's pending bindings after this binding's own flag has been
        // cleared.
        executeBindingsOn(mboundInclude4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
