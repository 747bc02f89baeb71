package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderCartBinding extends ViewDataBinding {
    public final android.widget.TextView orderSentPost;
    public final android.widget.TextView orderReceivedPost;
    public final android.widget.Button backButton;

    protected ActivityOrderCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView orderSentPost,
            android.widget.TextView orderReceivedPost,
            android.widget.Button backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSentPost = orderSentPost;
        this.orderReceivedPost = orderReceivedPost;
        this.backButton = backButton;
    }
}
