/*
 * Abstract binding base for a sell-out row. A subclass finds the views and passes them to the
 * constructor, which copies each into a public final field so they can be read without lookups.
 * The row has a select checkbox, an edit-price button with a sell price input, IMEI, date, price
 * and stock age texts, a colour view and an invoice button.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SellOutItemBinding extends ViewDataBinding {
    public final android.widget.CheckBox selectCheckBox;
    public final android.widget.ImageView editPriceButton;
    public final androidx.appcompat.widget.AppCompatEditText sellPriceInput;
    public final android.widget.LinearLayout colorView;
    public final androidx.appcompat.widget.AppCompatTextView imeiText;
    public final androidx.appcompat.widget.AppCompatTextView sellInDateText;
    public final androidx.appcompat.widget.AppCompatTextView sellOutDateText;
    public final androidx.appcompat.widget.AppCompatTextView purchasePriceText;
    public final androidx.appcompat.widget.AppCompatTextView sellPriceText;
    public final android.widget.Button invoiceButton;
    public final androidx.appcompat.widget.AppCompatTextView stockAgeText;

    protected SellOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox selectCheckBox,
            android.widget.ImageView editPriceButton,
            androidx.appcompat.widget.AppCompatEditText sellPriceInput,
            android.widget.LinearLayout colorView,
            androidx.appcompat.widget.AppCompatTextView imeiText,
            androidx.appcompat.widget.AppCompatTextView sellInDateText,
            androidx.appcompat.widget.AppCompatTextView sellOutDateText,
            androidx.appcompat.widget.AppCompatTextView purchasePriceText,
            androidx.appcompat.widget.AppCompatTextView sellPriceText,
            android.widget.Button invoiceButton,
            androidx.appcompat.widget.AppCompatTextView stockAgeText) {
        // Java requires the superclass to be built first, so the fields are set only after
        // ViewDataBinding has its root.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is set once here, and it holds null if the subclass passes null for
        // that view.
        this.selectCheckBox = selectCheckBox;
        this.editPriceButton = editPriceButton;
        this.sellPriceInput = sellPriceInput;
        this.colorView = colorView;
        this.imeiText = imeiText;
        this.sellInDateText = sellInDateText;
        this.sellOutDateText = sellOutDateText;
        this.purchasePriceText = purchasePriceText;
        this.sellPriceText = sellPriceText;
        this.invoiceButton = invoiceButton;
        this.stockAgeText = stockAgeText;
    }
}
