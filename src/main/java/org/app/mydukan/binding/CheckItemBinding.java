/*
 * Holds the four views of a checkable row: a check box, a title, a subtitle and a value text. The
 * protected constructor hands the binding component, root and field count to ViewDataBinding and
 * then stores each view in a public final field for callers.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {

    //region Variables
    public final AppCompatCheckBox checkBox ;
    public final AppCompatTextView titleText ;
    public final AppCompatTextView subtitleText ;
    public final AppCompatTextView valueText ;

    //endregion Variables



    //region Constructor

    protected CheckItemBinding(Object bindingComponent, View root, int localFieldCount
       ,AppCompatCheckBox checkBox,
       AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView valueText
 ) {
        // The superclass call must come first, and each field is then assigned from the parameter
        // of the same name.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    //endregion Constructor


}
