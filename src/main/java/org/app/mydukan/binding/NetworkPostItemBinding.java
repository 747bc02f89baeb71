/*
 * Binds a post item layout whose root LinearLayout holds 75 id-mapped views plus two included
 * layouts: video_item at slot 3 and template_pollfeed at slot 21. The constructor maps a 78-slot
 * array and passes every slot from 1 to 77 to PostItemBinding. It then keeps the two child
 * bindings and registers them as contained. From then on the lifecycle methods fan out to those
 * children: invalidateAll invalidates them, hasPendingBindings asks them, and executeBindings runs
 * their bindings right after clearing its own flag. No variables or observed fields are acted on
 * at this level.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class NetworkPostItemBinding extends PostItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 78 is the number of slots, indexes 0 to 77; this object records which of those slots are
        // filled from include tags rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        // Index 0 is the view holding the includes, the root. The three arrays line up by
        // position, so video_item goes to slot 3 and template_pollfeed to slot 21.
        sIncludes.setIncludes(0,
            new String[] {"video_item", "template_pollfeed"},
            new int[] {3, 21},
            new int[] {R.layout.video_item, R.layout.template_pollfeed});
        // Slots 3 and 21 are left out because the include entries fill them; every other slot from
        // 1 to 77 appears exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_iv, 1);
        sViewsWithIds.put(R.id.submit_btn, 2);
        sViewsWithIds.put(R.id.author_tv, 4);
        sViewsWithIds.put(R.id.author_ll, 5);
        sViewsWithIds.put(R.id.agree_cb, 6);
        sViewsWithIds.put(R.id.caption_tv, 7);
        sViewsWithIds.put(R.id.actions_ll, 8);
        sViewsWithIds.put(R.id.arrow_iv, 9);
        sViewsWithIds.put(R.id.bookmark_iv, 10);
        sViewsWithIds.put(R.id.close_iv, 11);
        sViewsWithIds.put(R.id.avatar_iv, 12);
        sViewsWithIds.put(R.id.verified_iv, 13);
        sViewsWithIds.put(R.id.badge_ll, 14);
        sViewsWithIds.put(R.id.buttons_ll, 15);
        sViewsWithIds.put(R.id.category_tv, 16);
        sViewsWithIds.put(R.id.caption_ll, 17);
        sViewsWithIds.put(R.id.bottom_ll, 18);
        sViewsWithIds.put(R.id.comments_ll, 19);
        sViewsWithIds.put(R.id.card_cv, 20);
        sViewsWithIds.put(R.id.menu_iv, 22);
        sViewsWithIds.put(R.id.count_tv, 23);
        sViewsWithIds.put(R.id.count_ll, 24);
        sViewsWithIds.put(R.id.fav_cb, 25);
        sViewsWithIds.put(R.id.date_label_tv, 26);
        sViewsWithIds.put(R.id.date_tv, 27);
        sViewsWithIds.put(R.id.discount_tv, 28);
        sViewsWithIds.put(R.id.icon_tv, 29);
        sViewsWithIds.put(R.id.length_tv, 30);
        sViewsWithIds.put(R.id.video_pv, 31);
        sViewsWithIds.put(R.id.images_rv, 32);
        sViewsWithIds.put(R.id.likes_tv, 33);
        sViewsWithIds.put(R.id.link_tv, 34);
        sViewsWithIds.put(R.id.like_icon_tv, 35);
        sViewsWithIds.put(R.id.info_rl, 36);
        sViewsWithIds.put(R.id.label_tv, 37);
        sViewsWithIds.put(R.id.content_ll, 38);
        sViewsWithIds.put(R.id.footer_ll, 39);
        sViewsWithIds.put(R.id.stats_table, 40);
        sViewsWithIds.put(R.id.photo_sdv, 41);
        sViewsWithIds.put(R.id.location_tv, 42);
        sViewsWithIds.put(R.id.media_tv, 43);
        sViewsWithIds.put(R.id.share_icon_tv, 44);
        sViewsWithIds.put(R.id.menu_rl, 45);
        sViewsWithIds.put(R.id.note_tv, 46);
        sViewsWithIds.put(R.id.name_tv, 47);
        sViewsWithIds.put(R.id.overlay_rl, 48);
        sViewsWithIds.put(R.id.comment_icon_tv, 49);
        sViewsWithIds.put(R.id.header_rl, 50);
        sViewsWithIds.put(R.id.offer_tv, 51);
        sViewsWithIds.put(R.id.old_price_tv, 52);
        sViewsWithIds.put(R.id.body_tv, 53);
        sViewsWithIds.put(R.id.price_tv, 54);
        sViewsWithIds.put(R.id.rating_tv, 55);
        sViewsWithIds.put(R.id.reply_ll, 56);
        sViewsWithIds.put(R.id.side_ll, 57);
        sViewsWithIds.put(R.id.reply_tv, 58);
        sViewsWithIds.put(R.id.report_tv, 59);
        sViewsWithIds.put(R.id.shares_tv, 60);
        sViewsWithIds.put(R.id.status_tv, 61);
        sViewsWithIds.put(R.id.status_ll, 62);
        sViewsWithIds.put(R.id.tags_ll, 63);
        sViewsWithIds.put(R.id.select_cb, 64);
        sViewsWithIds.put(R.id.time_ll, 65);
        sViewsWithIds.put(R.id.time_tv, 66);
        sViewsWithIds.put(R.id.title_tv, 67);
        sViewsWithIds.put(R.id.views_tv, 68);
        sViewsWithIds.put(R.id.thumb_iv, 69);
        sViewsWithIds.put(R.id.badge_iv, 70);
        sViewsWithIds.put(R.id.comment_count_tv, 71);
        sViewsWithIds.put(R.id.comment_iv, 72);
        sViewsWithIds.put(R.id.header_ll, 73);
        sViewsWithIds.put(R.id.like_ll, 74);
        sViewsWithIds.put(R.id.post_content_ll, 75);
        sViewsWithIds.put(R.id.share_ll, 76);
        sViewsWithIds.put(R.id.tags_rv, 77);
    }
    // views
    private final org.app.mydukan.binding.ImageContainerBinding mboundInclude3;
    /**
     * This field and the one above hold the child bindings for the video_item include at slot 3
     * and the template_pollfeed include at slot 21; the lifecycle overrides below call into both.
     */
    private final org.app.mydukan.binding.ImageBinding mboundInclude21;
    private final android.widget.LinearLayout mboundView0;

    public NetworkPostItemBinding(DataBindingComponent bindingComponent, View root) {
        // 78 matches the IncludedLayouts size and is one more than the highest slot, 77.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    private NetworkPostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count handed to ViewDataBinding. The arguments after it are slots 1
        // to 77 in order, with the two included bindings at positions 3 and 21.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (org.app.mydukan.binding.ImageContainerBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (org.app.mydukan.binding.ImageBinding) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TableLayout) bindings[40]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (at.blogc.android.views.ExpandableTextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.CheckBox) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            );
        // Slot 0 is the root LinearLayout itself; it is kept here and not passed to
        // PostItemBinding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child as contained routes a rebind the child requests on its own to
        // this binding.
        setContainedBinding((org.app.mydukan.binding.ImageContainerBinding) bindings[3]);
        setContainedBinding((org.app.mydukan.binding.ImageBinding) bindings[21]);
        // Also kept in fields because the overrides below call the children directly.
        this.mboundInclude3 = (org.app.mydukan.binding.ImageContainerBinding) bindings[3];
        this.mboundInclude21 = (org.app.mydukan.binding.ImageBinding) bindings[21];
        setRootTag(root);
        // Called last, after both child fields are set, because invalidateAll dereferences them;
        // calling it any earlier would throw a NullPointerException.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-bits-set starting value with 1 under the lock; the children are
            // invalidated outside it.
            mDirtyFlags = 0x1L;
        }
        // Each child is marked dirty as well, so the next pass rebinds the included views too.
        mboundInclude3.invalidateAll();
        mboundInclude21.invalidateAll();
        // Asks for a deferred pass that ends in executeBindings; contained children route their
        // own requests here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: after executeBindings has cleared this flag to 0, a later invalidateAll on the
        // video_item child alone still makes this method return true, through the check on
        // mboundInclude3.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundInclude3.hasPendingBindings()) {
            return true;
        }
        if (mboundInclude21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change marks this binding dirty, so the two
        // local field slots never trigger a rebind from this class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the children run, so an invalidateAll that arrives while they execute
        // sets the flag again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's bindings directly in this pass rather than on a later frame,
        // video_item first and then template_pollfeed.
        executeBindingsOn(mboundInclude3);
        executeBindingsOn(mboundInclude21);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
