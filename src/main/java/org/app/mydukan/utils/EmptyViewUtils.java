/*
 * Puts the empty-state string resource into a text view; a null view is skipped, but the context
 * must be non-null.
 */
package org.app.mydukan.utils;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import org.app.mydukan.R;

public class EmptyViewUtils {
    public static void setEmptyText(Context context, AppCompatTextView emptyTextView) {
        if (emptyTextView != null) {
            emptyTextView.setText(context.getString(R.string.empty_textview_text));
        }
    }
}
