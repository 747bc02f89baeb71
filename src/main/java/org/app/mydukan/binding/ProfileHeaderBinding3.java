/*
 * Holds the views of a profile screen header. These include a back icon, a circular avatar, and
 * top, middle, bottom and footer sections. They also include three recycler views, a search view,
 * a nested scroll view, and a run of text views for name, contact details, counts, bio and status.
 * The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then copies the views into final fields. It registers no contained bindings,
 * and every view arrives purely by its position in a long parameter list.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    /**
     * Filled from the four parameters after followLl and assigned ahead of the other fields.
     */
    public final android.widget.TextView addressTv;
    /**
     * divider and dividerView come from different arguments, so they are two independent
     * references that may point at different views.
     */
    public final android.view.View divider;
    public final android.widget.TextView noDataTv;
    public final android.widget.TextView pendingValueTv;

  public final AppCompatImageView backIv;

  /**
   * CircleImageView from the hdodenhof library, an ImageView subtype that draws its image clipped
   * to a circle.
   */
  public final CircleImageView avatarIv;

  public final View dividerView;

  public final LinearLayout headerLl;

  public final RelativeLayout topRl;

  public final RelativeLayout midRl;

  public final RelativeLayout bottomRl;

  public final RelativeLayout footerRl;

  /**
   * gridRv, listRv and tagsRv are three RecyclerView arguments in a row. Each needs its own
   * adapter and layout manager from the caller before it shows any items.
   */
  public final RecyclerView gridRv;

  public final RecyclerView listRv;

  public final RecyclerView tagsRv;

  public final LinearLayoutCompat actionsLl;

  public final NestedScrollView scrollNsv;

  /**
   * The androidx.appcompat SearchView type, not android.widget.SearchView, so callers use the
   * appcompat listener interfaces with it.
   */
  public final SearchView searchSv;

  public final CardView cardCv;

  public final AppCompatTextView ageTv;

  public final AppCompatTextView cityTv;

  public final AppCompatTextView countryTv;

  public final AppCompatTextView emailTv;

  public final AppCompatTextView joinedTv;

  public final AppCompatTextView likesCountTv;

  public final AppCompatTextView nameTv;

  public final AppCompatTextView phoneTv;

  public final AppCompatTextView postsTv;

  public final AppCompatTextView subtitleTv;

  public final AppCompatTextView titleTv;

  public final AppCompatTextView websiteTv;

  public final AppCompatTextView bioTv;

  public final AppCompatTextView followersTv;

  public final AppCompatTextView followingTv;

  public final AppCompatTextView statusTv;

  /**
   * Eighteen AppCompatTextView parameters appear here, mostly adjacent, so passing two in swapped
   * order still compiles and binds the wrong text views. The four trailing framework views must
   * come last.
   */
  protected ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, AppCompatImageView editIv, AppCompatImageView shareIv,
      AppCompatImageView moreIv, AppCompatImageView callIv, AppCompatImageView chatIv,
      AppCompatImageView mailIv, AppCompatImageView settingsIv, AppCompatImageView verifiedIv,
      CircleImageView avatarIv, CardView profileCv, View dividerView,
      LinearLayout headerLl, RelativeLayout topRl, RelativeLayout midRl, RelativeLayout bottomRl,
      RelativeLayout footerRl, RecyclerView gridRv, RecyclerView listRv, RecyclerView tagsRv,
      LinearLayoutCompat actionsLl, NestedScrollView scrollNsv, SearchView searchSv, CardView cardCv,
      AppCompatTextView ageTv, AppCompatTextView cityTv, AppCompatTextView countryTv,
      LinearLayoutCompat contactLl, AppCompatTextView emailTv, AppCompatTextView emailLabelTv,
      AppCompatTextView joinedTv, AppCompatTextView likesCountTv, AppCompatTextView likesLabelTv,
      AppCompatTextView nameTv, AppCompatTextView phoneTv, AppCompatTextView postsTv,
      AppCompatTextView subtitleTv, LinearLayoutCompat statsLl, AppCompatTextView titleTv,
      AppCompatTextView websiteTv, AppCompatTextView bioTv, LinearLayoutCompat aboutLl,
      AppCompatTextView followersTv, AppCompatTextView followingTv, AppCompatTextView statusTv,
      LinearLayoutCompat followLl,
            android.widget.TextView addressTv,
            android.view.View divider,
            android.widget.TextView noDataTv,
            android.widget.TextView pendingValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.divider = divider;
        this.noDataTv = noDataTv;
        this.pendingValueTv = pendingValueTv;

    this.backIv = backIv;
    this.avatarIv = avatarIv;
    this.dividerView = dividerView;
    this.headerLl = headerLl;
    this.topRl = topRl;
    this.midRl = midRl;
    this.bottomRl = bottomRl;
    this.footerRl = footerRl;
    this.gridRv = gridRv;
    this.listRv = listRv;
    this.tagsRv = tagsRv;
    this.actionsLl = actionsLl;
    this.scrollNsv = scrollNsv;
    this.searchSv = searchSv;
    this.cardCv = cardCv;
    this.ageTv = ageTv;
    this.cityTv = cityTv;
    this.countryTv = countryTv;
    this.emailTv = emailTv;
    this.joinedTv = joinedTv;
    this.likesCountTv = likesCountTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.postsTv = postsTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.websiteTv = websiteTv;
    this.bioTv = bioTv;
    this.followersTv = followersTv;
    this.followingTv = followingTv;
    this.statusTv = statusTv;
  }
}
