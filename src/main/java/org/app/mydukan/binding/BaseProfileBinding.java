/*
 * Abstract binding for a profile screen that gives subclasses 62 views as public final fields, in
 * two sets. The first set, from backButton to userNameText, takes each view from the parameter of
 * the same name at the end of the constructor's list. The second set, from imageView to
 * linearLayout10, takes views from the leading positional parameters. No field is copied from
 * another. Whether two fields such as revealBackground and revealView point at one view therefore
 * depends only on what the subclass passes.
 */
package org.app.mydukan.binding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.app.mydukan.customView.RevealBackgroundView;

public abstract class BaseProfileBinding extends ViewDataBinding {
    /**
     * Named set of 31 views, filled in the constructor's first block of assignments in the order
     * declared here.
     */
    public final android.widget.Button backButton;
    public final android.widget.Button createNewPostButton;
    public final android.widget.Button emptyFollowButton;
    public final android.widget.ImageView emptyImage;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.TextView emptyMessageText;
    public final android.widget.Button followButton;
    public final android.widget.TextView followPromptText;
    public final android.widget.TextView followersCountText;
    public final android.widget.LinearLayout followersLayout;
    public final android.widget.TextView followingCountText;
    public final android.widget.LinearLayout followingLayout;
    public final android.widget.LinearLayout hashtagDetailLayout;
    public final android.widget.Button hashtagFollowButton;
    public final android.widget.TextView hashtagFollowersText;
    public final android.widget.TextView hashtagNameText;
    public final android.widget.TextView hashtagTitleText;
    public final android.widget.Button imagePostButton;
    public final android.widget.TextView locationText;
    public final android.widget.TextView mainTitleText;
    public final androidx.recyclerview.widget.RecyclerView postsRecyclerView;
    public final android.widget.Button priceListPostButton;
    /**
     * Typed as plain View, so a cast is needed before calling any layout-specific method.
     */
    public final android.view.View profileContent;
    public final android.widget.LinearLayout profileHeader;
    public final android.widget.ImageView profileImage;
    public final android.widget.LinearLayout profileInfoLayout;
    /**
     * A view from this app's customView package. revealView below has the same type and is set
     * from a different parameter.
     */
    public final org.app.mydukan.customView.RevealBackgroundView revealBackground;
    /**
     * scrollView and errorScrollView are both NestedScrollView. Each comes from its own
     * constructor argument.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.Button shareButton;
    public final android.widget.TextView subTitleText;
    public final android.widget.TextView userNameText;

  /**
   * Positional set of 31 views, named after the constructor arguments that fill them.
   */
  public final ImageView imageView;

  /**
   * button to button6 are six same-typed fields filled from consecutive arguments. Reordering
   * those arguments in a subclass call would still compile and swap the buttons.
   */
  public final Button button;

  public final Button button2;

  public final Button button3;

  public final Button button4;

  public final Button button5;

  public final Button button6;

  public final TextView textView14;

  public final LinearLayout linearLayout;

  public final TextView name;

  public final LinearLayout linearLayout2;

  public final TextView textView19;

  public final ImageView userPic;

  public final TextView mobileNumber;

  public final CardView cardView;

  public final NestedScrollView errorScrollView;

  public final TextView addressText;

  public final TextView cityState;

  public final RelativeLayout profileLayout;

  public final RecyclerView recyclerView4;

  public final TextView textView23;

  public final Button emailButton;

  public final TextView textView25;

  public final TextView textView27;

  public final TextView textView29;

  public final TextView textView31;

  public final TextView textView32;

  public final RevealBackgroundView revealView;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearLayout9;

  public final LinearLayout linearLayout10;

  /**
   * Takes 37 leading views and then the 31 named views. With 68 view arguments, many of them
   * sharing a type, the compiler checks only types, so argument position is the whole contract.
   */
  protected BaseProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLayout, AppBarLayout appBarLayout,
      ImageView imageView, Button button, Button button2,
      Button button3, Button button4, Button button5,
      Button button6, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, TextView textView14,
      LinearLayout linearLayout, TextView name,
      LinearLayout linearLayout2, TextView textView19, ImageView userPic,
      TextView mobileNumber, CardView cardView,
      LinearLayout linearLayout3, NestedScrollView errorScrollView,
      TextView addressText, TextView cityState, RelativeLayout profileLayout,
      RecyclerView recyclerView4, TextView textView23, Toolbar toolbar,
      Button emailButton, TextView textView25, TextView textView27,
      TextView textView29, TextView textView31, TextView textView32,
      RevealBackgroundView revealView, LinearLayout linearLayout8,
      LinearLayout linearLayout9, LinearLayout linearLayout10,
            android.widget.Button backButton,
            android.widget.Button createNewPostButton,
            android.widget.Button emptyFollowButton,
            android.widget.ImageView emptyImage,
            android.widget.LinearLayout emptyLayout,
            android.widget.TextView emptyMessageText,
            android.widget.Button followButton,
            android.widget.TextView followPromptText,
            android.widget.TextView followersCountText,
            android.widget.LinearLayout followersLayout,
            android.widget.TextView followingCountText,
            android.widget.LinearLayout followingLayout,
            android.widget.LinearLayout hashtagDetailLayout,
            android.widget.Button hashtagFollowButton,
            android.widget.TextView hashtagFollowersText,
            android.widget.TextView hashtagNameText,
            android.widget.TextView hashtagTitleText,
            android.widget.Button imagePostButton,
            android.widget.TextView locationText,
            android.widget.TextView mainTitleText,
            androidx.recyclerview.widget.RecyclerView postsRecyclerView,
            android.widget.Button priceListPostButton,
            android.view.View profileContent,
            android.widget.LinearLayout profileHeader,
            android.widget.ImageView profileImage,
            android.widget.LinearLayout profileInfoLayout,
            org.app.mydukan.customView.RevealBackgroundView revealBackground,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.Button shareButton,
            android.widget.TextView subTitleText,
            android.widget.TextView userNameText) {
    // Must be the first statement. The base class sets up the root and the field count before any
    // view field is written.
    super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once; leaving one out would fail compilation.
        this.backButton = backButton;
        this.createNewPostButton = createNewPostButton;
        this.emptyFollowButton = emptyFollowButton;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.emptyMessageText = emptyMessageText;
        this.followButton = followButton;
        this.followPromptText = followPromptText;
        this.followersCountText = followersCountText;
        this.followersLayout = followersLayout;
        this.followingCountText = followingCountText;
        this.followingLayout = followingLayout;
        this.hashtagDetailLayout = hashtagDetailLayout;
        this.hashtagFollowButton = hashtagFollowButton;
        this.hashtagFollowersText = hashtagFollowersText;
        this.hashtagNameText = hashtagNameText;
        this.hashtagTitleText = hashtagTitleText;
        this.imagePostButton = imagePostButton;
        this.locationText = locationText;
        this.mainTitleText = mainTitleText;
        this.postsRecyclerView = postsRecyclerView;
        this.priceListPostButton = priceListPostButton;
        this.profileContent = profileContent;
        this.profileHeader = profileHeader;
        this.profileImage = profileImage;
        this.profileInfoLayout = profileInfoLayout;
        this.revealBackground = revealBackground;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.subTitleText = subTitleText;
        this.userNameText = userNameText;

    // Second block, for the positional set, in the order the fields are declared.
    this.imageView = imageView;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.textView14 = textView14;
    this.linearLayout = linearLayout;
    this.name = name;
    this.linearLayout2 = linearLayout2;
    this.textView19 = textView19;
    this.userPic = userPic;
    this.mobileNumber = mobileNumber;
    this.cardView = cardView;
    this.errorScrollView = errorScrollView;
    this.addressText = addressText;
    this.cityState = cityState;
    this.profileLayout = profileLayout;
    this.recyclerView4 = recyclerView4;
    this.textView23 = textView23;
    this.emailButton = emailButton;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.revealView = revealView;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
  }
}
