/*
 * Binds an invoice PDF screen and keeps two pieces in step: the PdfViewerBinding2 parent, which
 * gets four id-tagged views, and an included toolbar layout held as a child HeaderItemBinding2.
 * The constructor maps the view tree into six slots, passes slots 1 to 5 to the parent, registers
 * the child and then invalidates. From then on invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's dirty bit and then pass on to the child, so the child
 * rebinds whenever this binding does.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class InvoicePdfBinding extends PdfViewerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, four id views at 1 to 4 and the include at 5. The include
        // entry on slot 0 places the toolbar layout directly under the root and sends its binding
        // to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.card_wrapper, 3);
        sViewsWithIds.put(R.id.pdf_pager, 4);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding2 mboundInclude5;
    private final android.widget.LinearLayout mboundView0;

    public InvoicePdfBinding(DataBindingComponent bindingComponent, View root) {
        // Six must match the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InvoicePdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the parent in order. A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.github.barteksc.pdfviewpager.PDFViewPagerZoom) bindings[4]
            , (org.app.mydukan.binding.HeaderItemBinding2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers slot 5 as a child so the include is bound as part of this binding.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding2) bindings[5]);
        // Must be set before invalidateAll below, which calls into this field and would otherwise
        // hit null.
        this.mboundInclude5 = (org.app.mydukan.binding.HeaderItemBinding2) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // The binding stays pending while the child has work, even after this binding's own bit is
        // cleared.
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
        // Runs the child's pending bindings in the same pass that clears this binding's bit.
        executeBindingsOn(mboundInclude5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
