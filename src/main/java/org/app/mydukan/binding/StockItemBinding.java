/*
 * Abstract binding base for a stock row. A subclass supplies the product name, IMEI, MRP, sell-in,
 * sell-out and activation date texts, a colour view, and a status text with an icon. The
 * constructor stores each in a public final field after ViewDataBinding is built.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StockItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView productNameText;
    public final androidx.appcompat.widget.AppCompatTextView imeiText;
    public final android.widget.LinearLayout colorView;
    public final androidx.appcompat.widget.AppCompatTextView sellInDateText;
    public final androidx.appcompat.widget.AppCompatTextView mrpText;
    public final androidx.appcompat.widget.AppCompatTextView sellOutDateText;
    public final androidx.appcompat.widget.AppCompatTextView activationDateText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final android.widget.ImageView statusIcon;

    protected StockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView productNameText,
            androidx.appcompat.widget.AppCompatTextView imeiText,
            android.widget.LinearLayout colorView,
            androidx.appcompat.widget.AppCompatTextView sellInDateText,
            androidx.appcompat.widget.AppCompatTextView mrpText,
            androidx.appcompat.widget.AppCompatTextView sellOutDateText,
            androidx.appcompat.widget.AppCompatTextView activationDateText,
            androidx.appcompat.widget.AppCompatTextView statusText,
            android.widget.ImageView statusIcon) {
        // Java requires this call first; the fields below are then assigned once and, being final,
        // cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.productNameText = productNameText;
        this.imeiText = imeiText;
        this.colorView = colorView;
        this.sellInDateText = sellInDateText;
        this.mrpText = mrpText;
        this.sellOutDateText = sellOutDateText;
        this.activationDateText = activationDateText;
        this.statusText = statusText;
        // statusIcon is an ImageView, the only non-text view besides the colour layout.
        this.statusIcon = statusIcon;
    }
}
