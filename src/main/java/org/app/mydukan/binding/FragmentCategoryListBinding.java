/*
 * Holds the one ExpandableListView of a category list for a subclass to supply; the constructor
 * takes it as listviewPriceList and stores it as expandableListView.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
    public final android.widget.ExpandableListView expandableListView;

    protected FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ExpandableListView listviewPriceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableListView = listviewPriceList;
    }
}
