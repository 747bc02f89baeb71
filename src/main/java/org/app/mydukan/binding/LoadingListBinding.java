/*
 * Holds a list screen's RecyclerView, an empty-state image and a ProgressBar in public final
 * fields. The constructor calls ViewDataBinding and then stores each view from the parameter of
 * the same name.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {

    
    //region Variables

    public final RecyclerView listView ;
    public final AppCompatImageView emptyImage ;
    public final ProgressBar progressBar ;

    //endregion Variables


    //region Constructor

    protected LoadingListBinding(Object bindingComponent, View root, int localFieldCount,
    RecyclerView listView,
    AppCompatImageView emptyImage, ProgressBar progressBar
    ) {
        // The superclass must be built before the final fields are set; the view parameters here
        // come after localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyImage = emptyImage;
        this.progressBar = progressBar;
    }

    //endregion Constructor
    
    
}
