/*
 * Maps a LinearLayout-rooted layout with seven id'd child views and passes them to
 * ProfileHeaderBinding2. sViewsWithIds gives each id a slot, mapBindings walks the view tree
 * filling those slots, and the private constructor casts slots 1 to 7 to their widget types in
 * slot order before keeping the root itself. A single dirty flag then drives rebinding:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class AddStocksDealerAdapterBinding extends ProfileHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 always holds the root.
        sViewsWithIds.put(R.id.arrow_image, 1);
        sViewsWithIds.put(R.id.conditions_list, 2);
        sViewsWithIds.put(R.id.confirm_text, 3);
        sViewsWithIds.put(R.id.photo_image, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.root_layout, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AddStocksDealerAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one past the highest slot, 7, so the cast of bindings[7] stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddStocksDealerAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order, for example bindings[1] is the arrow_image view as an
        // AppCompatImageView and bindings[4] the photo_image view as a CircleImageView; a view of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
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
