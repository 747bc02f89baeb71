/*
 * Abstract ViewDataBinding base whose protected constructor takes a binding component, a root
 * view, an observable-field count and eight typed views. The views are a title, a back icon, a
 * RecyclerView, a NestedScrollView, an AREditText and three text views.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {

    protected ScreenBinding (Object bindingComponent, View root, int localFieldCount,
                             androidx.appcompat.widget.AppCompatTextView titleText,
                             androidx.appcompat.widget.AppCompatImageView backIcon,
                             androidx.recyclerview.widget.RecyclerView recyclerView,
                             androidx.core.widget.NestedScrollView scrollView,
                             androidx.appcompat.widget.AppCompatTextView emptyText,
                             com.chinalwb.are.AREditText editText,
                             androidx.appcompat.widget.AppCompatTextView actionText,
                             androidx.appcompat.widget.AppCompatTextView footerText) {
        // Passes the component, root and count to ViewDataBinding, which sizes its
        // observable-field listener table from the count.
        super (bindingComponent, root, localFieldCount);
    }
}
