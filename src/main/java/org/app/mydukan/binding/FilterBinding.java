/*
 * Holds the views of a filterable product screen: a category list, a filter toggle, a product
 * list, a search view and three text views, all in public final fields. The protected constructor
 * passes the binding component, root and field count to ViewDataBinding and then stores those
 * views from the parameters with matching names.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterBinding extends ViewDataBinding {

    
    //region Variables


    public final RecyclerView categoryList ;
    /**
     * A ToggleButton, so callers read its checked state to tell whether the filter is on.
     */
    public final ToggleButton filterToggle ;
    public final RecyclerView productList ;
    public final SearchView searchView ;
    
    public final AppCompatTextView titleText ;
    /**
     * Taken from the countText parameter, which comes after totalText in the parameter list.
     */
    public final AppCompatTextView countText ;
    public final AppCompatTextView emptyText ;
    

    //endregion Variables



    //region Constructor

    protected FilterBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView categoryList,
     ToggleButton filterToggle, LinearLayoutCompat filterhead, RecyclerView productList,
        SearchView searchView,     LinearLayout titlehead,  AppCompatTextView titleText,
      AppCompatTextView totalText,     AppCompatTextView countText, AppCompatTextView emptyText
    ) {
        // The superclass call comes first, and only then may the final fields be assigned.
        super(bindingComponent, root, localFieldCount);
        this.categoryList = categoryList;
        this.filterToggle = filterToggle;
        this.productList = productList;
        this.searchView = searchView;
        this.titleText = titleText;
        this.countText = countText;
        this.emptyText = emptyText;
    }

    //endregion Constructor
    
    
}
