/*
 * Abstract data-binding base whose constructor takes a divider, a left and a right RelativeLayout
 * panel and an icon for each, and passes only the binding component, root and local field count to
 * ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {

    protected TwoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , RelativeLayout leftPanel
        , RelativeLayout rightPanel
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
