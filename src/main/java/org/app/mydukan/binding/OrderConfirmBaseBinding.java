/*
 * Gives code typed public final handles to the views of an order confirmation screen. They are set
 * once, when a subclass calls the constructor with the views it found. The constructor first lets
 * ViewDataBinding store the binding component, root and local field count. It then fills the
 * fourteen fields from its nineteen view arguments, several under other names, such as brandsRv as
 * priceListRecycler and validDate as expiryDateText.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderConfirmBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout confirmOrderLayout;
    public final android.widget.TextView expiryDateText;
    public final android.widget.LinearLayout homeButton;
    public final android.widget.LinearLayout orderContentLayout;
    public final android.widget.RelativeLayout orderLayout;
    public final android.widget.RelativeLayout orderSuccessLayout;
    public final android.widget.LinearLayout placeOrderButton;
    public final android.widget.LinearLayout placeOrderLayout;
    public final androidx.recyclerview.widget.RecyclerView priceListRecycler;
    public final android.widget.LinearLayout proceedButton;
    public final android.widget.LinearLayout proceedButtonLayout;
    /**
     * A LinearLayout, filled from the errorLayout argument.
     */
    public final android.widget.LinearLayout quantityErrorText;
    public final android.widget.TextView successHomeButton;
    public final android.widget.TextView totalPriceText;

    /**
     * Arguments are matched by position, and many share a type, so a subclass that passes two
     * LinearLayouts in swapped order still compiles but fills the wrong fields.
     */
    protected OrderConfirmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout bottomLayout,
            androidx.recyclerview.widget.RecyclerView brandsRv,
            android.widget.LinearLayout close,
            android.widget.LinearLayout confirmOrder,
            android.widget.LinearLayout confirmOrderLayout,
            android.widget.LinearLayout errorLayout,
            android.widget.TextView homeBtn,
            android.widget.LinearLayout nextOrder,
            android.widget.LinearLayout nextOrderLayout,
            android.widget.TextView nextText,
            android.widget.RelativeLayout orderLayout,
            android.widget.TextView postCondition,
            android.widget.RelativeLayout successLayout,
            android.widget.ImageView successTick,
            android.widget.TextView title,
            android.widget.LinearLayout topLayout,
            android.widget.TextView totalAmount,
            android.widget.TextView validDate,
            android.widget.LinearLayout validLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmOrderLayout = confirmOrderLayout;
        this.expiryDateText = validDate;
        // The close argument becomes homeButton, while homeBtn feeds successHomeButton further
        // down.
        this.homeButton = close;
        // The topLayout argument is exposed as orderContentLayout.
        this.orderContentLayout = topLayout;
        this.orderLayout = orderLayout;
        this.orderSuccessLayout = successLayout;
        this.placeOrderButton = confirmOrder;
        this.placeOrderLayout = confirmOrder;
        this.priceListRecycler = brandsRv;
        this.proceedButton = nextOrder;
        this.proceedButtonLayout = nextOrderLayout;
        this.quantityErrorText = errorLayout;
        this.successHomeButton = homeBtn;
        this.totalPriceText = totalAmount;
    }
}
