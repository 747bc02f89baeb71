/*
 * Abstract base for a product list screen binding. A subclass supplies thirteen views in parameter
 * order, and five are published as fields, three of them under new names.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductListBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView backArrow;
    public final androidx.constraintlayout.widget.ConstraintLayout buyButton;
    public final android.widget.TextView quantityText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView totalPriceText;

    /**
     * Parameters are positional, and many share the TextView or ImageView type, so mistakes in
     * order still compile.
     */
    protected ProductListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backArrow,
            androidx.constraintlayout.widget.ConstraintLayout clBtnBuy,
            android.widget.ImageView imageView2,
            android.widget.ImageView imageView3,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView textView6,
            android.widget.TextView textView7,
            android.widget.TextView textView8,
            android.widget.RelativeLayout toolbar,
            android.widget.TextView tvModelQty,
            android.widget.TextView tvNoOfPieces,
            android.widget.TextView tvPriceValue,
            android.widget.TextView txtToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        // buyButton is the ConstraintLayout clBtnBuy, quantityText reads tvNoOfPieces, and
        // totalPriceText reads tvPriceValue.
        this.buyButton = clBtnBuy;
        this.quantityText = tvNoOfPieces;
        this.recyclerView = recyclerView;
        this.totalPriceText = tvPriceValue;
    }
}
