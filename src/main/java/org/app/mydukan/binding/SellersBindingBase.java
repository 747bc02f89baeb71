/*
 * Abstract base for a screen with a back arrow and a seller list. Its constructor builds
 * ViewDataBinding first, then keeps the back arrow in backArrow and the sellersRv list in
 * recyclerView.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SellersBindingBase extends ViewDataBinding {
    public final android.widget.ImageView backArrow;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected SellersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backArrow,
            androidx.recyclerview.widget.RecyclerView sellersRv,
            android.widget.RelativeLayout toolbar,
            android.widget.TextView txtToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.recyclerView = sellersRv;
    }
}
