/*
 * Shows products as single-line rows, each with the product's primary name, and reports a tap back
 * through a listener as the row position. The caller owns the product list and the listener, and
 * the adapter keeps the same references, so the caller must call a notify method after it changes
 * the list.
 */
package org.app.mydukan.growbizv2.sales.adapter;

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

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ProductSearchHolder> {

    List<Product> products;
    Context context;
    ProductSearchListener listener;

    public ProductSearchAdapter(List<Product> products, Context context, ProductSearchListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductSearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductSearchHolder(LayoutInflater.from(context).inflate(R.layout.adapter_add_stock_search_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductSearchHolder holder, int position) {

        // The listener gets the adapter position, not the Product, so the listener must index the
        // same list it passed in to find the chosen item.
        holder.modelText.setText(products.get(position).getPrimaryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProductSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductSearchHolder extends RecyclerView.ViewHolder {

        AppCompatTextView modelText;

        public ProductSearchHolder(@NonNull View itemView) {
            super(itemView);

            modelText = itemView.findViewById(R.id.search_model_item);

        }
    }

    /**
     * The screen that hosts the search list implements this and receives the index of the tapped
     * row in the products list.
     */
    public interface ProductSearchListener {
        void onProductSelected(int position);
    }
}
