/*
 * Abstract binding base whose constructor takes a RecyclerView and a TextView. It passes only the
 * component, root and field count to ViewDataBinding and declares no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerView,
                                        android.widget.TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
