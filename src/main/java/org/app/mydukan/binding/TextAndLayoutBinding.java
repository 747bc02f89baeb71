package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Pairs a title TextView with the LinearLayout holding the content. Both references are final and
 * set once.
 */
public abstract class TextAndLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout contentLayout;

    protected TextAndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

}
