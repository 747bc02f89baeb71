/*
 * Checks each scroll event and calls onLoadMore while a downward scroll leaves the last row
 * visible. It keeps no state, so repeated events at the bottom call it again; repeats are not
 * filtered here.
 */
package org.app.mydukan.Services;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that asks for the next page when a list scrolled down to its last row.
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and the dy of 0 that RecyclerView reports after a layout pass never
        // trigger a load.
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int lastVisible = manager.findLastVisibleItemPosition();
        // With 20 rows, a last visible position of 19 is at least 19, so it fires. An empty list
        // gives -1 for both sides, and the lastVisible >= 0 test stops it.
        if (lastVisible >= 0 && lastVisible >= manager.getItemCount() - 1) {
            onLoadMore();
        }
    }
}
