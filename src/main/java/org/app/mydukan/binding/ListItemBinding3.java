/*
 * Base binding class that keeps no views. Its constructor takes title, subtitle, list, header,
 * footer and summary views but passes only the binding component, root view and local field count
 * to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding3 extends ViewDataBinding {
  protected ListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView subtitleTv, TextView emptyTv, TextView imageTv,
      RecyclerView listRv, TextView footerTv, LinearLayout headerLl, RelativeLayout headerRl,
      LinearLayout contentLl, LinearLayout footerLl, TextView dateTv, TextView noteTv,
      TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
