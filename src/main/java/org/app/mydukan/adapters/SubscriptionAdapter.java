/*
 * Binds the user's subscriptions to cards that show plan name, amount, an Active badge, and
 * subscription and expiry dates, with bold labels rendered through Html.fromHtml. Taps on a card
 * go to a listener kept in a static field, so all instances share the one passed to the most
 * recent constructor. Any exception while binding a row is caught and printed, which leaves that
 * row only partly filled.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.utils.DateHelper;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder> {
    private static AdapterView.OnItemClickListener itemClickListener;
    private List<Subscriptions> subscriptions;

    public SubscriptionAdapter(Context context, List<Subscriptions> subscriptions, AdapterView.OnItemClickListener itemClickListener) {
        this.subscriptions=subscriptions;
        this.itemClickListener=itemClickListener;
    }

    @Override
    public void onBindViewHolder(SubscriptionViewHolder holder, int position) {
        try {
            // Some views are set only on certain branches, so a recycled holder can keep text from
            // an earlier row when a branch is skipped, for example when the name is blank.
            if(subscriptions!=null && subscriptions.get(position)!=null) {
                if (!DateHelper.isBlank(subscriptions.get(position).getSubscriptionName())) {
                    String planText = "<b> Subscription Plan: </b>" + subscriptions.get(position).getSubscriptionName();
                    holder.planText.setText(Html.fromHtml(planText));
                }

                String priceText = "<b> Subscription amount: </b>\u20B9 " + subscriptions.get(position).getSubscriptionPrice();
                holder.amountText.setText(Html.fromHtml(priceText));

                // Active is shown only when isActive() is true and DateHelper.isDateAfterNow
                // returns false for the expiry date; otherwise the badge is removed from layout
                // with GONE.
                if (subscriptions.get(position).isActive() && !DateHelper.isDateAfterNow(subscriptions.get(position).getSubscriptionExpiryDate())) {
                    holder.isActiveText.setText("Active");
                    holder.isActiveText.setVisibility(View.VISIBLE);
                } else
                    holder.isActiveText.setVisibility(View.GONE);

                // Both date blocks are gated on the description being non-blank, not on the date.
                // Only values containing a space are shown: for a date followed by a time, the
                // part before the first space goes to DateHelper.formatDateYmd. A null date string
                // throws, and the catch below absorbs it.
                if (!DateHelper.isBlank(subscriptions.get(position).getSubscriptionDesc())) {
                    subscriptions.get(position).getSubscriptionExpiryDate();
                    if (subscriptions.get(position).getSubscriptionExpiryDate().contains(" ")) {
                        String expDate = subscriptions.get(position).getSubscriptionExpiryDate().split(" ")[0];
                        String d = "<b>Expiry Date: </b>" + DateHelper.formatDateYmd(expDate);
                        holder.expiryDateText.setText(Html.fromHtml(d));
                    }
                }

                if (!DateHelper.isBlank(subscriptions.get(position).getSubscriptionDesc())) {
                    subscriptions.get(position).getSubscriptionExpiryDate();
                    if (subscriptions.get(position).getSubscriptionStartDate().contains(" ")) {
                        String sDate = subscriptions.get(position).getSubscriptionStartDate().split(" ")[0];
                        String d = "<b>Suscription Date: </b>" + DateHelper.formatDateYmd(sDate);
                        holder.startDateText.setText(Html.fromHtml(d));
                    }
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_app_subscriptions, parent, false);
        return new SubscriptionViewHolder(v);
    }
    @Override
    public int getItemCount() {
        return subscriptions.size();
    }

    public static class SubscriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView isActiveText;
        TextView planText;
        TextView amountText;
        TextView startDateText;
        TextView expiryDateText;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);
            isActiveText = (TextView) itemView.findViewById(R.id.tv_IsActive);
            planText = (TextView) itemView.findViewById(R.id.tv_subplan);
            amountText = (TextView) itemView.findViewById(R.id.tv_subAmt);
            startDateText = (TextView) itemView.findViewById(R.id.tv_subDate);
            expiryDateText = (TextView) itemView.findViewById(R.id.tv_subExpDate);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the card itself as the view and its view id as the id argument, with a null
            // parent.
            itemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
