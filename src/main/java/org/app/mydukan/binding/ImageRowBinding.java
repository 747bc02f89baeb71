/*
 * Abstract binding base taking three ImageViews, two LinearLayouts, a RelativeLayout and five
 * TextViews after the binding component, root and field count. Only those first three reach
 * ViewDataBinding, and no view fields are declared. Subclasses implement the abstract binding
 * methods and hold whatever views they need.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              android.widget.ImageView imageCalender, ImageView imageMessage,
                              ImageView imageVisitCount, android.widget.LinearLayout layoutCalender,
                              android.widget.LinearLayout layoutMessage, RelativeLayout postReaction,
                              android.widget.TextView textItemCalender, android.widget.TextView textItemMessage,
                              android.widget.TextView textItemVisit, android.widget.TextView visitCountText,
                              android.widget.TextView visitText) {
        super(_bindingComponent, _root, _localFieldCount);


    }
}
