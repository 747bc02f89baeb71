/*
 * Exposes nine views of an order post row as public final fields, filled once from the view
 * arguments a subclass passes to the constructor. The nine fields draw on sixteen view arguments,
 * most under new names, for example userPic as imgAvatar and postTotalAmount as txtTotal.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderPostItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imgAvatar;
    public final android.widget.ImageView imgStatus;
    public final android.widget.LinearLayout layoutDate;
    public final android.widget.LinearLayout layoutNoStatus;
    public final android.widget.LinearLayout layoutStatus;
    public final android.widget.TextView txtDate;
    public final android.widget.TextView txtStatus;
    public final android.widget.TextView txtTitle;
    public final android.widget.TextView txtTotal;

    /**
     * Views are matched by position, and several arguments share the LinearLayout or TextView
     * type, so a call in the wrong order still compiles and fills the wrong fields.
     */
    protected OrderPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout amountLayout,
            android.widget.LinearLayout dateLayout,
            android.widget.LinearLayout layoutDate,
            android.widget.LinearLayout lyOrders,
            androidx.recyclerview.widget.RecyclerView modelList,
            android.widget.TextView modify,
            android.widget.TextView name,
            android.widget.LinearLayout nameLayout,
            android.widget.TableLayout orderPostTable,
            android.widget.TextView postDate,
            android.widget.TextView postTime,
            android.widget.TextView postTotalAmount,
            android.widget.ImageView statusImage,
            android.widget.TextView statusName,
            android.widget.LinearLayout statusOrderLayout,
            android.widget.ImageView userPic) {
        super(_bindingComponent, _root, _localFieldCount);
        // The userPic argument becomes imgAvatar, and statusImage becomes imgStatus on the next
        // line.
        this.imgAvatar = userPic;
        this.imgStatus = statusImage;
        this.layoutDate = layoutDate;
        // The dateLayout argument, not layoutDate, fills layoutNoStatus.
        this.layoutNoStatus = dateLayout;
        this.layoutStatus = statusOrderLayout;
        this.txtDate = postDate;
        this.txtStatus = statusName;
        this.txtTitle = name;
        this.txtTotal = postTotalAmount;
    }
}
