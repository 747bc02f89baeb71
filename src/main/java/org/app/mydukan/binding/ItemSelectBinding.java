/*
 * Maps a selectable item row's fifteen views into typed references for its CardItemBinding
 * superclass, and keeps a pending-rebind flag. The static table gives fourteen ids their slots,
 * and mapBindings fills the array from the root. The private constructor passes every slot up to
 * the superclass, including the root at slot 0. This binding keeps no root field of its own.
 * Construction ends with invalidateAll, and executeBindings only clears the flag.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ItemSelectBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 14. Slot 0, the root, is mapped without an id.
        sViewsWithIds.put(R.id.name_layout, 1);
        sViewsWithIds.put(R.id.itemName, 2);
        sViewsWithIds.put(R.id.itemCount, 3);
        sViewsWithIds.put(R.id.itemUrl, 4);
        sViewsWithIds.put(R.id.checkbox_layout, 5);
        sViewsWithIds.put(R.id.search_selected, 6);
        sViewsWithIds.put(R.id.unselected, 7);
        sViewsWithIds.put(R.id.selected, 8);
        sViewsWithIds.put(R.id.details_layout, 9);
        sViewsWithIds.put(R.id.model_name, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.selected_icon, 12);
        sViewsWithIds.put(R.id.selection_layout, 13);
        sViewsWithIds.put(R.id.unselected_icon, 14);
    }

    private long mDirtyFlags = -1L;

    public ItemSelectBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: fourteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         // The root, slot 0, is the sixth view argument, cast to LinearLayout. The arguments from
         // slot 9 onward are written with full class names but are the same platform widget types
         // as the imported ones.
         super(bindingComponent, root, 0,
        (RelativeLayout) objects[5], (TextView) objects[3], (TextView) objects[2], (TextView) objects[4],
        (LinearLayout) objects[1], (LinearLayout) objects[0], (ImageView) objects[6], (RelativeLayout) objects[8],
        (ImageView) objects[7]
            , (android.widget.LinearLayout) objects[9]
            , (android.widget.TextView) objects[10]
            , (android.widget.LinearLayout) objects[11]
            , (android.widget.ImageView) objects[12]
            , (android.widget.LinearLayout) objects[13]
            , (android.widget.ImageView) objects[14]);
        // itemInfoLayout is an inherited field, and its tag is cleared here in place of a local
        // root field's. setRootTag then attaches this binding to the root view passed in.
        this.itemInfoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
