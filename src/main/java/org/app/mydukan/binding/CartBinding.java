/*
 * Base binding for a cart layout. Its constructor passes the component, root view and count to
 * ViewDataBinding and keeps none of its fourteen view arguments in fields of this class.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartBinding extends ViewDataBinding {

  /**
   * Several view parameters share AppCompatTextView or LinearLayout, so a misplaced argument still
   * compiles.
   */
  protected CartBinding(Object component, View rootView, int count, AppCompatTextView chatImpl, AppCompatTextView clockImpl, AppCompatTextView currencyCodeImpl, RecyclerView currencyCode_3Impl, AppCompatTextView imgImpl, LinearLayout hintImpl, LinearLayout bottomImpl, View leadCommentImpl, AppCompatTextView layoutImpl, AppCompatEditText loadImpl, AppCompatTextView mediaContainerImpl, AppCompatTextView messageImpl, View itemRowImpl, AppCompatTextView mobileImpl) {
    super(component, rootView, count);

  }
}
