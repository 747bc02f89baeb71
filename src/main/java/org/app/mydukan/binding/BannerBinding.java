/*
 * Keeps final references to the title, subtitle, container and image views of a bound layout, so
 * callers reach them without view lookups. The protected constructor passes the component, root
 * view and count to ViewDataBinding and stores four of the five views it receives.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding extends ViewDataBinding {

  final public TextView titleText;
  final public TextView subtitleText;
  final public RelativeLayout container;
  final public ImageView image;

  /**
   * The parameter order is containerImpl, title, subtitle, container, image, and containerImpl
   * goes to no field.
   */
  protected BannerBinding(Object component,
                             View rootView ,
                             int count  ,
                             RelativeLayout containerImpl,
                             TextView titleTextView ,
                             TextView subtitleTextView  ,
                             RelativeLayout container ,
                             ImageView image
  ){
    super(component , rootView , count);

    //param init
    this.titleText = titleTextView;
    this.subtitleText = subtitleTextView;
    // The container is the second RelativeLayout, not containerImpl. Both have the
    // same type, so swapping them compiles silently.
    this.container = container;
    this.image = image;

  }

}
