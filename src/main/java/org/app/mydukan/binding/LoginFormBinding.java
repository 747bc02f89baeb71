/*
 * Holds the views of a login form layout. The constructor takes eight views in a fixed order and
 * exposes the two buttons, the password field, the forgot text and the message text as public
 * final fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final Button loginButton;
    public final AppCompatEditText passwordEdit;
    public final Button registerButton;
    public final AppCompatTextView forgotText;
    public final TextView messageText;


    /**
     * Order matters here: messageText and the two other TextView parameters share a type, so a
     * swapped argument still compiles and wires the wrong view.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton,
                               CardView loginCard, AppCompatEditText passwordEdit, Button registerButton, TextView logoText,
                               AppCompatTextView forgotText, TextView messageText, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.passwordEdit = passwordEdit;
        this.registerButton = registerButton;
        this.forgotText = forgotText;
        this.messageText = messageText;
    }
}
