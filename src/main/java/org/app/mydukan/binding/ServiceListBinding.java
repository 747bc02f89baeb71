/*
 * Holds final references to twenty-one views of a service list layout. The protected constructor
 * passes the first three arguments to ViewDataBinding and sets each field from the parameter with
 * the same name. Nine of the thirty view parameters, all of them ending in Impl, go to no field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ServiceListBinding extends ViewDataBinding {

  public final TextView titleText;
  public final RelativeLayout root;
  public final LinearLayout container;
  public final TextView captionText;
  public final TextView extraText;
  public final LinearLayout actions;

  public final TextView labelText;
  public final TextView badgeText;
  public final TextView priceText;
  public final LinearLayout details;
  public final TextView statusText;
  public final TextView valueText;
  public final TextView hintText;
  public final LinearLayout buttons;
  public final TextView countText;
  public final TextView subtitleText;

  public final LinearLayout header;
  public final ImageView iconView;
  public final TextView descriptionText;
  public final GridView grid;
  public final ImageView badgeIcon;

  /**
   * Many parameters share TextView or LinearLayout, so callers must keep this exact order.
   */
  protected ServiceListBinding(Object component, View rootView, int count, RelativeLayout root, LinearLayout container, TextView titleText, TextView descriptionImpl, TextView extraText, View header_46Impl, TextView captionText, LinearLayout valueImpl, ImageView iconView, TextView badgeText, LinearLayout buttons, TextView priceText, TextView rowHeaderImpl, LinearLayout details, TextView subtitleText, TextView priceImpl, TextView statusText, LinearLayout actions, TextView hintText, LinearLayout header, TextView descriptionText, TextView root_45Impl, LinearLayout root_48Impl, GridView grid, ImageView header_30Impl, ImageView badgeIcon, TextView labelText, TextView countText, TextView valueText, TextView extraImpl_2Impl) {
    super(component, rootView, count);

    this.titleText = titleText;
    // This root is a RelativeLayout parameter. It is separate from the
    // rootView handed to ViewDataBinding.
    this.root = root;
    this.container = container;

    // The assignments are grouped differently from the parameter list. Each final field is set
    // exactly once, so their order here has no effect.
    this.captionText = captionText;
    this.extraText = extraText;
    this.actions = actions;

    this.labelText = labelText;
    this.badgeText = badgeText;
    // priceText is the twelfth view parameter. priceImpl, the sixteenth, is not stored.
    this.priceText = priceText;
    this.details = details;
    this.statusText = statusText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.buttons = buttons;
    this.countText = countText;
    this.subtitleText = subtitleText;

    // header is the twentieth view parameter, a LinearLayout. header_46Impl and header_30Impl are
    // not stored.
    this.header = header;
    this.iconView = iconView;
    // Takes descriptionText, the twenty-first view parameter, and not descriptionImpl, the fourth,
    // which is a separate TextView.
    this.descriptionText = descriptionText;
    this.grid = grid;
    this.badgeIcon = badgeIcon;

  }
}
