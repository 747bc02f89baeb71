package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserPostItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.Button viewButton;

    protected UserPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.widget.Button viewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.viewButton = viewButton;
    }
}
