/*
 * Abstract ViewDataBinding base for a search screen that keeps an icon, a frame container, a
 * title, a close image, an AppCompat SearchView and a results RecyclerView as public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding2 extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView closeImage;
    public final androidx.appcompat.widget.SearchView searchView;
    protected SearchListBinding2(@Nullable Object bindingComponent, View root, int localFieldCount, android.widget.ImageView iconImage, android.widget.TextView headerText, android.widget.FrameLayout frameContainer, android.widget.TextView titleText, android.widget.ImageView closeImage, androidx.appcompat.widget.SearchView searchView, android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView resultsRv) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.searchView = searchView;
        // resultsRv is assigned last; headerText and emptyLayout are not stored, so callers reach
        // those views only through root.
        this.resultsRv = resultsRv;
    }
    /**
     * A final field declared after the constructor that assigns it.
     */
    public final androidx.recyclerview.widget.RecyclerView resultsRv;
}
