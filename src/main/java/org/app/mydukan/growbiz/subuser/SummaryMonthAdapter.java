/*
 * Shows a list of months, each with its title and a seven-column grid of day cells. For each bound
 * month it creates a new SummaryDayAdapter and GridLayoutManager for the nested list, so day data
 * goes from MonthSummary into its own adapter and no day state is shared between rows.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ListTextBinding;

public class SummaryMonthAdapter extends RecyclerView.Adapter<SummaryMonthAdapter.SummaryMonthViewHolder> {

    private Context context;
    private List<MonthSummary> months;

    public SummaryMonthAdapter(Context context, List<MonthSummary> months) {
        this.context = context;
        this.months = months;
    }

    @Override
    public SummaryMonthAdapter.SummaryMonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ListTextBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_summary_calander_month_item, parent, false);
        return new SummaryMonthViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SummaryMonthAdapter.SummaryMonthViewHolder holder, int position) {
        ListTextBinding binding = holder.getBinding();
        MonthSummary item = months.get(position);
        // A null month is skipped; its title and nested list are not updated.
        if (item != null) {
            binding.emptyText.setText(item.getTitle());

            // One grid column per weekday
            SummaryDayAdapter summaryDayAdapter = new SummaryDayAdapter(context, item.getDays());
            // Days fill the grid row by row; for example, 31 days take five rows, four full and
            // three cells in the fifth.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
            // Both the layout manager and the adapter are replaced on every bind, so a recycled
            // row never keeps the previous month's days.
            binding.itemList.setLayoutManager(layoutManager);
            binding.itemList.setAdapter(summaryDayAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    /**
     * Exposes the binding both as a field and through getBinding.
     */
    public static class SummaryMonthViewHolder extends RecyclerView.ViewHolder {
        public ListTextBinding binding;

        public SummaryMonthViewHolder(ListTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ListTextBinding getBinding() {
            return binding;
        }
    }
}
