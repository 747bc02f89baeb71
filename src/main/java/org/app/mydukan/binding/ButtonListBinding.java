/*
 * Abstract data-binding base for a layout with an optional button, an included header binding and
 * a RecyclerView. The constructor stores the three views passed by a subclass and attaches the
 * header's binding to this one.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    // Views
    @Nullable
    public final AppCompatButton loginButton;
    @NonNull
    public final HeaderItemBinding2 toolbar;
    @NonNull
    public final RecyclerView itemList;

    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                @Nullable AppCompatButton logout,
                                @NonNull HeaderItemBinding2 toolbar, @NonNull RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        // loginButton is filled from the logout argument and is annotated @Nullable, so readers
        // must allow null.
        this.loginButton = logout;
        this.toolbar = toolbar;
        // setContainedBinding makes this binding the header binding's container, so rebind
        // requests from the header are routed through this binding.
        setContainedBinding(this.toolbar);
        this.itemList = itemList;
    }

}
