/*
 * Abstract binding that receives a layout's back icon, top bar, root and two text views, hands the
 * binding bookkeeping to ViewDataBinding, and exposes the RelativeLayout root as a public final
 * field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, View topBar, RelativeLayout rootLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
