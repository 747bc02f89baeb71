/*
 * Shows price-drop cards with a rupee-prefixed drop amount, a date, a model name and a brand image
 * loaded with Glide. A card tap goes to an AdapterView.OnItemClickListener held in a static field,
 * with a null parent view, the adapter position and the tapped view's id. Binding runs inside one
 * try block, so an exception skips the rest of that row's setup and is only printed.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.utils.DateHelper;

public class PriceDropAdapter extends RecyclerView.Adapter<PriceDropAdapter.PriceDropViewHolder> {

    /**
     * Static, so every instance of this adapter and every holder share the listener from the most
     * recently built adapter.
     */
    private static AdapterView.OnItemClickListener itemClickListener;
    private Context context;
    private List<PriceDropModel> priceDrops;

    public PriceDropAdapter(Context context, List<PriceDropModel> priceDropList, AdapterView.OnItemClickListener itemClickListener) {
        this.priceDrops = priceDropList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(PriceDropViewHolder priceDropViewHolder, int i) {

        try {

            // Reset to VISIBLE first because a recycled row may have been made INVISIBLE by an
            // earlier item.
            priceDropViewHolder.dropValueText.setVisibility(View.VISIBLE);
            // DpDropValue takes priority, and MopDropValue is used only when the first is blank or
            // "0". When both fail, the text is made INVISIBLE and keeps its space. Example: dp "0"
            // and mop "500" shows "₹500". The "0" test is a string match, so "0.0" still shows as
            // a drop.
            if (!DateHelper.isBlank(priceDrops.get(i).getDpDropValue())
                    && priceDrops.get(i) != null && !priceDrops.get(i).getDpDropValue().equalsIgnoreCase("0")) {
                priceDropViewHolder.dropValueText.setText("" + "\u20B9" + priceDrops.get(i).getDpDropValue());
            } else if (!DateHelper.isBlank(priceDrops.get(i).getMopDropValue())
                    && priceDrops.get(i) != null && !priceDrops.get(i).getMopDropValue().equalsIgnoreCase("0")) {
                priceDropViewHolder.dropValueText.setText("" + "\u20B9" + priceDrops.get(i).getMopDropValue());
            } else {
                priceDropViewHolder.dropValueText.setVisibility(View.INVISIBLE);

            }

            String date = DateHelper.formatDateTime(priceDrops.get(i).getDateCreated());
            if (!DateHelper.isBlank(date)) {
                priceDropViewHolder.dateText.setText("On " + date);
            } else
                priceDropViewHolder.dateText.setVisibility(View.GONE);

            String brand = "";
            if (!DateHelper.isBlank(priceDrops.get(i).getBrandName())) {

                brand = priceDrops.get(i).getBrandName();

            }

            // A blank primary name leaves the card's name text empty.
            String model = "";
            if (!DateHelper.isBlank(priceDrops.get(i).getPrimaryName())) {

                model = priceDrops.get(i).getPrimaryName();

            }

            priceDropViewHolder.brandNameText.setText(model);

            // Only an exactly empty image string gets the bundled mobile icon. Null and every
            // other value go to Glide, which shows ic_mobile as a placeholder while loading.
            if (priceDrops.get(i).getBrandImage() != null && priceDrops.get(i).getBrandImage().equalsIgnoreCase("")) {
                priceDropViewHolder.brandImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile));
            } else {



                final RequestBuilder request = Glide
                        .with(context)
                        .load(priceDrops.get(i).getBrandImage());
                request.placeholder(R.drawable.ic_mobile);
                // Decodes to a 400x100 pixel target and fits the image inside it, keeping its
                // aspect ratio.
                request.override(400, 100);
                request.fitCenter();
                request.into(priceDropViewHolder.brandImage);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public PriceDropViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the card's root layout_* attributes are not applied.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.template_pricedrop_card, null);

        return new PriceDropViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return priceDrops.size();
    }

    public static class PriceDropViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView dropValueText;
        public TextView dateText;
        public TextView brandNameText;
        public ImageView brandImage;
        public LinearLayout cardLayout;

        public PriceDropViewHolder(View v) {
            super(v);

            dropValueText = (TextView) v.findViewById(R.id.tv_PriceDrop_Value);
            dateText = (TextView) v.findViewById(R.id.tv_date);
            brandNameText = (TextView) v.findViewById(R.id.tv_BrandName);
            brandImage = (ImageView) v.findViewById(R.id.iv_brand);
            cardLayout = (LinearLayout) v.findViewById(R.id.layout_pricedrop);
            // Only the card layout listens for taps, so its view id becomes the id argument passed
            // to the listener.
            cardLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }


}
