/*
 * Holds references to the views of an item detail layout. These include a header with a close icon
 * and title, and name, price, old price, quantity, note and status texts. They also include an
 * item list, a footer with totals and buttons, and an included post layout. The constructor
 * forwards the binding component, root and field count to ViewDataBinding, stores each kept view
 * in a final field and registers the included post binding as a child.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    /**
     * These five fields are filled from the last five constructor arguments, which come after
     * rootLl, and are assigned before the rest.
     */
    public final android.widget.LinearLayout expiryDateView;
    public final android.widget.RelativeLayout rowRl;
    public final android.widget.TextView sellerTv;
    public final android.view.View separator;
    public final android.widget.TextView titleTv;

  public final TextView dateTv;

  public final View divider;

  public final LinearLayout contentLl;

  public final RecyclerView itemsRv;

  public final PostItemBinding includePost;

  public final RelativeLayout footerRl;

  public final TextView labelTv;

  public final TextView nameTv;

  public final TextView priceTv;

  public final TextView qtyTv;

  public final TextView oldPriceTv;

  public final TextView noteTv;

  public final ImageView iconIv;

  public final TextView statusTv;

  public final View bottomDivider;

  public final LinearLayout buttonsLl;

  public final TextView totalTv;

  public final LinearLayout detailsLl;

  public final RelativeLayout headerRl;

  public final ImageView closeIv;

  public final TextView headerTitleTv;

  /**
   * Arguments are matched by position, and several of the same type sit side by side, such as
   * priceTv, qtyTv, oldPriceTv and noteTv. A swap would still compile but would bind the wrong
   * view.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, View divider, LinearLayout contentLl, RecyclerView itemsRv,
      PostItemBinding includePost, RelativeLayout footerRl, TextView labelTv, TextView nameTv,
      TextView priceTv, TextView qtyTv, TextView oldPriceTv, TextView noteTv, ScrollView scrollSv,
      ImageView iconIv, LinearLayout infoLl, TextView statusTv, View bottomDivider,
      LinearLayout buttonsLl, TextView totalTv, LinearLayout detailsLl, RelativeLayout headerRl,
      ImageView closeIv, TextView headerTitleTv, LinearLayout rootLl,
            android.widget.LinearLayout expiryDateView,
            android.widget.RelativeLayout rowRl,
            android.widget.TextView sellerTv,
            android.view.View separator,
            android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
        this.expiryDateView = expiryDateView;
        this.rowRl = rowRl;
        this.sellerTv = sellerTv;
        this.separator = separator;
        this.titleTv = titleTv;

    this.dateTv = dateTv;
    this.divider = divider;
    this.contentLl = contentLl;
    this.itemsRv = itemsRv;
    this.includePost = includePost;
    // Registering includePost as a contained binding makes the post layout's pending bindings run
    // whenever this binding executes. The call reads the field, so it must follow the assignment.
    setContainedBinding(this.includePost);
    this.footerRl = footerRl;
    this.labelTv = labelTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.qtyTv = qtyTv;
    this.oldPriceTv = oldPriceTv;
    this.noteTv = noteTv;
    this.iconIv = iconIv;
    this.statusTv = statusTv;
    this.bottomDivider = bottomDivider;
    this.buttonsLl = buttonsLl;
    this.totalTv = totalTv;
    this.detailsLl = detailsLl;
    this.headerRl = headerRl;
    this.closeIv = closeIv;
    this.headerTitleTv = headerTitleTv;
  }
}
