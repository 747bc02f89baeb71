/*
 * Abstract data-binding base for a layout holding one RadioButton, which the constructor stores in
 * the public radioButton field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final RadioButton radioButton;
    protected RadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           @NonNull RadioButton radioButton
                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

}
