/*
 * Abstract data-binding base for a row LinearLayout holding three AppCompatTextViews. Each is
 * exposed as a public final field after the constructor forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView firstText;
    @androidx.annotation.NonNull
    public final AppCompatTextView secondText;
    @androidx.annotation.NonNull
    public final AppCompatTextView thirdText;
    @androidx.annotation.NonNull
    public final LinearLayout rowLayout;

    /**
     * The three text views share a type, so their order here alone decides which view becomes
     * firstText, secondText and thirdText.
     */
    protected ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
        , LinearLayout rowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.rowLayout = rowLayout;
    }

}
