/*
 * Abstract typed holder for a header row that keeps seven views in public final fields for screen
 * code to fill. A subclass supplies the @NonNull group first, then three TextViews that carry no
 * nullness annotation.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends ViewDataBinding {
    public final android.widget.TextView centerText;
    public final android.widget.TextView leftText;
    public final android.widget.TextView rightText;

    /**
     * Holds the view that was passed as freqBtnTitle, so callers reach that view through this
     * name.
     */
    @NonNull
    public final AppCompatTextView advPriceHeader;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView freqBtnProdname;
    @NonNull
    public final AppCompatTextView freqBtnProdsum;

    /**
     * Subclasses must pass the views in exactly this order. The three trailing TextViews are
     * stored under their own names.
     */
    protected HeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView conditionsIcon
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat container
        , @NonNull androidx.appcompat.widget.AppCompatTextView freqBtnProdname
        , @NonNull androidx.appcompat.widget.AppCompatTextView freqBtnProdsum
        , @NonNull androidx.appcompat.widget.AppCompatTextView freqBtnTitle
    ,
            android.widget.TextView centerText,
            android.widget.TextView leftText,
            android.widget.TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerText = centerText;
        this.leftText = leftText;
        this.rightText = rightText;

        this.advPriceHeader = freqBtnTitle;
        this.container = container;
        this.freqBtnProdname = freqBtnProdname;
        this.freqBtnProdsum = freqBtnProdsum;
    }

}
