/*
 * Abstract ViewDataBinding base whose constructor takes a component, a root view, a local field
 * count and five row views from a subclass, and hands the first three on to the superclass.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectItemBinding extends ViewDataBinding {

    protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout checkbox,
            android.widget.TextView name,
            android.widget.TextView position,
            android.widget.RelativeLayout selectCheckbox,
            android.widget.ImageView unselectCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
