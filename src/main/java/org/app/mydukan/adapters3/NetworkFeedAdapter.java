/*
 * Fills a feed hosted by HomeActivity from ArtifactForNetworkFeedResponse records, one row per
 * item. Each row shows details, two dates, the first entry of the sorted bid list and an inner
 * BidderListAdapter. Each bind resets the bid button, then switches it to updating the user's own
 * bid when a bid in the item's list carries the given userId. The bid list is sorted in place and
 * then handed to the inner adapter. The more-bids link either shows a toast when the item has no
 * bids or opens AllBiddersBottomSheet through showAllBidders, which casts the context to
 * HomeActivity.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.bidframework.activitiesandfragments.AllBiddersBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.QuoteBidActivity;
import org.app.mydukan.models.bids.ColorQuantityMap;
import org.app.mydukan.models.bids.dto.network.ArtifactForNetworkFeedResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;

public class NetworkFeedAdapter extends RecyclerView.Adapter<NetworkFeedAdapter.NetworkFeedViewHolder> {
    /**
     * Overwritten on every bind, so it only refers to the inner adapter of the row bound most
     * recently.
     */
    BidderListAdapter biddersAdapter;
    /**
     * Compared with each bid's bidderId; a null value matches no bid, so every row then offers a
     * new bid.
     */
    String userId;
    private Context context;
    private List<ArtifactForNetworkFeedResponse> feedItems;
    public NetworkFeedAdapter(Context context, List<ArtifactForNetworkFeedResponse> feedItems, String userId) {
        this.context = context;
        this.feedItems = feedItems;
        this.userId = userId;

    }

    @Override
    public NetworkFeedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.feed_bid_item, viewGroup, false);
        return new NetworkFeedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NetworkFeedViewHolder networkFeedViewHolder, int i) {

        final ArtifactForNetworkFeedResponse feedItem = feedItems.get(i);

        // Restores the layout's label and new-bid handler because holders are recycled; otherwise
        // a reused row could keep Update Bid from another item.
        networkFeedViewHolder.bidNowButton.setText(networkFeedViewHolder.bidNowText);
        networkFeedViewHolder.bidNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, QuoteBidActivity.class);
                intent.putExtra("artifactId",feedItem.getArtifactId());
                intent.putExtra("expectedPrice",feedItem.getExpectedPrice());
                intent.putExtra("update",false);
                context.startActivity(intent);
            }
        });

        // If the current user already bid on this item, the button updates that bid instead
        for(final BidResponse br : feedItem.getBidResponses())
        {
            if(br != null)
            {
                // equals is called on the bid's bidderId, so each non-null bid must carry one.
                if(br.getBidderId().equals(userId))
                {
                    networkFeedViewHolder.bidNowButton.setText("Update Bid");
                    networkFeedViewHolder.bidNowButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context,QuoteBidActivity.class);
                            intent.putExtra("artifactId",feedItem.getArtifactId());
                            intent.putExtra("expectedPrice",feedItem.getExpectedPrice());
                            intent.putExtra("bidResponse",br);
                            intent.putExtra("update",true);
                            context.startActivity(intent);
                        }
                    });
                    // Only the first matching bid, in the list's order before the sort below, is
                    // passed on for updating.
                    break;
                }
            }
        }



        // Restores the layout's initial text so a null or empty comment doesn't leave the comment
        // of a previously bound item showing.
        networkFeedViewHolder.infoTextView.setText(networkFeedViewHolder.infoDefaultText);
        if (feedItem.getComment() != null) {
            if (!feedItem.getComment().isEmpty()) {
                networkFeedViewHolder.infoTextView.setText(feedItem.getComment());
            }
        }

        StringBuffer sb_color = new StringBuffer();
        StringBuffer sb_quantity = new StringBuffer();

        // One Color line and one Quantity line per entry, each ending in a newline; an empty map
        // clears both views.
        for (ColorQuantityMap map : feedItem.getColorMap()) {
            sb_color.append("Color: " + map.getColorName() + "\n");
            sb_quantity.append("Quantity: " + map.getQuantity() + "\n");
        }

        networkFeedViewHolder.colorView.setText(sb_color.toString());
        networkFeedViewHolder.quantityView.setText(sb_quantity.toString());

        // The swipe hint and info icon appear only when the feed holds more than one item. Size is
        // read at bind time, so rows already on screen keep their state until rebound.
        if(feedItems.size()==1)
        {
            networkFeedViewHolder.swipeView.setVisibility(View.GONE);
            networkFeedViewHolder.infoImageView.setVisibility(View.GONE);
        }
        else {
            networkFeedViewHolder.infoImageView.setVisibility(View.VISIBLE);
            networkFeedViewHolder.swipeView.setVisibility(View.VISIBLE);
        }
        networkFeedViewHolder.nameView.setText(feedItem.getUserDetails().getName());
        Date inputDate = null;
        // Expects a space, not a T, between date and time. The output uses MMMM for the full month
        // name, while the valid-till line below uses the short MMM form.
        SimpleDateFormat InputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat OutputDateFormat = new SimpleDateFormat("dd-MMMM | HH:mm a");
        try {
            // The row's date comes from validFrom; on a parse failure dateView keeps its previous
            // text.
            inputDate = InputDateFormat.parse(feedItem.getValidFrom());
        } catch (ParseException e) {

            e.printStackTrace();
        }
        if (null != inputDate) {
            String formattedDate = OutputDateFormat.format(inputDate);
            networkFeedViewHolder.dateView.setText(formattedDate);
        }
        // Concatenating with an empty string shows null as the text null instead of throwing.
        networkFeedViewHolder.modelView.setText(""+feedItem.getProductName());

        // Starts from the valid-from date, which stays if the valid-till date can't be parsed
        Date inputDate1 = inputDate;
        SimpleDateFormat InputDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat OutputDateFormat1 = new SimpleDateFormat("dd-MMM | HH:mm a");
        try {
            inputDate1 = InputDateFormat1.parse(feedItem.getValidTill());
        } catch (ParseException e) {

            e.printStackTrace();
        }
        if (null != inputDate1) {
            String formattedDate1 = OutputDateFormat1.format(inputDate1);
            networkFeedViewHolder.timestampView.setText(formattedDate1);
        }
        networkFeedViewHolder.priceView.setText(String.valueOf(feedItem.getExpectedPrice()));

        List<BidResponse> items = feedItem.getBidResponses();

        // Both sorts reorder the item's own list in place. The stable second sort, by the reverse
        // of BidResponse's natural ordering, sets the final order; the amount sort only breaks its
        // ties.
        Collections.sort(items, (bidResponse1, bidResponse2) -> bidResponse1.getBiddingAmount().compareTo(bidResponse2.getBiddingAmount()));

        Collections.sort(items, Collections.<BidResponse>reverseOrder());


        // Uses the first bid after sorting. With no bids the view is left unchanged, so a recycled
        // row keeps the amount shown for an earlier item.
        if (items.size() > 0) {
            String amount = String.valueOf(items.get(0).getBiddingAmount());
            networkFeedViewHolder.amountView.setText("₹ " + amount);
        }

        // Counts the bids list itself, so it matches the number of entries passed to the inner
        // adapter.
        networkFeedViewHolder.bidCountView.setText(String.valueOf(feedItem.getBidResponses().size()) + " Bids");

        // Each bind builds a new inner adapter over the item's own sorted list, not a copy.
        biddersAdapter = new BidderListAdapter(context, feedItem.getBidResponses());

        networkFeedViewHolder.biddersList.setLayoutManager(new LinearLayoutManager(context));
        networkFeedViewHolder.biddersList.setItemAnimator(new DefaultItemAnimator());
        networkFeedViewHolder.biddersList.setAdapter(biddersAdapter);
        biddersAdapter.notifyDataSetChanged();

        networkFeedViewHolder.moreBidsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at tap time against the list's current size.
                if (feedItem.getBidResponses().size() == 0) {
                    Toast.makeText(context, "No bidder to this order", Toast.LENGTH_LONG).show();
                } else {
                    // getArtifactId() must be non-null, since toString is called on it; the
                    // bidding value passed on is fixed placeholder text.
                    String artifactId = feedItem.getArtifactId().toString();
                    String biddingValue = "Not Available";
                    showAllBidders(artifactId, biddingValue);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    /**
     * Passes both values as string arguments, keyed artifactId and lowestBid. The cast makes a
     * non-HomeActivity context throw ClassCastException when the link is tapped.
     */
    public void showAllBidders(String artifactId, String biddingValue) {
        Bundle bundle = new Bundle();
        bundle.putString("artifactId", artifactId);
        bundle.putString("lowestBid", biddingValue);
        AllBiddersBottomSheet allBiddersBottomSheetFragment = AllBiddersBottomSheet.newInstance();
        allBiddersBottomSheetFragment.setArguments(bundle);
        allBiddersBottomSheetFragment.show(((HomeActivity) context).getSupportFragmentManager(), "allBiddersBottomSheetFragment");
    }

    /**
     * Caches one row's views plus the initial button and info texts that each bind restores.
     */
    public class NetworkFeedViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView dateView;
        TextView modelView;
        TextView colorView;
        TextView quantityView;
        TextView timestampView;
        TextView priceView;
        TextView amountView;
        TextView bidCountView;
        TextView moreBidsView;
        RecyclerView biddersList;
        Button bidNowButton;
        CharSequence bidNowText;
        TextView swipeView;
        ImageView infoImageView;
        TextView infoTextView;
        CharSequence infoDefaultText;

        public NetworkFeedViewHolder(@NonNull View itemView) {
            super(itemView);

            ImageView propicImageView = itemView.findViewById(R.id.propic_imageview);
            nameView = itemView.findViewById(R.id.name_textview);
            dateView = itemView.findViewById(R.id.date_textview);
            modelView = itemView.findViewById(R.id.model_textview);
            colorView = itemView.findViewById(R.id.color_textview);
            quantityView = itemView.findViewById(R.id.noofmobiles_textview);
            timestampView = itemView.findViewById(R.id.timestamp_textview);
            priceView = itemView.findViewById(R.id.price_textview);
            amountView = itemView.findViewById(R.id.amount_textview);
            bidCountView = itemView.findViewById(R.id.noofbids);
            moreBidsView = itemView.findViewById(R.id.noofmorebids_textview);
            ImageView moreImageView = itemView.findViewById(R.id.more_imageview);
            biddersList = itemView.findViewById(R.id.bidderList_recyclerview);
            LinearLayout biddersDetailsShowCase = itemView.findViewById(R.id.bidder_details_show_case);
            bidNowButton = itemView.findViewById(R.id.bid_now_button);
            // Read right after inflation, so it is the layout's original label that each bind puts
            // back.
            bidNowText = bidNowButton.getText();
            swipeView = itemView.findViewById(R.id.swipe_textview);
            infoImageView = itemView.findViewById(R.id.info_imageview);
            infoTextView = itemView.findViewById(R.id.infotext);
            infoDefaultText = infoTextView.getText();
        }
    }
}
