/*
 * Binds a list item layout with thirteen id-mapped views under a root LinearLayout: text views, a
 * button, image views, a CardView and a plain View. It has no variables and no included layouts.
 * The constructor maps a fourteen-slot array and passes slots 1 through 13 to CardBinding3 in
 * index order, so the cast sequence must track the ids' slot numbers. After that, the binding only
 * toggles its dirty flag between invalidateAll and executeBindings.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class MyStaffListItemBinding extends CardBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids as listed. If a put is reordered without reordering the matching
        // constructor argument, CardBinding3 gets a view in the wrong parameter, or a
        // ClassCastException is thrown where the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text, 1);
        sViewsWithIds.put(R.id.owner_name, 2);
        sViewsWithIds.put(R.id.place_navigate_button, 3);
        sViewsWithIds.put(R.id.place_navigate_image, 4);
        sViewsWithIds.put(R.id.place_nearby_cardview, 5);
        sViewsWithIds.put(R.id.place_nearby_cardview_separator, 6);
        sViewsWithIds.put(R.id.place_nearby_icon, 7);
        sViewsWithIds.put(R.id.place_nearby_next_icon, 8);
        sViewsWithIds.put(R.id.place_nearby_text, 9);
        sViewsWithIds.put(R.id.place_nearby_text2, 10);
        sViewsWithIds.put(R.id.place_nearbyimage, 11);
        sViewsWithIds.put(R.id.total_text, 12);
        sViewsWithIds.put(R.id.visit_text, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public MyStaffListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers the root slot plus the thirteen ids, whose highest slot is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MyStaffListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings fills slot 0 with the root itself, not through an id lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are stored and the root tag is set, so the rebind it schedules sees
        // a fully built binding.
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
