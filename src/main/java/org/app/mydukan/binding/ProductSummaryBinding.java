/*
 * Exposes a product summary layout's views as public final fields. A subclass hands all views to
 * the protected constructor. That constructor first gives ViewDataBinding the binding component,
 * root and local field count, then copies views into the fields whose names match their
 * parameters.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

  /**
   * Declared as a RelativeLayout, so it takes cancelLayout2, the only RelativeLayout among the
   * three parameters named after cancelLayout. The other two are LinearLayouts and could not be
   * assigned to it.
   */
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
   * Many parameters share the types TextView, ImageView and LinearLayout, so the compiler cannot
   * catch two of them passed in swapped slots. A subclass must keep the order the parameter names
   * give.
   */
  protected ProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailLayout, LinearLayout headerLayout, RelativeLayout contentLayout,
      TextView titleText, LinearLayout cancelLayout, TextView subtitleText, LinearLayout listHeader1,
      TextView priceText, TextView countText, LinearLayout cancelLayout1,
      RecyclerView itemsList, TableLayout color, RelativeLayout footerLayout, TextView footerText,
      TextView radioValue, TextView radioLabel, RelativeLayout actionLayout, RelativeLayout cancelLayout2,
      ImageView iconImage, TextView labelText, LinearLayout badgeLayout, ImageView badgeIcon,
      TextView badgeText, ImageView arrowImage, TextView arrowText, ImageView checkImage,
      TextView checkText, RelativeLayout statusLayout, ImageView statusImage, LinearLayout bottomLayout,
      TextView bottomText, LinearLayout sideLayout, ImageView sideImage, LinearLayout extraLayout) {
    // Runs before any field is set, as a super call must in Java, so ViewDataBinding already holds
    // the root when the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.itemsList = itemsList;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.actionLayout = actionLayout;
    this.cancelLayout = cancelLayout2;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.badgeLayout = badgeLayout;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.arrowImage = arrowImage;
    this.arrowText = arrowText;
    this.checkImage = checkImage;
    this.checkText = checkText;
    this.statusLayout = statusLayout;
    this.statusImage = statusImage;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.sideLayout = sideLayout;
    this.sideImage = sideImage;
    this.extraLayout = extraLayout;
  }
}
