/*
 * Abstract base for a layout with one TextView. The constructor only forwards the component, root
 * and field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView simpleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
