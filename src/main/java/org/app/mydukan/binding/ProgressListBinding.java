/*
 * Holds the views of a list layout with loading, empty and content containers, a progress bar, an
 * image, back and next buttons and a submit row. Ten of the views passed in are kept as public
 * final fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.Button nextButton;
    /**
     * There are two RecyclerView fields, recyclerView and listRecycler, each filled from its own
     * parameter, so callers must use the one the layout actually wires up.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout submitLayout;

    public final ImageView imageView;
    public final RecyclerView listRecycler;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout loadingLayout;


    /**
     * The first eight views are followed by backButton, nextButton, recyclerView and submitLayout,
     * and a subclass must pass arguments in that combined order.
     */
    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                                  RecyclerView listRecycler, LinearLayout headerLayout, RelativeLayout emptyLayout,
                                  RelativeLayout contentLayout, ProgressBar loader, ProgressBar progressBar,
                                  RelativeLayout loadingLayout,
            android.widget.Button backButton,
            android.widget.Button nextButton,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.LinearLayout submitLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.submitLayout = submitLayout;

        this.imageView = imageView;
        this.listRecycler = listRecycler;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
    }
}
