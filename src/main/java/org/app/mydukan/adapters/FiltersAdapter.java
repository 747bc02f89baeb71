/*
 * Renders filter headers in a RecyclerView where at most one filter is highlighted at a time.
 * selectFilter clears every model's selected flag, marks the chosen one and refreshes the list.
 * onBindViewHolder then mirrors each model's flag into the row's selected state and picks text
 * colour, font style and background from it. Row taps are forwarded through the optional
 * FilterClickListener with the adapter position, and the caller decides whether to call
 * selectFilter.
 */
package org.app.mydukan.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.models.FiltersModel;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.FilterViewHolder> {

    private final FragmentActivity activity;
    /**
     * Layout resource inflated for every row; it must contain a view with id txt_item_list_title.
     */
    private final int layoutId;
    ArrayList<FiltersModel> filters;
    FilterClickListener listener;

    public FiltersAdapter(FragmentActivity activity, int layoutId, ArrayList<FiltersModel> filters) {
        this.activity = activity;
        clearFilters();
        this.filters = filters;
        this.layoutId = layoutId;
    }

    private void clearFilters() {
        if (filters != null && filters.size() > 0) {
            filters.clear();
        }
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        FiltersModel currentFilter = filters.get(position);
        // Setting selected on the row root also propagates to its child views, so
        // titleText.isSelected() below reflects the model's flag.
        holder.rootView.setSelected(currentFilter.isSelected());
        if (holder.titleText.isSelected()) {
            holder.titleText.setText(currentFilter.getFilterHeader());
            holder.titleText.setTextColor(Color.parseColor("#000000"));
            holder.titleText.setTextAppearance(activity, R.style.Montserrat_SemiBold);
            holder.rootView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.titleText.setText(currentFilter.getFilterHeader());
            holder.titleText.setTextColor(Color.parseColor("#555555"));
            holder.titleText.setTextAppearance(activity, R.style.Montserrat_Medium);
            holder.rootView.setBackgroundColor(activity.getResources().getColor(R.color.white_cf));
        }
    }

    /**
     * Passing -1 clears every selection, but notifyDataSetChanged is then not called here, so
     * visible rows repaint with the cleared state only on their next bind. A position outside the
     * list throws IndexOutOfBoundsException.
     */
    public void selectFilter(int position) {
        for (FiltersModel filterModel : filters) {
            filterModel.setSelected(false);
        }
        if (position != -1) {
            filters.get(position).setSelected(true);
            notifyDataSetChanged();
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        return new FilterViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setOnItemClickListener(FilterClickListener listener) {
        this.listener = listener;
    }

    public interface FilterClickListener {
        public void onItemClick(View v, int pos);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleText;
        public View rootView;

        FilterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleText = itemView.findViewById(R.id.txt_item_list_title);
            rootView = itemView;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row was
                // removed or the data changed before the next layout pass.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
