/*
 * Abstract typed holder for a product card. A subclass passes 17 @NonNull views followed by six
 * unannotated TextViews, and the constructor stores 17 of them in public final fields for screen
 * code to fill. The six trailing views (brand, model, price, rating, stock and subtitle) keep
 * their names. The image, container, card, title, list and tv4 to tv9 come from the first group.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding extends ViewDataBinding {
    public final android.widget.TextView brandText;
    public final android.widget.TextView modelText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView ratingText;
    public final android.widget.TextView stockText;
    public final android.widget.TextView subtitle;

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Each of tv4 to tv9 takes the argument of the same name. For example, tv4 receives the
     * twelfth view argument.
     */
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tv6;
    @NonNull
    public final android.widget.TextView tv7;
    @NonNull
    public final android.widget.TextView tv8;
    @NonNull
    public final android.widget.TextView tv9;

    /**
     * The parameter order is fixed. Swapping two arguments of the same type, such as tv5 and tv6,
     * still compiles but exchanges the fields.
     */
    protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.ImageView image
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout container
        , @NonNull androidx.cardview.widget.CardView card
        , @NonNull android.widget.ImageView iv1
        , @NonNull android.widget.ImageView iv2
        , @NonNull android.widget.ImageView iv3
        , @NonNull androidx.appcompat.widget.AppCompatTextView title
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull android.widget.TextView tv1
        , @NonNull android.widget.TextView tv2
        , @NonNull android.widget.TextView tv3
        , @NonNull android.widget.TextView tv4
        , @NonNull android.widget.TextView tv5
        , @NonNull android.widget.TextView tv6
        , @NonNull android.widget.TextView tv7
        , @NonNull android.widget.TextView tv8
        , @NonNull android.widget.TextView tv9
    ,
            android.widget.TextView brandText,
            android.widget.TextView modelText,
            android.widget.TextView priceText,
            android.widget.TextView ratingText,
            android.widget.TextView stockText,
            android.widget.TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandText = brandText;
        this.modelText = modelText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.subtitle = subtitle;

        this.card = card;
        this.container = container;
        this.image = image;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
    }

}
