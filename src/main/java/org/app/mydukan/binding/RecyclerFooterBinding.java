/*
 * Abstract data-binding base for a layout with a details RecyclerView and a message TextView. It
 * declares no fields and forwards the component, root and field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFooterBinding extends ViewDataBinding {

    protected RecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView detailsList
        , @NonNull android.widget.TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
