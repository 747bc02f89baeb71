/*
 * Holds ten views of a card layout in public final fields, so callers can reach them without
 * looking them up. A concrete subclass passes the views into the protected constructor, which
 * first hands the binding component, root and local field count to ViewDataBinding and then stores
 * each view.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {

    //region Variables
    public final ConstraintLayout rootLayout ;
    public final AppCompatImageView iconImage ;
    public final View divider ;
    public final AppCompatTextView titleText ;
    public final AppCompatTextView subtitleText ;
    public final AppCompatTextView priceText ;
    public final AppCompatTextView oldPriceText ;
    public final AppCompatTextView discountText ;
    public final ConstraintLayout actionLayout ;
    public final AppCompatTextView badgeText ;

    //endregion Variables



    //region Constructor

    protected CardBinding2(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout,
     AppCompatImageView iconImage, View divider,
     AppCompatTextView titleText, AppCompatTextView subtitleText,
     AppCompatTextView priceText, AppCompatTextView oldPriceText,
     AppCompatTextView discountText,
     ConstraintLayout removeLayout, AppCompatTextView removeText
 ) {
        // Java requires the superclass call before any field assignment; ViewDataBinding keeps the
        // root and field count.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        // The parameters removeLayout and removeText are stored under the names actionLayout and
        // badgeText, so callers reach those two views by the field names.
        this.actionLayout = removeLayout;
        this.badgeText = removeText;
    }

    //endregion Constructor


}
