/*
 * Abstract data-binding base for a selectable list row: a check box, a row LinearLayout and three
 * AppCompatTextViews for title, value and subtitle, each exposed as a public final field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox selectCheck;
    @androidx.annotation.NonNull
    public final LinearLayout rowLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView valueText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The three text views share one type, so a subclass must pass them as title, value, subtitle
     * in exactly this order. A swap compiles but binds the wrong view to each field.
     */
    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatCheckBox selectCheck
        , LinearLayout rowLayout
        , AppCompatTextView valueText
        , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.selectCheck = selectCheck;
        this.rowLayout = rowLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

}
