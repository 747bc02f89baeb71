/*
 * Lists one store price per row, together with the store's first offer and its logo loaded through
 * Glide. Taps on each row's go-to-store button are reported through an
 * AdapterView.OnItemClickListener. That listener is held in a static field, so every instance and
 * holder shares it, and the listener from the most recently constructed adapter receives clicks
 * for all rows.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.StorePriceModel;
import org.app.mydukan.utils.DateHelper;

public class StorePriceAdapter extends RecyclerView.Adapter<StorePriceAdapter.StorePriceViewHolder> {
    List<StorePriceModel> prices;
    Activity activity;
    /**
     * Static, so constructing a second adapter also replaces the listener used by the first
     * adapter's rows.
     */
    private static AdapterView.OnItemClickListener clickListener;

    public StorePriceAdapter(Activity activity, List<StorePriceModel> prices, AdapterView.OnItemClickListener clickListener) {
        this.prices = prices;
        this.activity = activity;
        this.clickListener = clickListener;
        LayoutInflater.from(this.activity);
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    @Override
    public StorePriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_store_price, parent, false);
        return new StorePriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StorePriceViewHolder holder, int position) {
        StorePriceModel price = prices.get(position);
        holder.priceText.setText(price.getPriceMop());
        // Only the first store offer is shown. With no offers, the offer text is cleared.
        if (price.getStoreOffers() != null && price.getStoreOffers().size() > 0) {
            holder.offerText.setText(price.getStoreOffers().get(0).getOfferName());
        } else {
            holder.offerText.setText("");
        }
        // Glide shows the ic_mobile placeholder while loading and requests the image sized to 110
        // by 36 pixels. Without an image, the logo view is removed from layout with GONE.
        if (!DateHelper.isBlank(String.valueOf(price.getStoreImg()))) {
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide
                    .with(activity)
                    .load(price.getStoreImg());
            requestBuilder.placeholder(R.drawable.ic_mobile);
            requestBuilder.override(110, 36);
            requestBuilder.into(holder.storeImage);
        } else {
            holder.storeImage.setVisibility(View.GONE);
        }
    }

    public class StorePriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView storeImage;
        TextView priceText;
        Button goToStoreButton;
        TextView offerText;


        public StorePriceViewHolder(View itemView) {
            super(itemView);
            storeImage = (ImageView) itemView.findViewById(R.id.store_image);
            priceText = (TextView) itemView.findViewById(R.id.store_price);
            goToStoreButton = (Button) itemView.findViewById(R.id.btn_goToStore);
            offerText = (TextView) itemView.findViewById(R.id.store_offer);
            goToStoreButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener receives null as the parent view, the button as the view, the row's
            // adapter position, and the button's view id as the id argument.
            clickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
