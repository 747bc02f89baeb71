/*
 * Abstract data-binding base for a list screen with a back image, a RecyclerView, a content
 * layout, a progress bar and an optional next button. The constructor fills public fields with two
 * names for some views: backButton and backImage hold the same ImageView, and recyclerView and
 * listView hold the same RecyclerView.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final android.widget.Button nextButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;



    @NonNull public final ImageView backImage;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView listView;
    @NonNull public final RelativeLayout contentLayout;


    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
         @NonNull ImageView back,
                                 @NonNull LinearLayout title, @NonNull RecyclerView list,
                                 @NonNull RelativeLayout content, @NonNull ProgressBar progress,
            android.widget.Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.nextButton = nextButton;
        this.recyclerView = list;

        this.backImage = back;
        this.listView = list;
        this.contentLayout = content;
        this.progressBar = progress;
    }


}
