/*
 * Hands ten id-tagged views of a list row to the HeaderItemBinding constructor, with no variables
 * or binding expressions. mapBindings fills an eleven-slot array from the numbers in
 * sViewsWithIds. The private constructor casts each slot to its widget type and passes them on in
 * slot order, and the root is then tagged with this binding. invalidateAll ends construction by
 * setting the dirty flag, and the scheduled executeBindings only clears it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PopupPricelistItemBinding extends HeaderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order decides argument order: divider at 1 is passed first, and next_layouti at 10
        // last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.next_layout, 4);
        sViewsWithIds.put(R.id.next_image, 5);
        sViewsWithIds.put(R.id.next_layouts, 6);
        sViewsWithIds.put(R.id.text_views, 7);
        sViewsWithIds.put(R.id.detail_text, 8);
        sViewsWithIds.put(R.id.text_texts, 9);
        sViewsWithIds.put(R.id.next_layouti, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PopupPricelistItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PopupPricelistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // divider is cast only to View, so any widget type fits there; the other casts throw
        // ClassCastException if the layout uses a different widget.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last, so the dirty flag is set only after the views and the root tag are in
        // place.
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
