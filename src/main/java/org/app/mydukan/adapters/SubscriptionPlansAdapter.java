/*
 * Shows subscription plans as cards with a name, a price and, when a non-zero discount is set, a
 * SAVE percentage label on a highlighted background. Each bind also enlarges the card's minimum
 * size from its last measured size and adds a vertical-centring rule to its RelativeLayout
 * parameters. Exceptions during binding are caught and printed, leaving the row as far as it got.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.SubscriptionPlansModel;
import org.app.mydukan.utils.DateHelper;

public class SubscriptionPlansAdapter extends RecyclerView.Adapter<SubscriptionPlansAdapter.SubscriptionPlanViewHolder> {

    private List<SubscriptionPlansModel> plans;
    private Context context;

    public SubscriptionPlansAdapter(Context context, List<SubscriptionPlansModel> plans) {
        this.plans=plans;
        this.context=context;
    }
    @Override
    public void onBindViewHolder(SubscriptionPlanViewHolder holder, int position) {
        try {
            // Values are converted with String.valueOf, so non-string prices and names are
            // displayed as their text form.
            if(!DateHelper.isBlank(String.valueOf(plans.get(position).getSubscriptionPrice())))
                holder.planPriceText.setText(String.valueOf(plans.get(position).getSubscriptionPrice()));
            if(!DateHelper.isBlank(String.valueOf(plans.get(position).getSubscriptionName())))
                holder.planNameText.setText(String.valueOf(plans.get(position).getSubscriptionName()));


            // The discount is compared as text, so only the exact string 0 counts as no discount;
            // a discount of 15 shows SAVE 15%. A null discount passes the blank check as the text
            // null, then throws NullPointerException at equalsIgnoreCase, which the catch below
            // absorbs.
            if(!DateHelper.isBlank(String.valueOf(plans.get(position).getSubscriptionDiscount())) && !plans.get(position).getSubscriptionDiscount().equalsIgnoreCase("0")) {
                holder.offerText.setText("SAVE "+plans.get(position).getSubscriptionDiscount()+"%");
                holder.cardLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_selected_rate));
                holder.offerText.setVisibility(View.VISIBLE);

                holder.planNameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.planPriceText.setTextColor(ContextCompat.getColor(context, R.color.white));
                // The measured size is whatever the last layout pass produced. A freshly inflated
                // card measures 0, so its minimum becomes 20 by 20, while a recycled card grows
                // its minimum to 20 pixels over its previous measured size.
                int h=holder.cardLayout.getMeasuredHeight();
                int w=holder.cardLayout.getMeasuredWidth();

                holder.cardLayout.setMinimumHeight(h+20);
                holder.cardLayout.setMinimumWidth(w+20);

                // The cast requires the card's parent to be a RelativeLayout; otherwise a
                // ClassCastException is thrown and caught below.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.cardLayout.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                holder.planPriceText.setLayoutParams(layoutParams);
            } else {
                // Without a discount the offer label is hidden; text colours and the sizing steps
                // match the discounted branch.
                holder.offerText.setVisibility(View.GONE);
                holder.planNameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.planPriceText.setTextColor(ContextCompat.getColor(context, R.color.white));

                int h=holder.cardLayout.getMeasuredHeight();
                int w=holder.cardLayout.getMeasuredWidth();

                holder.cardLayout.setMinimumHeight(h+20);
                holder.cardLayout.setMinimumWidth(w+20);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.cardLayout.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

                holder.planPriceText.setLayoutParams(layoutParams);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public SubscriptionPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription, parent, false);
        return new SubscriptionPlanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    class SubscriptionPlanViewHolder extends RecyclerView.ViewHolder {
       public TextView planNameText, planPriceText, offerText;
       public LinearLayout cardLayout;

        public SubscriptionPlanViewHolder(View itemView) {
            super(itemView);
            planNameText=(TextView) itemView.findViewById(R.id.tv_planName);
            planPriceText=(TextView) itemView.findViewById(R.id.tv_planPrice);
            ImageView planSelectImage=(ImageView) itemView.findViewById(R.id.img_select);
            cardLayout=itemView.findViewById(R.id.layout_card);
            offerText=itemView.findViewById(R.id.offer);
        }
    }
}
