package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Title, icon, subtitle and nested list of one row; all are set once in the constructor.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconView;

  public final TextView subtitleText;

  public final RecyclerView itemList;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, TextView subtitleText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
  }
}
