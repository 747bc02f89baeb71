/*
 * Holds the views of a layout with a header, logo, list and several text rows. The constructor
 * takes the base arguments plus the inflated views, and exposes nine of them as public final
 * fields under names that differ from the parameter names.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding extends ViewDataBinding {
    public final android.widget.TextView headerTitleText;

    public final LinearLayout headerLayout;
    public final ImageView logoImage;
    public final RecyclerView itemsRecycler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    public final TextView footerValueText;

    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout,
                               ImageView logoImage, LinearLayout mainLayout, RecyclerView navigationRecycler,
                               TextView subCatNameText, TextView invoiceAmountText, TextView invoiceDateText, TextView dateLabelText,
                               TextView invoiceNumberText,
            android.widget.TextView headerTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitleText = headerTitleText;

        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        // Field names do not follow the parameter names. navigationRecycler becomes itemsRecycler,
        // and below, subCatNameText, invoiceAmountText, invoiceDateText, dateLabelText and
        // invoiceNumberText become titleText, subtitleText, valueText, footerText and
        // footerValueText. A subclass must therefore pass views in parameter order, not field
        // order.
        this.itemsRecycler = navigationRecycler;
        this.titleText = subCatNameText;
        this.subtitleText = invoiceAmountText;
        this.valueText = invoiceDateText;
        this.footerText = dateLabelText;
        this.footerValueText = invoiceNumberText;
    }

}
