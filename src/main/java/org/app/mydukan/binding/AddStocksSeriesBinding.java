/*
 * Abstract holder that exposes a series row's views as public final fields: two arrow images, a
 * collapsed and an expanded LinearLayout, a footer view, a RecyclerView and two text views. A
 * subclass passes its mapped views into the constructor, and callers then read the fields
 * directly.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddStocksSeriesBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView collapseButton;
    public final androidx.appcompat.widget.AppCompatImageView expandButton;
    public final android.widget.LinearLayout collapsedSummary;
    public final android.widget.LinearLayout expandedHeader;
    public final android.view.View expandedFooter;
    public final androidx.recyclerview.widget.RecyclerView productList;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    protected AddStocksSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView contractarrow,
            android.widget.LinearLayout contractlayout,
            androidx.appcompat.widget.AppCompatImageView expandarrow,
            android.widget.LinearLayout expandlayout,
            android.view.View lowerview,
            androidx.recyclerview.widget.RecyclerView modelRecycle,
            androidx.appcompat.widget.AppCompatTextView seriesnamec,
            androidx.appcompat.widget.AppCompatTextView seriesnamee,
            android.view.View upperview) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by position rather than by matching names: collapseButton holds the
        // view passed as expandarrow, and expandButton the one passed as contractarrow.
        this.collapseButton = expandarrow;
        this.expandButton = contractarrow;
        this.collapsedSummary = contractlayout;
        this.expandedHeader = expandlayout;
        this.expandedFooter = lowerview;
        this.productList = modelRecycle;
        // titleText holds the view passed as seriesnamee, and subtitleText the one passed as
        // seriesnamec.
        this.titleText = seriesnamee;
        this.subtitleText = seriesnamec;
    }
}
