/*
 * Abstract data-binding base that takes a Button, two ImageViews and two TextViews after the
 * binding component, root and field count. It forwards only those three to ViewDataBinding and
 * declares no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.Button followButton,
                                 android.widget.ImageView imageView, ImageView placeImageView,
                                 android.widget.TextView ownerNameText, android.widget.TextView placeText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
