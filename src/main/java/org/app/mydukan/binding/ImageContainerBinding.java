/*
 * Exposes the views of a media container: a recycler view, a frame layout and a linear layout.
 * Each of the last two can be reached under two field names.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageContainerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.FrameLayout embedContainer;

  public final FrameLayout mediaFl;

  public final LinearLayout innerLl;

  protected ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageSdv, ImageView playIv, FrameLayout mediaFl, LinearLayout innerLl,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
        // contentLayout and innerLl hold the same view object, and so do embedContainer and
        // mediaFl. A change made through one name therefore shows through the other.
        this.contentLayout = innerLl;
        this.recyclerView = recyclerView;
        this.embedContainer = mediaFl;

    this.mediaFl = mediaFl;
    this.innerLl = innerLl;
  }
}
