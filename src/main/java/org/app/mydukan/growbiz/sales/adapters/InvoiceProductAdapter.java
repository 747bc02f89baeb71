/*
 * Shows the products added to an invoice, one row each with model name, price prefixed by "Rs ",
 * quantity and brand. A delete is handled inside the adapter: it removes the item from the list it
 * was given and redraws every row. Edit and IMEI taps are passed up to the host as row positions
 * through ProductActionListener. The list is held by reference, so a delete here also changes the
 * caller's list.
 */
package org.app.mydukan.growbiz.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.UserInvoiceProducts;

public class InvoiceProductAdapter extends RecyclerView.Adapter<InvoiceProductAdapter.ProductViewHolder> {

    Context context;
    List<UserInvoiceProducts> products;
    /**
     * Receives edit and IMEI-select taps and is called without a null check, so the constructor
     * must be given a listener.
     */
    ProductActionListener listener;

    public InvoiceProductAdapter(Context context, List<UserInvoiceProducts> products, ProductActionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.modelNameText.setText(products.get(position).getProductName());
        holder.priceText.setText("Rs "+products.get(position).getProductPrice());
        holder.quantityText.setText(String.valueOf(products.get(position).getProductQuantity()));
        holder.brandText.setText(products.get(position).getBrandName());


        // The row at the position captured when this row was bound is removed;
        // notifyDataSetChanged then rebinds every row, so each click handler is recreated with its
        // current position.
        holder.deleteLayout.setOnClickListener(v -> {
            products.remove(position);
            notifyDataSetChanged();
        });

        holder.editLayout.setOnClickListener(v -> {
            listener.onProductEdit(position);
        });

        // The IMEI text view itself is the tap target for choosing IMEIs, not a separate layout.
        holder.imeiText.setOnClickListener(v -> {
            listener.onImeiSelect(position);
        });
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_invoice_add_product_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView modelNameText;
        TextView priceText;
        TextView quantityText;
        TextView imeiText;
        TextView brandText;
        LinearLayout deleteLayout;
        LinearLayout editLayout;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            modelNameText = itemView.findViewById(R.id.modelNameTitle);
            priceText = itemView.findViewById(R.id.price);
            quantityText = itemView.findViewById(R.id.quantity);
            imeiText = itemView.findViewById(R.id.imeidNumber);
            brandText = itemView.findViewById(R.id.brandName);
            deleteLayout = itemView.findViewById(R.id.deleteLayout);
            editLayout = itemView.findViewById(R.id.editLayout);
        }
    }

    /**
     * Implemented by the host screen; both methods receive the position of the tapped row, which
     * indexes the same list that was passed to the adapter's constructor.
     */
    public interface ProductActionListener {
        void onProductEdit(int pos);

        void onImeiSelect(int pos);
    }
}
