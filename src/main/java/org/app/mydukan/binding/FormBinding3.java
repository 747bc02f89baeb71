/*
 * Base binding class that stores no view fields. Its constructor passes only the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding3 extends ViewDataBinding {
  protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formLl, EditText nameEt, TextView nameLabelTv, EditText valueEt,
      TextView valueLabelTv, TextView cancelTv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
