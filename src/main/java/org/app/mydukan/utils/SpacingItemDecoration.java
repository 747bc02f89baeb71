/*
 * Adds spacing around RecyclerView items: only left and right space for horizontal lists, and for
 * vertical lists left and right space plus a bottom gap under the last item.
 */
package org.app.mydukan.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    // 0 = horizontal, 1 = vertical
    private int orientation;

    public SpacingItemDecoration(int space, int orientation) {
        this.space = space;
        setOrientation(orientation);
    }

    private void setOrientation(int orientation) {
        // Accepts only RecyclerView.HORIZONTAL or VERTICAL and throws otherwise, so getItemOffsets
        // never sees any other value.
        if (orientation == RecyclerView.HORIZONTAL || orientation == RecyclerView.VERTICAL) {
            this.orientation = orientation;
        } else {
            throw new IllegalArgumentException("Invalid mOrientaion. It should be either HORIZONTAL or VERTICAL");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (orientation == RecyclerView.VERTICAL) {
            outRect.right = outRect.left = space;
            // No top offset is ever set, and the extra bottom space goes only under the final
            // adapter item.
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.bottom = space;
            }
        } else {
            // Each item gets space on both sides, so neighbouring items end up 2 × space apart.
            outRect.left = outRect.right = space;
        }

    }

}
