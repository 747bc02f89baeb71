/*
 * Lists the products in the purchase review with name, price, purchase date, first color and IMEI
 * count. Edit and delete taps are handed back by position through ReviewActionListener. The
 * adapter reads the list it was given directly, so the caller has to notify it after changing that
 * list.
 */
package org.app.mydukan.growbizv2.purchase.adapter;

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
import org.app.mydukan.growbizv2.purchase.model.Product;

public class PurchaseReviewAdapter extends RecyclerView.Adapter<PurchaseReviewAdapter.ReviewViewHolder> {


    Context context;
    List<Product> products;
    ReviewActionListener listener;

    public interface ReviewActionListener {
        void onDeleteProduct(int position);
        void onEditProduct(int position);
    }

    public PurchaseReviewAdapter(Context context, List<Product> products, ReviewActionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, final int position) {
        Product product = products.get(position);
        holder.productNameView.setText(product.getPrimaryName());
        holder.purchasePriceView.setText(String.valueOf(product.getUserPurchasePrice()));
        // The stored purchase date string is shown as is, with no formatting.
        holder.purchaseDateView.setText(product.getUserPurchaseDate());
        // Requires a non-empty color list. Otherwise this throws IndexOutOfBoundsException.
        holder.colorView.setText(product.getColors().get(0).getColorName());
        // The IMEI count goes into the view found by the inStockDateTv id, held as imeiCountView.
        holder.imeiCountView.setText(String.valueOf(product.getImeis().size()));

        // Both listeners capture the position at bind time. After row 0 is removed, the row that
        // was at 1 still reports 1 until the rows are rebound.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditProduct(position);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteProduct(position);
            }
        });
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_purchase_review_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ReviewViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView editButton;
        AppCompatImageView deleteButton;
        AppCompatTextView productNameView;
        AppCompatTextView purchasePriceView;
        AppCompatTextView purchaseDateView;
        AppCompatTextView imeiCountView;
        AppCompatTextView colorView;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            editButton = itemView.findViewById(R.id.editBtn);
            deleteButton = itemView.findViewById(R.id.deleteBtn);
            purchaseDateView = itemView.findViewById(R.id.purchaseDateTv);
            purchasePriceView = itemView.findViewById(R.id.purchasePriceTv);
            productNameView = itemView.findViewById(R.id.productNameTv);
            imeiCountView = itemView.findViewById(R.id.inStockDateTv);
            colorView = itemView.findViewById(R.id.colorTv);
        }
    }
}
