/*
 * Holds public, final references to a post item's title text view and view button. The protected
 * constructor sets them once from the views UserPostItemBinding2 finds; no data is bound.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserPostItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.Button viewButton;

    protected UserPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView titleText,
            android.widget.Button viewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.viewButton = viewButton;
    }
}
