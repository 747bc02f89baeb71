/*
 * Base type for the phone-number update screen binding. It holds the back arrow, continue button
 * and phone input, each set once by the constructor from views that a subclass maps.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentUpdatePhoneNumberBinding extends ViewDataBinding {
    public final android.widget.ImageView backArrow;
    public final android.widget.Button btnContinue;
    public final androidx.appcompat.widget.AppCompatEditText etPhoneNumber;

    protected FragmentUpdatePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backArrow,
            android.widget.Button btnContinue,
            androidx.appcompat.widget.AppCompatEditText etPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnContinue = btnContinue;
        this.etPhoneNumber = etPhoneNumber;
    }
}
