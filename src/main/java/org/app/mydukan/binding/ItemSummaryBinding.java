/*
 * Abstract binding for a ConstraintLayout-rooted layout: the protected constructor receives ten
 * views from a generated subclass, passes the root and observed-field count to ViewDataBinding,
 * and stores the views callers read as public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  /**
   * The ConstraintLayout root as a field of its own, so callers can set listeners or visibility on
   * the whole layout at once.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView valueText;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView labelText;

  public final AppCompatTextView footerText;

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView priceText, ConstraintLayout rootLayout,
      AppCompatImageView checkBox, AppCompatTextView valueText, AppCompatImageView arrowIcon,
      AppCompatTextView labelText, AppCompatTextView titleFour, AppCompatTextView footerText,
      AppCompatTextView priceFour) {
    // Runs before any field assignment, as Java requires; each field is written once and stays
    // null if its argument was null.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.labelText = labelText;
    this.footerText = footerText;
  }
}
