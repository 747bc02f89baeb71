/*
 * Abstract ViewDataBinding base for a form layout. Its constructor takes the root view plus seven
 * text inputs, seven TextInputLayout wrappers, an image and a button, and passes only
 * bindingComponent, root and localFieldCount on to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ApplicationFormBinding extends ViewDataBinding {
    protected ApplicationFormBinding(@Nullable Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatEditText firstNameInput, com.google.android.material.textfield.TextInputLayout layoutFive, androidx.appcompat.widget.AppCompatEditText middleNameInput, com.google.android.material.textfield.TextInputLayout layoutFour, androidx.appcompat.widget.AppCompatImageView avatarImage, androidx.appcompat.widget.AppCompatEditText lastNameInput, com.google.android.material.textfield.TextInputLayout layoutOne, androidx.appcompat.widget.AppCompatEditText emailInput, com.google.android.material.textfield.TextInputLayout layoutThree, androidx.appcompat.widget.AppCompatEditText phoneInput, com.google.android.material.textfield.TextInputLayout layoutFour9, androidx.appcompat.widget.AppCompatEditText birthInput, com.google.android.material.textfield.TextInputLayout layoutZero, androidx.appcompat.widget.AppCompatEditText addressInput, com.google.android.material.textfield.TextInputLayout layoutTwo, androidx.appcompat.widget.AppCompatButton nextButton) {
        // No field keeps the view arguments, so a subclass that needs one of these views must hold
        // its own reference to it.
        super(bindingComponent, root, localFieldCount);
    }
}
