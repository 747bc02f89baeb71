/*
 * Abstract data-binding base for a card row. The constructor keeps the root layout, name,
 * description and date text views that a subclass takes from the inflated layout, and exposes them
 * as public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    // Views
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final AppCompatTextView descText;
    @Nullable
    public final AppCompatTextView dateText;

    /**
     * Arguments are positional: rootLayout1, nameText1, desc and date fill rootLayout, nameText,
     * descText and dateText, so a subclass must pass them in that order.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,

                          @NonNull AppCompatImageView icon, @NonNull RelativeLayout rootLayout1,
                          @NonNull AppCompatTextView nameText1, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView date
                         ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout1;
        this.nameText = nameText1;
        this.descText = desc;
        this.dateText = date;
    }

}
