/*
 * Abstract data-binding base for a post detail layout that combines an ExoPlayer PlayerView,
 * images, a link preview, like, comment and share controls, tag texts and two tables. It exposes
 * two groups of public final fields. One is an unannotated block filled mostly from the thirty-two
 * parameters appended after badgeImage. The other is filled from the leading parameters, most of
 * them marked @NonNull. The constructor calls ViewDataBinding first, assigns the appended block,
 * then the leading group, and links the included ImageContainerBinding to this binding as a child.
 * The included binding is held by two fields, embedLayout and videoBinding, which always point to
 * the same object.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class VideoDetailBinding extends ViewDataBinding {
    /**
     * Fields in this block take their views from the thirty-two parameters after badgeImage, in
     * the same order. The exception is embedLayout, which holds the included videoBinding argument
     * instead.
     */
    public final android.widget.Button callButton;
    public final android.widget.TextView commentCount;
    public final android.widget.ImageView commentIcon;
    public final android.widget.LinearLayout commentLayout;
    public final android.widget.LinearLayout conditionLayout;
    public final android.widget.TextView conditionText;
    public final android.widget.LinearLayout dateLayout;
    public final org.app.mydukan.binding.ImageContainerBinding embedLayout;
    public final android.widget.Button likeButton;
    public final android.widget.TextView likeCount;
    public final android.widget.TextView likeIcon;
    public final android.widget.TextView likeText;
    public final android.widget.LinearLayout likesLayout;
    public final android.widget.TextView linkDescription;
    public final android.widget.ImageView linkImage;
    public final android.widget.LinearLayout linkPreviewLayout;
    public final android.widget.TextView linkSource;
    public final android.widget.TextView linkTitle;
    public final android.widget.TextView linkUrl;
    public final android.widget.LinearLayout loadingView;
    public final android.widget.TextView metaText;
    public final android.widget.TextView moreInfoText;
    public final android.widget.Button orderButton;
    /**
     * postImage, and avatarImage further down, are Fresco SimpleDraweeView instances rather than
     * plain ImageViews.
     */
    public final com.facebook.drawee.view.SimpleDraweeView postImage;
    public final android.widget.TableLayout priceTable;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.Button shareButton;
    public final android.widget.LinearLayout shareContentLayout;
    public final android.widget.ImageView userImage;
    public final android.widget.TextView userName;
    public final android.widget.TextView validTillText;
    public final android.widget.LinearLayout videoLayout;
    public final android.widget.Button viewMoreButton;

    /**
     * The fields from here down mirror the leading constructor parameters in their order, each
     * assigned from the parameter of the same name.
     */
    @androidx.annotation.NonNull
    public final Button actionButton;
    public final ImageContainerBinding videoBinding;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ImageView thumbnailImage;
    @androidx.annotation.NonNull
    public final ImageView coverImage;
    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;
    @androidx.annotation.NonNull
    public final LinearLayout metaLayout;
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final TextView viewCountText;
    @androidx.annotation.NonNull
    public final TextView likeCountText;
    /**
     * PlayerView is the ExoPlayer2 UI view and shows nothing until a player is attached to it.
     */
    @androidx.annotation.NonNull
    public final PlayerView playerView;
    @androidx.annotation.NonNull
    public final TextView durationText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final RelativeLayout playerContainer;
    @androidx.annotation.NonNull
    public final LinearLayout tagsLayout;
    @androidx.annotation.NonNull
    public final TableLayout statsTable;
    @androidx.annotation.NonNull
    public final SimpleDraweeView avatarImage;
    @androidx.annotation.NonNull
    public final TextView authorText;
    @androidx.annotation.NonNull
    public final FontAwesomeTextView shareIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout topPanel;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView commentText;
    @androidx.annotation.NonNull
    public final RelativeLayout sidePanel;
    @androidx.annotation.NonNull
    public final RelativeLayout bottomPanel;
    /**
     * tag1Text to tag4Text take the four TextView parameters that follow tagTitle, in order.
     */
    @androidx.annotation.NonNull
    public final TextView tag1Text;
    @androidx.annotation.NonNull
    public final TextView tag2Text;
    @androidx.annotation.NonNull
    public final TextView tag3Text;
    @androidx.annotation.NonNull
    public final TextView tag4Text;
    @androidx.annotation.NonNull
    public final LinearLayout rowOne;
    @androidx.annotation.NonNull
    public final LinearLayout rowTwo;
    @androidx.annotation.NonNull
    public final TextView rankText;
    @androidx.annotation.NonNull
    public final TextView scoreText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TextView ageText;
    @androidx.annotation.NonNull
    public final TextView sourceText;
    @androidx.annotation.NonNull
    public final ImageView badgeImage;

    /**
     * Arguments are positional and many neighbours share a type, such as the four tag texts,
     * rowOne and rowTwo, or the long runs of TextViews. Callers must keep this exact order,
     * because a swap compiles but binds the wrong view to a field.
     */
    protected VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerImage
        , Button actionButton
        , ImageContainerBinding videoBinding
        , TextView titleText
        , ImageView thumbnailImage
        , ImageView coverImage
        , LinearLayout headerLayout
        , LinearLayout infoLayout
        , TextView commentLabel
        , LinearLayout commentContainer
        , LinearLayout metaLayout
        , CardView cardView
        , ImageView iconImage
        , TextView viewCountText
        , TextView likeCountText
        , PlayerView playerView
        , TextView durationText
        , TextView dateText
        , FontAwesomeTextView favoriteIcon
        , RelativeLayout playerContainer
        , TextView shareText
        , TextView viewText
        , LinearLayout tagsLayout
        , TableLayout statsTable
        , SimpleDraweeView avatarImage
        , TextView authorText
        , TextView authorLabel
        , FontAwesomeTextView shareIcon
        , RelativeLayout topPanel
        , TextView subtitleText
        , TextView commentText
        , TextView menuText
        , RelativeLayout sidePanel
        , FontAwesomeTextView starIcon
        , RelativeLayout bottomPanel
        , TextView tagTitle
        , TextView tag1Text
        , TextView tag2Text
        , TextView tag3Text
        , TextView tag4Text
        , LinearLayout rowOne
        , LinearLayout rowTwo
        , TextView rankText
        , TextView scoreText
        , TextView timeText
        , LinearLayout footerLayout
        , TextView ageText
        , TextView sourceText
        , ImageView badgeImage
    ,
            android.widget.Button callButton,
            android.widget.TextView commentCount,
            android.widget.ImageView commentIcon,
            android.widget.LinearLayout commentLayout,
            android.widget.LinearLayout conditionLayout,
            android.widget.TextView conditionText,
            android.widget.LinearLayout dateLayout,
            android.widget.Button likeButton,
            android.widget.TextView likeCount,
            android.widget.TextView likeIcon,
            android.widget.TextView likeText,
            android.widget.LinearLayout likesLayout,
            android.widget.TextView linkDescription,
            android.widget.ImageView linkImage,
            android.widget.LinearLayout linkPreviewLayout,
            android.widget.TextView linkSource,
            android.widget.TextView linkTitle,
            android.widget.TextView linkUrl,
            android.widget.LinearLayout loadingView,
            android.widget.TextView metaText,
            android.widget.TextView moreInfoText,
            android.widget.Button orderButton,
            com.facebook.drawee.view.SimpleDraweeView postImage,
            android.widget.TableLayout priceTable,
            android.widget.LinearLayout rootLayout,
            android.widget.Button shareButton,
            android.widget.LinearLayout shareContentLayout,
            android.widget.ImageView userImage,
            android.widget.TextView userName,
            android.widget.TextView validTillText,
            android.widget.LinearLayout videoLayout,
            android.widget.Button viewMoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.commentLayout = commentLayout;
        this.conditionLayout = conditionLayout;
        this.conditionText = conditionText;
        this.dateLayout = dateLayout;
        // embedLayout is assigned from the videoBinding parameter, so it and the videoBinding
        // field set further down refer to the same ImageContainerBinding. State set through either
        // field is seen through the other.
        this.embedLayout = videoBinding;
        this.likeButton = likeButton;
        this.likeCount = likeCount;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.likesLayout = likesLayout;
        this.linkDescription = linkDescription;
        this.linkImage = linkImage;
        this.linkPreviewLayout = linkPreviewLayout;
        this.linkSource = linkSource;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
        this.loadingView = loadingView;
        this.metaText = metaText;
        this.moreInfoText = moreInfoText;
        this.orderButton = orderButton;
        this.postImage = postImage;
        this.priceTable = priceTable;
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.shareContentLayout = shareContentLayout;
        this.userImage = userImage;
        this.userName = userName;
        this.validTillText = validTillText;
        this.videoLayout = videoLayout;
        this.viewMoreButton = viewMoreButton;

        this.actionButton = actionButton;
        this.videoBinding = videoBinding;
        // setContainedBinding links the included binding to this binding so the data-binding
        // runtime treats it as a child. It follows the assignment because it reads the field just
        // set.
        setContainedBinding(this.videoBinding);
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.metaLayout = metaLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.viewCountText = viewCountText;
        this.likeCountText = likeCountText;
        this.playerView = playerView;
        this.durationText = durationText;
        this.dateText = dateText;
        this.playerContainer = playerContainer;
        this.tagsLayout = tagsLayout;
        this.statsTable = statsTable;
        this.avatarImage = avatarImage;
        this.authorText = authorText;
        this.shareIcon = shareIcon;
        this.topPanel = topPanel;
        this.subtitleText = subtitleText;
        this.commentText = commentText;
        this.sidePanel = sidePanel;
        this.bottomPanel = bottomPanel;
        this.tag1Text = tag1Text;
        this.tag2Text = tag2Text;
        this.tag3Text = tag3Text;
        this.tag4Text = tag4Text;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.ageText = ageText;
        this.sourceText = sourceText;
        this.badgeImage = badgeImage;
    }

}
