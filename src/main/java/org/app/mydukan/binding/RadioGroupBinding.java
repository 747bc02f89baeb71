/*
 * Base binding class that keeps only the container layout, as historyRl. The seven radio buttons
 * given to its constructor are not stored as fields, so reaching them goes through historyRl or
 * the root view.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public final LinearLayout historyRl;

  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout historyRl, RadioButton firstRb, RadioButton secondRb, RadioButton thirdRb,
      RadioButton fourthRb, RadioButton fifthRb, RadioButton sixthRb, RadioButton seventhRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRl = historyRl;
  }
}
