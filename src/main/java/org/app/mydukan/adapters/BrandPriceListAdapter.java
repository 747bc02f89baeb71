/*
 * Lists brand names as a single-choice strip for the price list screen: the selected brand shows
 * in white, the rest in grey, and a tap moves the selection and tells PriceListActivity which
 * brand to show. The selections list holds one flag per position, 1 for selected and 0 otherwise.
 * The caller shares that list and must size it to at least the brand count.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.models.BrandModel;

public class BrandPriceListAdapter extends RecyclerView.Adapter<BrandPriceListAdapter.PriceBrandViewHolder> {

    Context context;
    /**
     * Changed in place by selectPosition, so the caller's own list sees each new selection.
     */
    List<Integer> selections;
    ArrayList<BrandModel> brands;

    public BrandPriceListAdapter(Context context, ArrayList<BrandModel> brands, List<Integer> selections){
        this.context = context;
        this.brands = brands;
        this.selections = selections;
        LayoutInflater.from(context);
    }

    public class PriceBrandViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public PriceBrandViewHolder(View itemView){
            super(itemView);
            this.nameView = itemView.findViewById(R.id.brandName);
        }
    }

    @Override
    public void onBindViewHolder(PriceBrandViewHolder holder, final int position) {
        if (brands != null) {
            final BrandModel brand = brands.get(position);
            holder.nameView.setText(brand.getName());
            // Reads the flag by the row's position; a selections list shorter than brands throws
            // IndexOutOfBoundsException here.
            if (selections.get(position) == 1) {
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            }
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the flags and redraws first, then calls the activity; the cast needs
                    // the context to be a PriceListActivity.
                    selectPosition(position);
                    ((PriceListActivity)context).selectBrand(brand.getBrandId());
                }
            });
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
        }
    }

    /**
     * Sets the flag at position to 1 and every other flag within the item count to 0, then rebinds
     * all rows. With three brands, selectPosition(1) leaves [0, 1, 0]; a position outside the
     * range clears them all.
     */
    public void selectPosition(int position){
        for (int i = 0; i < getItemCount(); i++){
            if (i == position){
                selections.set(i, 1);
            }else {
                selections.set(i, 0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public PriceBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_brandwise_pricelist, parent, false);
        return new PriceBrandViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null brand list and an empty one both give zero rows.
        return brands != null && brands.size() > 0 ? brands.size() : 0;
    }
}
