/*
 * Abstract binding that exposes a layout's divider view, content container and caption text as
 * public final fields; a generated subclass supplies them, and ViewDataBinding keeps the root and
 * observed-field count.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  public final View dividerView;

  public final LinearLayout contentLayout;

  public final AppCompatTextView captionText;

  protected DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LinearLayout contentLayout, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.captionText = captionText;
  }
}
