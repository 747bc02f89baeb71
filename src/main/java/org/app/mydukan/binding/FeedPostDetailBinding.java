/*
 * Abstract binding base that exposes twenty-two of the forty-two views passed to its constructor
 * as public final fields. Several fields take new names, such as order becoming orderText and
 * sendCommentMsg becoming sendCommentMessage. FeedPostDetailBindingImpl supplies the views from
 * its mapped bindings array. The constructor forwards the component, root and field count to
 * ViewDataBinding first, then assigns each field once, so the references stay fixed afterwards.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FeedPostDetailBinding extends ViewDataBinding {
    /**
     * Set from the first view argument, which FeedPostDetailBindingImpl takes from slot 2
     * (R.id.back).
     */
    public final android.widget.ImageView backButton;
    public final EditText commentMessage;
    public final ImageView commentUserPic;
    /**
     * Holds the RecyclerView that the subclass reads from slot 38 (R.id.comments_rv).
     */
    public final RecyclerView commentsRecycler;
    public final ImageView menuButton;
    public final TextView nameText;
    /**
     * Takes the order argument, a TextView mapped from R.id.order at slot 25.
     */
    public final TextView orderText;
    public final TextView postCommentCountText;
    public final RelativeLayout postCommentLayout;
    public final TableLayout postFeedTable;
    /**
     * SimpleDraweeView is Fresco's image view; this one comes from slot 17 (R.id.post_image).
     */
    public final SimpleDraweeView postImage;
    public final TextView postLikeCountText;
    public final ImageView postLikeIcon;
    public final RelativeLayout postLikeLayout;
    public final TextView postLikeText;
    /**
     * Receives the postLink argument, mapped from slot 14.
     */
    public final TextView postLinkText;
    public final RelativeLayout postShareLayout;
    public final TextView postTitleText;
    public final TextView postUseText;
    /**
     * Receives the sendCommentMsg argument from slot 42, the last slot in the subclass's 43-entry
     * array.
     */
    public final TextView sendCommentMessage;
    /**
     * Takes the shareLinearLayout argument, mapped from slot 4.
     */
    public final LinearLayout shareLayout;
    public final ImageView userPic;
    /**
     * The subclass's casts mirror these parameters one for one. Inserting or reordering a
     * parameter here needs the same change in FeedPostDetailBindingImpl, or views land in the
     * wrong fields; many neighbours share a type, so the compiler will not catch it.
     */
    protected FeedPostDetailBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, android.widget.ImageView backButton,
                                    View bellowCommentLayout, LinearLayout commentEtLayout,
                                    EditText commentMessage, ImageView commentUserPic,
                                    RecyclerView commentsRecycler, LinearLayout layoutReaction,
                                    TextView likeText, LinearLayout locationLayout,
                                    ImageView menuButton, TextView nameText,
                                    TextView order, TextView postComment, TextView postCommentCount,
                                    ImageView postCommentIcon, RelativeLayout postCommentLayout,
                                    TextView postCommentText, TextView postDot, TableLayout postFeedTable,
                                    RelativeLayout postHeading, SimpleDraweeView postImage,
                                    LinearLayout postImageLayout, TextView postLikeCount,
                                    TextView postLikeDot, ImageView postLikeIcon,
                                    RelativeLayout postLikeLayout, TextView postLikeText,
                                    TextView postLink, TextView postLocation,
                                    RelativeLayout postReactionLayout, ImageView postShareIcon,
                                    RelativeLayout postShareLayout, TextView postShareText,
                                    TextView postTime, TextView postTitle, TextView postUse,
                                    LinearLayout searchOrder, TextView sendCommentMsg,
                                    LinearLayout shareLinearLayout, LinearLayout topBar,
                                    View topCommentView, ImageView userPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
this.commentMessage = commentMessage;
this.commentUserPic = commentUserPic;
this.commentsRecycler = commentsRecycler;
this.menuButton = menuButton;
this.nameText = nameText;
this.orderText = order;
this.postCommentCountText = postCommentCount;
this.postCommentLayout = postCommentLayout;
this.postFeedTable = postFeedTable;
this.postImage = postImage;
this.postLikeCountText = postLikeCount;
this.postLikeIcon = postLikeIcon;
this.postLikeLayout = postLikeLayout;
this.postLikeText = postLikeText;
this.postLinkText = postLink;
this.postShareLayout = postShareLayout;
this.postTitleText = postTitle;
this.postUseText = postUse;
this.sendCommentMessage = sendCommentMsg;
this.shareLayout = shareLinearLayout;
this.userPic = userPic;
}
}
