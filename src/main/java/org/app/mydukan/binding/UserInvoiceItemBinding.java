package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserInvoiceItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout itemLayout;
    public final android.widget.TextView invoiceNoTv;
    public final android.widget.TextView invoiceDateTv;
    public final android.widget.TextView finalValueTv;
    public final android.widget.TextView customerNameTv;
    public final androidx.recyclerview.widget.RecyclerView productsRecyclerView;
    public final android.widget.TextView pendingAmountTv;
    public final android.widget.TextView approvalStatusTv;
    public final androidx.recyclerview.widget.RecyclerView paymentRecyclerView;
    public final android.widget.TextView paidAmountTv;
    public final android.widget.Button addPaymentBtn;

    protected UserInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemLayout,
            android.widget.TextView invoiceNoTv,
            android.widget.TextView invoiceDateTv,
            android.widget.TextView finalValueTv,
            android.widget.TextView customerNameTv,
            androidx.recyclerview.widget.RecyclerView productsRecyclerView,
            android.widget.TextView pendingAmountTv,
            android.widget.TextView approvalStatusTv,
            androidx.recyclerview.widget.RecyclerView paymentRecyclerView,
            android.widget.TextView paidAmountTv,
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
