/*
 * Base binding class with no view fields. Its constructor accepts a progress bar and a list but
 * forwards only the binding component, root and field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressBinding extends ViewDataBinding {
  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView listRv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
