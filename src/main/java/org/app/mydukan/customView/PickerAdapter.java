/*
 * Forwards every RecyclerView.Adapter call to the wrapped adapter, passing positions through
 * getRealPosition. Any change in the wrapped data is re-announced as a full data-set change. The
 * adapter remembers the RecyclerView it is attached to so that setSelectedPosition can
 * smooth-scroll it, and forgets that view on detach. Instances come only from create, because the
 * constructor is private.
 */
package org.app.mydukan.customView;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the adapter of a DiscreteScrollView picker: it shows the wrapped adapter's items, turns a
 * picker position into the wrapped adapter's position and scrolls the picker to a chosen item.
 */
public class PickerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    private PickerAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Any insert, remove, move or change in the wrapped adapter becomes notifyDataSetChanged
        // here, so all visible items are rebound rather than animated per range.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> PickerAdapter<T> create(RecyclerView.Adapter<T> adapter) {
        return new PickerAdapter<>(adapter);
    }

    public int getRealPosition(int position) {
        int count = wrapped.getItemCount();
        // Folds a position into the wrapped range: with 5 items, position 7 gives 7 % 5 = 2. With
        // no items the position is returned as it is, which avoids a modulo by zero.
        return count == 0 ? position : position % count;
    }

    public void setSelectedPosition(int position) {
        // Does nothing while the adapter is not attached to a RecyclerView.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }
}
