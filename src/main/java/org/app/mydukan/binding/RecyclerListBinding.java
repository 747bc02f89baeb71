/*
 * Abstract data-binding base for a list screen that exposes a background ImageView, the item
 * RecyclerView and a floating icon ImageView as public fields. Its constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then assigns those three
 * views.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView backgroundImage;
    @androidx.annotation.NonNull
    public final RecyclerView itemList;
    @androidx.annotation.NonNull
    public final ImageView fabIcon;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage
        , RecyclerView itemList
        , LinearLayout listContainer
        , ImageView fabIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.itemList = itemList;
        this.fabIcon = fabIcon;
    }

}
