/*
 * Shows the bids of one listing as rows of name, rupee amount and time, revealing a name only for
 * the signed-in user's own bid. The user id is resolved once in the constructor, and every bind
 * compares it with the bid's bidder id.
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

public class BidderListAdapter extends RecyclerView.Adapter<BidderListAdapter.BidderListViewHolder> {

    Context context;
    List<BidResponse> bids;
    String userId;

    public BidderListAdapter(Context context, List<BidResponse> bids) {
        this.context = context;
        this.bids = bids;
        // getUser is called for the default before the preference lookup, each time an adapter is
        // built.
        userId = AppPreferences.getStringWithDefault(context, "UserId", AppPreferences.getUser(context.getApplicationContext()).getUserId());
    }

    @Override
    public void onBindViewHolder(BidderListAdapter.BidderListViewHolder holder, int position) {

        // A createdOn that does not match this space-separated pattern is only printed, and the
        // row keeps whatever time text it already had.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = null;
        try {
            date = dateFormat.parse(bids.get(position).getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // No hyphen here: the text is day, space, short month, a pipe, then 24-hour time with an
        // AM/PM marker.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM | HH:mm a");
        if (date != null) {

            String formattedTime = formatter.format(date);

            holder.timeText.setText(formattedTime);
        }

        // The user's own bid reads as the name followed by (Your Bid). Every other bid, and every
        // bid when no user id is known, reads XXXXX and the city.
        if (userId != null) {
            if (userId.equals(bids.get(position).getBidderId())) {
                holder.nameText.setText(bids.get(position).getBidderDetails().getName() + " (Your Bid)");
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
    public BidderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BidderListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_bid_list_layout, parent, false));
    }


    @Override
    public int getItemCount() {
        return bids.size();
    }

    public class BidderListViewHolder extends RecyclerView.ViewHolder {
        TextView bidAmountText, nameText, timeText;


        public BidderListViewHolder(View itemView) {
            super(itemView);
            bidAmountText = itemView.findViewById(R.id.bidamount_textview);
            nameText = itemView.findViewById(R.id.name_textview);
            timeText = itemView.findViewById(R.id.time_textview);
        }
    }
}
