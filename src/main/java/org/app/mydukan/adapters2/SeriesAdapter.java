/*
 * Shows model series as tappable rows. An active series gets the bg_series background and the
 * others bg_unselected_series, always with white text. A tap sends the displayed name to the host
 * PriceListTemplateActivity as a model filter. The adapter then marks only that series active on
 * the shared SeriesModel objects and rebinds all rows.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.binding.SeriesItemBinding;
import org.app.mydukan.models.SeriesModel;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    List<SeriesModel> series;
    Activity activity;

    public SeriesAdapter(Activity _activity, List<SeriesModel> _series) {
        this.activity = _activity;
        this.series = _series;
    }

    @NonNull
    @Override
    public SeriesAdapter.SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeriesItemBinding seriesItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.series_list, parent, false);
        return new SeriesViewHolder(seriesItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesAdapter.SeriesViewHolder holder, int position) {
        final SeriesItemBinding binding = holder.getBinding();
        final SeriesModel seriesModel = series.get(position);
        binding.txtSeriesName.setText(seriesModel.getName());

        // Only the background reflects the active flag; the text colour is white either way.
        if(seriesModel.getActive()) {
            binding.layoutSeries.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_series));
        }
        else {
            binding.layoutSeries.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_unselected_series));
        }
        binding.txtSeriesName.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PriceListTemplateActivity)activity).onModelFilterSelected(binding.txtSeriesName.getText().toString(), 1L);
                // After the host's onModelFilterSelected receives the shown name and 1L, this row
                // becomes the only active one. The cast throws ClassCastException if the host is
                // not a PriceListTemplateActivity.
                selectItem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        SeriesItemBinding binding;

        public SeriesViewHolder(SeriesItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public SeriesItemBinding getBinding() {
            return binding;
        }
    }
    /**
     * Sets active on the series at position and clears it on all others, then rebinds the whole
     * list. For example, position 2 of 4 leaves only the third series active.
     */
    private void selectItem(int position) {
        for (int i = 0; i < this.series.size(); i++) {
            if (i == position) {
                this.series.get(i).setActive(true);

            } else {
                this.series.get(i).setActive(false);
            }
        }
        notifyDataSetChanged();
    }
}
