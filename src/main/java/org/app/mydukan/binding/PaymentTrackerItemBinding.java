/*
 * Abstract base holding three AppCompat text views as public final fields. They are set once in
 * the constructor, after ViewDataBinding stores the component, root and local field count.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentTrackerItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView modeText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    /**
     * PaymentTrackerItemBinding2 passes these from bindings[1], [2] and [3], in this order.
     */
    protected PaymentTrackerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView amountText,
            androidx.appcompat.widget.AppCompatTextView modeText,
            androidx.appcompat.widget.AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.modeText = modeText;
        this.dateText = dateText;
    }
}
