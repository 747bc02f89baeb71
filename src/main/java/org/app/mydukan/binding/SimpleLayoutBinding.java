/*
 * Abstract data-binding base for a layout with a single nodata LinearLayout; the constructor
 * passes only component, root and field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {

    protected SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                  @NonNull LinearLayout nodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
