/*
 * Holds a RecyclerView and two text views for a list screen in public final fields. The
 * constructor calls ViewDataBinding and then stores the views.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTextBinding extends ViewDataBinding {
    /**
     * Set from the last constructor parameter, which follows itemList and noData.
     */
    public final android.widget.TextView emptyText;


    
    //region Variables

    public final RecyclerView itemList;
    public final TextView noData;

    //endregion Variables


    //region Constructor

    protected ListTextBinding(Object bindingComponent, View root, int localFieldCount
                , RecyclerView itemList
                , TextView noData
    ,
            android.widget.TextView emptyText) {
        // The superclass call must come before the final fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;

        this.itemList = itemList;
        this.noData = noData;
    }

    //endregion Constructor
    
    
}
