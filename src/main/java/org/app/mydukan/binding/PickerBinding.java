/*
 * Abstract ViewDataBinding base taking an image, two RelativeLayouts and two AppCompatSpinners,
 * none of which is stored; only the component, root and local field count reach ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PickerBinding extends ViewDataBinding {
    protected PickerBinding(@Nullable Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView clearButton, android.widget.RelativeLayout pickerlayout, android.widget.RelativeLayout sublayout, androidx.appcompat.widget.AppCompatSpinner countrySpinner, androidx.appcompat.widget.AppCompatSpinner codeSpinner) {
        super(bindingComponent, root, localFieldCount);
    }
}
