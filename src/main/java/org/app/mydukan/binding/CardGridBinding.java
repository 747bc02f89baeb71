/*
 * Abstract data-binding base for a card grid layout. Its constructor takes twenty-one views: a
 * card, two sets of image, title, subtitle, footer, info and status views, a button, two dividers,
 * and name, quantity, discount, price and total texts. It forwards only the binding component,
 * root and local field count to ViewDataBinding and declares no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              @NonNull CardView card,
                              @NonNull ImageView image,
                              @NonNull TextView title,
                              @NonNull TextView subTitle,
                              @NonNull TextView footerText,
                              @NonNull TextView info,
                              @NonNull ImageView status,
                              @NonNull Button buttono,
                              @NonNull View divider,
                              @NonNull View divider1,
                              @NonNull ImageView image1,
                              @NonNull TextView title1,
                              @NonNull TextView subTitle1,
                              @NonNull TextView footerText1,
                              @NonNull TextView info1,
                              @NonNull ImageView status1,
                              @NonNull TextView name,
                              @NonNull TextView qty,
                              @NonNull TextView discount,
                              @NonNull TextView price,
                              @NonNull TextView total) {
        // ViewDataBinding keeps the root view and sizes its table of local field observers from
        // _localFieldCount; none of the views above are passed on.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
