/*
 * Abstract data-binding base for a tile layout made of an image group, left and right images, a
 * title and a separator. It declares no fields of its own and forwards the component, root and
 * local field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTileBinding extends ViewDataBinding {

    protected ImageTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.RelativeLayout imageGroup
        , @NonNull android.widget.ImageView leftImage
        , @NonNull android.widget.ImageView rightImage
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.ImageView separatorImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
