/*
 * Abstract data-binding base for a post-list screen. It exposes a back image, a top bar,
 * price-list and createRfq layouts, title texts, two post-title inputs, a RecyclerView and a share
 * layout as public final fields filled from constructor arguments.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostListBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final LinearLayout createPriceList;
    public final LinearLayout createRfq;
    public final TextView title;
    public final TextView pageTitle;
    public final TextView subtitle;

    public final RecyclerView postListRv;
    public final EditText postTitle;
    public final EditText postTitleRfq;
    public final LinearLayout priceListLl;
    public final LinearLayout rfqLl;
    public final TextView rfqText;
    public final LinearLayout shareLayout;

    /**
     * Takes eighteen arguments positionally and copies fourteen into fields of the same name. Many
     * share the TextView, LinearLayout or EditText type, so swapping two of one type compiles but
     * binds the wrong view. For example, postTitle and postTitleRfq are both EditText, and title,
     * pageTitle and subtitle are adjacent TextViews.
     */
    protected PostListBinding(Object _bindingComponent, View _root, int _localFieldCount,

                              @NonNull ImageView backImage, @NonNull LinearLayout topBar, @NonNull LinearLayout createPriceList,
                              @NonNull TextView nextPriceList,
                              @NonNull LinearLayout createRfq,
                              @NonNull TextView title, @NonNull TextView pageTitle, @NonNull TextView subtitle,
                              @NonNull RecyclerView postListRv,
                              @NonNull EditText postTitle,
                              @NonNull EditText postTitleRfq,
                              @NonNull LinearLayout priceListLl,
                              @NonNull LinearLayout rfqLl,
                              @NonNull TextView rfqText,
                              @NonNull LinearLayout shareLayout,
                              @NonNull TextView viewTitle,
                              @NonNull LinearLayout topBarLayout,@NonNull View view
    ) {
        // ViewDataBinding records the root view and allocates one observer slot per local field
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.topBar = topBar;
        this.createPriceList = createPriceList;
        this.createRfq = createRfq;
        this.title = title;
        this.pageTitle = pageTitle;
        this.subtitle = subtitle;
        this.postListRv = postListRv;
        this.postTitle = postTitle;
        this.postTitleRfq = postTitleRfq;
        this.priceListLl = priceListLl;
        this.rfqLl = rfqLl;
        this.rfqText = rfqText;
        this.shareLayout = shareLayout;

    }

}
