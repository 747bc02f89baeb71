/*
 * Abstract base that receives twenty-one views of a product screen from a concrete binding and
 * exposes fifteen of them as public final fields under its own names. Several field names differ
 * from the parameter names, so the assignments in the constructor are the guide to which layout
 * view each field refers to.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView backArrow;
    public final android.widget.ImageView bannerImage;
    public final androidx.recyclerview.widget.RecyclerView detailsRecyclerView;
    public final android.widget.RelativeLayout discountLayout;
    public final android.widget.TextView discountText;
    public final android.widget.TextView locationText;
    public final android.widget.ImageView mainImage;
    public final android.widget.TextView minQuantityText;
    public final android.widget.TextView priceText;
    public final androidx.constraintlayout.widget.ConstraintLayout proceedToBuyLayout;
    public final android.widget.ImageView soldOutImage;
    public final android.widget.TextView soldOutText;
    public final android.widget.TextView taxText;
    public final android.widget.ImageView thumbnailImage;
    public final android.widget.TextView titleText;

    /**
     * Arguments are matched by position only. Many share the TextView or ImageView type, so a
     * subclass passing views in another order would still compile but assign the wrong views.
     */
    protected ProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backArrow,
            androidx.constraintlayout.widget.ConstraintLayout clProceedToBuy,
            android.widget.ImageView imageView5,
            android.widget.ImageView imageView8,
            android.widget.ImageView ivColorTypeImg1,
            android.widget.ImageView ivColorTypeImg2,
            android.widget.ImageView ivProductImage,
            android.widget.TextView lblPercent,
            android.widget.TextView lblQty,
            android.widget.LinearLayout lnPriceDetails,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.RelativeLayout rlDiscount,
            android.widget.TextView textView11,
            android.widget.RelativeLayout toolbar,
            android.widget.TextView tvLocation,
            android.widget.TextView tvPriceValue,
            android.widget.TextView tvProductName,
            android.widget.TextView txtGstDetails,
            android.widget.TextView txtOfferAmount,
            android.widget.TextView txtQty,
            android.widget.TextView txtToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        // bannerImage takes ivColorTypeImg1 and thumbnailImage takes ivColorTypeImg2, so the two
        // colour-type images live under these names.
        this.bannerImage = ivColorTypeImg1;
        this.detailsRecyclerView = recyclerView;
        this.discountLayout = rlDiscount;
        this.discountText = lblPercent;
        this.locationText = tvLocation;
        this.mainImage = ivProductImage;
        // minQuantityText reads from txtQty.
        this.minQuantityText = txtQty;
        this.priceText = tvPriceValue;
        this.proceedToBuyLayout = clProceedToBuy;
        // soldOutImage and soldOutText come from the generically named imageView5 and textView11,
        // so their meaning rests on the field names.
        this.soldOutImage = imageView5;
        this.soldOutText = textView11;
        this.taxText = txtGstDetails;
        this.thumbnailImage = ivColorTypeImg2;
        // titleText is the toolbar title view txtToolbarTitle.
        this.titleText = txtToolbarTitle;
    }
}
