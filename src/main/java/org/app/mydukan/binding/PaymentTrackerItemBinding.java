package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentTrackerItemBinding extends ViewDataBinding {
    public final android.widget.TextView amountText;
    public final android.widget.TextView modeText;
    public final android.widget.TextView dateText;

    protected PaymentTrackerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView amountText,
            android.widget.TextView modeText,
            android.widget.TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.modeText = modeText;
        this.dateText = dateText;
    }
}
