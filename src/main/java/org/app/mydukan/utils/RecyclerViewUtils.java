package org.app.mydukan.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d_2;

public class RecyclerViewUtils {

    /**
     * Each call creates a new divider decoration for the given list.
     */
    public static void addDivider(Context context, RecyclerView recyclerView) {
        // 1 = vertical orientation
        d_2 dividerItemDecoration = new d_2(context, 1);
        recyclerView.a(dividerItemDecoration);
    }

}
