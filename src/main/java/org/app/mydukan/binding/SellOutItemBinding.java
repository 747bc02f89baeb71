package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SellOutItemBinding extends ViewDataBinding {
    public final android.widget.CheckBox selectCheckBox;
    public final android.widget.ImageView editPriceButton;
    public final android.widget.EditText sellPriceInput;
    public final android.widget.LinearLayout colorView;
    public final android.widget.TextView imeiText;
    public final android.widget.TextView sellInDateText;
    public final android.widget.TextView sellOutDateText;
    public final android.widget.TextView purchasePriceText;
    public final android.widget.TextView sellPriceText;
    public final android.widget.Button invoiceButton;
    public final android.widget.TextView stockAgeText;

    protected SellOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox selectCheckBox,
            android.widget.ImageView editPriceButton,
            android.widget.EditText sellPriceInput,
            android.widget.LinearLayout colorView,
            android.widget.TextView imeiText,
            android.widget.TextView sellInDateText,
            android.widget.TextView sellOutDateText,
            android.widget.TextView purchasePriceText,
            android.widget.TextView sellPriceText,
            android.widget.Button invoiceButton,
            android.widget.TextView stockAgeText) {
        super(_bindingComponent, _root, _localFieldCount);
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
