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
   * The field names do not follow the parameter names, and many parameters share TextView or
   * LinearLayout. Callers must keep this exact order.
   */
  protected ServiceListBinding(Object component, View rootView, int count, RelativeLayout priceDescriptionImpl, LinearLayout linkImpl, TextView container_21Impl, TextView descriptionImpl, TextView extraImpl, View header_46Impl, TextView iconImpl, LinearLayout valueImpl, ImageView imageImpl, TextView imageImpl_2, LinearLayout layoutImpl, TextView rootLayoutImpl, TextView rowHeaderImpl, LinearLayout cDescriptionImpl, TextView clip_47Impl, TextView priceImpl, TextView statusImpl, LinearLayout subtitleImpl, TextView textContentImpl, LinearLayout root_24Impl, TextView root_25Impl, TextView root_45Impl, LinearLayout root_48Impl, GridView container_47Impl, ImageView header_30Impl, ImageView badgeImpl, TextView labelImpl, TextView textImpl, TextView textContent_24Impl_2, TextView extraImpl_2Impl) {
    super(component, rootView, count);

    this.titleText = container_21Impl;
    // This root is a RelativeLayout taken from priceDescriptionImpl. It is separate from the
    // rootView handed to ViewDataBinding.
    this.root = priceDescriptionImpl;
    this.container = linkImpl;

    this.captionText = iconImpl;
    this.extraText = extraImpl;
    this.actions = subtitleImpl;

    this.labelText = labelImpl;
    this.badgeText = imageImpl_2;
    // The priceText field comes from rootLayoutImpl, not priceImpl.
    this.priceText = rootLayoutImpl;
    this.details = cDescriptionImpl;
    this.statusText = statusImpl;
    // The valueText field takes textContent_24Impl_2, while hintText takes textContentImpl. The
    // two names are close and easy to swap.
    this.valueText = textContent_24Impl_2;
    this.hintText = textContentImpl;
    this.buttons = layoutImpl;
    this.countText = textImpl;
    this.subtitleText = clip_47Impl;

    this.header = root_24Impl;
    this.iconView = imageImpl;
    this.descriptionText = root_25Impl;
    this.grid = container_47Impl;
    this.badgeIcon = badgeImpl;

  }
}
