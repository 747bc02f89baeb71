/*
 * Concrete binding with no variables, includes or observed fields that finds 66 views by id under
 * a RelativeLayout root and passes them, cast to the parameter types BaseProfileBinding declares,
 * up to that base class. Views are looked up once, in the constructor; after that the binding only
 * tracks a dirty-flag word under its own lock. invalidateAll() sets bit 0 and schedules a rebind,
 * executeBindings() clears it without writing to any view, and hasPendingBindings() reports
 * whether a pass is still due.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.app.mydukan.customView.RevealBackgroundView;

public class ProfileBinding2 extends BaseProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the 66 ids fill slots 1 to 68, each exactly once, and slots 47 and 49
   * stay empty: followersLayout and followingLayout are slots 15 and 17, followers_Layout and
   * following_Layout, the ids the screen's click handler tests.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 37 fill the base class's first 37 view parameters, in a different order from the
    // table; slots 38 and up feed the later parameters in slot order.
    sViewsWithIds.put(org.app.mydukan.R.id.vRevealBackground, 1);
    sViewsWithIds.put(org.app.mydukan.R.id.content, 2);
    sViewsWithIds.put(org.app.mydukan.R.id.ly_ParentView, 3);
    sViewsWithIds.put(org.app.mydukan.R.id.appBarLayout, 4);
    sViewsWithIds.put(org.app.mydukan.R.id.collapsing_toolbar, 5);
    sViewsWithIds.put(org.app.mydukan.R.id.vUserProfileRoot, 6);
    sViewsWithIds.put(org.app.mydukan.R.id.ivUserProfilePhoto, 7);
    sViewsWithIds.put(org.app.mydukan.R.id.vUserDetails, 8);
    sViewsWithIds.put(org.app.mydukan.R.id.netwok_user_name, 9);
    sViewsWithIds.put(org.app.mydukan.R.id.main_title, 10);
    sViewsWithIds.put(org.app.mydukan.R.id.sub_title, 11);
    sViewsWithIds.put(org.app.mydukan.R.id.location, 12);
    sViewsWithIds.put(org.app.mydukan.R.id.btnFollow, 13);
    sViewsWithIds.put(org.app.mydukan.R.id.vUserStats, 14);
    sViewsWithIds.put(org.app.mydukan.R.id.followers_Layout, 15);
    sViewsWithIds.put(org.app.mydukan.R.id.followers_count_tv, 16);
    sViewsWithIds.put(org.app.mydukan.R.id.following_Layout, 17);
    sViewsWithIds.put(org.app.mydukan.R.id.following_count_tv, 18);
    sViewsWithIds.put(org.app.mydukan.R.id.toolbar, 19);
    sViewsWithIds.put(org.app.mydukan.R.id.back, 20);
    sViewsWithIds.put(org.app.mydukan.R.id.ivLogo, 21);
    sViewsWithIds.put(org.app.mydukan.R.id.ly_Details, 22);
    sViewsWithIds.put(org.app.mydukan.R.id.actions_hastTag, 23);
    sViewsWithIds.put(org.app.mydukan.R.id.btn_HashTagInvite, 24);
    sViewsWithIds.put(org.app.mydukan.R.id.btn_HashTagFollow, 25);
    sViewsWithIds.put(org.app.mydukan.R.id.ly_hastTag, 26);
    sViewsWithIds.put(org.app.mydukan.R.id.tv_NameHashTag, 27);
    sViewsWithIds.put(org.app.mydukan.R.id.tv_followCount, 28);
    sViewsWithIds.put(org.app.mydukan.R.id.btn_CreatPriceList, 29);
    sViewsWithIds.put(org.app.mydukan.R.id.btn_CreateImage, 30);
    // rvUserProfile here and posts_recycler_view in slot 58 are separate RecyclerView slots, each
    // passed to its own parameter, so an adapter set on one does not reach the other.
    sViewsWithIds.put(org.app.mydukan.R.id.rvUserProfile, 31);
    sViewsWithIds.put(org.app.mydukan.R.id.no_data_img, 32);
    sViewsWithIds.put(org.app.mydukan.R.id.tv_NoDataText, 33);
    sViewsWithIds.put(org.app.mydukan.R.id.tvNoData, 34);
    sViewsWithIds.put(org.app.mydukan.R.id.tv_CreateNewPost, 35);
    sViewsWithIds.put(org.app.mydukan.R.id.tv_NoDataConnect, 36);
    sViewsWithIds.put(org.app.mydukan.R.id.btnConnect, 37);
    // From here the ids run in alphabetical order rather than by screen area; only the slot number
    // ties each id to a constructor argument.
    sViewsWithIds.put(org.app.mydukan.R.id.back_button, 38);
    sViewsWithIds.put(org.app.mydukan.R.id.create_new_post_button, 39);
    sViewsWithIds.put(org.app.mydukan.R.id.empty_follow_button, 40);
    sViewsWithIds.put(org.app.mydukan.R.id.empty_image, 41);
    sViewsWithIds.put(org.app.mydukan.R.id.empty_layout, 42);
    sViewsWithIds.put(org.app.mydukan.R.id.empty_message_text, 43);
    sViewsWithIds.put(org.app.mydukan.R.id.follow_button, 44);
    sViewsWithIds.put(org.app.mydukan.R.id.follow_prompt_text, 45);
    sViewsWithIds.put(org.app.mydukan.R.id.followers_count_text, 46);
    sViewsWithIds.put(org.app.mydukan.R.id.following_count_text, 48);
    sViewsWithIds.put(org.app.mydukan.R.id.hashtag_detail_layout, 50);
    sViewsWithIds.put(org.app.mydukan.R.id.hashtag_follow_button, 51);
    sViewsWithIds.put(org.app.mydukan.R.id.hashtag_followers_text, 52);
    sViewsWithIds.put(org.app.mydukan.R.id.hashtag_name_text, 53);
    sViewsWithIds.put(org.app.mydukan.R.id.hashtag_title_text, 54);
    sViewsWithIds.put(org.app.mydukan.R.id.image_post_button, 55);
    sViewsWithIds.put(org.app.mydukan.R.id.location_text, 56);
    sViewsWithIds.put(org.app.mydukan.R.id.main_title_text, 57);
    sViewsWithIds.put(org.app.mydukan.R.id.posts_recycler_view, 58);
    sViewsWithIds.put(org.app.mydukan.R.id.price_list_post_button, 59);
    sViewsWithIds.put(org.app.mydukan.R.id.profile_content, 60);
    sViewsWithIds.put(org.app.mydukan.R.id.profile_header, 61);
    sViewsWithIds.put(org.app.mydukan.R.id.profile_image, 62);
    sViewsWithIds.put(org.app.mydukan.R.id.profile_info_layout, 63);
    // A second RevealBackgroundView slot besides vRevealBackground in slot 1; both are cast to
    // that custom type, so the view at either id must be one or construction throws.
    sViewsWithIds.put(org.app.mydukan.R.id.reveal_background, 64);
    // Cast to NestedScrollView, like ly_ParentView in slot 3, so both ids must name scroll views
    // of that class.
    sViewsWithIds.put(org.app.mydukan.R.id.scroll_view, 65);
    sViewsWithIds.put(org.app.mydukan.R.id.share_button, 66);
    sViewsWithIds.put(org.app.mydukan.R.id.sub_title_text, 67);
    sViewsWithIds.put(org.app.mydukan.R.id.user_name_text, 68);
  }

  /**
   * All bits are set until the constructor's invalidateAll() call narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  // views
  private final RelativeLayout rootLayout;

  /**
   * Public entry point: mapBindings walks the root's view tree once and returns the slot array the
   * private constructor consumes.
   */
  public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
    // 69 slots are the root plus slots 1 to 68. Any id missing from the inflated layout leaves its
    // slot null, and the matching field is then null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
  }
  private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the root, slot 0, is left out of this call; every other mapped slot is cast and passed.
    // A view whose class does not match its cast, for example a non-Button at btnFollow, throws
    // ClassCastException here and no binding is created. Local field count 0 means nothing is
    // observed, which is why onFieldChange() always returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[23]
        , (AppBarLayout) bindings[4]
        , (ImageView) bindings[20]
        , (Button) bindings[37]
        , (Button) bindings[29]
        , (Button) bindings[30]
        , (Button) bindings[13]
        , (Button) bindings[25]
        , (Button) bindings[24]
        , (CollapsingToolbarLayout) bindings[5]
        , (CoordinatorLayout) bindings[2]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[21]
        , (ImageView) bindings[7]
        , (TextView) bindings[12]
        , (CardView) bindings[22]
        , (LinearLayout) bindings[26]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[32]
        , (RecyclerView) bindings[31]
        , (TextView) bindings[11]
        , (Toolbar) bindings[19]
        , (Button) bindings[35]
        , (TextView) bindings[28]
        , (TextView) bindings[27]
        , (TextView) bindings[34]
        , (TextView) bindings[36]
        , (TextView) bindings[33]
        , (RevealBackgroundView) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[14]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Button) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.Button) bindings[59]
            , (android.view.View) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (org.app.mydukan.customView.RevealBackgroundView) bindings[64]
            , (androidx.core.widget.NestedScrollView) bindings[65]
            , (android.widget.Button) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]);
    // mapBindings always puts the root in slot 0; the cast requires the layout's root element to
    // be a RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the tag the layout set on the root for mapping, so it does not remain on the view.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root, so DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // Schedules the first binding pass through requestRebind() once every field is set.
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // A pass has nothing to write to the views, so it only resets the flags; the lock pairs with
    // the one in invalidateAll() and hasPendingBindings().
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings() runs, and again after each
    // invalidateAll().
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no data change can dirty this binding; only invalidateAll() does.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: whatever bits were set before are replaced by bit 0.
        mDirtyFlags = 0x1L;
    }
    // requestRebind() leaves the timing to ViewDataBinding, which runs executeBindings() on a
    // later frame rather than inline.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
