/*
 * Shows a row per StocksByMonth entry, titled with its month and short year. The one row whose
 * position equals selectedPosition is highlighted with a visible indicator bar and a blue title.
 * Clicks only report the position to MonthClickListener. The adapter never changes
 * selectedPosition, so the highlight moves only when a new adapter is created with another
 * position.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.utils.DateUtils2;

public class MonthListAdapter extends RecyclerView.Adapter<MonthListAdapter.MonthViewHolder> {
    private Context context;
    private List<StocksByMonth> months;
    private MonthClickListener monthClickListener;
    /**
     * Index of the highlighted row, set once in the constructor; a value outside 0..size-1 leaves
     * every row unhighlighted.
     */
    private int selectedPosition;

    public MonthListAdapter(Context context, List<StocksByMonth> months, MonthClickListener monthClickListener, int position) {
        this.context = context;
        this.months = months;
        this.monthClickListener = monthClickListener;
        this.selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, final int position) {
        // Both parts come from the same monthYear value: the month name, then a space and an
        // apostrophe, then the short year.
        holder.titleView.setText(DateUtils2.getMonthNameFromYearMonth(months.get(position).getMonthYear()) + " '" +
                DateUtils2.getShortYearFromMonth(months.get(position).getMonthYear()));
        // Both branches set visibility and colour because recycled holders keep the styling of the
        // row they showed before.
        if (selectedPosition == position) {
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.clear_blue));
        } else {
            holder.indicatorView.setVisibility(View.GONE);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.year_color));
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthClickListener.onMonthSelected(position);
            }
        });
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // toolbar_model_list_adapter must contain txtTitle as an AppCompatTextView and brandItem
        // as a LinearLayout, or the casts in MonthViewHolder throw ClassCastException.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.toolbar_model_list_adapter,viewGroup,false);
        return new MonthViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        private LinearLayout itemLayout;
        private View indicatorView;
        public MonthViewHolder(@NonNull View view) {
            super(view);
            titleView=(AppCompatTextView)view.findViewById(R.id.txtTitle);
            indicatorView=view.findViewById(R.id.barView);
            itemLayout=(LinearLayout)view.findViewById(R.id.brandItem);
        }
    }

    public interface MonthClickListener{
        void onMonthSelected(int position);
    }

}
