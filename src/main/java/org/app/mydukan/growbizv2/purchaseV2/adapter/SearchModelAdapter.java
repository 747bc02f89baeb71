/*
 * Shows a list of Product entries as one-line rows holding each product's primary name, and
 * reports taps back by position only. The owner supplies the list and an OnModelClickListener, and
 * each bound row forwards its adapter position to that listener, so the owner must look up the
 * tapped Product in the same list it handed in.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

public class SearchModelAdapter extends RecyclerView.Adapter<SearchModelAdapter.SearchModelViewHolder> {
    /**
     * Kept by reference, not copied, so the row count and the bound names follow whatever this
     * list holds when the RecyclerView next binds.
     */
    List<Product> items;
    Context context;
    OnModelClickListener listener;

    public interface OnModelClickListener{
        void onModelClick(int position);
    }

    public SearchModelAdapter(List<Product> items, Context context,OnModelClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_add_stock_search_model,parent,false);

        return new SearchModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchModelViewHolder holder, int position) {
        holder.modelNameTv.setText(items.get(position).getPrimaryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is sent; for example, a tap on the third row calls
                // onModelClick(2), and the listener must index the list this adapter shows.
                listener.onModelClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SearchModelViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView modelNameTv;

        public SearchModelViewHolder(@NonNull View itemView) {
            super(itemView);

            modelNameTv = itemView.findViewById(R.id.search_model_item);
        }
    }
}
