/*
 * Base binding for a registration form layout made of an image button, a button, text input fields
 * with their TextInputLayout wrappers and a text view. Its protected constructor passes only the
 * binding component, root view and local field count on to ViewDataBinding, and the class declares
 * no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton accountLayout, Button account, TextInputEditText account1, TextInputEditText linearLayout,
      TextInputEditText forgotpassword, TextInputEditText fb, TextInputEditText loginBtn, TextView login,
      TextInputLayout accountEdt, TextInputLayout gstin, TextInputLayout uid, TextInputLayout loginName,
      TextInputLayout loginPwd, TextInputLayout firstName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
