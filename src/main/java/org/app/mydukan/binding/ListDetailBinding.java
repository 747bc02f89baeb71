/*
 * Abstract ViewDataBinding base for a list screen with a toolbar, two RecyclerViews, a loading
 * area and an input field. Its constructor copies the chosen views into public final fields that
 * callers use directly.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListDetailBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout toolbarLayout;
    public final android.widget.ImageView backButton;
    public final android.widget.LinearLayout listLayout;
    public final android.widget.TextView emptyText;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView totalText;
    public final android.widget.ImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final android.widget.RelativeLayout contentLayout;
    /**
     * 23 view arguments arrive and 15 become fields; subtitleText, listView, headerLayout,
     * dividerView, footerView, countText, closeIcon and footerLayout are not kept, so callers
     * reach those views only through root.
     */
    protected ListDetailBinding(@Nullable Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.RelativeLayout toolbarLayout, android.widget.TextView subtitleText, android.widget.ListView listView, android.widget.RelativeLayout headerLayout, android.widget.ImageView backButton, android.widget.LinearLayout listLayout, android.widget.TextView emptyText, android.widget.LinearLayout bottomLayout, android.widget.TextView totalText, android.view.View dividerView, android.widget.ImageView imageView, android.view.View footerView, androidx.appcompat.widget.AppCompatTextView actionText, android.widget.RelativeLayout contentLayout, androidx.recyclerview.widget.RecyclerView itemsRv, android.widget.TextView countText, androidx.recyclerview.widget.RecyclerView detailsRv, androidx.core.widget.ContentLoadingProgressBar progressBar, android.widget.RelativeLayout loadingLayout, android.widget.ImageView closeIcon, android.widget.EditText inputField, android.widget.RelativeLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.backButton = backButton;
        this.listLayout = listLayout;
        this.emptyText = emptyText;
        this.bottomLayout = bottomLayout;
        this.totalText = totalText;
        this.imageView = imageView;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        // itemsRv and detailsRv are separate RecyclerViews; each needs its own adapter and layout
        // manager.
        this.itemsRv = itemsRv;
        this.detailsRv = detailsRv;
        // This is a ContentLoadingProgressBar, so show() and hide() are the calls that apply its
        // minimum delay and minimum display time; setting visibility directly bypasses them.
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.inputField = inputField;
    }
    /**
     * The fields below the constructor are still final and are assigned there exactly once.
     */
    public final androidx.recyclerview.widget.RecyclerView itemsRv;
    public final androidx.recyclerview.widget.RecyclerView detailsRv;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.RelativeLayout loadingLayout;
    public final android.widget.EditText inputField;
}
