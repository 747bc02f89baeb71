package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StockItemBinding extends ViewDataBinding {
    public final android.widget.TextView productNameText;
    public final android.widget.TextView imeiText;
    public final android.widget.LinearLayout colorView;
    public final android.widget.TextView sellInDateText;
    public final android.widget.TextView mrpText;
    public final android.widget.TextView sellOutDateText;
    public final android.widget.TextView activationDateText;
    public final android.widget.TextView statusText;
    public final android.widget.ImageView statusIcon;

    protected StockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView productNameText,
            android.widget.TextView imeiText,
            android.widget.LinearLayout colorView,
            android.widget.TextView sellInDateText,
            android.widget.TextView mrpText,
            android.widget.TextView sellOutDateText,
            android.widget.TextView activationDateText,
            android.widget.TextView statusText,
            android.widget.ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productNameText = productNameText;
        this.imeiText = imeiText;
        this.colorView = colorView;
        this.sellInDateText = sellInDateText;
        this.mrpText = mrpText;
        this.sellOutDateText = sellOutDateText;
        this.activationDateText = activationDateText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }
}
