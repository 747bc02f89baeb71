/*
 * Stand-in for the chinalwb "are" rich-text editor, which is not served here: the bold style.
 */
package com.chinalwb.are.styles.toolitems;

import android.text.Spannable;

import com.chinalwb.are.AREditText;

public class ARE_ToolItem_Bold implements IARE_ToolItem {
    @Override
    public String getLabel() {
        return "B";
    }

    @Override
    public void apply(AREditText editText) {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < end) {
            editText.getText().setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }
}
