/*
 * Holds two TextViews and two LinearLayouts as public final fields, each stored from its own
 * constructor parameter.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextAndLayoutBinding extends ViewDataBinding {
    public final android.widget.LinearLayout categoryLayout;
    public final android.widget.TextView categoryName;

    public final TextView titleText;
    public final LinearLayout contentLayout;

    /**
     * The parameter types run TextView, LinearLayout, LinearLayout, TextView, so swapping the two
     * layouts or the two texts compiles without error.
     */
    protected TextAndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout contentLayout,
            android.widget.LinearLayout categoryLayout,
            android.widget.TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLayout = categoryLayout;
        this.categoryName = categoryName;

        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

}
