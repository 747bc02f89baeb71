/*
 * Holds four views of an add-stock model row. The constructor passes the binding component, root
 * and field count to ViewDataBinding, then stores each view argument in the public final field of
 * the same name, so callers read the views directly.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AddStockModelBinding extends ViewDataBinding {
    public final android.widget.LinearLayout itemContainer;
    public final android.widget.TextView productName;

  public final AppCompatTextView brandName;

  public final LinearLayout linearLayout;

  protected AddStockModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView brandName,
      LinearLayout linearLayout,
            android.widget.LinearLayout itemContainer,
            android.widget.TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.productName = productName;

    this.brandName = brandName;
    this.linearLayout = linearLayout;
  }
}
