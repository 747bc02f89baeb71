/*
 * Shows each bid on a feed card as amount, bidder label and time, hiding every name but the
 * signed-in user's. The user id is read once at construction. Each bind compares the bid's bidder
 * id with it to choose between the user's own name and a masked label with only the city.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;

public class BidderDetailAdapter extends RecyclerView.Adapter<BidderDetailAdapter.BidderDetailViewHolder> {

    private Context context;
    private List<BidResponse> bids;
    String userId;

    public BidderDetailAdapter(Context context, List<BidResponse> bids) {
        this.context = context;
        this.bids = bids;
        // The default argument is evaluated first, so the stored user object is read on every
        // construction even when a UserId preference exists. The chosen id then stays fixed for
        // the adapter's life.
        userId = AppPreferences.getStringWithDefault(context, "UserId", AppPreferences.getUser(context.getApplicationContext()).getUserId());
    }

    @Override
    public void onBindViewHolder(final BidderDetailAdapter.BidderDetailViewHolder holder, final int position) {

        final BidResponse bid = bids.get(position);

        // Both texts are replaced below in every branch, where the amount also gets the rupee
        // prefix.
        holder.bidAmountText.setText(String.valueOf(bid.getBiddingAmount()));

        holder.nameText.setText(bid.getBidderDetails().getName());

        // createdOn is expected with a space between date and time. On a parse failure the time
        // view is left untouched.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = null;
        try {
            date = dateFormat.parse(bid.getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM | HH:mm a");
        if (date != null) {

            String formattedTime = formatter.format(date);

            holder.timeText.setText(formattedTime);
        }

        // A null user id, or one that matches no bidder, shows XXXXX and the bidder's city instead
        // of a name. Only the user's own bid reads Your Bid followed by their name.
        if (userId != null) {
            if (userId.equals(bids.get(position).getBidderId())) {
                holder.nameText.setText("Your Bid, " + bids.get(position).getBidderDetails().getName());
                holder.bidAmountText.setText("\u20b9 " + bids.get(position).getBiddingAmount());
            } else {
                holder.nameText.setText("XXXXX, " + bids.get(position).getBidderDetails().getCity());
                holder.bidAmountText.setText("\u20b9 " + bids.get(position).getBiddingAmount());
            }

        } else {

            holder.nameText.setText("XXXXX, " + bids.get(position).getBidderDetails().getCity());
            holder.bidAmountText.setText("\u20b9 " + bids.get(position).getBiddingAmount());

        }


    }

    @Override
    public BidderDetailAdapter.BidderDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View bidderView = LayoutInflater.from(context).inflate(R.layout.zfeed_item_bidder_detail_item, parent, false);

        return new BidderDetailAdapter.BidderDetailViewHolder(bidderView);
    }


    @Override
    public int getItemCount() {
        return bids.size();
    }

    public class BidderDetailViewHolder extends RecyclerView.ViewHolder {

        TextView bidAmountText, nameText, timeText;


        public BidderDetailViewHolder(View itemView) {
            super(itemView);

            bidAmountText = itemView.findViewById(R.id.bidamount_textview);
            nameText = itemView.findViewById(R.id.name_textview);
            timeText = itemView.findViewById(R.id.time_textview);
        }
    }
}
