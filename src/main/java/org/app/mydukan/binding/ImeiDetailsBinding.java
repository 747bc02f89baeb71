/*
 * Base type for an IMEI details row binding, holding public references to its labels, buttons and
 * status view so callers can fill them without looking views up by id. A subclass maps the views
 * from the inflated layout and passes them in. Each field is set once in the constructor and never
 * reassigned.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImeiDetailsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView invoiceLabel;
    public final android.widget.Button invoiceButton;
    public final androidx.appcompat.widget.AppCompatTextView productName;
    public final androidx.appcompat.widget.AppCompatTextView imeiNumber;
    public final androidx.appcompat.widget.AppCompatTextView dateLabel;
    public final androidx.appcompat.widget.AppCompatTextView priceLabel;
    public final android.widget.Button actionButton;
    public final android.widget.Button deleteButton;
    public final androidx.appcompat.widget.AppCompatTextView dateValue;
    public final androidx.appcompat.widget.AppCompatTextView priceValue;
    public final android.widget.Button activateButton;
    /**
     * Typed as a plain View, so callers get only general view operations such as visibility unless
     * they cast it.
     */
    public final android.view.View activatedStatus;

    protected ImeiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView invoiceLabel,
            android.widget.Button invoiceButton,
            androidx.appcompat.widget.AppCompatTextView productName,
            androidx.appcompat.widget.AppCompatTextView imeiNumber,
            androidx.appcompat.widget.AppCompatTextView dateLabel,
            androidx.appcompat.widget.AppCompatTextView priceLabel,
            android.widget.Button actionButton,
            android.widget.Button deleteButton,
            androidx.appcompat.widget.AppCompatTextView dateValue,
            androidx.appcompat.widget.AppCompatTextView priceValue,
            android.widget.Button activateButton,
            android.view.View activatedStatus) {
        // The parent constructor runs first and receives the local field count chosen by the
        // subclass. The view references are assigned only after it returns.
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
