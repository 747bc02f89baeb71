/*
 * Shows a list of filter values, each a title beside a checkbox whose state and tint follow the
 * model's checked flag. The caller owns the list and the adapter changes it in place. A tap on a
 * row goes, with its adapter position, to the listener given through setClickListener.
 * toggleChecked flips the flag at a position and redraws every row. The caller supplies the layout
 * resource and an item type; each holder receives the item type but does not read it.
 */
package org.app.mydukan.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.models.FiltersValuesModel;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {


    /**
     * Kept by reference, so toggleChecked changes the caller's own model objects.
     */
    private final ArrayList<FiltersValuesModel> items;

    private final int layoutId;
    private final int itemType;
    private final FragmentActivity activity;
    OnFilterItemClickListener clickListener;


    public FilterAdapter(FragmentActivity activity, int layoutId, ArrayList<FiltersValuesModel> items, int itemType) {

        this.activity = activity;
        this.items = items;
        this.layoutId = layoutId;
        this.itemType = itemType;
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        holder.title.setText(items.get(position).getFilter_Value());
        holder.checkBox.setChecked(items.get(position).isChecked());

        // The tint follows the state just copied from the model, so a recycled row never keeps the
        // previous item's tint. Button tint lists need API 21; below that the default tint stays.
        if (holder.checkBox.isChecked()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#6a06ff")));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#555555")));
            }
        }
    }

    public void toggleChecked(int pos) {
        // NO_POSITION is skipped, so a tap on a row that is being removed or is not yet laid out
        // changes nothing. The full refresh redraws both the checkbox and its tint.
        if (pos != RecyclerView.NO_POSITION) {

            items.get(pos).setChecked(!items.get(pos).isChecked());
            notifyDataSetChanged();
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View convertView = LayoutInflater.from(activity).inflate(layoutId, viewGroup, false);

        return new FilterViewHolder(convertView, itemType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        CheckBox checkBox;

        FilterViewHolder(View view, int itemType) {
            super(view);
            view.setOnClickListener(this);
            title = view.findViewById(R.id.txt_item_list_title);
            checkBox = view.findViewById(R.id.cbSelected);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set.
            if (FilterAdapter.this.clickListener != null)
                FilterAdapter.this.clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setClickListener(FilterAdapter.OnFilterItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnFilterItemClickListener {
        void onItemClick(View view, int position);
    }
}
