/*
 * Holds a search panel's header layout, divider, two RecyclerViews and SearchView in public final
 * fields. The constructor calls ViewDataBinding and then stores the views.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPanelBinding extends ViewDataBinding {

    //region Variables
    public final LinearLayout headerLayout ;
    public final View divider ;
    public final RecyclerView listView ;
    public final RecyclerView gridView ;
    
    public final SearchView searchView ;
    

    //endregion Variables



    //region Constructor

    protected SearchPanelBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout headList, View headDivider, RecyclerView listView,
    RecyclerView gridView, SearchView searchView
    ) {
        super(bindingComponent, root, localFieldCount);
        // headList and headDivider are stored as headerLayout and divider, and the other views
        // keep their parameter names.
        this.headerLayout = headList;
        this.divider = headDivider;
        this.listView = listView;
        this.gridView = gridView;
        this.searchView = searchView;
    }

    //endregion Constructor


}
