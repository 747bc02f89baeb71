/*
 * Abstract binding that exposes eight views of a layout, including a nested RecyclerView and a
 * dropdown icon, as public final fields. A generated subclass passes them in; the constructor
 * hands the root and observed-field count to ViewDataBinding and then copies each view argument
 * into its matching field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final android.widget.TextView brandName;
    public final android.view.View divider;
    /**
     * The four fully qualified fields come last in the constructor's parameter list, so a subclass
     * must pass them after itemList, in this order.
     */
    public final android.widget.ImageView dropdownIcon;
    public final android.widget.LinearLayout modelListLayout;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView subtitleText;

  public final RecyclerView itemList;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, TextView subtitleText, RecyclerView itemList,
            android.widget.TextView brandName,
            android.view.View divider,
            android.widget.ImageView dropdownIcon,
            android.widget.LinearLayout modelListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.divider = divider;
        this.dropdownIcon = dropdownIcon;
        this.modelListLayout = modelListLayout;

    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
  }
}
