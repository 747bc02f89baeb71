/*
 * Shows product search results as rows of primary names and reports taps back by adapter position.
 * The caller owns both the Product list and the click listener. The adapter only reads the list,
 * so the caller must notify it after changing the list.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.xchange.model.Product;

public class BuySellSearchAdapter extends RecyclerView.Adapter<BuySellSearchAdapter.SearchModelViewHolder> {
    Context context;

    List<Product> models;
    SearchModelClickListener listener;

    public BuySellSearchAdapter( List<Product> models,Context context, SearchModelClickListener listener){
        this.models = models;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SearchModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SearchModelViewHolder searchModelViewHolder = new SearchModelViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.adapter_buy_sell_search_model,parent,false));

        return searchModelViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchModelViewHolder holder, int position) {
        Product product = models.get(position);
        holder.modelNameText.setText(product.getPrimaryName());

        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class SearchModelViewHolder extends RecyclerView.ViewHolder{

        AppCompatTextView modelNameText;
        public SearchModelViewHolder(@NonNull View itemView) {
            super(itemView);

            modelNameText = itemView.findViewById(R.id.search_model_item);

        }
    }

    /**
     * Gets the row index rather than the Product, so the implementer must look the product up in
     * the same list it gave to the adapter.
     */
    public interface SearchModelClickListener{
        void onItemSelected(int position);
    }
}
