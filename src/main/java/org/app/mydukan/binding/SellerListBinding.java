/*
 * Abstract typed holder for a list layout with three header texts and a RecyclerView. It exposes
 * those four views as public final fields, each set from the constructor argument of the same
 * name.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SellerListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdText;

    /**
     * Subclasses pass six views in this order. The three texts at the end are all
     * AppCompatTextViews, so swapping them compiles but assigns them to the wrong fields.
     */
    protected SellerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.RelativeLayout dividerLine
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull android.view.View rightDivider
        , @NonNull androidx.appcompat.widget.AppCompatTextView firstText
        , @NonNull androidx.appcompat.widget.AppCompatTextView secondText
        , @NonNull androidx.appcompat.widget.AppCompatTextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.recyclerView = recyclerView;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
