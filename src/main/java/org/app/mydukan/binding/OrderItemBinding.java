/*
 * Base binding for an order item layout. Its protected constructor accepts that layout's text
 * views, image views, layouts and separator views. It passes only the binding component, root view
 * and local field count to ViewDataBinding, and the class declares no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding extends ViewDataBinding {
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView account_remark, RelativeLayout accountLayout, AppCompatImageView loginFb,
      AppCompatTextView camepaignTitle, AppCompatTextView paymentTitle, AppCompatTextView accountLayout1,
      RelativeLayout accountLayout2, AppCompatImageView cameraImage, View swipeScreen, AppCompatImageView loginFb1,
      AppCompatImageView loginIg, AppCompatTextView taxes, AppCompatImageView phone, AppCompatTextView gstin,
      LinearLayout linearLayout, AppCompatTextView chat, AppCompatTextView faq,
      AppCompatTextView accountLayout3, AppCompatTextView accountLayout4, AppCompatTextView txtQuantity,
      View sparator) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
