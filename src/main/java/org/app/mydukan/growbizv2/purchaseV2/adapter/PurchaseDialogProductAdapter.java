/*
 * Shows products in a read-only list, one row per product with primary name, a price and the
 * number of IMEIs. ClusteredProductAdapter builds one for each group.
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

public class PurchaseDialogProductAdapter extends RecyclerView.Adapter<PurchaseDialogProductAdapter.PurchaseDialogViewHolder> {


    List<Product> products;

    Context context;

    public PurchaseDialogProductAdapter(Context context, List<Product> products) {

        this.context = context;
        this.products = products;
    }

    @Override
        public PurchaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return new PurchaseDialogViewHolder(inflater.inflate(R.layout.adapter_purchase_dialog_product_item, parent, false));
    }

        @Override
        public void onBindViewHolder(PurchaseDialogViewHolder holder, int position) {
        // The price is taken from the product's first IMEI, not the product, so every product
        // needs at least one IMEI. The decimal part is dropped, e.g. 999.5 becomes "Rs 999".
        int cost = products.get(position).getImeis().get(0).getUserPurchasePrice().intValue();
        holder.amountView.setText("Rs "+cost);
        holder.nameView.setText(products.get(position).getPrimaryName());
        // Shows the count as a bare number, e.g. "2" for two IMEIs.
        holder.imeiCountView.setText(String.valueOf(products.get(position).getImeis().size()));
    }

        @Override
        public int getItemCount() {
        return products.size();
    }

    public class PurchaseDialogViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView nameView;
        AppCompatTextView amountView;
        AppCompatTextView imeiCountView;

        public PurchaseDialogViewHolder(@NonNull View itemView) {
            super(itemView);

            amountView = itemView.findViewById(R.id.productAmountTv);
            nameView = itemView.findViewById(R.id.productNameTv);
            imeiCountView = itemView.findViewById(R.id.imeiTv);
        }
    }

}
