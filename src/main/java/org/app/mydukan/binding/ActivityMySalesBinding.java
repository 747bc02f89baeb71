/*
 * Binds the sales screen's layout to ProfileHeaderBinding3 by mapping 50 views by id into slots 1
 * to 50 and passing them to the parent constructor in that exact order. These are image buttons, a
 * CircleImageView, cards, four RelativeLayout rows, three RecyclerViews, a SearchView, a
 * NestedScrollView and many text views. The public constructor asks mapBindings for a 51-entry
 * array, and the private one casts each entry to the parameter type the parent expects.
 * mDirtyFlags alone tracks whether a rebind is pending. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and no variable or observable field feeds any view.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityMySalesBinding extends ProfileHeaderBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by slot. The values form an unbroken run from 1 (applyFilter) to 50
     * (pending_value_tv), and slot 0 stays for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings looks for no included layouts here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyFilter, 1);
        sViewsWithIds.put(R.id.edit_iv, 2);
        sViewsWithIds.put(R.id.share_iv, 3);
        sViewsWithIds.put(R.id.more_iv, 4);
        sViewsWithIds.put(R.id.call_iv, 5);
        sViewsWithIds.put(R.id.chat_iv, 6);
        sViewsWithIds.put(R.id.mail_iv, 7);
        sViewsWithIds.put(R.id.settings_iv, 8);
        sViewsWithIds.put(R.id.verified_iv, 9);
        sViewsWithIds.put(R.id.avatar_iv, 10);
        // profile_cv goes to slot 11 and is cast to CardView below, so the view with this id has
        // to be a CardView.
        sViewsWithIds.put(R.id.profile_cv, 11);
        sViewsWithIds.put(R.id.divider_view, 12);
        sViewsWithIds.put(R.id.header_ll, 13);
        sViewsWithIds.put(R.id.rlSellIn, 14);
        sViewsWithIds.put(R.id.rlSellOut, 15);
        // rlSellIn, rlSellOut, rlActivation and rlPendingPurchase take slots 14 to 17, and each is
        // cast to RelativeLayout.
        sViewsWithIds.put(R.id.rlActivation, 16);
        sViewsWithIds.put(R.id.rlPendingPurchase, 17);
        sViewsWithIds.put(R.id.grid_rv, 18);
        sViewsWithIds.put(R.id.list_rv, 19);
        sViewsWithIds.put(R.id.tags_rv, 20);
        sViewsWithIds.put(R.id.actions_ll, 21);
        sViewsWithIds.put(R.id.scroll_nsv, 22);
        sViewsWithIds.put(R.id.search_sv, 23);
        sViewsWithIds.put(R.id.card_cv, 24);
        sViewsWithIds.put(R.id.age_tv, 25);
        sViewsWithIds.put(R.id.city_tv, 26);
        sViewsWithIds.put(R.id.country_tv, 27);
        sViewsWithIds.put(R.id.contact_ll, 28);
        sViewsWithIds.put(R.id.email_tv, 29);
        sViewsWithIds.put(R.id.email_label_tv, 30);
        sViewsWithIds.put(R.id.joined_tv, 31);
        sViewsWithIds.put(R.id.likes_count_tv, 32);
        sViewsWithIds.put(R.id.likes_label_tv, 33);
        sViewsWithIds.put(R.id.name_tv, 34);
        sViewsWithIds.put(R.id.phone_tv, 35);
        sViewsWithIds.put(R.id.posts_tv, 36);
        sViewsWithIds.put(R.id.subtitle_tv, 37);
        sViewsWithIds.put(R.id.stats_ll, 38);
        sViewsWithIds.put(R.id.title_tv, 39);
        sViewsWithIds.put(R.id.website_tv, 40);
        sViewsWithIds.put(R.id.bio_tv, 41);
        sViewsWithIds.put(R.id.about_ll, 42);
        sViewsWithIds.put(R.id.followers_tv, 43);
        sViewsWithIds.put(R.id.following_tv, 44);
        sViewsWithIds.put(R.id.status_tv, 45);
        sViewsWithIds.put(R.id.follow_ll, 46);
        sViewsWithIds.put(R.id.address_tv, 47);
        // divider takes slot 48 and is passed on as a plain View, so any view type is accepted
        // under this id.
        sViewsWithIds.put(R.id.divider, 48);
        sViewsWithIds.put(R.id.no_data_tv, 49);
        sViewsWithIds.put(R.id.pending_value_tv, 50);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMySalesBinding(DataBindingComponent bindingComponent, View root) {
        // 51 entries: slot 0 for the root plus slots 1 to 50. If a new id were mapped to slot 51,
        // this size would have to grow with it, or mapBindings would have no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private ActivityMySalesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must agree with the slot map. For example, bindings[10] (avatar_iv) becomes a
        // CircleImageView, bindings[23] (search_sv) an androidx SearchView, and bindings[12] and
        // bindings[48] plain Views. A mismatched view type throws ClassCastException here, while a
        // missing id passes null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.SearchView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        // Slot 0 is the root, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared now that mapping has used it, leaving setRootTag to
        // attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is enough, because any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run on a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the instance lock so a flag set by invalidateAll on another thread is
            // visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state only; none of the 50 views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
