/*
 * Abstract binding base that exposes an icon ImageView, a RecyclerView, a title TextView and an
 * arrow ImageView as public final fields, assigned once after ViewDataBinding is initialised.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final RecyclerView recyclerView;
    public final  TextView titleText;
    public final ImageView arrowIcon;
    /**
     * Subclasses pass views in this parameter order. Swapping the two ImageView arguments would
     * compile and silently exchange iconView and arrowIcon.
     */
    protected ListItemBinding2(Object _bindingComponent,
                               View _root, int _localFieldCount, ImageView iconView, RecyclerView recyclerView,
                               TextView titleText, ImageView arrowIcon, android.widget.RelativeLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
    }
}
