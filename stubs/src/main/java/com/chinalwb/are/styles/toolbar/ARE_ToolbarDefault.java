/*
 * Stand-in for the chinalwb "are" rich-text editor, which is not served here: the default toolbar, a row of one button per style
 * item; a tap applies the item's style to the editor's selection.
 */
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.ArrayList;
import java.util.List;

public class ARE_ToolbarDefault extends LinearLayout implements IARE_Toolbar {
    private final List<IARE_ToolItem> items = new ArrayList<>();
    private AREditText editText;

    public ARE_ToolbarDefault(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addToolbarItem(IARE_ToolItem toolbarItem) {
        items.add(toolbarItem);
        Button button = new Button(getContext());
        button.setText(toolbarItem.getLabel());
        button.setOnClickListener(v -> {
            if (editText != null) {
                toolbarItem.apply(editText);
            }
        });
        addView(button);
    }

    @Override
    public List<IARE_ToolItem> getToolItems() {
        return items;
    }

    public void setEditText(AREditText editText) {
        this.editText = editText;
    }
}
