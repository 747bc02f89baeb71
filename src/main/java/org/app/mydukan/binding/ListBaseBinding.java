/*
 * Abstract base for a seller list panel with search, a list and buttons. Its constructor takes
 * thirteen views and passes the binding component, root and local field count on to
 * ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A subclass supplies the views in this constructor's parameter order.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    //region Constructor

    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount
                , TextView addButton
                , LinearLayout buttonLayout
                , LinearLayout cancelLayout
                , RecyclerView gridView
                , LinearLayout okLayout
                , TextView sellerCountText
                , LinearLayout sellerLayout
                , LinearLayout searchLayout
                , EditText searchView
                , RecyclerView sellerList
                , TextView sellerText
                , TextView selectedText
                , LinearLayout titleLayout
    ) {
        // Only the first three arguments go to the superclass.
        super(bindingComponent, root, localFieldCount);
    }

    //endregion Constructor
    
    
}
