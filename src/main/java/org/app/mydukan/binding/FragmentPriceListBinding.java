/*
 * Locates seven views by id, among them a header table and a body table in a ScrollView, and
 * passes them in slot order into TableFormBinding. The root LinearLayout is kept here. mapBindings
 * builds an eight-slot array from the static id table, and the private constructor casts each slot
 * to the class the superclass constructor takes. No variables or fields are bound, so the dirty
 * bits only mark a pending pass.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class FragmentPriceListBinding extends TableFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order in which TableFormBinding receives its views; scroll_view,
        // for example, is slot 4 and is cast to ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_pricelist, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header_table, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.body_table, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentPriceListBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are seven ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPriceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast, such as footer_text not being a TextView,
        // makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TableLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 before requestRebind lets hasPendingBindings report the pass as
            // pending.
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
        // Every call returns true whatever the id, and the value is dropped.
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
