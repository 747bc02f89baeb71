/*
 * Shows a list of bids, one card per bid, and lets the user accept one. Each row binds a
 * BidResponse's time, amount, bidder name and comment, marks row 0 with a best-bid card, and
 * toggles a details card on tap, keeping the open or closed state in the bid's alert condition.
 * The accept button sends the bid id with the stored auth key to the API. On a 200 success, or
 * when a bid that is already accepted is bound, showBidder fills a summary card in the host layout
 * and hides the bidder list.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;

import retrofit2.Response;

/**
 * The host-layout view fields below are shared by all rows and are written only by showBidder.
 */
public class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.BidViewHolder> {
    private List<BidResponse> bids;
    private Context context;
    RecyclerView bidderList;

    TextView nameView;
    TextView positionView;
    TextView amountView;
    TextView timeView;
    TextView commentView;
    CardView cardView;

    /**
     * The host views are looked up once here in the layout passed in, so that layout must contain
     * every one of these ids.
     */
    public BidListAdapter(Context context, List<BidResponse> bids, ConstraintLayout constraintLayout) {
        super();
        this.context = context;
        this.bids = bids;
        bidderList = (RecyclerView) constraintLayout.findViewById(R.id.bidderdetails_recyclerview);
        nameView = (TextView) constraintLayout.findViewById(R.id.username_textview);
        positionView = (TextView) constraintLayout.findViewById(R.id.position_textview);
        amountView = (TextView) constraintLayout.findViewById(R.id.amount_textview);
        timeView = (TextView) constraintLayout.findViewById(R.id.bidtime_textview);
        commentView = (TextView) constraintLayout.findViewById(R.id.commentcontent_textview);
        cardView = (CardView) constraintLayout.findViewById(R.id.main_details_nidder_cardview);
    }

    @Override
    public void onBindViewHolder(@NonNull final BidViewHolder holder, int position) {
        // The list is used in the order given, so that order decides which bid lands in row 0 and
        // gets the best-bid card.
        final BidResponse bid = bids.get(position);
        Date date = null;
        String formattedDate = null;
        // Expects text of the form year-month-day hours:minutes:seconds.millis; on a
        // ParseException the date stays null and both time views keep whatever text they held
        // before.
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(bid.getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            // Gives day, dash and short month name, then hour and minute with an AM/PM marker; the
            // same string goes to the row header and to the details time.
            formattedDate = new SimpleDateFormat("dd-MMM | HH:mm a").format(date);
            holder.bidTimeText.setText(formattedDate);
            holder.timeText.setText(formattedDate);
        }
        holder.amountText.setText("₹ " + bid.getBiddingAmount());
        holder.nameText.setText(bid.getBidderDetails().getName());
        holder.bidderNameText.setText(bid.getBidderDetails().getName() + ", " + bid.getBidderDetails().getCity());
        // Shows the raw alert condition value, which the row tap below flips between 1 and 0.
        holder.bidderPositionText.setText(String.valueOf(bid.getAlertCondition()));
        holder.bidderAmountText.setText("₹ " + bid.getBiddingAmount());
        holder.commentText.setText(bid.getComments());
        // Only the first row gets the best-bid card; the else branch hides it again on rows reused
        // from position 0.
        if(position ==0) {
            holder.bestBidCard.setVisibility(View.VISIBLE);
        } else {
            holder.bestBidCard.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alert condition doubles as the expand flag: 1 opens the details card and
                // stores 0, any other value closes it and stores 1, so each tap alternates.
                if (bid.getAlertCondition().equals(1)) {
                    holder.detailsCard.setVisibility(View.VISIBLE);
                    bid.setAlertCondition(0);
                } else {
                    bid.setAlertCondition(1);
                    holder.detailsCard.setVisibility(View.GONE);
                }
            }
        });
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    acceptBid(bid);
            }
        });
        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    // An already accepted bid switches the host to its summary card as soon as its row is bound,
    // the same view that a successful accept shows.
    if (bid.getAccepted()) {
        showBidder(bid);
    }
    }

    @NonNull
    @Override
    public BidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the view and return it
        View itemView = inflater.inflate(R.layout.zactive_bids_item, parent, false);
        return new BidViewHolder(itemView);
    }

    /**
     * The call runs asynchronously through enqueue, so the summary card appears only once the
     * response arrives.
     */
    private void acceptBid(BidResponse bid) {
        // The auth key falls back to an empty string when none is stored.
        ApiClient.getApiService(context).acceptBid(AppPreferences.getStringWithDefault(context, DateHelper.authKey, ""), bid.getBidId()).enqueue(new ApiCallback<Boolean>(context) {
            @Override
            public void onApiResponse(Response<Boolean> defaultResponse, boolean isSuccess, String message) {
                // Both the callback's success flag and an HTTP 200 status are required; the
                // Boolean body is not read.
                if (isSuccess && defaultResponse.code() == 200) {
                    showBidder(bid);
                }
            }

            @Override
            public void onApiError(boolean isLogout, String errorMessage) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return bids.size();
    }

    /**
     * The row layout reuses some ids of the host layout, but these lookups are scoped to itemView,
     * so they find the row's own views.
     */
    public class BidViewHolder extends RecyclerView.ViewHolder {
        TextView amountText;
        TextView nameText;
        TextView timeText;
        TextView bidderNameText;
        TextView bidderPositionText;
        TextView bidderAmountText;
        TextView bidTimeText;
        TextView commentText;
        Button acceptButton;
        Button rejectButton;
        CardView detailsCard;
        CardView bestBidCard;
        public BidViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = (TextView) itemView.findViewById(R.id.bidamount_textview);
            nameText = (TextView) itemView.findViewById(R.id.name_textview);
            timeText = (TextView) itemView.findViewById(R.id.time_textview);
            TextView textView = (TextView) itemView.findViewById(R.id.isbest_textview);
            bidderNameText = (TextView) itemView.findViewById(R.id.username_textview);
            bidderPositionText = (TextView) itemView.findViewById(R.id.position_textview);
            bidderAmountText = (TextView) itemView.findViewById(R.id.amount_textview);
            bidTimeText = (TextView) itemView.findViewById(R.id.bidtime_textview);
            commentText = (TextView) itemView.findViewById(R.id.commentcontent_textview);
            acceptButton = (Button) itemView.findViewById(R.id.accept_button);
            rejectButton = (Button) itemView.findViewById(R.id.reject_button);
            ImageView phoneButton = (ImageView) itemView.findViewById(R.id.propic_imageview);
            detailsCard = (CardView) itemView.findViewById(R.id.main_details_nidder_cardview);
            bestBidCard = (CardView) itemView.findViewById(R.id.adapter_best_bid_layout);
        }
    }

    /**
     * Fills the host summary card from a bid and swaps it in for the bidder list, using only the
     * views found in the constructor.
     */
    public void showBidder(final BidResponse bid) {
        cardView.setVisibility(View.VISIBLE);
        bidderList.setVisibility(View.GONE);
        nameView.setText(bid.getBidderDetails().getName());
        // The position view receives the bidder's contact number here, not the alert condition
        // that rows show.
        positionView.setText(bid.getBidderDetails().getContactNo());
        amountView.setText("₹ " + bid.getBiddingAmount());
        Date date = null;
        String formattedDate = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(bid.getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            // Uses the full month name, unlike the short form in the rows; a parse failure leaves
            // the time view unchanged.
            formattedDate = new SimpleDateFormat("dd-MMMM | HH:mm a").format(date);
            timeView.setText(formattedDate);
        }
        commentView.setText(bid.getComments());
    }
}
