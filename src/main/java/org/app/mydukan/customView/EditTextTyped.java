/*
 * Extends AppCompatEditText with no overrides or fields. Its three constructors only forward their
 * arguments to the matching superclass constructors.
 */
package org.app.mydukan.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text input of the price-list form.
 */
public class EditTextTyped extends AppCompatEditText {

    public EditTextTyped(Context context) {
        super(context);
    }

    public EditTextTyped(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextTyped(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
