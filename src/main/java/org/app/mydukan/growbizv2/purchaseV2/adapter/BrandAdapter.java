/*
 * Shows brand names in a list that reuses the add-stock search row layout. Tapping a row reports
 * its position to the listener, which maps it back to a brand in the same list.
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
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Brand2;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.SearchModelViewHolder> {

    /**
     * Read on every bind and count; after a change the caller must notify the adapter.
     */
    List<Brand2> items;
    Context context;
    BrandSelectListener listener;

    public BrandAdapter(List<Brand2> items, Context context, BrandSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SearchModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return new SearchModelViewHolder(inflater.inflate(R.layout.adapter_add_stock_search_model, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchModelViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getBrandName());
        // The whole row is the click target, not just the text.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SearchModelViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameView;
        public SearchModelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.search_model_item);
        }
    }

    public interface BrandSelectListener {
        /**
         * The position indexes the items list passed to the constructor.
         */
        void onItemClick(int position);
    }
}
