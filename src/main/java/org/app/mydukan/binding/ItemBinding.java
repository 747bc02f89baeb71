/*
 * Holds an item layout's views in public final fields: an icon, a nested RecyclerView and four
 * text views. The protected constructor passes the binding component, root and field count to
 * ViewDataBinding and then stores each view from the parameter of the same name.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBinding extends ViewDataBinding {

    //region Variables
    public final AppCompatImageView iconImage ;
    /**
     * A RecyclerView, so callers must attach an adapter and a layout manager before it shows
     * anything.
     */
    public final RecyclerView itemList ;
    public final AppCompatTextView titleText ;
    public final AppCompatTextView subtitleText ;
    public final AppCompatTextView priceText ;
    public final AppCompatTextView countText ;

    //endregion Variables



    //region Constructor

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconImage, RecyclerView itemList,
     AppCompatTextView titleText, AppCompatTextView subtitleText,
     AppCompatTextView priceText,
     AppCompatTextView countText
 ) {
        // Java requires this call before the final fields are assigned; every field below takes
        // the parameter of the same name.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    //endregion Constructor


}
