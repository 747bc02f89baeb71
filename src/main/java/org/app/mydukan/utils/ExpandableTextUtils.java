/*
 * Shows or hides a "read more" view by the line count of an ExpandableTextView, measured just
 * before that view is first drawn.
 */
package org.app.mydukan.utils;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

public class ExpandableTextUtils {


    private static int maxLines = 5;
    /**
     * Static and shared by every call, so it holds the count of the last view measured.
     */
    private static int lineCount;

    public static void toggleReadMoreVisibility(final ExpandableTextView expandableTextView, final TextView readMoreView) {
        expandableTextView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Remove the observer so that it runs only once
                        expandableTextView.getViewTreeObserver().removeOnPreDrawListener(this);

                        // The layout is ready at pre-draw time, so the real number of wrapped
                        // lines is known here.
                        lineCount = expandableTextView.getLayout().getLineCount();
                        AppLogger.error(lineCount+"");
                        // Lines are compared against 5, so 5 or more lines show the view and 4
                        // hide it.
                        if (lineCount >= maxLines) {
                            readMoreView.setVisibility(View.VISIBLE);
                            AppLogger.error("in");
                        } else {
                            readMoreView.setVisibility(View.GONE);
                        }
                        // Returning false cancels this drawing pass, so the next frame is drawn
                        // with the updated visibility.
                        return false;
                    }
                });
    }
}
