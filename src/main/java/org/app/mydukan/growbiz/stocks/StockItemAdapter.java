/*
 * Shows a list of names taken from either Products or Imei records, depending on which constructor
 * built the adapter. Each row is inflated through data binding, shows the item's primary name, and
 * reports a tap with the matching object to ItemClickListener.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.AddStockModelBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;

public class StockItemAdapter extends RecyclerView.Adapter<StockItemAdapter.ProductViewHolder> {

    private Context context;
    private List<Products> products;
    private List<Imei> imeis;
    /**
     * Stays false with the products constructor, so the products list is used and imeis is null;
     * the same applies the other way round.
     */
    private boolean useImeis;
    private ItemClickListener listener;

    // Constructor for product list
    public StockItemAdapter(Context context, List<Products> products, ItemClickListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    // Constructor for IMEI list
    public StockItemAdapter(Context context, List<Imei> imeis, ItemClickListener listener, boolean useImeis) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
        this.useImeis = useImeis;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddStockModelBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.add_stock_model_adaptor,
                parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        AddStockModelBinding binding = holder.getBinding();
        if (!useImeis) {
            binding.productName.setText(products.get(position).getPrimaryName());
        } else {
            binding.productName.setText(imeis.get(position).getPrimaryName());
        }
        // Which onItemClick overload runs depends on useImeis; position is the value captured when
        // the row was bound.
        binding.itemContainer.setOnClickListener(v -> {
            if (useImeis) {
                listener.onItemClick(imeis.get(position));
            } else {
                listener.onItemClick(products.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts only the active list, since the other one is null.
        if (useImeis) {
            return imeis.size();
        } else {
            return products.size();
        }
    }

    /**
     * Keeps the binding so rebinding a recycled row sets its views without new lookups.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public AddStockModelBinding binding;

        public ProductViewHolder(AddStockModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AddStockModelBinding getBinding() {
            return binding;
        }
    }

    /**
     * Listeners implement both overloads, one for each mode of the adapter.
     */
    public interface ItemClickListener {
        void onItemClick(Products product);
        void onItemClick(Imei imei);
    }
}
