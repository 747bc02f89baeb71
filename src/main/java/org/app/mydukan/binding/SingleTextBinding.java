/*
 * Holds one AppCompatTextView, exposed as the public final statusText field after the base
 * ViewDataBinding setup.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final AppCompatTextView statusText;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }

}
