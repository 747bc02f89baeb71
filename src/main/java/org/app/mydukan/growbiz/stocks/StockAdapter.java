/*
 * Shows stock products, each with its name, total count, total value and a nested ImeiListAdapter
 * list of its IMEIs, and reports update and remove taps to a StockActionListener. A name filter
 * narrows the rows that are shown. allProducts keeps every product, while filteredProducts holds
 * what is currently displayed, and getItemCount and binding both read the filtered list.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ItemBinding;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.StockViewHolder> implements Filterable {

    private List<Products> allProducts;
    private List<Products> filteredProducts;
    private Context context;
    private StockActionListener listener;
    private String categoryId;

    public StockAdapter(Context context, List<Products> products,StockActionListener listener,String categoryId) {
        this.context=context;
        this.allProducts = products;
        // Both fields start as the same list, so the full list is shown until a filter result
        // replaces filteredProducts.
        this.filteredProducts = products;
        this.listener=listener;
        this.categoryId=categoryId;
    }


    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.model_list, parent, false);
        return new StockViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, int position) {

        Products product = filteredProducts.get(position);
        ItemBinding binding = holder.getBinding();

        try {

            // For a sub-user the remove icon is made invisible, which keeps its space in the row;
            // every other user sees it.
            if (AppPreferences.getUser(context) != null
                    && AppPreferences.getUser(context).getSubUser()) {
                holder.getBinding().iconImage.setVisibility(View.INVISIBLE);
            } else {
                holder.getBinding().iconImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }


        if (product.getPrimaryName() != null)
            binding.subtitleText.setText(product.getPrimaryName());

        // A fresh nested adapter is made on every bind, or cleared when there are no IMEIs, so
        // recycled rows show this product's IMEIs.
        if(product.getImeis()!=null){
            holder.imeiAdapter = new ImeiListAdapter(context,product.getImeis());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.getBinding().itemList.setLayoutManager(layoutManager);
            holder.getBinding().itemList.setAdapter(holder.imeiAdapter);
        } else {
            holder.imeiAdapter = null;
            holder.getBinding().itemList.setAdapter(null);
        }

        // The count is labelled "Mobiles" only when categoryId equals the fixed id compared here,
        // and "Accessories" for any other category.
        if (product.getTotalCount() != null){
            if(categoryId.equals("345876588")) {
                binding.priceText.setText(PriceFormatter.format(product.getTotalCount()) + " Mobiles");
            }else{
                binding.priceText.setText(PriceFormatter.format(product.getTotalCount()) + " Accessories");
            }
        }

        if (product.getTotalValue() != null)
            binding.titleText.setText(context.getResources().getString(R.string.Rs)+ " "+ PriceFormatter.format(product.getTotalValue()));


        // Listeners are set on each bind so they capture the product now shown in this row.
        holder.getBinding().countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseHelper.logCustomEvent("my_stocks_details_update_btn");
                listener.onUpdateClicked(product);
            }
        });


        holder.getBinding().iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoveClicked(product);
            }
        });


    }

    @Override
    public int getItemCount() {
        return filteredProducts.size();
    }


    @Override
    public Filter getFilter() {
        // Matches case-insensitive substrings of the primary name. An empty query restores the
        // full list, and products without a name never match. Example: with names "Alpha" and
        // "Beta", the query "ALP" keeps only "Alpha". Android's Filter runs performFiltering off
        // the main thread and publishResults on it, so only publishResults touches the adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Products> result;
                if (charString.isEmpty()) {
                    result = allProducts;
                } else {
                    List<Products> filteredList = new ArrayList<>();
                    for (Products row : allProducts) {
                        if (row.getPrimaryName() != null
                                && row.getPrimaryName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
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
                // allProducts is left unchanged, so every later query still searches the whole
                // list rather than the previous result.
                filteredProducts = (List<Products>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public class StockViewHolder extends RecyclerView.ViewHolder {

        private ItemBinding binding;
        /**
         * Kept so that each bind can swap or clear the nested adapter for this row.
         */
        private ImeiListAdapter imeiAdapter;

        public StockViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemBinding getBinding() {
            return binding;
        }
    }

    public interface StockActionListener {
        void onUpdateClicked(Products stock);
        void onRemoveClicked(Products stock);

    }
}
