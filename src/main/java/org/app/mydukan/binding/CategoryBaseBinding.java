/*
 * Abstract base for the category screen binding. Its constructor takes the screen's ten views and
 * passes the binding component, root and local field count on to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * CategoryBinding extends this class and supplies each view from its mapped slot array, in this
 * parameter order.
 */
public abstract class CategoryBaseBinding extends ViewDataBinding {

    //region Constructor

    protected CategoryBaseBinding(Object bindingComponent, View root, int localFieldCount
                , TextView accessories
                , View accessoriesSelection
                , TextView addMore
                , LinearLayout backArrow
                , RecyclerView brandsRv
                , LinearLayout lyCategory
                , TextView mobile
                , View mobileSelection
                , LinearLayout next
                , LinearLayout viewSelection
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    //endregion Constructor
    
    
}
