/*
 * Binds a post detail layout whose root LinearLayout holds 80 id-mapped views and one included
 * video_item layout at slot 3. The constructor maps an 82-slot array and passes slots 1 to 81 to
 * VideoDetailBinding with one local field slot. It then stores the included child and registers it
 * as contained. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * dirty flag and then forward to that single child, which is how a change inside the include
 * reaches this binding's rebind pass. No variables are held at this level.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

/**
 * VideoDetailBinding receives the views; this class adds only root handling, the include's
 * lifecycle and the dirty flag.
 */
public class NotificationPostDetailBinding extends VideoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; slot 0 is not listed because it is the root itself.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 82 slots, indexes 0 to 81, of which only slot 3 is filled from an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(82);
        // Position 0 is the root holding the include; the single entries line up so video_item
        // inflates into slot 3 with its layout resource.
        sIncludes.setIncludes(0,
            new String[] {"video_item"},
            new int[] {3},
            new int[] {R.layout.video_item});
        // Every slot from 1 to 81 except 3 gets exactly one id. Adding an id means raising 82 in
        // both places and adding the matching constructor argument in order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.thumbnail_image, 5);
        sViewsWithIds.put(R.id.cover_image, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.comment_label, 9);
        sViewsWithIds.put(R.id.comment_container, 10);
        sViewsWithIds.put(R.id.meta_layout, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.icon_image, 13);
        sViewsWithIds.put(R.id.view_count_text, 14);
        sViewsWithIds.put(R.id.like_count_text, 15);
        sViewsWithIds.put(R.id.player_view, 16);
        sViewsWithIds.put(R.id.duration_text, 17);
        sViewsWithIds.put(R.id.date_text, 18);
        sViewsWithIds.put(R.id.favorite_icon, 19);
        sViewsWithIds.put(R.id.player_container, 20);
        sViewsWithIds.put(R.id.share_text, 21);
        sViewsWithIds.put(R.id.view_text, 22);
        sViewsWithIds.put(R.id.tags_layout, 23);
        sViewsWithIds.put(R.id.stats_table, 24);
        sViewsWithIds.put(R.id.avatar_image, 25);
        sViewsWithIds.put(R.id.author_text, 26);
        sViewsWithIds.put(R.id.author_label, 27);
        sViewsWithIds.put(R.id.share_icon, 28);
        sViewsWithIds.put(R.id.top_panel, 29);
        sViewsWithIds.put(R.id.subtitle_text, 30);
        sViewsWithIds.put(R.id.comment_text, 31);
        sViewsWithIds.put(R.id.menu_text, 32);
        sViewsWithIds.put(R.id.side_panel, 33);
        sViewsWithIds.put(R.id.star_icon, 34);
        sViewsWithIds.put(R.id.bottom_panel, 35);
        sViewsWithIds.put(R.id.tag_title, 36);
        sViewsWithIds.put(R.id.tag1_text, 37);
        sViewsWithIds.put(R.id.tag2_text, 38);
        sViewsWithIds.put(R.id.tag3_text, 39);
        sViewsWithIds.put(R.id.tag4_text, 40);
        sViewsWithIds.put(R.id.row_one, 41);
        sViewsWithIds.put(R.id.row_two, 42);
        sViewsWithIds.put(R.id.rank_text, 43);
        sViewsWithIds.put(R.id.score_text, 44);
        sViewsWithIds.put(R.id.time_text, 45);
        sViewsWithIds.put(R.id.footer_layout, 46);
        sViewsWithIds.put(R.id.age_text, 47);
        sViewsWithIds.put(R.id.source_text, 48);
        sViewsWithIds.put(R.id.badge_image, 49);
        sViewsWithIds.put(R.id.call_button, 50);
        sViewsWithIds.put(R.id.comment_count, 51);
        sViewsWithIds.put(R.id.comment_icon, 52);
        sViewsWithIds.put(R.id.comment_layout, 53);
        sViewsWithIds.put(R.id.condition_layout, 54);
        sViewsWithIds.put(R.id.condition_text, 55);
        sViewsWithIds.put(R.id.date_layout, 56);
        sViewsWithIds.put(R.id.like_button, 57);
        sViewsWithIds.put(R.id.like_count, 58);
        sViewsWithIds.put(R.id.like_icon, 59);
        sViewsWithIds.put(R.id.like_text, 60);
        sViewsWithIds.put(R.id.likes_layout, 61);
        sViewsWithIds.put(R.id.link_description, 62);
        sViewsWithIds.put(R.id.link_image, 63);
        sViewsWithIds.put(R.id.link_preview_layout, 64);
        sViewsWithIds.put(R.id.link_source, 65);
        sViewsWithIds.put(R.id.link_title, 66);
        sViewsWithIds.put(R.id.link_url, 67);
        sViewsWithIds.put(R.id.loading_view, 68);
        sViewsWithIds.put(R.id.meta_text, 69);
        sViewsWithIds.put(R.id.more_info_text, 70);
        sViewsWithIds.put(R.id.order_button, 71);
        sViewsWithIds.put(R.id.post_image, 72);
        sViewsWithIds.put(R.id.price_table, 73);
        sViewsWithIds.put(R.id.root_layout, 74);
        sViewsWithIds.put(R.id.share_button, 75);
        sViewsWithIds.put(R.id.share_content_layout, 76);
        sViewsWithIds.put(R.id.user_image, 77);
        sViewsWithIds.put(R.id.user_name, 78);
        sViewsWithIds.put(R.id.valid_till_text, 79);
        sViewsWithIds.put(R.id.video_layout, 80);
        sViewsWithIds.put(R.id.view_more_button, 81);
    }
    // views
    private final org.app.mydukan.binding.ImageContainerBinding mboundInclude3;
    private final android.widget.LinearLayout mboundView0;

    public NotificationPostDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 82 equals the IncludedLayouts size and covers slot 81, the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }

    private NotificationPostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field in ViewDataBinding. The arguments that follow are
        // slots 1 to 81 in order, with the include's binding at position three.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (org.app.mydukan.binding.ImageContainerBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TableLayout) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.Button) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.Button) bindings[71]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[72]
            , (android.widget.TableLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.Button) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.Button) bindings[81]
            );
        // The root is read from slot 0, and its plain tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding, so a rebind the child requests on its own is carried
        // out through this binding.
        setContainedBinding((org.app.mydukan.binding.ImageContainerBinding) bindings[3]);
        // Kept in a field because the overrides below forward to the child on every invalidate,
        // pending check and execute; its type must match the cast used for slot 3.
        this.mboundInclude3 = (org.app.mydukan.binding.ImageContainerBinding) bindings[3];
        setRootTag(root);
        // Must stay after the field assignment above: invalidateAll calls
        // mboundInclude3.invalidateAll and would throw on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is enough to mark the binding pending, since only zero versus nonzero is ever
            // tested.
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means the next pass rebinds the included video_item views as
        // well.
        mboundInclude3.invalidateAll();
        // Schedules the deferred pass; executeBindings then clears the flag and runs the child.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flag is 1, so this returns true without asking the
        // child. Once executeBindings has set it to 0, the answer depends only on mboundInclude3.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work of its own keeps the whole binding reported as pending.
        if (mboundInclude3.hasPendingBindings()) {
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
        // Returning false means no observed field change marks this binding dirty; the one local
        // field slot is never acted on here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset first, under the lock, so an invalidateAll that lands during the child's run
        // raises the flag again for a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included child's bindings right away as part of this pass, instead of waiting
        // for the child to schedule its own.
        executeBindingsOn(mboundInclude3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
