package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding whose view references are handed in by a subclass constructor. The fields are
 * final, so each reference is fixed once construction finishes.
 */
public abstract class ProductSummaryBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView countText;

  public final RecyclerView itemsList;

  public final RelativeLayout footerLayout;

  public final TextView footerText;

  public final RelativeLayout actionLayout;

  public final RelativeLayout cancelLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  public final LinearLayout badgeLayout;

  public final ImageView badgeIcon;

  public final TextView badgeText;

  public final ImageView arrowImage;

  public final TextView arrowText;

  public final ImageView checkImage;

  public final TextView checkText;

  public final RelativeLayout statusLayout;

  public final ImageView statusImage;

  public final LinearLayout bottomLayout;

  public final TextView bottomText;

  public final LinearLayout sideLayout;

  public final ImageView sideImage;

  public final LinearLayout extraLayout;

  /**
   * Subclasses pass views by position, so these types and this order must be kept. Swapping two
   * same-typed views still compiles but binds the wrong widget.
   */
  protected ProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailLayout, LinearLayout listHeader, RelativeLayout detailLayout1,
      TextView detailTitle, LinearLayout cancelLayout, TextView detailSubtitle, LinearLayout listHeader1,
      TextView detailPrice, TextView detailSubtitle1, LinearLayout cancelLayout1,
      RecyclerView recyclerView, TableLayout color, RelativeLayout actionLayout, TextView totalQty,
      TextView radioValue, TextView radioLabel, RelativeLayout actionLayout1, RelativeLayout cancelLayout2,
      ImageView cancel, TextView cancelText, LinearLayout listHeader2, ImageView listHeader3,
      TextView listHeader4, ImageView buyNow, TextView listHeader5, ImageView viewImage,
      TextView cartLabel, RelativeLayout listHeader6, ImageView listHeader7, LinearLayout listHeader8,
      TextView listHeader9, LinearLayout listHeader10, ImageView listHeader11, LinearLayout listHeader12) {
    // Runs before any field below is set, so anything reached from the super constructor sees
    // every field still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = listHeader;
    this.contentLayout = detailLayout1;
    this.titleText = detailTitle;
    this.subtitleText = detailSubtitle;
    this.priceText = detailPrice;
    this.countText = detailSubtitle1;
    this.itemsList = recyclerView;
    // Fields are matched by position, not by parameter name. For example, footerLayout takes
    // actionLayout and actionLayout takes actionLayout1.
    this.footerLayout = actionLayout;
    this.footerText = totalQty;
    this.actionLayout = actionLayout1;
    this.cancelLayout = cancelLayout2;
    this.iconImage = cancel;
    this.labelText = cancelText;
    this.badgeLayout = listHeader2;
    this.badgeIcon = listHeader3;
    this.badgeText = listHeader4;
    this.arrowImage = buyNow;
    this.arrowText = listHeader5;
    this.checkImage = viewImage;
    this.checkText = cartLabel;
    this.statusLayout = listHeader6;
    this.statusImage = listHeader7;
    this.bottomLayout = listHeader8;
    this.bottomText = listHeader9;
    this.sideLayout = listHeader10;
    this.sideImage = listHeader11;
    this.extraLayout = listHeader12;
  }
}
