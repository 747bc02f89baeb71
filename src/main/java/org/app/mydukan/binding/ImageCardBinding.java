/*
 * Abstract data-binding base for an image card row that keeps an icon, a title text, a container
 * layout and an optional arrow image in public fields set by the constructor.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  // Views
    @Nullable
    public final ImageView arrowImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull public final TextView titleText;
    @NonNull
    public final RelativeLayout container;

    /**
     * The fourth argument, imageView, becomes arrowImage and imageCard becomes container, so
     * argument order differs from field declaration order.
     */
    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,

        @NonNull ImageView icon,
                               @NonNull TextView title, @NonNull RelativeLayout imageCard, @NonNull ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = icon;
        this.titleText = title;
        this.container = imageCard;
        this.arrowImage = imageView;
    }

}
