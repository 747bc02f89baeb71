/*
 * Stand-in for the chinalwb "are" rich-text editor, which is not served here: a toolbar of style items.
 */
package com.chinalwb.are.styles.toolbar;

import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.List;

public interface IARE_Toolbar {
    void addToolbarItem(IARE_ToolItem toolbarItem);

    List<IARE_ToolItem> getToolItems();
}
