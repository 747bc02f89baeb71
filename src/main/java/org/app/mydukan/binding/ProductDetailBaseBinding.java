/*
 * Gives a product detail screen's binding a single public handle, rootLayout, on its
 * RelativeLayout root. A concrete subclass passes seventeen views in the constructor's fixed
 * order. The superclass ViewDataBinding receives the binding component, root view and local field
 * count.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rootLayout;

    protected ProductDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView addModel,
            androidx.appcompat.widget.AppCompatImageView back,
            android.widget.TextView buy,
            androidx.cardview.widget.CardView cvViewCart,
            androidx.appcompat.widget.AppCompatTextView expectedPrice,
            android.widget.RelativeLayout root0,
            androidx.appcompat.widget.AppCompatImageView minusImageView,
            androidx.appcompat.widget.AppCompatImageView plusImageView,
            android.widget.LinearLayout quantityExpectedpriceLayout,
            android.widget.RelativeLayout rlHeading,
            androidx.recyclerview.widget.RecyclerView rvColor,
            androidx.recyclerview.widget.RecyclerView rvModel,
            android.widget.AutoCompleteTextView searchBar,
            android.widget.TextView trending,
            androidx.appcompat.widget.AppCompatTextView txtQty,
            android.view.View view,
            android.widget.TextView viewCart) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout comes from root0, the sixth view argument, so a subclass must put the root
        // RelativeLayout in that position.
        this.rootLayout = root0;
    }
}
