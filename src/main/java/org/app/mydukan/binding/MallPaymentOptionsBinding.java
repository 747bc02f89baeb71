package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Exposes layoutDefaultAddress as a final field, assigned once when the binding is built.
 */
public abstract class MallPaymentOptionsBinding extends ViewDataBinding {
    public final android.widget.ImageView backArrow;
    public final androidx.recyclerview.widget.RecyclerView paymentOptionsRecyclerView;
    public final android.widget.Button placeOrderButton;
    public final android.widget.TextView totalAmountText;

  public final LinearLayout layoutDefaultAddress;

  protected MallPaymentOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCard, PhotoView photoImage,
      LinearLayout layoutDefaultAddress, TextView imeiInfo,
      LinearLayout imeiInfoLayout,
            android.widget.ImageView backArrow,
            androidx.recyclerview.widget.RecyclerView paymentOptionsRecyclerView,
            android.widget.Button placeOrderButton,
            android.widget.TextView totalAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
        this.placeOrderButton = placeOrderButton;
        this.totalAmountText = totalAmountText;

    this.layoutDefaultAddress = layoutDefaultAddress;
  }
}
