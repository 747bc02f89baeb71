package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PriceDropInnerItemBinding extends ViewDataBinding {
    public final android.widget.TextView indexText;
    public final android.widget.TextView imeiText;
    public final android.widget.TextView dateText;
    public final android.widget.Button settleButton;

    protected PriceDropInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView indexText,
            android.widget.TextView imeiText,
            android.widget.TextView dateText,
            android.widget.Button settleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = indexText;
        this.imeiText = imeiText;
        this.dateText = dateText;
        this.settleButton = settleButton;
    }
}
