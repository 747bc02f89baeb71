/*
 * Binds a grid-cell layout to the view fields declared in FollowUserItemBinding: the id table
 * tells mapBindings which array slot each view lands in, and the constructor casts slots 1 to 7 in
 * order into the superclass's parameters. No variables are bound, so executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class FollowUserGridItemBinding extends FollowUserItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an array slot; slot 0 is reserved for the root, so these start at 1, and
        // the highest slot, 7, is why the count passed to mapBindings is 8.
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.sub_title_text, 2);
        sViewsWithIds.put(R.id.main_title_text, 3);
        sViewsWithIds.put(R.id.location_text, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.follow_button, 6);
        sViewsWithIds.put(R.id.profile_area, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FollowUserGridItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowUserGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so slot 6, the view with id follow_button, arrives as the
        // followButton parameter; a layout whose view there is not an ImageView fails this cast
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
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
