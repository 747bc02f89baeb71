/*
 * Abstract data-binding base for a grid of fifteen AppCompatTextViews. It declares no fields and
 * forwards the component, root and local field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding {

    /**
     * Every parameter has the same type, so the compiler cannot catch a misordered call from a
     * subclass; the order must follow this list exactly.
     */
    protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView ageTitle
        , @NonNull androidx.appcompat.widget.AppCompatTextView dueHeader
        , @NonNull androidx.appcompat.widget.AppCompatTextView end30
        , @NonNull androidx.appcompat.widget.AppCompatTextView end60
        , @NonNull androidx.appcompat.widget.AppCompatTextView end90
        , @NonNull androidx.appcompat.widget.AppCompatTextView end91
        , @NonNull androidx.appcompat.widget.AppCompatTextView label30
        , @NonNull androidx.appcompat.widget.AppCompatTextView label60
        , @NonNull androidx.appcompat.widget.AppCompatTextView label90
        , @NonNull androidx.appcompat.widget.AppCompatTextView labelEnd91
        , @NonNull androidx.appcompat.widget.AppCompatTextView less30
        , @NonNull androidx.appcompat.widget.AppCompatTextView overdueHeader
        , @NonNull androidx.appcompat.widget.AppCompatTextView overdueTitle
        , @NonNull androidx.appcompat.widget.AppCompatTextView total60
        , @NonNull androidx.appcompat.widget.AppCompatTextView total91
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
