/*
 * Holds typed, final references to the views of a card-style list item so callers can reach them
 * without looking them up. A subclass supplies those views through the protected constructor. That
 * constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in its public field. Fields are set once and cannot be
 * replaced afterwards.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.TextView modelName;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.ImageView selectedIcon;
    public final android.widget.LinearLayout selectionLayout;
    public final android.widget.ImageView unselectedIcon;

  public final RelativeLayout itemLayout;

  public final TextView itemTitle;

  public final TextView itemSubtitle;

  public final TextView itemPrice;

  public final LinearLayout itemInfoLayout;

  public final RelativeLayout itemActionLayout;

  public final ImageView itemImage;

  /**
   * Views are matched to fields by parameter name, not by position: the six selection and detail
   * views come last in the list yet are stored first. The types alone do not catch two TextViews
   * or two LinearLayouts passed in swapped slots.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, TextView itemTitle, TextView itemSubtitle, TextView itemPrice,
      LinearLayout accountLayout1, LinearLayout itemInfoLayout, ImageView edit, RelativeLayout itemActionLayout,
      ImageView itemImage,
            android.widget.LinearLayout detailsLayout,
            android.widget.TextView modelName,
            android.widget.LinearLayout priceLayout,
            android.widget.ImageView selectedIcon,
            android.widget.LinearLayout selectionLayout,
            android.widget.ImageView unselectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
        this.detailsLayout = detailsLayout;
        this.modelName = modelName;
        this.priceLayout = priceLayout;
        this.selectedIcon = selectedIcon;
        this.selectionLayout = selectionLayout;
        this.unselectedIcon = unselectedIcon;

    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
    this.itemSubtitle = itemSubtitle;
    this.itemPrice = itemPrice;
    this.itemInfoLayout = itemInfoLayout;
    this.itemActionLayout = itemActionLayout;
    this.itemImage = itemImage;
  }
}
