/*
 * Abstract data-binding base whose constructor takes a thumbnail image, an overlay view, a play
 * image and a layout, passes only component, root and field count to ViewDataBinding, and declares
 * no fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MediaBinding extends ViewDataBinding {

    protected MediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           @NonNull ImageView thumb, @NonNull View overlay,
                           @NonNull ImageView play, @NonNull LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
