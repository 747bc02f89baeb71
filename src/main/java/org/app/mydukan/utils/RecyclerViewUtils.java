package org.app.mydukan.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Adds a vertical divider between the items of a RecyclerView.
 */
public class RecyclerViewUtils {

    public static void addDivider(Context context, RecyclerView recyclerView) {
        // 1 = vertical orientation
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Each call adds another decoration, so calling this twice on the same view draws two
        // dividers per gap.
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

}
