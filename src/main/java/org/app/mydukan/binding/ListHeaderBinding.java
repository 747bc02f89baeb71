/*
 * Base binding for a list header layout that declares no view fields. Construction only passes the
 * binding component, root view and local field count on to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView card, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
