/*
 * Abstract ViewDataBinding base for a profile-style screen that exposes a back arrow, a circular
 * profile image, three RecyclerViews, a SearchView, a card, layouts and many text views as public
 * final fields. A subclass locates the views under root and passes them in one positional call.
 * The constructor forwards the component, root and local field count to ViewDataBinding, then
 * copies the chosen views into fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding4 extends ViewDataBinding {
    /**
     * The only field declared above the constructor; the rest follow it, which Java permits
     * because each is still assigned in the constructor.
     */
    public final androidx.appcompat.widget.AppCompatImageView backArrow;
    /**
     * 34 view arguments arrive and 25 are kept; editIcon, shareIcon, backIcon, actionIcon,
     * headerCard, hintText, unitText, sortLayout and bottomBar have no field, so callers reach
     * them only through root.
     */
    protected ProfileBinding4(@Nullable Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView backArrow, androidx.appcompat.widget.AppCompatImageView editIcon, androidx.appcompat.widget.AppCompatImageView shareIcon, androidx.appcompat.widget.LinearLayoutCompat filterLayout, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatImageView backIcon, androidx.appcompat.widget.AppCompatImageView actionIcon, de.hdodenhof.circleimageview.CircleImageView profileImage, androidx.cardview.widget.CardView headerCard, android.view.View divider, android.widget.LinearLayout container, android.widget.RelativeLayout headerLayout, android.widget.RelativeLayout footerLayout, androidx.recyclerview.widget.RecyclerView productsRv, androidx.recyclerview.widget.RecyclerView ordersRv, androidx.recyclerview.widget.RecyclerView historyRv, androidx.appcompat.widget.SearchView searchView, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView quantityText, androidx.appcompat.widget.AppCompatTextView unitText, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView amountText, androidx.appcompat.widget.AppCompatTextView countText, androidx.appcompat.widget.LinearLayoutCompat sortLayout, androidx.appcompat.widget.AppCompatTextView labelText, androidx.appcompat.widget.AppCompatTextView valueText, androidx.appcompat.widget.AppCompatTextView extraText, androidx.appcompat.widget.AppCompatTextView footerText, androidx.appcompat.widget.LinearLayoutCompat bottomBar) {
        super(bindingComponent, root, localFieldCount);
        // Long runs of parameters share the AppCompatTextView type, so a subclass passing them out
        // of order would still compile but fill the wrong field.
        this.backArrow = backArrow;
        this.filterLayout = filterLayout;
        this.scrollView = scrollView;
        // profileImage is a CircleImageView from the hdodenhof library, not an AppCompat view.
        this.profileImage = profileImage;
        this.divider = divider;
        this.container = container;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.productsRv = productsRv;
        this.ordersRv = ordersRv;
        this.historyRv = historyRv;
        // This is the androidx.appcompat SearchView, so its listener and query methods are the
        // AppCompat ones, not android.widget.SearchView's.
        this.searchView = searchView;
        // cardView and headerCard are both CardViews; this field holds cardView.
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final android.widget.RelativeLayout footerLayout;
    /**
     * Uses the imported CardView type, the same class the constructor spells out as
     * androidx.cardview.widget.CardView.
     */
    public final CardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView extraText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.recyclerview.widget.RecyclerView ordersRv;
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.recyclerview.widget.RecyclerView productsRv;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.SearchView searchView;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * A plain View, so only generic View calls, such as visibility changes, apply to it.
     */
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.recyclerview.widget.RecyclerView historyRv;
    public final android.widget.LinearLayout container;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
}
