/*
 * Holds the views of a profile detail layout: cover and avatar images, badge and verified icons,
 * an edit icon, the name text, header and details sections, and seven numbered text lines. It also
 * holds three extra views, two relative layouts and a thumbnail. The constructor forwards the
 * binding component, root and field count to ViewDataBinding and stores the views in final fields.
 * No included layouts are registered.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    /**
     * These are set from the three trailing constructor parameters and assigned before the other
     * fields.
     */
    public final android.widget.RelativeLayout firstRl;
    public final android.widget.RelativeLayout secondRl;
    public final android.widget.ImageView thumbIv;

  public final ImageView coverIv;

  public final ImageView avatarIv;

  public final AppCompatImageView badgeIv;

  public final ImageView editIv;

  public final TextView nameTv;

  public final AppCompatImageView verifiedIv;

  public final RelativeLayout headerRl;

  public final RelativeLayout detailsRl;

  /**
   * line1Tv through line7Tv are seven TextView arguments passed back to back, so their order in a
   * subclass call decides which text lands in which field.
   */
  public final TextView line1Tv;

  public final TextView line2Tv;

  public final TextView line3Tv;

  public final TextView line4Tv;

  public final TextView line5Tv;

  public final TextView line6Tv;

  public final TextView line7Tv;

  protected ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverIv, ImageView avatarIv, AppCompatImageView badgeIv, ImageView editIv,
      TextView labelTv, TextView nameTv, LinearLayout infoLl, AppCompatImageView verifiedIv,
      RelativeLayout headerRl, RelativeLayout detailsRl, RelativeLayout contactRl,
      RelativeLayout addressRl, TextView line1Tv, TextView line2Tv, TextView line3Tv,
      TextView line4Tv, TextView line5Tv, TextView line6Tv, TextView line7Tv,
            android.widget.RelativeLayout firstRl,
            android.widget.RelativeLayout secondRl,
            android.widget.ImageView thumbIv) {
    super(_bindingComponent, _root, _localFieldCount);
        this.firstRl = firstRl;
        this.secondRl = secondRl;
        this.thumbIv = thumbIv;

    this.coverIv = coverIv;
    this.avatarIv = avatarIv;
    this.badgeIv = badgeIv;
    this.editIv = editIv;
    this.nameTv = nameTv;
    this.verifiedIv = verifiedIv;
    this.headerRl = headerRl;
    this.detailsRl = detailsRl;
    this.line1Tv = line1Tv;
    this.line2Tv = line2Tv;
    this.line3Tv = line3Tv;
    this.line4Tv = line4Tv;
    this.line5Tv = line5Tv;
    this.line6Tv = line6Tv;
    this.line7Tv = line7Tv;
  }
}
