/*
 * Holds four TextViews as valueOne to valueFour, assigned in the order the subclass passes them.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadValueBinding extends ViewDataBinding {
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;

    /**
     * All four parameters share one type, so a swap compiles and shows values in the wrong view.
     */
    protected QuadValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

}
