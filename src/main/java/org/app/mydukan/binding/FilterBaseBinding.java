/*
 * Holds typed references to the views of a filter screen for a subclass to supply; it has no
 * binding logic of its own and only stores what its constructor is given.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBaseBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.Button applyFilterButton;
    public final android.widget.Button clearFilterButton;
    public final android.widget.ImageView closeFilterButton;
    public final android.widget.LinearLayout filterPanel;
    public final androidx.recyclerview.widget.RecyclerView filterRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView filterValueRecyclerView;

    protected FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.Button btnApply,
            android.widget.Button btnClear,
            androidx.recyclerview.widget.RecyclerView filterDialogListview,
            android.widget.LinearLayout filterNavigatorLayout,
            androidx.recyclerview.widget.RecyclerView filterValueListview,
            android.widget.TextView filtersTitle,
            android.widget.RelativeLayout root0,
            android.widget.LinearLayout linearLayout,
            android.widget.LinearLayout topBar) {
        // Parameters carry the layout's names while the fields get new ones: root0 becomes
        // rootLayout, back becomes closeFilterButton, filterNavigatorLayout becomes filterPanel,
        // and the two list views become filterRecyclerView and filterValueRecyclerView, so a
        // subclass must pass its views in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root0;
        this.applyFilterButton = btnApply;
        this.clearFilterButton = btnClear;
        this.closeFilterButton = back;
        this.filterPanel = filterNavigatorLayout;
        this.filterRecyclerView = filterDialogListview;
        this.filterValueRecyclerView = filterValueListview;
    }
}
