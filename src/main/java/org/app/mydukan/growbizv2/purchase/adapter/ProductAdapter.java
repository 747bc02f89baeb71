/*
 * Shows each product in the purchase list as a row with its model name and a nested list of its
 * IMEIs. Each bind builds a fresh ImeiAdapter over that product's IMEI list, passing this adapter
 * as the listener and the row position as the product index. An IMEI edit tap thus arrives here
 * with both indexes and is forwarded to the ItemMoveListener.
 */
package org.app.mydukan.growbizv2.purchase.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchase.model.Product;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> implements ImeiAdapter.ImeiActionListener {

    Activity activity;
    List<Product> products;
    /**
     * Holds only the adapter from the most recent bind. refreshImeis therefore rebinds every
     * product row rather than using it.
     */
    ImeiAdapter imeiAdapter;

    public interface ItemMoveListener {
        void onItemMoved(int position, int productIndex);
    }

    ItemMoveListener listener;


    public ProductAdapter(Activity activity, List<Product> products, ItemMoveListener listener) {
        this.activity = activity;
        this.products = products;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, final int position) {
        holder.modelNameView.setText(products.get(position).getPrimaryName());
        new IntentIntegrator(activity);
        // The nested adapter works on the product's own IMEI list, so text typed in a row is
        // written into that product.
        imeiAdapter = new ImeiAdapter(activity, products.get(position).getImeis(), this, position);
        // A new layout manager and adapter are set on every bind, so a recycled row drops the
        // previous product's IMEIs.
        holder.imeiRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        holder.imeiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        holder.imeiRecyclerView.setAdapter(imeiAdapter);
        imeiAdapter.notifyDataSetChanged();
    }

    /**
     * Rebinds all product rows, which rebuilds every nested IMEI adapter from the current lists.
     */
    public void refreshImeis() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.adapter_growbiz_v2_main_imei_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Passes the IMEI position and its product index on unchanged.
     */
    @Override
    public void onEditImei(int position, int productPosition) {
        listener.onItemMoved(position, productPosition);
    }

    /**
     * Has no body, so no delete action happens at this level.
     */
    @Override
    public void onDeleteImei(int position) {

    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView modelNameView;
        RecyclerView imeiRecyclerView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            modelNameView = itemView.findViewById(R.id.modelNameTv);
            imeiRecyclerView = itemView.findViewById(R.id.imeiInnerRecyclerView);
        }
    }
}
