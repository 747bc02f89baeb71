/*
 * Abstract base for UserSearchBindingImpl that exposes the back ImageView, heading TextView and
 * SearchView as public final fields. The constructor takes seven views in a fixed order and
 * assigns those three after ViewDataBinding is initialised.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserSearchBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.TextView headingText;
    public final SearchView searchView;
    /**
     * followDone and headingText are both TextViews, so only argument order keeps them apart. The
     * subclass passes slot 6, then slot 5.
     */
    protected UserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                android.widget.ImageView backButton, android.widget.TextView followDone,
                                android.widget.FrameLayout frag, android.widget.TextView headingText,
                                SearchView searchView, android.widget.LinearLayout topBar,
                                RecyclerView userListRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
this.headingText = headingText;
this.searchView = searchView;
}
}
