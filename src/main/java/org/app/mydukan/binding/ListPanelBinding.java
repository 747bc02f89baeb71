/*
 * Holds a list panel's title, two header layouts and its RecyclerView in public final fields. The
 * constructor calls ViewDataBinding first and then stores each view.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {

    //region Variables
    public final TextView titleText ;
    public final LinearLayout leftLayout ;
    public final LinearLayout rightLayout ;
    public final RecyclerView itemList ;

    //endregion Variables



    //region Constructor

    protected ListPanelBinding(Object bindingComponent, View root, int localFieldCount
    , TextView listTitle, LinearLayout headLeft,  LinearLayout headRight,
    RecyclerView contentRv
    ) {
        super(bindingComponent, root, localFieldCount);
        // listTitle, headLeft, headRight and contentRv are stored as titleText, leftLayout,
        // rightLayout and itemList, so callers use those field names.
        this.titleText = listTitle;
        this.leftLayout = headLeft;
        this.rightLayout = headRight;
        this.itemList = contentRv;
    }

    //endregion Constructor


}
