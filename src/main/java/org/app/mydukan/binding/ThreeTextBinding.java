/*
 * Abstract binding base exposing three AppCompatTextViews as public final fields, assigned in
 * argument order after ViewDataBinding is set up. Since all three share a type, a subclass passing
 * them out of order would swap the fields with no compile error.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
   public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
this.secondText = secondText;
this.thirdText = thirdText;
}
}
