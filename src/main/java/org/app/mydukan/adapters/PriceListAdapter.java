/*
 * Shows price-list cards that hold only a brand image, loaded with Glide at a width derived from
 * the screen. The constructor reads the display width once into imageWidth, and onBindViewHolder
 * reuses it on every bind. Taps on the image go to a static AdapterView.OnItemClickListener with
 * the adapter position and the image's view id.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.response.PriceLists;
import org.app.mydukan.utils.DateHelper;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.PriceListViewHolder> {

    /**
     * Static and overwritten by each constructor, so every instance reports to the listener given
     * last.
     */
    private static AdapterView.OnItemClickListener itemClickListener;

    /**
     * Screen width in pixels, read once at construction and used to size image requests.
     */
    private final int imageWidth;

    private List<PriceLists> priceLists;
    private Activity activity;


    public PriceListAdapter(Activity activity, String uniqueId, List<PriceLists> priceLists, AdapterView.OnItemClickListener itemClickListener) {
        this.priceLists = priceLists;
        this.activity = activity;
        this.itemClickListener = itemClickListener;

        DisplayMetrics metrics = null;

        try {
            final WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            final Display display = wm.getDefaultDisplay();
             metrics = new DisplayMetrics();
            display.getMetrics(metrics);
        } catch (Exception e) {
            e.printStackTrace();
        }




        imageWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
    }

    @Override
    public void onBindViewHolder(PriceListViewHolder priceListViewHolder, int i) {

        try {

            // A blank image value shows the bundled ic_mobile_icon and makes no network load.
            if (DateHelper.isBlank(priceLists.get(i).getBrandImage())) {
                priceListViewHolder.brandImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mobile_icon));
            } else {


                final RequestBuilder request = Glide
                        .with(activity)
                        .load(priceLists.get(i).getBrandImage());
                // The target width is a quarter of the screen when that exceeds 10, otherwise 300,
                // and the height is always 100. Example: a 1080-pixel screen gives 270x100; a
                // 40-pixel screen gives 40/4 = 10, which is not above 10, so 300x100.
                request
                        .override(imageWidth / 4 > 10 ? imageWidth / 4 : 300, 100);
                request.fitCenter();
                request.into(priceListViewHolder.brandImage);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public PriceListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the card's root layout_* attributes are not applied.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.template_pricelist_card, null);

        return new PriceListViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return priceLists.size();
    }

    public static class PriceListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView brandImage;

        public PriceListViewHolder(View v) {
            super(v);

            brandImage = (ImageView) v.findViewById(R.id.priceList_brandImage);

            // Only the image is clickable, so the listener receives the image's view id.
            brandImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
