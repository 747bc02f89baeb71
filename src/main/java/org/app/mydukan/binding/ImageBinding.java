/*
 * Holds a banner layout and its image in public final fields. The protected constructor takes the
 * banner, progress, indicator and text views, passes the binding component, root and field count
 * to ViewDataBinding, and stores the banner layout and the Fresco SimpleDraweeView.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageBinding extends ViewDataBinding {

    //region Variables
    public final LinearLayout rootLayout ;
    /**
     * Set from the bannerImage parameter; SimpleDraweeView is Fresco's image view, so callers load
     * images into it through Fresco.
     */
    public final SimpleDraweeView imageView ;

    //endregion Variables



    //region Constructor

    protected ImageBinding(Object bindingComponent, View root, int localFieldCount
    , LinearLayout bannerlayout, SimpleDraweeView bannerImage, ProgressBar progressbar, RadioGroup indicatorLayout,
    TextView title, TextView itemName,  TextView manufactureName,
    TextView imageprice, TextView cartButton
    ) {
        // The superclass call must come first, and only then are the two fields assigned.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = bannerlayout;
        this.imageView = bannerImage;
    }

    //endregion Constructor


}
