/*
 * Binds the shop-details layout to CustomerDetailsBinding by collecting 28 views by id and passing
 * them to the parent constructor in slot order. These are icons, text fields, three LinearLayout
 * rows, a header and a RelativeLayout divider. mapBindings builds the slot array from
 * sViewsWithIds, and the private constructor casts each entry to the type the parent expects. The
 * dirty flag is the only mutable state. It is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings, and no view is ever written from a bound value.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityMallShopDetailsBinding extends CustomerDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 28. For example, the ids phone_layout, email_layout and location_layout
     * take slots 8 to 10 and are passed on as LinearLayouts, and divider_layout takes slot 17 as a
     * RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_icon, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.phone_text, 3);
        sViewsWithIds.put(R.id.phone_icon, 4);
        sViewsWithIds.put(R.id.email_icon, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.phone_layout, 8);
        sViewsWithIds.put(R.id.email_layout, 9);
        sViewsWithIds.put(R.id.location_layout, 10);
        sViewsWithIds.put(R.id.extra_text, 11);
        sViewsWithIds.put(R.id.line_text, 12);
        sViewsWithIds.put(R.id.body_city_text, 13);
        sViewsWithIds.put(R.id.body_state_text, 14);
        sViewsWithIds.put(R.id.body_zip_text, 15);
        sViewsWithIds.put(R.id.info_text, 16);
        sViewsWithIds.put(R.id.divider_layout, 17);
        sViewsWithIds.put(R.id.email_text, 18);
        sViewsWithIds.put(R.id.address_text, 19);
        sViewsWithIds.put(R.id.city_text, 20);
        sViewsWithIds.put(R.id.split, 21);
        sViewsWithIds.put(R.id.state_text, 22);
        sViewsWithIds.put(R.id.zip_text, 23);
        sViewsWithIds.put(R.id.country_text, 24);
        sViewsWithIds.put(R.id.gender_text, 25);
        sViewsWithIds.put(R.id.birth_text, 26);
        sViewsWithIds.put(R.id.notes_text, 27);
        sViewsWithIds.put(R.id.title_text, 28);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallShopDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 29 entries: the 28 mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityMallShopDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit both the parent's parameter and the actual view in the tree.
        // bindings[17] (divider_layout) is cast to RelativeLayout, so a different container under
        // that id throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // The root is cast to LinearLayout, so a layout with another root type fails here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping no longer needs it, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept after every assignment so the first rebind runs on a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set to 1 rather than all bits. hasPendingBindings only checks for nonzero, so either
            // value means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check happens under the lock so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag; no view values are assigned.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
