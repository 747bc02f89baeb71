/*
 * Abstract typed holder for a title row that stores four views in public final fields. The
 * shipping address text and its RelativeLayout title come from the @NonNull group, and an
 * unannotated label TextView and row LinearLayout are passed at the end.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
    public final android.widget.TextView labelText;
    public final android.widget.LinearLayout rowLayout;

    @NonNull
    public final AppCompatTextView shipAddressText;
    @NonNull
    public final RelativeLayout shipAddressTitle;

    /**
     * Subclasses pass three annotated views, then labelText and rowLayout. Each stored field takes
     * the argument of the same name.
     */
    protected TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView popupContent
        , @NonNull androidx.appcompat.widget.AppCompatTextView shipAddressText
        , @NonNull android.widget.RelativeLayout shipAddressTitle
    ,
            android.widget.TextView labelText,
            android.widget.LinearLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.rowLayout = rowLayout;

        this.shipAddressText = shipAddressText;
        this.shipAddressTitle = shipAddressTitle;
    }

}
