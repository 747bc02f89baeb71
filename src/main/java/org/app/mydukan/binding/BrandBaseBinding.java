/*
 * Abstract holder exposing a brand screen's views as public final fields, including a nested
 * HeaderItemBinding2 for the toolbar, a search view, brand and model-count texts, and a list.
 * Subclasses supply the mapped views through the constructor, which stores some of them under two
 * field names.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrandBaseBinding extends ViewDataBinding {
    /**
     * Holds a binding object rather than a view, so the toolbar's own views are reached through
     * that binding's fields.
     */
    public final org.app.mydukan.binding.HeaderItemBinding2 includeToolbar;
    public final androidx.appcompat.widget.AppCompatTextView brandName;
    public final androidx.appcompat.widget.AppCompatTextView brandNameText;
    public final androidx.appcompat.widget.AppCompatTextView modelCount;
    public final androidx.appcompat.widget.AppCompatTextView modelsCountText;
    public final androidx.recyclerview.widget.RecyclerView modelsList;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.SearchView searchView;

    protected BrandBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            org.app.mydukan.binding.HeaderItemBinding2 layoutNewToolbar,
            androidx.appcompat.widget.AppCompatTextView brandName,
            android.widget.RelativeLayout brandrecyclely,
            androidx.appcompat.widget.AppCompatTextView choosemodel,
            androidx.appcompat.widget.SearchView searchBar,
            androidx.recyclerview.widget.RecyclerView seriesRecycle,
            android.view.View sideview,
            androidx.appcompat.widget.AppCompatTextView txtTotalModels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = layoutNewToolbar;
        // brandName and brandNameText refer to the same view, as do modelCount and
        // modelsCountText, and modelsList and recyclerView, so a change made through either name
        // affects the one widget.
        this.brandName = brandName;
        this.brandNameText = brandName;
        this.modelCount = txtTotalModels;
        this.modelsCountText = txtTotalModels;
        this.modelsList = seriesRecycle;
        this.recyclerView = seriesRecycle;
        this.searchView = searchBar;
    }
}
