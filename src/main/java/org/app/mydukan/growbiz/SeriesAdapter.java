/*
 * RecyclerView adapter that lists series names, shows the bar only on the row at selectedIndex,
 * and reports a tapped row's position to SeriesListener. Row views come from
 * toolbar_model_list_adapter and are found once per holder by id, not through data binding. The
 * selected index is fixed in the constructor, so a tap only notifies the listener.
 */
package org.app.mydukan.growbiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Series;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {


    private List<Series> seriesList;
    /**
     * Position of the row whose bar shows. A negative or out-of-range value marks no row.
     */
    private int selectedIndex = 0;
    private SeriesListener listener;

    public SeriesAdapter(Activity activity, List<Series> seriesList, SeriesListener listener, int selectedIndex) {
        this.seriesList = seriesList;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBindViewHolder(final SeriesViewHolder holder, final int position) {

        // A null name skips setText, so a reused row keeps its earlier title.
        if (seriesList.get(position).getSeriesName() != null) {
            holder.title.setText(seriesList.get(position).getSeriesName());
        }

        // Both branches set the visibility because holders are recycled.
        if (selectedIndex == position) {
            holder.bar.setVisibility(View.VISIBLE);
        } else {
            holder.bar.setVisibility(View.GONE);
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time. The listener is not null-checked, so
                // it must be non-null.
                listener.onSeriesSelected(position);
            }
        });

    }


    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toolbar_model_list_adapter, parent, false);
        return new SeriesViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return seriesList.size();
    }

    public interface SeriesListener {
        void onSeriesSelected(int index);
    }


    /**
     * Caches the title, bar and clickable item views so that binding does not look them up again.
     */
    public static class SeriesViewHolder extends RecyclerView.ViewHolder {

        private View bar;
        private LinearLayout item;
        public AppCompatTextView title;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            title = (AppCompatTextView) itemView.findViewById(R.id.txtTitle);
            bar = itemView.findViewById(R.id.barView);
            item = itemView.findViewById(R.id.brandItem);
        }
    }
}
