/*
 * Abstract data-binding base for two TextViews; the constructor forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
