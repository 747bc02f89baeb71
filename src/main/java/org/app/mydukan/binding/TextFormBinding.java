/*
 * Holds the views of a form with title, subtitle and amount texts and an input field, plus model
 * name, quantity input and unit and total price views. Eight of these are kept as public final
 * fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFormBinding extends ViewDataBinding {
    public final android.widget.TextView modelName;
    public final android.widget.EditText quantityInput;
    public final android.widget.TextView totalPrice;
    public final android.widget.TextView unitPrice;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final EditText inputEdit;



    /**
     * Arguments map to fields of the same name, except headerLayout, which has no field. There are
     * two EditText fields, inputEdit and quantityInput, each taken from its own parameter.
     */
    protected TextFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                              LinearLayout headerLayout, TextView subtitleText, TextView amountText, EditText inputEdit,
            android.widget.TextView modelName,
            android.widget.EditText quantityInput,
            android.widget.TextView totalPrice,
            android.widget.TextView unitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modelName = modelName;
        this.quantityInput = quantityInput;
        this.totalPrice = totalPrice;
        this.unitPrice = unitPrice;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.inputEdit = inputEdit;
    }

}
