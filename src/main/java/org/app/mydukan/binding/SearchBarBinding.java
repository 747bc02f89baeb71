/*
 * Abstract typed holder for a search bar layout with an edit field, a title bar and a search icon.
 * It exposes the ConstraintLayout title bar as a public field.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    /**
     * Set from the argument of the same name, the second of the three.
     */
    @NonNull
    public final ConstraintLayout searchTitleBar;

    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatEditText editSearch
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout searchTitleBar
        , @NonNull androidx.appcompat.widget.AppCompatImageView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTitleBar = searchTitleBar;
    }

}
