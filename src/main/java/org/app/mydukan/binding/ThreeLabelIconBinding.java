/*
 * Abstract base for a layout with three labels and an icon. The constructor only forwards the
 * component, root and field count to ViewDataBinding and declares no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelIconBinding extends ViewDataBinding {


    protected ThreeLabelIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelOne,
                                    AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatImageView leftIcon) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
