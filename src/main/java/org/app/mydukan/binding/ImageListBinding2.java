/*
 * Base for a photo list layout binding that keeps two views as public final fields: the product
 * argument becomes photoImage and the image RecyclerView becomes photoList. The superclass
 * receives the binding component, root and local field count first.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {
  public final ImageView photoImage;

  public final RecyclerView photoList;

  protected ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView product, RelativeLayout codRoot, TextView productName, RecyclerView cardImagesRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = product;
    this.photoList = cardImagesRecyclerview;
  }
}
