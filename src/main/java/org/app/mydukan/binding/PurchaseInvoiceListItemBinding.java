/*
 * Abstract base holding eleven views of a purchase invoice row: eight AppCompat text views, a
 * RecyclerView and two buttons. PurchaseInvoiceListItemBinding2 finds these views in the inflated
 * layout and passes them up in the same order. Each argument is stored in the field of the same
 * name.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The fields are public final, so they are fixed once the constructor finishes; callers change the
 * views' content rather than replacing the views.
 */
public abstract class PurchaseInvoiceListItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView invoiceNumberText;
    public final androidx.appcompat.widget.AppCompatTextView invoiceDateText;
    public final androidx.appcompat.widget.AppCompatTextView finalValueText;
    public final androidx.appcompat.widget.AppCompatTextView customerNameText;
    public final androidx.appcompat.widget.AppCompatTextView brandNameText;
    public final androidx.appcompat.widget.AppCompatTextView pendingAmountText;
    public final androidx.appcompat.widget.AppCompatTextView approvalText;
    public final androidx.recyclerview.widget.RecyclerView paymentTrackerRecycler;
    public final androidx.appcompat.widget.AppCompatTextView totalPaidText;
    public final android.widget.Button invoiceImageButton;
    public final android.widget.Button invoiceDetailButton;

    /**
     * Seven text views come before the RecyclerView and one after it. A subclass must keep that
     * order, because swapping two text-view arguments would still compile but swap the fields.
     */
    protected PurchaseInvoiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView invoiceNumberText,
            androidx.appcompat.widget.AppCompatTextView invoiceDateText,
            androidx.appcompat.widget.AppCompatTextView finalValueText,
            androidx.appcompat.widget.AppCompatTextView customerNameText,
            androidx.appcompat.widget.AppCompatTextView brandNameText,
            androidx.appcompat.widget.AppCompatTextView pendingAmountText,
            androidx.appcompat.widget.AppCompatTextView approvalText,
            androidx.recyclerview.widget.RecyclerView paymentTrackerRecycler,
            androidx.appcompat.widget.AppCompatTextView totalPaidText,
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
