/*
 * Base binding class holding a list view and an image view as final fields. They are set in the
 * constructor after the binding component, root and field count are passed to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBinding extends ViewDataBinding {
  public final RecyclerView listRv;

  public final ImageView imageIv;

  protected RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv, ImageView imageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.imageIv = imageIv;
  }
}
