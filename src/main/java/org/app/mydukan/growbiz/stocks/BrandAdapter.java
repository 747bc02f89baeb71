/*
 * Shows brands as RecyclerView rows, each with the brand name, a count and, unless hidden, a
 * formatted price, and reports taps through OnBrandClickListener. The filter from getFilter
 * narrows the rows by a case-insensitive substring match on brand name. performFiltering builds
 * the result from brands, and publishResults swaps it into filteredBrands and refreshes. Every row
 * method reads filteredBrands, so item count and binding follow the last published filter result
 * while brands itself stays untouched.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.HeaderRowBinding;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.utils.PriceFormatter;

/*
   Handler to serve list of brands
*/

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> implements Filterable {
    private List<Brands> brands;
    /**
     * Starts as the same list object as brands and is replaced only by publishResults, so an empty
     * query puts the unfiltered list back.
     */
    private List<Brands> filteredBrands;
    private Context context;
    private OnBrandClickListener listener;
    /**
     * When true the count moves from rightText into centerText and no price is written.
     */
    private boolean hideCount;

    public static class BrandViewHolder extends RecyclerView.ViewHolder {

        public HeaderRowBinding binding;
        public BrandViewHolder(HeaderRowBinding v) {
            super(v.getRoot());
            binding = v;
        }

        public HeaderRowBinding getBinding() {
            return binding;
        }

    }

    public BrandAdapter(Context context, List<Brands> brands, OnBrandClickListener listener, boolean hideCount) {
        this.context = context;
        this.brands = brands;
        this.filteredBrands = brands;
        this.listener = listener;
        this.hideCount = hideCount;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns brands itself. Otherwise a brand is kept when its
                // lower-cased name contains the lower-cased query, so "sam" keeps "Samsung", and
                // brands with a null name are dropped.
                String charString = charSequence.toString();
                List<Brands> result;
                if (charString.isEmpty()) {
                    result = brands;
                } else {
                    List<Brands> filteredList = new ArrayList<>();
                    for (Brands b : brands) {
                        if (b.getBrandName() != null && b.getBrandName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(b);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the list and calling notifyDataSetChanged makes getItemCount and
                // onBindViewHolder use the new rows.
                filteredBrands = (ArrayList<Brands>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredBrands.size();
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, final int position) {
        HeaderRowBinding binding = holder.getBinding();

        final Brands brand = filteredBrands.get(position);

        if (brand.getBrandName() != null) {
            binding.leftText.setText(brand.getBrandName());
        }

        // With hideCount the right label is hidden and the count goes into centerText; otherwise
        // the right label shows the count when there is one and is hidden when there is not.
        if (hideCount) {
            binding.rightText.setVisibility(View.GONE);
            if (brand.getTotalCount() != null) {
                binding.centerText.setText(brand.getTotalCount() + " Mobiles");
            }
        } else {
            if (brand.getTotalCount() != null) {
                binding.rightText.setVisibility(View.VISIBLE);
                binding.rightText.setText(brand.getTotalCount() + " Mobiles");
            } else {
                binding.rightText.setVisibility(View.GONE);
            }
        }

        // The price is written only when the count is not hidden, so in hideCount mode centerText
        // keeps the count instead.
        if (brand.getPriceDop() != null && !hideCount) {
            binding.centerText.setText(context.getResources().getString(R.string.Rs) + PriceFormatter.format(brand.getPriceDop()));
        }

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the Brands object taken from filteredBrands, so the listener gets the
                // tapped brand even while a filter is active.
                listener.onBrandClick(brand);
            }
        });
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup v, int viewType){
        HeaderRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_stocks_brand_list, v, false);
        return new BrandViewHolder(binding);

    }

    public interface OnBrandClickListener {
        void onBrandClick(Brands brand);
    }
}
