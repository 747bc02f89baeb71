/*
 * Holds a summary container and two text views, stored as summaryLayout, totalText and dateText.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final LinearLayoutCompat summaryLayout;
    public final AppCompatTextView totalText;
    public final AppCompatTextView dateText;

    /**
     * totalText and dateText share a type, so a subclass must pass them in this order or the total
     * and the date swap.
     */
    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat summaryLayout, AppCompatTextView totalText, AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;
        this.dateText = dateText;
    }

}
