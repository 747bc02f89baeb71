/*
 * Shows one selectable tile per PriceDrops entry, labelled with its month and its drop count, and
 * reports the month string of a tapped tile to a PriceDropMonthListener. onCreateViewHolder
 * inflates a SummaryBinding for each tile. onBindViewHolder fills the tile and colours it by
 * whether its position equals selectedPosition. getItemCount sizes the list from the same List the
 * caller passed in.
 */
package org.app.mydukan.growbiz.pricedrops;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.SummaryBinding;
import org.app.mydukan.models.business.PriceDrops;
import org.app.mydukan.utils.DateUtils2;

public class PriceDropsAdapter extends
        RecyclerView.Adapter<PriceDropsAdapter.PriceDropViewHolder> {

    private Activity activity;
    private List<PriceDrops> priceDrops;
    private PriceDropMonthListener listener;
    /**
     * Index of the highlighted tile. Only the constructor sets it, so the highlight moves only
     * when a new adapter is built with another position.
     */
    private int selectedPosition = 0;

    public PriceDropsAdapter(Activity activity, List<PriceDrops> priceDrops, PriceDropMonthListener listener, int selectedPosition) {
        this.activity = activity;
        this.priceDrops = priceDrops;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    public interface PriceDropMonthListener {
        void onPriceDropMonthClicked(String month);
    }

    @Override
    public void onBindViewHolder(PriceDropViewHolder holder, int position) {
        SummaryBinding binding = holder.getBinding();

        // Items may be null, and the month and count are checked separately; when either is
        // missing, that text view is not set here.
        PriceDrops priceDrop = priceDrops.get(position);
        if (priceDrop != null) {
            if (priceDrop.getPriceDropMonth() != null) {
                // The label joins DateUtils2's month name and short year with " '" between them,
                // and both come from the same stored month string.
                binding.totalText.setText(DateUtils2.getMonthNameFromYearMonth(priceDrop.getPriceDropMonth()) + " '" + DateUtils2.getShortYearFromMonth(priceDrop.getPriceDropMonth()));
            }

            if (priceDrop.getTotalPriceDropsCount() != null) {
                // For example, a count of 5 is shown as "5 Drops".
                binding.dateText.setText(priceDrop.getTotalPriceDropsCount() + " Drops");
            }
        }

        // The selected tile gets the purple drawable and white text. Every other tile gets grey
        // text on a transparent background, which also clears styling left on a recycled view.
        if (selectedPosition == position) {
            binding.summaryLayout.setBackground(activity.getDrawable(R.drawable.stocks_purple_bg));
            binding.totalText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.dateText.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            binding.totalText.setTextColor(activity.getResources().getColor(R.color.text_grey));
            binding.dateText.setTextColor(activity.getResources().getColor(R.color.text_grey));
            binding.summaryLayout.setBackgroundColor(activity.getResources().getColor(R.color.transperent));
        }

        // Passes the raw month string, not the formatted label, so the listener receives the value
        // the model stores.
        binding.summaryLayout.setOnClickListener(view -> {
            listener.onPriceDropMonthClicked(priceDrop.getPriceDropMonth());
        });
    }


    @Override
    public PriceDropViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SummaryBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.price_drop_titlebar_adapter,
                        parent,
                        false);
        return new PriceDropViewHolder(binding);

    }

    public static class PriceDropViewHolder extends RecyclerView.ViewHolder {
        public SummaryBinding binding;

        public PriceDropViewHolder(SummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SummaryBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        return priceDrops.size();
    }
}
