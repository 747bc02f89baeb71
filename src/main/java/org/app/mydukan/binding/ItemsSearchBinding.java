/*
 * Abstract ViewDataBinding base that keeps a RecyclerView, an empty-state text, a search input and
 * an included header binding as public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemsSearchBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView itemsRv;
    protected ItemsSearchBinding(@Nullable Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView itemsRv, androidx.appcompat.widget.AppCompatTextView emptyText, androidx.appcompat.widget.AppCompatEditText searchInput, org.app.mydukan.binding.HeaderItemBinding2 includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.itemsRv = itemsRv;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
        this.includedBinding = includedBinding;
        // Makes this binding the container of includedBinding, so ViewDataBinding routes the
        // included layout's rebind requests through this one.
        setContainedBinding(this.includedBinding);
    }
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final org.app.mydukan.binding.HeaderItemBinding2 includedBinding;
}
