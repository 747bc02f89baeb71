/*
 * Abstract binding that exposes an ImageView and a ListView as public final fields, each set once
 * in the constructor after the base ViewDataBinding is initialised.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCreatePriceBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ListView listView;

  protected BaseCreatePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listView = listView;
  }
}
