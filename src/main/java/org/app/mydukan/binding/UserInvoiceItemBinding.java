/*
 * Declares the binding for an invoice list item. It holds public, final references to the item's
 * container, its invoice number, date, final value, customer, pending, paid and approval text
 * views, its product and payment lists and its add-payment button. It keeps no state of its own
 * and binds no data. A subclass such as UserInvoiceItemBinding2 finds these views and passes them
 * to the protected constructor, which stores each of them once.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserInvoiceItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout itemLayout;
    public final androidx.appcompat.widget.AppCompatTextView invoiceNoTv;
    public final androidx.appcompat.widget.AppCompatTextView invoiceDateTv;
    public final androidx.appcompat.widget.AppCompatTextView finalValueTv;
    public final androidx.appcompat.widget.AppCompatTextView customerNameTv;
    public final androidx.recyclerview.widget.RecyclerView productsRecyclerView;
    public final androidx.appcompat.widget.AppCompatTextView pendingAmountTv;
    public final androidx.appcompat.widget.AppCompatTextView approvalStatusTv;
    public final androidx.recyclerview.widget.RecyclerView paymentRecyclerView;
    public final androidx.appcompat.widget.AppCompatTextView paidAmountTv;
    public final android.widget.Button addPaymentBtn;

    /**
     * The parameters after _localFieldCount must come in the same order as the fields, because the
     * subclass passes the view found for each id in that order. Swapping two arguments of the same
     * type would wire a field to the wrong view without any error.
     */
    protected UserInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemLayout,
            androidx.appcompat.widget.AppCompatTextView invoiceNoTv,
            androidx.appcompat.widget.AppCompatTextView invoiceDateTv,
            androidx.appcompat.widget.AppCompatTextView finalValueTv,
            androidx.appcompat.widget.AppCompatTextView customerNameTv,
            androidx.recyclerview.widget.RecyclerView productsRecyclerView,
            androidx.appcompat.widget.AppCompatTextView pendingAmountTv,
            androidx.appcompat.widget.AppCompatTextView approvalStatusTv,
            androidx.recyclerview.widget.RecyclerView paymentRecyclerView,
            androidx.appcompat.widget.AppCompatTextView paidAmountTv,
            android.widget.Button addPaymentBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.invoiceNoTv = invoiceNoTv;
        this.invoiceDateTv = invoiceDateTv;
        this.finalValueTv = finalValueTv;
        this.customerNameTv = customerNameTv;
        this.productsRecyclerView = productsRecyclerView;
        this.pendingAmountTv = pendingAmountTv;
        this.approvalStatusTv = approvalStatusTv;
        this.paymentRecyclerView = paymentRecyclerView;
        this.paidAmountTv = paidAmountTv;
        this.addPaymentBtn = addPaymentBtn;
    }
}
