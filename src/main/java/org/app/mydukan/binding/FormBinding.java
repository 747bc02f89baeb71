/*
 * Abstract data-binding base for a form with a close image, name, email and phone inputs, a label
 * and a divider; the constructor copies each of its six view arguments into a matching public
 * final field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final ImageView closeImage;
    @NonNull public final EditText nameInput;
    @NonNull public final TextView labelText;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final View divider;


    /**
     * Order is close, name, label, email, phone, divider; swapping two of the EditText arguments
     * would compile but wire the wrong input to each field.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          @NonNull ImageView close,
                          @NonNull EditText name, @NonNull TextView label, @NonNull EditText email,
                          @NonNull EditText phone, @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = close;
        this.nameInput = name;
        this.labelText = label;
        this.emailInput = email;
        this.phoneInput = phone;
        this.divider = divider;
    }

}
