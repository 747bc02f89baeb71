/*
 * Fills one month's grid of days, binding each DaySummary's four values to the four text fields of
 * a cell. SummaryMonthAdapter creates one of these for each month row.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.QuadValueBinding;

public class SummaryDayAdapter extends RecyclerView.Adapter<SummaryDayAdapter.SummaryDayViewHolder> {

    private Context context;
    private List<DaySummary> days;

    public SummaryDayAdapter(Context context, List<DaySummary> items) {
        this.context = context;
        this.days = items;
    }

    @Override
    public SummaryDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        QuadValueBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.summary_calander_day_item, parent, false);
        return new SummaryDayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SummaryDayViewHolder holder, int position) {
        QuadValueBinding binding = holder.getBinding();
        // Reads by the position argument and assumes the list is not null.
        DaySummary item = days.get(position);
        // Logs the list size on every bind.
        Log.i("BLAAAAH", "" + days.size());
        // A null entry is skipped and none of the cell's texts are set.
        if (item != null) {
            // Concatenating with "" turns each value into its string form; for example, 12 shows
            // as "12".
            binding.valueThree.setText("" + item.getThirdValue());
            binding.valueFour.setText("" + item.getFourthValue());
            binding.valueOne.setText("" + item.getFirstValue());
            binding.valueTwo.setText("" + item.getSecondValue());
        }
    }

    /**
     * Exposes the binding both as a field and through getBinding.
     */
    public static class SummaryDayViewHolder extends RecyclerView.ViewHolder {
        public QuadValueBinding binding;

        public SummaryDayViewHolder(QuadValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public QuadValueBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
