/*
 * Shows promotion cards with a title, a description and a price button taken from each Promotion.
 * A tap on the card or on the price button opens SubscriptionActivity with custom transition
 * animations. The text fields are filled only for enabled promotions, and each blank field is made
 * INVISIBLE so the card keeps its layout.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.models.Promotion;
import org.app.mydukan.utils.DateHelper;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {
    private static AdapterView.OnItemClickListener itemClickListener;
    private List<Promotion> promotions;
    private Activity activity;

    public PromotionAdapter(Activity activity, List<Promotion> promoList) {
        this.promotions = promoList;
        this.activity = activity;
        this.itemClickListener=itemClickListener;
        try {
            final WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            final Display display = wm.getDefaultDisplay();
            final DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder promotionViewHolder, int i) {

        try {
            // Null or disabled entries skip all text setup but still get the click handlers below.
            if (promotions != null && promotions.get(i) != null && promotions.get(i).getEnabled()) {

                // Each field is set VISIBLE again when it has text, because the recycled row may
                // have hidden it for an earlier item.
                if (!DateHelper.isBlank(promotions.get(i).getBannerTitle())) {
                    promotionViewHolder.titleText.setText(promotions.get(i).getBannerTitle());
                    promotionViewHolder.titleText.setVisibility(View.VISIBLE);
                } else
                    promotionViewHolder.titleText.setVisibility(View.INVISIBLE);

                if (!DateHelper.isBlank(promotions.get(i).getBannerText())) {
                    promotionViewHolder.descriptionText.setText(promotions.get(i).getBannerText());
                    promotionViewHolder.descriptionText.setVisibility(View.VISIBLE);
                } else
                    promotionViewHolder.descriptionText.setVisibility(View.INVISIBLE);

                // The stored price string becomes the button label exactly as given.
                if (!DateHelper.isBlank(promotions.get(i).getPromotionPrice())) {
                    promotionViewHolder.priceButton.setText(promotions.get(i).getPromotionPrice());
                    promotionViewHolder.priceButton.setVisibility(View.VISIBLE);
                } else
                    promotionViewHolder.priceButton.setVisibility(View.INVISIBLE);

            }

            // The card and the price button open the same screen. The button needs its own handler
            // because a clickable button receives its own taps instead of the card.
            promotionViewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mainIntent = new Intent(activity, SubscriptionActivity.class);
                    activity.startActivity(mainIntent);
                    // The custom enter and exit animations replace the default activity
                    // transition.
                    activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });

            promotionViewHolder.priceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mainIntent = new Intent(activity, SubscriptionActivity.class);
                    activity.startActivity(mainIntent);
                    activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the card's root layout_* attributes are not applied.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.template_promotion, null);

        return new PromotionViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    /**
     * Caches the card views found by id so each bind can set them directly.
     */
    public static class PromotionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView descriptionText;
        public TextView titleText;
        Button priceButton;
        public LinearLayout cardLayout;

        public PromotionViewHolder(View v) {
            super(v);

            descriptionText = (TextView) v.findViewById(R.id.tv_Description);
            titleText = (TextView) v.findViewById(R.id.tv_Title);
            priceButton = (Button) v.findViewById(R.id.tv_Price);
            cardLayout = (LinearLayout) v.findViewById(R.id.ly_PromotionsCard);

        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
