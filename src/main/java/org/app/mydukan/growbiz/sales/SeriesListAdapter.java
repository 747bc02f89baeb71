/*
 * Shows one card per Series with its name, rounded mobile count and formatted total value. Tapping
 * a card passes that series' IMEI list to SeriesImeiListener. BrandListAdapter creates one of
 * these for each brand row in series mode and passes its own series listener through.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.CardBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.utils.PriceFormatter;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder> {
    private Context context;
    private List<Series> series;
    private SeriesImeiListener imeiListener;

    public SeriesListAdapter(Context context, List<Series> series, SeriesImeiListener imeiListener) {
        this.context = context;
        this.series = series;
        this.imeiListener=imeiListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        Series singleSeries = series.get(position);
        CardBinding binding = holder.getBinding();
        binding.nameText.setText(singleSeries.getSeriesName());
        // Math.round on the double rounds to the nearest whole number with halves going up, so 4.5
        // shows as "5 Mobiles" and 4.4 as "4 Mobiles".
        binding.dateText.setText(Math.round(singleSeries.getTotalCount().doubleValue())+" Mobiles");
        // Same price format as the brand rows: the Rs resource, a space, then PriceFormatter's
        // text.
        binding.descText.setText(context.getResources().getString(R.string.Rs)+" "+PriceFormatter.format(singleSeries.getTotalValue()));
        // The lambda captures this bind's Series, so the listener gets the IMEI list of the card
        // that was bound, not one looked up by position at click time.
        binding.rootLayout.setOnClickListener(v->{
            imeiListener.onSeriesImeisSelected(singleSeries.getImeis());
        });
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sales_model_list, viewGroup, false);
        return new SeriesViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    public static class SeriesViewHolder extends RecyclerView.ViewHolder {

        public CardBinding binding;

        public SeriesViewHolder(@NonNull CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CardBinding getBinding() {
            return binding;
        }

    }

    public interface SeriesImeiListener{
        void onSeriesImeisSelected(List<Imei> imeis);
    }
}
