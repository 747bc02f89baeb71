/*
 * Base binding class with no view fields. Its constructor accepts the header, list, contact,
 * address and footer views of its layout but forwards only the binding component, root view and
 * local field count to ViewDataBinding, so none of those views can be reached through this type.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class ListFooterBinding3 extends ViewDataBinding {
  protected ListFooterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView imageTv, LinearLayout headerLl, LinearLayout contentLl,
      RecyclerView listRv, TextView titleTv, LinearLayout callLl, FontAwesomeTextView callIv,
      TextView priceTv, TextView qtyTv, TextView dateTv, TextView totalTv, LinearLayout mailLl,
      FontAwesomeTextView mailIv, TextView addressTv, TextView cityTv, TextView stateTv,
      TextView pinTv, TextView phoneTv, TextView emailTv, LinearLayout shareLl,
      FontAwesomeTextView shareIv, LinearLayout footerLl, TextView noteTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
