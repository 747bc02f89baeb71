/*
 * Stand-in for the chinalwb "are" rich-text editor, which is not served here: one style item of the toolbar.
 */
package com.chinalwb.are.styles.toolitems;

import com.chinalwb.are.AREditText;

public interface IARE_ToolItem {
    String getLabel();

    /** Applies the style to the editor's selected text. */
    void apply(AREditText editText);
}
