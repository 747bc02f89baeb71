/*
 * Stand-in for the chinalwb "are" rich-text editor, which is not served here: the font colour (red).
 */
package com.chinalwb.are.styles.toolitems;

import android.text.Spannable;

import com.chinalwb.are.AREditText;

public class ARE_ToolItem_FontColor implements IARE_ToolItem {
    @Override
    public String getLabel() {
        return "A";
    }

    @Override
    public void apply(AREditText editText) {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < end) {
            editText.getText().setSpan(new android.text.style.ForegroundColorSpan(android.graphics.Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }
}
