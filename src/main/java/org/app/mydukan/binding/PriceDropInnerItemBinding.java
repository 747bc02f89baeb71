/*
 * Holds four view references for a list row, three text views and one button, which a concrete
 * binding passes in after finding them in its inflated layout. Callers read the public final
 * fields instead of searching the view tree.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PriceDropInnerItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView indexText;
    public final androidx.appcompat.widget.AppCompatTextView imeiText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final android.widget.Button settleButton;

    /**
     * Arguments are stored in the order given, so a subclass must pass the views in exactly this
     * position.
     */
    protected PriceDropInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView indexText,
            androidx.appcompat.widget.AppCompatTextView imeiText,
            androidx.appcompat.widget.AppCompatTextView dateText,
            android.widget.Button settleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = indexText;
        this.imeiText = imeiText;
        this.dateText = dateText;
        this.settleButton = settleButton;
    }
}
