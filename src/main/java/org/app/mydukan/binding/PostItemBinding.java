/*
 * Holds references to the views of a post card. These include an author header with avatar and
 * menu, caption and expandable body text, and image, photo and video media. They also include
 * like, comment, share and reply controls, price and status texts, and two included layouts. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding and
 * stores each kept view in a final field. It also registers the included image container and media
 * bindings as children, so executing this binding also runs their pending work. The class declares
 * nothing beyond these fields and its constructor.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class PostItemBinding extends ViewDataBinding {
    /**
     * These fields are assigned from the eight parameters after thumbIv, except previewContainer,
     * which takes the imageContainer argument.
     */
    public final android.widget.ImageView badgeIv;
    public final android.widget.TextView commentCountTv;
    public final android.widget.ImageView commentIv;
    public final android.widget.LinearLayout headerLl;
    public final android.widget.LinearLayout likeLl;
    public final android.widget.LinearLayout postContentLl;
    /**
     * Aliases imageContainer, so both fields refer to the same ImageContainerBinding object.
     */
    public final org.app.mydukan.binding.ImageContainerBinding previewContainer;
    public final android.widget.LinearLayout shareLl;
    public final androidx.recyclerview.widget.RecyclerView tagsRv;

  public final Button submitBtn;

  /**
   * The included image container layout, which is also exposed as previewContainer.
   */
  public final ImageContainerBinding imageContainer;

  public final TextView authorTv;

  /**
   * agreeCb, favCb and selectCb are three separate CheckBox arguments, and their checked state
   * lives in the views themselves, not in this binding.
   */
  public final CheckBox agreeCb;

  public final TextView captionTv;

  public final LinearLayout actionsLl;

  public final ImageView arrowIv;

  public final ImageView avatarIv;

  public final LinearLayout bottomLl;

  public final LinearLayout commentsLl;

  public final CardView cardCv;

  /**
   * Included layout binding of type ImageBinding, registered as a child binding in the constructor
   * just like imageContainer.
   */
  public final ImageBinding media;

  public final ImageView menuIv;

  public final TextView countTv;

  public final CheckBox favCb;

  public final TextView dateLabelTv;

  public final TextView dateTv;

  public final TextView discountTv;

  public final TextView iconTv;

  public final TextView lengthTv;

  /**
   * Exoplayer PlayerView; this binding only keeps the reference and attaches no player to it.
   */
  public final PlayerView videoPv;

  public final RecyclerView imagesRv;

  public final TextView likesTv;

  public final TextView linkTv;

  public final RelativeLayout infoRl;

  public final LinearLayout contentLl;

  public final LinearLayout footerLl;

  public final TableLayout statsTable;

  public final SimpleDraweeView photoSdv;

  public final TextView locationTv;

  public final FontAwesomeTextView shareIconTv;

  public final RelativeLayout menuRl;

  public final TextView noteTv;

  public final RelativeLayout overlayRl;

  public final RelativeLayout headerRl;

  public final TextView oldPriceTv;

  public final ExpandableTextView bodyTv;

  public final TextView priceTv;

  public final TextView ratingTv;

  public final LinearLayout replyLl;

  public final LinearLayout sideLl;

  public final TextView replyTv;

  public final TextView reportTv;

  public final TextView sharesTv;

  public final TextView statusTv;

  public final CheckBox selectCb;

  public final TextView timeTv;

  public final TextView titleTv;

  public final TextView viewsTv;

  public final ImageView thumbIv;

  /**
   * Every argument is matched by position, and many neighbours share a type, such as the TextView
   * run of dateLabelTv, dateTv, discountTv, iconTv and lengthTv. A subclass that passes views in
   * the wrong order still compiles but binds the wrong widgets. The last eight parameters follow
   * thumbIv and feed the fields declared at the top.
   */
  protected PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundIv, Button submitBtn, ImageContainerBinding imageContainer, TextView authorTv,
      LinearLayout authorLl, CheckBox agreeCb, TextView captionTv, LinearLayout actionsLl,
      ImageView arrowIv, ImageView bookmarkIv, ImageView closeIv, ImageView avatarIv,
      ImageView verifiedIv, LinearLayout badgeLl, LinearLayout buttonsLl, TextView categoryTv,
      LinearLayout captionLl, LinearLayout bottomLl, LinearLayout commentsLl, CardView cardCv,
      ImageBinding media, ImageView menuIv, TextView countTv, LinearLayout countLl, CheckBox favCb,
      TextView dateLabelTv, TextView dateTv, TextView discountTv, TextView iconTv, TextView lengthTv,
      PlayerView videoPv, RecyclerView imagesRv, TextView likesTv, TextView linkTv,
      FontAwesomeTextView likeIconTv, RelativeLayout infoRl, TextView labelTv, LinearLayout contentLl,
      LinearLayout footerLl, TableLayout statsTable, SimpleDraweeView photoSdv, TextView locationTv,
      TextView mediaTv, FontAwesomeTextView shareIconTv, RelativeLayout menuRl, TextView noteTv,
      TextView nameTv, RelativeLayout overlayRl, FontAwesomeTextView commentIconTv,
      RelativeLayout headerRl, TextView offerTv, TextView oldPriceTv, ExpandableTextView bodyTv,
      TextView priceTv, TextView ratingTv, LinearLayout replyLl, LinearLayout sideLl,
      TextView replyTv, TextView reportTv, TextView sharesTv, TextView statusTv,
      LinearLayout statusLl, LinearLayout tagsLl, CheckBox selectCb, LinearLayout timeLl,
      TextView timeTv, TextView titleTv, TextView viewsTv, ImageView thumbIv,
            android.widget.ImageView badgeIv,
            android.widget.TextView commentCountTv,
            android.widget.ImageView commentIv,
            android.widget.LinearLayout headerLl,
            android.widget.LinearLayout likeLl,
            android.widget.LinearLayout postContentLl,
            android.widget.LinearLayout shareLl,
            androidx.recyclerview.widget.RecyclerView tagsRv) {
    super(_bindingComponent, _root, _localFieldCount);
        this.badgeIv = badgeIv;
        this.commentCountTv = commentCountTv;
        this.commentIv = commentIv;
        this.headerLl = headerLl;
        this.likeLl = likeLl;
        this.postContentLl = postContentLl;
        // This is the same object as imageContainer, so setContainedBinding below is called once
        // for that included binding, not twice.
        this.previewContainer = imageContainer;
        this.shareLl = shareLl;
        this.tagsRv = tagsRv;

    this.submitBtn = submitBtn;
    this.imageContainer = imageContainer;
    // The registration reads the field, so it must come after the assignment. From then on, a
    // contained binding has its pending bindings executed whenever this binding executes.
    setContainedBinding(this.imageContainer);
    this.authorTv = authorTv;
    this.agreeCb = agreeCb;
    this.captionTv = captionTv;
    this.actionsLl = actionsLl;
    this.arrowIv = arrowIv;
    this.avatarIv = avatarIv;
    this.bottomLl = bottomLl;
    this.commentsLl = commentsLl;
    this.cardCv = cardCv;
    this.media = media;
    // Second child registration, for the media layout, with the same ordering requirement as the
    // image container.
    setContainedBinding(this.media);
    this.menuIv = menuIv;
    this.countTv = countTv;
    this.favCb = favCb;
    this.dateLabelTv = dateLabelTv;
    this.dateTv = dateTv;
    this.discountTv = discountTv;
    this.iconTv = iconTv;
    this.lengthTv = lengthTv;
    this.videoPv = videoPv;
    this.imagesRv = imagesRv;
    this.likesTv = likesTv;
    this.linkTv = linkTv;
    this.infoRl = infoRl;
    this.contentLl = contentLl;
    this.footerLl = footerLl;
    this.statsTable = statsTable;
    this.photoSdv = photoSdv;
    this.locationTv = locationTv;
    this.shareIconTv = shareIconTv;
    this.menuRl = menuRl;
    this.noteTv = noteTv;
    this.overlayRl = overlayRl;
    this.headerRl = headerRl;
    this.oldPriceTv = oldPriceTv;
    this.bodyTv = bodyTv;
    this.priceTv = priceTv;
    this.ratingTv = ratingTv;
    this.replyLl = replyLl;
    this.sideLl = sideLl;
    this.replyTv = replyTv;
    this.reportTv = reportTv;
    this.sharesTv = sharesTv;
    this.statusTv = statusTv;
    this.selectCb = selectCb;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.viewsTv = viewsTv;
    this.thumbIv = thumbIv;
  }
}
