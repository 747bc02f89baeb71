package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PurchaseInvoiceListItemBinding extends ViewDataBinding {
    public final android.widget.TextView invoiceNumberText;
    public final android.widget.TextView invoiceDateText;
    public final android.widget.TextView finalValueText;
    public final android.widget.TextView customerNameText;
    public final android.widget.TextView brandNameText;
    public final android.widget.TextView pendingAmountText;
    public final android.widget.TextView approvalText;
    public final androidx.recyclerview.widget.RecyclerView paymentTrackerRecycler;
    public final android.widget.TextView totalPaidText;
    public final android.widget.Button invoiceImageButton;
    public final android.widget.Button invoiceDetailButton;

    protected PurchaseInvoiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView invoiceNumberText,
            android.widget.TextView invoiceDateText,
            android.widget.TextView finalValueText,
            android.widget.TextView customerNameText,
            android.widget.TextView brandNameText,
            android.widget.TextView pendingAmountText,
            android.widget.TextView approvalText,
            androidx.recyclerview.widget.RecyclerView paymentTrackerRecycler,
            android.widget.TextView totalPaidText,
            android.widget.Button invoiceImageButton,
            android.widget.Button invoiceDetailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceNumberText = invoiceNumberText;
        this.invoiceDateText = invoiceDateText;
        this.finalValueText = finalValueText;
        this.customerNameText = customerNameText;
        this.brandNameText = brandNameText;
        this.pendingAmountText = pendingAmountText;
        this.approvalText = approvalText;
        this.paymentTrackerRecycler = paymentTrackerRecycler;
        this.totalPaidText = totalPaidText;
        this.invoiceImageButton = invoiceImageButton;
        this.invoiceDetailButton = invoiceDetailButton;
    }
}
