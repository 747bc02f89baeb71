package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * titleText, subtitleText and amountText are all TextViews bound by argument position.
 * headerLayout is received between titleText and subtitleText and is not kept.
 */
public abstract class TextFormBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final EditText inputEdit;



    protected TextFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                              LinearLayout headerLayout, TextView subtitleText, TextView amountText, EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.inputEdit = inputEdit;
    }

}
