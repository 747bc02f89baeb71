/*
 * Abstract binding base exposing one TextView, received as the infoText argument and stored as
 * titleText after the ViewDataBinding constructor runs.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleText;
    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           android.widget.TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = infoText;
              }
}
