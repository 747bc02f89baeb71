package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImeiDetailsBinding extends ViewDataBinding {
    public final android.widget.TextView invoiceLabel;
    public final android.widget.Button invoiceButton;
    public final android.widget.TextView productName;
    public final android.widget.TextView imeiNumber;
    public final android.widget.TextView dateLabel;
    public final android.widget.TextView priceLabel;
    public final android.widget.Button actionButton;
    public final android.widget.Button deleteButton;
    public final android.widget.TextView dateValue;
    public final android.widget.TextView priceValue;
    public final android.widget.Button activateButton;
    public final android.view.View activatedStatus;

    protected ImeiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView invoiceLabel,
            android.widget.Button invoiceButton,
            android.widget.TextView productName,
            android.widget.TextView imeiNumber,
            android.widget.TextView dateLabel,
            android.widget.TextView priceLabel,
            android.widget.Button actionButton,
            android.widget.Button deleteButton,
            android.widget.TextView dateValue,
            android.widget.TextView priceValue,
            android.widget.Button activateButton,
            android.view.View activatedStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceLabel = invoiceLabel;
        this.invoiceButton = invoiceButton;
        this.productName = productName;
        this.imeiNumber = imeiNumber;
        this.dateLabel = dateLabel;
        this.priceLabel = priceLabel;
        this.actionButton = actionButton;
        this.deleteButton = deleteButton;
        this.dateValue = dateValue;
        this.priceValue = priceValue;
        this.activateButton = activateButton;
        this.activatedStatus = activatedStatus;
    }
}
