/*
 * Abstract data-binding base for a small layout made of a LinearLayout and an AppCompatTextView.
 * The constructor forwards the first three arguments to ViewDataBinding and exposes the
 * LinearLayout as contentLayout.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    protected SimpleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
