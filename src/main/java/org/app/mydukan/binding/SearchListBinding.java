/*
 * Holds a spinner, two RecyclerViews and a SearchView in public final fields. The constructor
 * calls ViewDataBinding and then stores each view from the parameter of the same name.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    //region Variables
    public final Spinner spinner ;
    public final RecyclerView listView ;
    public final RecyclerView gridView ;
    
    public final SearchView searchView ;
    

    //endregion Variables



    //region Constructor

    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount,
        Spinner spinner, RecyclerView listView,  RecyclerView gridView,
        SearchView searchView


    ) {
        // The superclass call comes first; the four view parameters follow localFieldCount in this
        // order.
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.listView = listView;
        this.gridView = gridView;
        this.searchView = searchView;
    }

    //endregion Constructor


}
