/*
 * Renders each IMEI as a review card: product name, sell and purchase prices, sell-out and sell-in
 * dates, colour and IMEI, with edit and delete icons. The edit and delete icons only pass the row
 * position to the listener, and the caller owns and changes the list. A source type of "invoice"
 * hides the purchase-side fields so that only the sale data shows.
 */
package org.app.mydukan.growbizv2.sales.adapter;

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
import org.app.mydukan.models.business.Imei;

public class ReviewItemAdapter extends RecyclerView.Adapter<ReviewItemAdapter.ReviewItemHolder> {

    List<Imei> imeis;
    Context context;
    ReviewItemListener listener;

    /**
     * It defaults to empty so the equals check in onBindViewHolder still works with the
     * three-argument constructor. Any value other than "invoice" shows every field.
     */
    String sourceType = "";

    public ReviewItemAdapter(Context context, List<Imei> imeis, ReviewItemListener listener, String sourceType) {
        this.context = context;
        this.imeis = imeis;
        this.sourceType = sourceType;
        this.listener = listener;
    }

    /**
     * This constructor leaves sourceType empty, so every purchase field stays visible.
     */
    public ReviewItemAdapter(Context context, List<Imei> imeis, ReviewItemListener listener) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReviewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewItemHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewItemHolder holder, int position) {

        Imei item = imeis.get(position);

        // Brand comes first and the primary name goes in parentheses, so brand X with model Y
        // reads "X ( Y )".
        holder.productName.setText(item.getBrandName() + " ( " + item.getPrimaryName() + " )");
        // intValue truncates rather than rounds, so a sell price of 999.99 shows as "Rs 999". The
        // same holds for the purchase price on the next line.
        holder.sellOutPrice.setText("Rs " + String.valueOf(item.getUserSellPrice().intValue()));
        holder.purchasePrice.setText("Rs " + String.valueOf(item.getUserPurchasePrice().intValue()));
        holder.selloutDate.setText(item.getSellOutDate());
        holder.purchaseDate.setText(item.getSellInDate());
        holder.color.setText(item.getImeiColor());
        holder.imei.setText(item.getImei());

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditItem(position);
            }
        });

       holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteItem(position);
            }
        });

        // sourceType is fixed when the adapter is built, so every row of one adapter gets the same
        // fields hidden.
        if(sourceType.equals("invoice")) {

            holder.purchaseDate.setVisibility(View.GONE);
            holder.purchasePrice.setVisibility(View.GONE);
            holder.inStockDate.setVisibility(View.GONE);
            holder.purchaseDateTitle.setVisibility(View.GONE);
            holder.purchasePriceTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public class ReviewItemHolder extends RecyclerView.ViewHolder {

        AppCompatImageView editButton, deleteButton;
        AppCompatTextView purchaseDate, purchasePrice, selloutDate, sellOutPrice, productName, imei, inStockDate, color, purchasePriceTitle, purchaseDateTitle;

        public ReviewItemHolder(@NonNull View itemView) {
            super(itemView);

            editButton = itemView.findViewById(R.id.editBtn);
            deleteButton = itemView.findViewById(R.id.deleteBtn);
            purchaseDate = itemView.findViewById(R.id.purchaseDateTv);
            purchasePrice = itemView.findViewById(R.id.purchasePriceTv);
            selloutDate = itemView.findViewById(R.id.selloutDateTv);
            sellOutPrice = itemView.findViewById(R.id.sellOutPriceTv);
            productName = itemView.findViewById(R.id.productNameTv);
            imei = itemView.findViewById(R.id.imeiTv);
            inStockDate = itemView.findViewById(R.id.inStockDateTv);
            color = itemView.findViewById(R.id.colorTv);
            purchasePriceTitle = itemView.findViewById(R.id.purchasePriceTvTitle);
            purchaseDateTitle = itemView.findViewById(R.id.purchaseDateTvTitle);
        }
    }

    /**
     * The host implements this. Both methods receive the row position, and the host maps it back
     * to its own list.
     */
    public interface ReviewItemListener {
        void onEditItem(int position);
        void onDeleteItem(int position);
    }
}
