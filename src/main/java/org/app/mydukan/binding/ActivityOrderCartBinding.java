/*
 * Abstract holder for the order-cart screen's three views: two text views and a back button. A
 * concrete subclass looks these views up and passes them in through the constructor.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderCartBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView orderSentPost;
    public final androidx.appcompat.widget.AppCompatTextView orderReceivedPost;
    public final android.widget.Button backButton;

    /**
     * Stores each view reference once. The base class receives the binding component, the root
     * view and the local field count unchanged.
     */
    protected ActivityOrderCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView orderSentPost,
            androidx.appcompat.widget.AppCompatTextView orderReceivedPost,
            android.widget.Button backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSentPost = orderSentPost;
        this.orderReceivedPost = orderReceivedPost;
        this.backButton = backButton;
    }
}
