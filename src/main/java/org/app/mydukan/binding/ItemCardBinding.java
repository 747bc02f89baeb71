/*
 * Abstract binding that gives callers typed, final references to a layout's icon, CardView and two
 * text views; a generated subclass passes them in after ViewDataBinding records the root and
 * observed-field count.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final ImageView iconView;

  /**
   * Typed as the androidx CardView, so card-specific calls such as setting elevation or corner
   * radius need no cast.
   */
  public final CardView cardView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout imageContainer, CardView cardView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
