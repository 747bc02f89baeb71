/*
 * Base binding class holding a title text view and a value text view as final fields. They are
 * assigned in the constructor after ViewDataBinding receives the binding component, root and field
 * count.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView titleTv;

  public final TextView valueTv;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }
}
