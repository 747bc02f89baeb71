/*
 * Binds a poll feed template. The root LinearLayout and eight child views are mapped into a
 * nine-slot array, and all nine are passed to ImageBinding. The class adds only a dirty flag,
 * which the constructor's final invalidateAll sets to 0x1 and executeBindings clears, since there
 * are no variables or observed fields.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class TemplatePollfeedBinding extends ImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 8, plus the root at 0, give the count 9.
        viewsWithIds.put(R.id.radioGroup, 1);
        viewsWithIds.put(R.id.poll_image, 2);
        viewsWithIds.put(R.id.tv_participateStatus, 3);
        viewsWithIds.put(R.id.tv_ShowResults, 4);
        viewsWithIds.put(R.id.tv_EndDate, 5);
        viewsWithIds.put(R.id.tv_TotalLike, 6);
        viewsWithIds.put(R.id.tv_TotalCount, 7);
        viewsWithIds.put(R.id.poress_Poll, 8);
    }

    private long dirtyFlags;

    public TemplatePollfeedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                9, includes, viewsWithIds));
    }

    private TemplatePollfeedBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The root, slot 0, goes first. poll_image, slot 2, is a Fresco SimpleDraweeView, and
        // poress_Poll, slot 8, is a ProgressBar.
        super(bindingComponent, root,
                0
                , (android.widget.LinearLayout) bindings[0],
                (com.facebook.drawee.view.SimpleDraweeView) bindings[2],
                (android.widget.ProgressBar) bindings[8],
                (android.widget.RadioGroup) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6]
        );
        this.dirtyFlags = -1L;
        // rootLayout belongs to ImageBinding. It must be set by the super call, or this line
        // throws NullPointerException.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so every field above is assigned before bit 0x1 is set and requestRebind() runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the constructor until the first executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
