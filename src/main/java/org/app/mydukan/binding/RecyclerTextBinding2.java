/*
 * Abstract data-binding base whose constructor takes a RecyclerView and an empty-state TextView
 * and passes only the binding component, root and local field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

    protected RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
