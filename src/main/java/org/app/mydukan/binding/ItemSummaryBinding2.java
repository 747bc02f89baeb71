/*
 * Holds final references to a container, three images and four text views of an item summary
 * layout. They are assigned in the protected constructor once ViewDataBinding is set up.
 */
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
   * Callers must follow the parameter order here.
   */
  protected ItemSummaryBinding2(Object component, View root, int count, RelativeLayout container, ImageView image, ImageView icon, TextView title, TextView price, TextView subtitle, ImageView badge, TextView status) {
    super(component, root, count);
    // Each field takes the parameter with the same name, but the parameter order differs from the
    // field order. For example, badge is the seventh view parameter yet the second field. Since
    // image, icon and badge are all ImageView, swapping them still compiles.
    this.container = container;
    this.badge = badge;
    this.image = image;
    this.icon = icon;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
    this.status = status;

  }
}
