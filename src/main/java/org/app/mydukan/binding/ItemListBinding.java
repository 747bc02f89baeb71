/*
 * Abstract binding exposing a layout's title text and RecyclerView as public final fields; the
 * list shows nothing until its owner sets an adapter and layout manager.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final RecyclerView itemList;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemList = itemList;
  }
}
