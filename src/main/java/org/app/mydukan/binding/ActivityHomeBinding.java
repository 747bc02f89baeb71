/*
 * Binds the home screen's drawer layout to DrawerActivityBinding. The constructor maps 74 id'd
 * views, from the app bar and drawer to the bottom-bar tabs and profile widgets, into slots 1 to
 * 74 of a 75-slot array and hands them, cast, to the superclass in slot order. The root
 * LinearLayout occupies slot 0 and is tagged with this binding. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear a dirty
 * flag and schedule empty passes.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityHomeBinding extends DrawerActivityBinding {

    /**
     * Stays null below, so no included bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot index its view occupies in the array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in put order from 1 to 74, and the constructor reads them back by the same
        // numbers. A new id therefore needs the next free slot, a larger array size passed to
        // mapBindings, and a matching cast at the same position in the superclass call.
        sViewsWithIds = new SparseIntArray();
        // Slot 1, app_bar_layout, is read back as a RelativeLayout, not as an app bar widget.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.buy_button, 4);
        sViewsWithIds.put(R.id.account_layout, 5);
        sViewsWithIds.put(R.id.cart_frame, 6);
        // drawer in slot 7 must be an androidx DrawerLayout, or its cast throws.
        sViewsWithIds.put(R.id.drawer, 7);
        sViewsWithIds.put(R.id.menu_layout, 8);
        sViewsWithIds.put(R.id.framelayout, 9);
        sViewsWithIds.put(R.id.nav_header_layout, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.menu_icon, 12);
        sViewsWithIds.put(R.id.profile_icon, 13);
        sViewsWithIds.put(R.id.user_name_text, 14);
        sViewsWithIds.put(R.id.profile_layout, 15);
        sViewsWithIds.put(R.id.logout_layout, 16);
        sViewsWithIds.put(R.id.shortcut_layout, 17);
        sViewsWithIds.put(R.id.category_layout, 18);
        sViewsWithIds.put(R.id.user_search, 19);
        sViewsWithIds.put(R.id.filter_layout, 20);
        sViewsWithIds.put(R.id.sort_layout, 21);
        sViewsWithIds.put(R.id.location_layout, 22);
        sViewsWithIds.put(R.id.cart_layout, 23);
        sViewsWithIds.put(R.id.layout_home, 24);
        sViewsWithIds.put(R.id.orders_layout, 25);
        sViewsWithIds.put(R.id.stock_layout, 26);
        sViewsWithIds.put(R.id.reports_layout, 27);
        sViewsWithIds.put(R.id.settings_layout, 28);
        sViewsWithIds.put(R.id.content_layout, 29);
        sViewsWithIds.put(R.id.banner_layout, 30);
        sViewsWithIds.put(R.id.nav_layout, 31);
        sViewsWithIds.put(R.id.toolbar_title, 32);
        sViewsWithIds.put(R.id.bottom_layout, 33);
        sViewsWithIds.put(R.id.support_layout, 34);
        sViewsWithIds.put(R.id.help_layout, 35);
        sViewsWithIds.put(R.id.version_layout, 36);
        sViewsWithIds.put(R.id.notification_layout, 37);
        sViewsWithIds.put(R.id.share_layout, 38);
        // navigation in slot 39 is read as a material NavigationView.
        sViewsWithIds.put(R.id.navigation, 39);
        sViewsWithIds.put(R.id.back_icon, 40);
        sViewsWithIds.put(R.id.page_title_text, 41);
        sViewsWithIds.put(R.id.home_icon, 42);
        sViewsWithIds.put(R.id.help_icon, 43);
        sViewsWithIds.put(R.id.version_text, 44);
        sViewsWithIds.put(R.id.orders_icon, 45);
        sViewsWithIds.put(R.id.stock_icon, 46);
        sViewsWithIds.put(R.id.footer_layout, 47);
        sViewsWithIds.put(R.id.cart_badge_layout, 48);
        sViewsWithIds.put(R.id.bottom_bar_layout, 49);
        sViewsWithIds.put(R.id.bottom_appbar_layout, 50);
        sViewsWithIds.put(R.id.badge_text, 51);
        sViewsWithIds.put(R.id.items_count_text, 52);
        sViewsWithIds.put(R.id.notification_count_text, 53);
        sViewsWithIds.put(R.id.cart_icon, 54);
        sViewsWithIds.put(R.id.share_icon, 55);
        // profile_pic in slot 56 is cast to the hdodenhof CircleImageView, so a plain ImageView
        // with this id would throw ClassCastException.
        sViewsWithIds.put(R.id.profile_pic, 56);
        sViewsWithIds.put(R.id.notification_icon, 57);
        sViewsWithIds.put(R.id.profile_name_text, 58);
        sViewsWithIds.put(R.id.profile_email_text, 59);
        sViewsWithIds.put(R.id.profile_type_text, 60);
        // fab_button, slot 61, must be a material FloatingActionButton.
        sViewsWithIds.put(R.id.fab_button, 61);
        sViewsWithIds.put(R.id.approvals_layout, 62);
        sViewsWithIds.put(R.id.grow_biz_icon, 63);
        sViewsWithIds.put(R.id.layout_growBiz, 64);
        sViewsWithIds.put(R.id.grow_biz_text, 65);
        sViewsWithIds.put(R.id.home_text, 66);
        sViewsWithIds.put(R.id.layout_mall, 67);
        sViewsWithIds.put(R.id.network_icon, 68);
        sViewsWithIds.put(R.id.layout_network, 69);
        sViewsWithIds.put(R.id.network_text, 70);
        sViewsWithIds.put(R.id.pricelist_icon, 71);
        sViewsWithIds.put(R.id.layout_pricelist, 72);
        sViewsWithIds.put(R.id.pricelist_text, 73);
        // The highest slot is 74, which is why mapBindings is asked for 75 entries.
        sViewsWithIds.put(R.id.toolbar_profile_image, 74);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // A view whose id is missing from the inflated layout leaves its slot null, and the
        // matching superclass field is then null too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The 74 casts follow slot order 1 to 74, and each fails with
        // ClassCastException if the inflated view has another type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.google.android.material.navigation.NavigationView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            );
        // Slot 0 is always the root, which must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Must come last, once every field is set. It lowers the all-ones initial flag to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the flag write holds the lock; requestRebind runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, 0x1 or the initial all-ones, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false and no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
