/*
 * Lists a purchase's products for review. Each row shows "brand ( primary name )", the truncated
 * purchase price, the purchase date and a count of scanned IMEIs. Edit, delete and view-all-IMEI
 * taps report the row position through UploadCallback. A filter of "invoice" hides the edit and
 * delete buttons and the colour view.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

public class InvoiceProductAdapter extends RecyclerView.Adapter<InvoiceProductAdapter.PurchaseReviewViewHolder> {

    Context context;
    List<Product> products;
    UploadCallback listener;
    /**
     * Defaults to empty so the three-argument constructor leaves every control visible.
     */
    String filter = "";

    public InvoiceProductAdapter(Context context, List<Product> products, UploadCallback listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    /**
     * Only the exact value "invoice" changes behaviour, and filter must not be null because bind
     * calls equals on it.
     */
    public InvoiceProductAdapter(Context context, List<Product> products, UploadCallback listener, String filter) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        this.filter = filter;
    }

    @Override
    public PurchaseReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new PurchaseReviewViewHolder(inflater.inflate(R.layout.adapter_purchase_review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PurchaseReviewViewHolder holder, int position) {
        Product p = products.get(position);

        // The decimal part is dropped, e.g. 2500.75 shows as "2500", with no currency prefix. A
        // null price throws.
        int cost = p.getUserPurchasePrice().intValue();

        holder.productNameView.setText(p.getBrandName()+" ( "+p.getPrimaryName() +" )");
        holder.priceView.setText(String.valueOf(cost));
        holder.purchaseDateView.setText(p.getUserPurchaseDate());
        // Shows the size of the product's IMEI list, e.g. 3 entries give "3 IMEI Scanned.". A null
        // list throws.
        holder.inStockDateView.setText(p.getImeis().size()+" IMEI Scanned.");

        // Nothing here sets these views back to visible. Because filter is fixed per adapter,
        // every row of one adapter gets the same treatment.
        if(filter.equals("invoice")){
            holder.deleteButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
            holder.colorView.setVisibility(View.GONE);
        }

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(position);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });

        // The view-all tap stays active even in invoice mode.
        holder.viewAllImeiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewAllImei(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class PurchaseReviewViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView editButton;
        AppCompatImageView deleteButton;
        AppCompatTextView purchaseDateView;
        AppCompatTextView priceView;
        AppCompatTextView productNameView;
        AppCompatTextView viewAllImeiView;
        AppCompatTextView inStockDateView;
        AppCompatTextView colorView;

        public PurchaseReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            editButton = itemView.findViewById(R.id.editBtn);
            deleteButton = itemView.findViewById(R.id.deleteBtn);
            purchaseDateView = itemView.findViewById(R.id.purchaseDateTv);
            priceView = itemView.findViewById(R.id.purchasePriceTv);
            productNameView = itemView.findViewById(R.id.productNameTv);
            viewAllImeiView = itemView.findViewById(R.id.viewAllImei);
            inStockDateView = itemView.findViewById(R.id.inStockDateTv);
            colorView = itemView.findViewById(R.id.colorTv);
        }
    }

    /**
     * All three receive the bind-time position in the products list.
     */
    public interface UploadCallback {
        void onEdit(int position);
        void onDelete(int position);
        void onViewAllImei(int position);
    }
}
