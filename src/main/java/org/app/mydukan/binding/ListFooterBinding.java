/*
 * Base binding for a list footer layout. Its protected constructor forwards the binding component,
 * root view and local field count to ViewDataBinding and declares no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {
  protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView card) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
