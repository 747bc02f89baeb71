/*
 * Abstract data-binding base for a details panel. The constructor receives a root layout, title
 * and subtitle texts, thumbnail and icon images, a footer layout, price, quantity, sku, date and
 * category texts and a close image, and stores eleven of them in public final fields for direct
 * access.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
    // Views
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView thumbImage;
    @NonNull public final ImageView iconImage;
    @Nullable
    public final LinearLayout detailsLayout;
    @NonNull public final TextView priceText;
    @NonNull public final TextView quantityText;
    @NonNull public final TextView stockText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView statusText;
    @NonNull public final ImageView closeImage;

    protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RelativeLayout detailsRoot,
                             @NonNull TextView title, @NonNull TextView subtitle,
                             @NonNull ImageView thumbImage, @NonNull ImageView iconImage,
                             @NonNull LinearLayout detailsFooter,
                             @NonNull TextView priceText, @NonNull TextView quantityText,
                             @NonNull TextView skuText, @NonNull TextView dateText, @NonNull TextView categoryText,
                             @NonNull ImageView closeImage) {
        // ViewDataBinding records the root view and allocates one observer slot per local field
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.detailsLayout = detailsFooter;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.stockText = skuText;
        this.dateText = dateText;
        this.statusText = categoryText;
        this.closeImage = closeImage;
    }

}
