/*
 * Binds a profile-style layout with twenty-two id-tagged views (images, text lines and
 * RelativeLayout sections) under a root LinearLayout, and passes all of them to the
 * ProfileDetailBinding2 parent. The constructor maps twenty-three slots, gives slots 1 to 22 to
 * the parent in order, keeps the root and invalidates once. After that one dirty bit is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings. With no variables or
 * observed fields, a rebind changes no view.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ItemMallSelectQuantityBinding extends ProfileDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 22 in the order the parent constructor lists its parameters. The
        // seven line text views sit at 13 to 19, and the four sections at 9 to 12.
        sViewsWithIds.put(R.id.cover_iv, 1);
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.badge_iv, 3);
        sViewsWithIds.put(R.id.edit_iv, 4);
        sViewsWithIds.put(R.id.label_tv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.info_ll, 7);
        sViewsWithIds.put(R.id.verified_iv, 8);
        sViewsWithIds.put(R.id.header_rl, 9);
        sViewsWithIds.put(R.id.details_rl, 10);
        sViewsWithIds.put(R.id.contact_rl, 11);
        sViewsWithIds.put(R.id.address_rl, 12);
        sViewsWithIds.put(R.id.line1_tv, 13);
        sViewsWithIds.put(R.id.line2_tv, 14);
        sViewsWithIds.put(R.id.line3_tv, 15);
        sViewsWithIds.put(R.id.line4_tv, 16);
        sViewsWithIds.put(R.id.line5_tv, 17);
        sViewsWithIds.put(R.id.line6_tv, 18);
        sViewsWithIds.put(R.id.line7_tv, 19);
        sViewsWithIds.put(R.id.first_rl, 20);
        sViewsWithIds.put(R.id.second_rl, 21);
        sViewsWithIds.put(R.id.thumb_iv, 22);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemMallSelectQuantityBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at 0 plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemMallSelectQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot i goes to parameter i. For example, slot 3 must be an AppCompatImageView and slot 7
        // a LinearLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the slot-0 view's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Repeated calls before a rebind only set the same bit again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so a set or clear made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole rebind, because there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
