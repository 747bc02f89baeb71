/*
 * Lists the bids on one order in a RecyclerView, one row per BidResponse, and lets the user open a
 * row's detail card or accept a bid. onBindViewHolder fills each row from the bids list. It masks
 * every bidder name except the current user's own bid, found by the userId read once in the
 * constructor. Tapping a row flips that bid's alertCondition, so the toggle state lives on the
 * BidResponse objects in the caller's list rather than in the adapter. Accepting calls acceptBid,
 * which posts to the API and, on success, asks the bottom sheet to reload and recreates the
 * hosting activity.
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
import org.app.mydukan.bidframework.activitiesandfragments.BiddersBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.MyOrdersActivity;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderBidsAdapter extends RecyclerView.Adapter<MyOrderBidsAdapter.MyOrderBidViewHolder> {
    Context context;
    /**
     * Stored by reference, not copied. The click handlers write alertCondition back into these
     * same BidResponse objects, and getItemCount reads the live size.
     */
    List<BidResponse> bids;
    /**
     * Bottom sheet told to reload its bids after an accept succeeds; it must be non-null by then,
     * or acceptBid's success path throws.
     */
    BiddersBottomSheet fragment;
    /**
     * Current user's id, read once when the adapter is built. Each bind compares it with the bid's
     * bidderId to decide whether the name is shown or masked.
     */
    String userId;

    public MyOrderBidsAdapter(Context context, List<BidResponse> bids, ConstraintLayout nearbyBottomFragment,
                              BiddersBottomSheet bottomSheet) {
        this.context = context;
        this.bids = bids;
        this.fragment = bottomSheet;
        TextView usernameTextView = nearbyBottomFragment.findViewById(R.id.username_textview);
        TextView commentContentTextView = nearbyBottomFragment.findViewById(R.id.commentcontent_textview);
        TextView positionTextView = nearbyBottomFragment.findViewById(R.id.position_textview);
        TextView amountTextView = nearbyBottomFragment.findViewById(R.id.amount_textview);
        TextView bidTimeTextView = nearbyBottomFragment.findViewById(R.id.bidtime_textview);
        ImageView propic2 = nearbyBottomFragment.findViewById(R.id.propic_imageview);
        RecyclerView recyclerView = nearbyBottomFragment.findViewById(R.id.bidders_recyclerview);
        CardView detailscardView = nearbyBottomFragment.findViewById(R.id.main_details_nidder_cardview);
        // The default argument is evaluated before the lookup, so AppPreferences.getUser is called
        // even when a UserId string is already stored; the stored value is used when present.
        userId = AppPreferences.getStringWithDefault(context, "UserId", AppPreferences.getUser(context.getApplicationContext()).getUserId());

    }

    @Override
    public MyOrderBidViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false with the parent lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        return new MyOrderBidViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_order_bottom_fragment_bid_list_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyOrderBidViewHolder myOrderBottomFragmentViewHolder, final int i) {
        // Fresh formatters are built on every bind. Input expects a space between date and time
        // plus milliseconds. Output pairs 24-hour HH with an AM/PM marker, so 14:05 shows as 14:05
        // PM.
        SimpleDateFormat InputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat OutputDateFormat = new SimpleDateFormat("dd MMM | HH:mm a");

        Date parsed = null;
        try {
            parsed = InputDateFormat.parse(bids.get(i).getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays empty when createdOn fails to parse. bidTimeTextView then gets "", while
        // timeTextView is not set at all.
        String formattedDate = "";
        if (parsed != null) {
            formattedDate = OutputDateFormat.format(parsed);
            myOrderBottomFragmentViewHolder.timeTextView.setText(formattedDate);
        }
        // The name and amount written here are overwritten by the userId block at the end of this
        // method, and each branch there rewrites both.
        myOrderBottomFragmentViewHolder.nameTextView.setText(bids.get(i).getBidderDetails().getName());
        myOrderBottomFragmentViewHolder.bidAmountTextView.setText("₹ " + bids.get(i).getBiddingAmount());
        myOrderBottomFragmentViewHolder.usernameTextView.setText(bids.get(i).getBidderDetails().getName());

        // Shows alertCondition as text; concatenating with an empty string turns null into the
        // text null rather than throwing.
        myOrderBottomFragmentViewHolder.positionTextView.setText("" + bids.get(i).getAlertCondition());
        myOrderBottomFragmentViewHolder.amountTextView.setText("₹ " + bids.get(i).getBiddingAmount());
        myOrderBottomFragmentViewHolder.commentContentTextView.setText(bids.get(i).getComments());

        myOrderBottomFragmentViewHolder.bidTimeTextView.setText(formattedDate);

        // Tapping the row toggles the detail card; alertCondition holds the toggle state
        myOrderBottomFragmentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAlertCondition() must not be null here. 1 means the next tap shows the card
                // and any other value means it hides. positionTextView shows this value only as
                // it was at bind time.
                if (bids.get(i).getAlertCondition().equals(1)) {
                    myOrderBottomFragmentViewHolder.detailscardView.setVisibility(View.VISIBLE);
                    bids.get(i).setAlertCondition(0);

                } else {
                    bids.get(i).setAlertCondition(1);
                    myOrderBottomFragmentViewHolder.detailscardView.setVisibility(View.GONE);
                }
            }
        });

        // Like the row handler, this reads bids.get(i) with the position captured at bind time,
        // not the holder's current adapter position.
        myOrderBottomFragmentViewHolder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptBid(bids.get(i));
            }
        });
        myOrderBottomFragmentViewHolder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Only the current user's own bid shows the bidder's name; others are masked
        if (userId != null) {
            // equals is called on userId, so a bid with a null bidderId simply counts as someone
            // else's.
            if (userId.equals(bids.get(i).getBidderId())) {
                myOrderBottomFragmentViewHolder.nameTextView.setText(bids.get(i).getBidderDetails().getName() + " (Your Bid)");
                myOrderBottomFragmentViewHolder.bidAmountTextView.setText("₹ " + bids.get(i).getBiddingAmount());
            } else {
                // Masked rows show a fixed placeholder followed by the bidder's city; the amount
                // text is the same in every branch.
                myOrderBottomFragmentViewHolder.nameTextView.setText("XXXXX, " + bids.get(i).getBidderDetails().getCity());
                myOrderBottomFragmentViewHolder.bidAmountTextView.setText("₹ " + bids.get(i).getBiddingAmount());
            }
        } else {
            myOrderBottomFragmentViewHolder.nameTextView.setText("XXXXX, " + bids.get(i).getBidderDetails().getCity());
            myOrderBottomFragmentViewHolder.bidAmountTextView.setText("₹ " + bids.get(i).getBiddingAmount());
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list each time, so entries added there count once the adapter is
        // notified.
        return bids.size();
    }

    /**
     * Holds one row's views; the lookups run once per inflated row and are reused on every rebind
     * of that holder.
     */
    public class MyOrderBidViewHolder extends RecyclerView.ViewHolder {

        TextView bidAmountTextView;
        TextView nameTextView;
        TextView timeTextView;
        TextView usernameTextView;
        TextView commentContentTextView;
        TextView positionTextView;
        TextView amountTextView;
        TextView bidTimeTextView;
        Button acceptButton;
        Button rejectButton;
        /**
         * Card shown or hidden by the row's click handler. Its visibility stays on a recycled
         * holder, because bind never resets it.
         */
        CardView detailscardView;

        public MyOrderBidViewHolder(@NonNull View itemView) {
            super(itemView);
            bidAmountTextView = itemView.findViewById(R.id.bidamount_textview);
            nameTextView = itemView.findViewById(R.id.name_textview);
            timeTextView = itemView.findViewById(R.id.time_textview);
            usernameTextView = itemView.findViewById(R.id.username_textview);
            commentContentTextView = itemView.findViewById(R.id.commentcontent_textview);
            positionTextView = itemView.findViewById(R.id.position_textview);
            amountTextView = itemView.findViewById(R.id.amount_textview);
            bidTimeTextView = itemView.findViewById(R.id.bidtime_textview);
            ImageView propic2 = itemView.findViewById(R.id.propic_imageview);
            acceptButton = itemView.findViewById(R.id.accept_button);
            rejectButton = itemView.findViewById(R.id.reject_button);
            detailscardView = itemView.findViewById(R.id.main_details_nidder_cardview);
        }
    }

    /**
     * Sends the accept request asynchronously with the stored auth key, or an empty string when
     * none is saved. Both callbacks cast context to MyOrdersActivity, so the adapter must be built
     * with that activity as its context.
     */
    private void acceptBid(BidResponse bid) {
        Call<Boolean> call =
                ApiClient.getInstance(context)
                        .acceptBid(AppPreferences.getStringWithDefault(context, DateHelper.authKey, ""), bid.getBidId());
        call.enqueue(
                new ApiCallback<Boolean>(context) {
                    @Override
                    public void onApiResponse(Response<Boolean> response, boolean isSuccessful, String message) {
                        // On success the bottom sheet reloads first, then the whole activity is
                        // recreated, which rebuilds this list. A response that arrives but is not
                        // successful does nothing.
                        if (isSuccessful) {
                            fragment.refreshBids();
                            ((MyOrdersActivity) context).recreate();

                        }
                    }

                    @Override
                    public void onApiError(boolean isLogout, String message) {
                        // Every error, including logout ones, shows the same fixed dialog;
                        // isLogout and message are not read.
                        ToastUtils.showDialog((MyOrdersActivity) context, "Something went wrong", "OK");

                    }
                });
    }
}
