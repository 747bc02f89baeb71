/*
 * Declares an abstract base binding for an order layout. A subclass hands over the binding
 * component, root view, local field count and ten view references. The constructor passes the
 * first three on to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderBaseBinding extends ViewDataBinding {

    protected OrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View accessoriesSelection,
            android.widget.LinearLayout backArrow,
            android.widget.LinearLayout filter,
            android.view.View mobileSelection,
            android.widget.LinearLayout orderContainer,
            android.widget.TextView orderReceived,
            android.widget.TextView orderSent,
            android.widget.LinearLayout search,
            android.widget.LinearLayout sort,
            android.widget.LinearLayout viewSelection) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
