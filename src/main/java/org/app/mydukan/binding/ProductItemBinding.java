/*
 * Abstract base for a product list row binding. A subclass passes thirty views in the
 * constructor's alphabetical parameter order. Six of them, secondaryName, modelImage, modelName,
 * listItem, priceLayout and dpPrice, become public final fields for callers to read.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final android.widget.TextView secondaryName;
    public final android.widget.ImageView modelImage;
    public final android.widget.TextView modelName;
    public final android.widget.LinearLayout listItem;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.TextView dpPrice;

    /**
     * Most parameters share a few widget types, so a subclass that passes views out of order can
     * still compile while storing the wrong view in a field.
     */
    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout compareRl,
            android.widget.LinearLayout dpLl,
            android.widget.TextView dpPrice,
            android.widget.TextView dpText,
            android.widget.TextView dropDate,
            android.view.View greyLine,
            android.widget.TextView infoText,
            android.widget.LinearLayout listItem,
            android.widget.ImageView modelImage,
            android.widget.TextView modelName,
            android.widget.LinearLayout mopLl,
            android.widget.TextView mopPrice,
            android.widget.TextView mopText,
            android.widget.LinearLayout nlcLl,
            android.widget.TextView nlcPrice,
            android.widget.TextView nlcText,
            android.widget.TextView offerPrice,
            android.widget.LinearLayout offerPriceLayout,
            android.widget.TextView offerText,
            android.widget.LinearLayout priceDropLayout,
            android.widget.TextView priceDropRate,
            android.widget.TextView priceDropText,
            android.widget.LinearLayout priceLayout,
            android.widget.GridView productDetails,
            android.widget.ImageView productFav,
            android.widget.ImageView productVideo,
            android.widget.TextView rupeeSymbol,
            android.widget.TextView secondaryName,
            android.widget.TextView tvProductParam,
            android.widget.TextView viewMoreOffers) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field and parameter names match one to one here, so each field holds the view passed
        // under its own name.
        this.secondaryName = secondaryName;
        this.modelImage = modelImage;
        this.modelName = modelName;
        this.listItem = listItem;
        this.priceLayout = priceLayout;
        this.dpPrice = dpPrice;
    }
}
