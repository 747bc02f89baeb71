/*
 * Abstract ViewDataBinding base taking a button, an image, a layout and two text views; the
 * constructor forwards only the component, root and local field count, and keeps none of the five
 * views.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    protected ButtonBarBinding(@Nullable Object bindingComponent, View root, int localFieldCount, Button addButton, ImageView nextImage, LinearLayout cancelLayout, TextView addText, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
    }
}
