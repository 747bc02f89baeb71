package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {

  public final RelativeLayout container;
  public final ImageView badge;
  public final ImageView image;
  public final ImageView icon;
  public final TextView price;
  public final TextView subtitle;
  public final TextView title;
  public final TextView status;

  /**
   * Field names do not follow parameter names. For example, price comes from titleTextView and
   * title comes from headline, so callers must follow the order here.
   */
  protected ItemSummaryBinding2(Object component, View root, int count, RelativeLayout container, ImageView imageView, ImageView imageText, TextView headline, TextView titleTextView, TextView subtitleTextView, ImageView bannerImpl, TextView imageImpl) {
    super(component, root, count);
    this.container = container;
    this.badge = bannerImpl;
    this.image = imageView;
    this.icon = imageText;
    this.price = titleTextView;
    this.subtitle = subtitleTextView;
    this.title = headline;
    this.status = imageImpl;

  }
}
