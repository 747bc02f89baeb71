/*
 * Abstract base for a series row binding. The constructor takes one text view and one layout and
 * stores each under two fields, so txtSeriesName and nameText refer to the same view, as do
 * layoutSeries and itemLayout.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeriesItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView txtSeriesName;
    public final android.widget.LinearLayout layoutSeries;
    public final android.widget.LinearLayout itemLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    protected SeriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView nameText,
            android.widget.LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSeriesName = nameText;
        this.layoutSeries = itemLayout;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }
}
