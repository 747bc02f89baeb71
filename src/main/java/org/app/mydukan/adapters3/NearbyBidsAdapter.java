/*
 * Shows a feed of nearby items open for bids, one row per ArtifactBidResponse. Each row has the
 * item's details, the first entry of its sorted bid list and an inner list of bidders. Binding
 * decides whether the bid button opens QuoteBidActivity for a new bid or for updating the current
 * user's existing bid, matched through the userId passed in. The row sorts the artifact's bid list
 * in place and then hands that same list to a nested BidderDetailAdapter, so the inner list shows
 * the sorted order. The more-bids link opens BiddersBottomSheet through showAllBidders, which
 * needs a NearByBidsActivity context.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.BiddersBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.NearByBidsActivity;
import org.app.mydukan.bidframework.activitiesandfragments.QuoteBidActivity;
import org.app.mydukan.models.bids.ColorQuantityMap;
import org.app.mydukan.models.bids.dto.response.ArtifactBidResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;

public class NearbyBidsAdapter extends RecyclerView.Adapter<NearbyBidsAdapter.NearbyBidViewHolder> {
    private Context context;
    private List<ArtifactBidResponse> artifacts;
    /**
     * Matched against each bid's bidderId; when it is null, no bid matches and every row offers a
     * new bid.
     */
    private String userId;

    public NearbyBidsAdapter(Context context, List<ArtifactBidResponse> artifacts, String userId) {
        this.context = context;
        this.artifacts = artifacts;
        this.userId = userId;
    }

    @Override
    public NearbyBidViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.zfeeditem_nearby, viewGroup, false);
        return new NearbyBidViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NearbyBidViewHolder nearbyFeedViewHolder, int i) {

        final ArtifactBidResponse artifact = artifacts.get(i);

        // Text and listener are reset first because holders are recycled. Otherwise a row reused
        // from an item the user had bid on would keep Update Bid and that other bid's handler.
        nearbyFeedViewHolder.bidButton.setText(nearbyFeedViewHolder.bidButtonDefaultText);
        nearbyFeedViewHolder.bidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuoteBidActivity.class);
                intent.putExtra("artifactId", artifact.getArtifactId());
                intent.putExtra("expectedPrice", artifact.getExpectedPrice());
                // The update flag is false for a new bid. The update handler below sets it true
                // and also adds the existing bid under bidResponse.
                intent.putExtra("update", false);
                context.startActivity(intent);
            }
        });

        // If the current user already bid on this item, the button updates that bid instead
        for (final BidResponse bid : artifact.getBids()) {
            if (bid != null) {
                // equals is called on the bid's bidderId, so every non-null bid in the list must
                // carry one; null entries are skipped.
                if (bid.getBidderId().equals(userId)) {
                    nearbyFeedViewHolder.bidButton.setText("Update Bid");
                    nearbyFeedViewHolder.bidButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, QuoteBidActivity.class);
                            intent.putExtra("artifactId", artifact.getArtifactId());
                            intent.putExtra("expectedPrice", artifact.getExpectedPrice());
                            intent.putExtra("bidResponse", bid);
                            intent.putExtra("update", true);
                            context.startActivity(intent);
                        }
                    });
                    // Stops at the first match, so if the user appears more than once only the
                    // earliest bid is edited. This loop runs before the sort below, so the order
                    // that counts is the list's order on entry to this bind.
                    break;
                }
            }
        }

        // A null or empty comment leaves commentView with the text it had when the row was created.
        nearbyFeedViewHolder.commentView.setText(nearbyFeedViewHolder.commentDefaultText);
        if (artifact.getComment() != null) {
            if (!artifact.getComment().isEmpty()) {
                nearbyFeedViewHolder.commentView.setText(artifact.getComment());
            }
        }

        Date inputDate = null;
        // Input expects a literal T between date and time. A createdOn that doesn't match leaves
        // inputDate null, and dateView keeps the text the recycled row last had.
        SimpleDateFormat InputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat OutputDateFormat = new SimpleDateFormat("dd-MMM | HH:mm a");
        try {
            inputDate = InputDateFormat.parse(artifact.getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (null != inputDate) {
            String formattedDate = OutputDateFormat.format(inputDate);
            nearbyFeedViewHolder.dateView.setText(formattedDate);
        }

        // Both sorts reorder the artifact's own list in place and need non-null elements.
        // Collections.sort is stable, so the second sort, by the reverse of BidResponse's natural
        // ordering, sets the final order. The amount sort only settles ties between bids that
        // ordering treats as equal.
        Collections.sort(artifact.getBids(), (bidResponse1, bidResponse2) -> bidResponse1.getBiddingAmount().compareTo(bidResponse2.getBiddingAmount()));

        Collections.sort(artifact.getBids(), Collections.<BidResponse>reverseOrder());

        // Shows the first bid after sorting. With no bids the view is not touched, so a recycled
        // row keeps the amount from the item it showed before.
        if (artifact.getBids().size() > 0) {
            nearbyFeedViewHolder.amountView.setText("₹ " + artifact.getBids().get(0).getBiddingAmount());
        }

        // Uses the artifact's bidCount field rather than counting the bids list.
        nearbyFeedViewHolder.bidCountView.setText(artifact.getBidCount() + " Bids");
        nearbyFeedViewHolder.nameView.setText(artifact.getUserDetailResponse().getName());
        nearbyFeedViewHolder.productNameView.setText(artifact.getProductName());

        StringBuffer sb_color = new StringBuffer();
        StringBuffer sb_quantity = new StringBuffer();

        // Each color entry adds one line to both texts, so two entries give two Color lines and
        // two Quantity lines, each ending in a newline. An empty map clears both views.
        for (ColorQuantityMap map : artifact.getColorMap()) {
            sb_color.append("Color: " + map.getColorName() + "\n");
            sb_quantity.append("Quantity: " + map.getQuantity() + "\n");
        }

        nearbyFeedViewHolder.colorView.setText(sb_color.toString());
        nearbyFeedViewHolder.quantityView.setText(sb_quantity.toString());

        // Starts from the creation date, which stays if the valid-till date can't be parsed
        Date inputDate2 = inputDate;
        SimpleDateFormat InputDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat OutputDateFormat2 = new SimpleDateFormat("dd-MMM | HH:mm a");
        try {
            // Same pattern as createdOn; if both dates fail to parse, validTillView keeps its
            // previous text.
            inputDate2 = InputDateFormat2.parse(artifact.getValidTill());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (null != inputDate2) {
            String formattedDate = OutputDateFormat2.format(inputDate2);
            nearbyFeedViewHolder.validTillView.setText(formattedDate);
        }
        nearbyFeedViewHolder.expectedPriceView.setText(String.valueOf(artifact.getExpectedPrice()));

        // A new inner adapter and layout manager are created on every bind, over the same sorted
        // list object rather than a copy.
        BidderDetailAdapter bidderDetailAdapter = new BidderDetailAdapter(context, artifact.getBids());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        nearbyFeedViewHolder.biddersList.setLayoutManager(linearLayoutManager);
        nearbyFeedViewHolder.biddersList.setAdapter(bidderDetailAdapter);

        nearbyFeedViewHolder.moreBidsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lowest-bid argument from this row is always the fixed text N/A.
                showAllBidders(String.valueOf(artifact.getArtifactId()), "N/A");
            }
        });
    }

    /**
     * Passes both values to the bottom sheet as string arguments. The cast means any host context
     * other than NearByBidsActivity throws ClassCastException when the link is tapped.
     */
    public void showAllBidders(String artifactId, String lowestBid) {
        Bundle bundle = new Bundle();
        bundle.putString("artifactId", artifactId);
        bundle.putString("lowestBid", lowestBid);
        BiddersBottomSheet allBiddersBottomSheetFragment = BiddersBottomSheet.newInstance();
        allBiddersBottomSheetFragment.setArguments(bundle);
        allBiddersBottomSheetFragment.show(((NearByBidsActivity) context).getSupportFragmentManager(), "myOrderAllBiddersBottomSheetFragment");
    }

    @Override
    public int getItemCount() {
        return artifacts.size();
    }

    /**
     * Caches one row's views plus the layout's initial texts, which onBindViewHolder restores
     * before each bind.
     */
    public class NearbyBidViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView dateView;
        TextView amountView;
        TextView bidCountView;
        RecyclerView biddersList;
        Button bidButton;
        TextView colorView;
        TextView quantityView;
        TextView validTillView;
        TextView expectedPriceView;
        TextView productNameView;
        TextView moreBidsView;
        TextView commentView;
        /**
         * Captured right after inflation, before any bind changes the button, so it is the
         * layout's own label.
         */
        private CharSequence bidButtonDefaultText;
        private CharSequence commentDefaultText;

        public NearbyBidViewHolder(@NonNull View itemView) {
            super(itemView);

            ImageView propicImageView = itemView.findViewById(R.id.propic_imageview);
            nameView = itemView.findViewById(R.id.name_textview);
            dateView = itemView.findViewById(R.id.date_textview);
            amountView = itemView.findViewById(R.id.amount_textview);
            bidCountView = itemView.findViewById(R.id.noofno_textview);
            ImageView moreImageView = itemView.findViewById(R.id.more_imageview);
            biddersList = itemView.findViewById(R.id.bidders_recyclerview);
            bidButton = itemView.findViewById(R.id.bid_button);
            colorView = itemView.findViewById(R.id.color_textview);
            quantityView = itemView.findViewById(R.id.noofmobiles_textview);
            validTillView = itemView.findViewById(R.id.timestamp_textview);
            expectedPriceView = itemView.findViewById(R.id.price_textview);
            productNameView = itemView.findViewById(R.id.model_textview);
            moreBidsView = itemView.findViewById(R.id.noofmorebids_textview);
            commentView = itemView.findViewById(R.id.infotext);
            bidButtonDefaultText = bidButton.getText();
            commentDefaultText = commentView.getText();
        }
    }
}
