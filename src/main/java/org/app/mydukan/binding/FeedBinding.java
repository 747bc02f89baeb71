/*
 * Abstract base for FeedBindingImpl that takes a back ImageView, a RecyclerView and a top-bar
 * LinearLayout in that order. It hands only the component, root and field count to ViewDataBinding
 * and exposes no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedBinding extends ViewDataBinding {

    protected FeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          android.widget.ImageView back,  RecyclerView feedPostRv,
                          android.widget.LinearLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
