/*
 * Shows search results as a list of product primary names and reports a tapped row's position
 * through SearchClickListener. That position indexes the list this adapter was given, so the
 * caller needs the same list to find the chosen product.
 */
package org.app.mydukan.growbizv2.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchase.model.Product;

public class SearchModelAdapter extends RecyclerView.Adapter<SearchModelAdapter.SearchViewHolder> {

    public interface SearchClickListener {
        void onModelSelected(int position);
    }

    List<Product> products;
    Context context;
    SearchClickListener listener;

    public SearchModelAdapter(List<Product> products, Context context, SearchClickListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, final int position) {
        holder.searchItemView.setText(products.get(position).getPrimaryName());

        // The whole row is the tap target. Its position is captured at bind time, so the list must
        // not change without notifying the adapter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onModelSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new SearchViewHolder(LayoutInflater.from(context).inflate(R.layout.
                adapter_add_stock_search_model, parent, false));
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView searchItemView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            searchItemView = itemView.findViewById(R.id.search_model_item);

        }
    }
}
