package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a card row. Its seven final fields are fixed once the constructor returns.
 */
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

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountLayout, TextView orderText, TextView accountName, TextView month,
      LinearLayout accountLayout1, LinearLayout orderLinear, ImageView edit, RelativeLayout accountLayout2,
      ImageView image,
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

    // Fields follow position, not names: itemTitle takes orderText and itemPrice takes month.
    this.itemLayout = accountLayout;
    this.itemTitle = orderText;
    this.itemSubtitle = accountName;
    this.itemPrice = month;
    this.itemInfoLayout = orderLinear;
    this.itemActionLayout = accountLayout2;
    this.itemImage = image;
  }
}
