/*
 * Abstract binding that exposes a layout's icon and four text labels as public final fields; a
 * generated subclass passes the mapped views, including a header row layout, and ViewDataBinding
 * takes the root and observed-field count.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatsItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  protected StatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerRowLayout, AppCompatImageView iconView, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour) {
    // Must precede the assignments; each field is set exactly once, and a null view argument
    // leaves a null field.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
