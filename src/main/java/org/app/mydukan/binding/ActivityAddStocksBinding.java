/*
 * Declares a binding base that exposes a single RecyclerView; subclasses locate that view and pass
 * it, with their observed field count, to the constructor, which forwards the rest to
 * ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddStocksBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView dealerRecyclerView;

    protected ActivityAddStocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView dealerRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealerRecyclerView = dealerRecyclerView;
    }
}
