/*
 * Binds each artifact bid response to a card showing product, first colour, quantity, expected
 * price, closing time, bid count, lowest bid and a nested list of bids. onBindViewHolder builds
 * the whole card: it formats the validTill time, sorts the bids to find the lowest, and uses the
 * artifact's active flag to pick which bids the nested list shows. The ellipsis icon opens a
 * three-item popup whose labels come from buildMenuLabel. The more-bids label calls
 * showAllBiddersSheet, which needs the adapter's context to be a MyOrdersActivity. Each holder
 * starts with its bid details hidden until a bind finds at least one bid.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.BiddersBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.MyOrdersActivity;
import org.app.mydukan.models.bids.dto.response.ArtifactBidResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;

public class ActiveBidsAdapter extends RecyclerView.Adapter<ActiveBidsAdapter.ActiveBidsViewHolder> {

    private Context context;
    /**
     * Held by reference, so getItemCount and each bind see whatever the list holds at that moment,
     * and positions index straight into it.
     */
    private List<ArtifactBidResponse> artifactBids;

    public ActiveBidsAdapter(Context context, List<ArtifactBidResponse> artifactBids) {

        this.context = context;
        this.artifactBids = artifactBids;

    }

    @Override
    public void onBindViewHolder(final ActiveBidsAdapter.ActiveBidsViewHolder holder, final int position) {

        final ArtifactBidResponse response = artifactBids.get(position);

        holder.modelText.setText(response.getProductName());

        // Shows only the first colour. An empty colour map shows no colour.
        holder.colorText.setText(response.getColorMap().isEmpty() ? "" : response.getColorMap().get(0).getColorName());

        holder.quantityText.setText(String.valueOf(response.getQuantity()));


        // validTill is expected with a literal T between date and time and with milliseconds. A
        // string in any other shape throws ParseException, which is only printed, so date stays
        // null and the timestamp view keeps its earlier text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date date = null;
        try {
            date = dateFormat.parse(response.getValidTill());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Renders day, short month name, a pipe, 24-hour time and an AM/PM marker, so a time of
        // 14:05 ends in 14:05 PM.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM | HH:mm a");
        if (date != null) {

            String formattedTime = formatter.format(date);
            holder.timestampText.setText(formattedTime);
        }

        // Puts the rupee sign and a space before the expected price as it is, with no number
        // formatting.
        holder.priceText.setText("\u20b9 " + response.getExpectedPrice());

        // The concatenation runs before valueOf, so a count of 3 becomes the text 3 Bids.
        holder.bidCountText.setText(String.valueOf(response.getBidCount() + " Bids"));
        // Default text that stays unless the bid list below turns out non-empty, so an artifact
        // with no bids shows N/A.
        holder.lowestBidText.setText("N/A");


        //set textview with artifact date
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        date = null;
        try {
            date = dateFormat.parse(response.getValidTill());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Same pattern as the timestamp above, so dateText and timestampText end up showing the
        // same formatted validTill.
        formatter = new SimpleDateFormat("dd-MMM | HH:mm a");
        if (date != null) {

            String formattedTime = formatter.format(date);
            holder.dateText.setText(formattedTime);
        }

        // Collects the bids handed to the nested list: every bid for an active artifact, only the
        // accepted ones otherwise.
        List<BidResponse> anotherBidList = new ArrayList<>();


        List<BidResponse> bidResponsesList = new ArrayList<>();
        // The empty list made on the line above is replaced at once by the response's own bid
        // list, so the sorts below work on the list getBids returns.
        bidResponsesList = artifactBids.get(position).getBids();
        // Sorts by bidding amount, then sorts again by the reverse of BidResponse's natural
        // ordering. Both sorts are stable, so the second decides the final order and the first
        // only orders bids the second treats as equal.
        Collections.sort(bidResponsesList, (a, b) -> a.getBiddingAmount().compareTo(b.getBiddingAmount()));
        Collections.sort(bidResponsesList, Collections.reverseOrder());
        int bidListSize = bidResponsesList.size();

        // Shows the detail views and the lowest-bid amount only when at least one bid exists.
        if (bidListSize > 0) {
            holder.setDetailsVisibility(View.VISIBLE);
            // The list runs from the highest bid down, so the lowest bid is its last element.
            holder.lowestBidText.setText("\u20b9 " + bidResponsesList.get(bidListSize - 1).getBiddingAmount());
        }


        // Runs after the details were made visible, so for an inactive artifact the more-bids
        // label ends up hidden even when bids exist. The nested list then holds only bids whose
        // accepted flag is true, which may be none.
        if (!(artifactBids.get(position).getActive())) {

            holder.moreBidsLabel.setVisibility(View.GONE);
            holder.bidderRecycler.setClickable(false);
            holder.tapOnBidText.setText("Below bid has been accepted");
            for (BidResponse bid : artifactBids.get(position).getBids()) {
                Log.e("Check231", "Accepted");
                if (bid.getAccepted()) {
                    Log.e("Check123", "Accepted");
                    anotherBidList.add(bid);
                }
            }
        } else {
            // An active artifact lists every bid, in the order the sorts above left them.
            anotherBidList.addAll(artifactBids.get(position).getBids());

        }


        // A new nested adapter and layout manager are set on every bind, so a recycled card does
        // not keep the bids of the artifact it showed before.
        BidListAdapter bidderListAdapter = new BidListAdapter(context, anotherBidList, holder.orderLayout);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.bidderRecycler.setLayoutManager(manager);
        holder.bidderRecycler.setAdapter(bidderListAdapter);
        holder.bidderRecycler.getAdapter().notifyDataSetChanged();


        holder.ellipsisImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built fresh on each tap and anchored to the ellipsis icon. Item ids 1, 2 and 3
                // are what the click switch below matches on, and the order arguments set their
                // display order.
                PopupMenu popup = new PopupMenu(context, holder.ellipsisImage);

                popup.getMenu().add(0, 1, 1, buildMenuLabel(context.getResources().getDrawable(R.drawable.ic_edit), context.getResources().getString(R.string.restart_bid)));
                popup.getMenu().add(0, 2, 2, buildMenuLabel(context.getResources().getDrawable(R.drawable.ic_extend_time), context.getResources().getString(R.string.extend_time)));
                popup.getMenu().add(0, 3, 3, buildMenuLabel(context.getResources().getDrawable(R.drawable.ic_delete_bid), context.getResources().getString(R.string.delete_bid)));

                popup.show();

                // Each known id only shows a toast and returns true to mark the click handled; any
                // other id returns false.
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case 1:

                            Toast.makeText(context, "Restart Bid", Toast.LENGTH_SHORT).show();
                            return true;
                        case 2:

                            Toast.makeText(context, "Extend Time", Toast.LENGTH_SHORT).show();
                            return true;
                        case 3:

                            Toast.makeText(context, "Delete Bid", Toast.LENGTH_SHORT).show();
                            return true;
                        default:
                            return false;
                    }
                });
            }
        });


        holder.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.favouriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // Opens the full bidder sheet for this artifact, always passing the fixed text N/A as the
        // lowest bid rather than the amount shown on the card.
        holder.moreBidsLabel.setOnClickListener(v -> {

            showAllBiddersSheet(String.valueOf(response.getArtifactId()), "N/A");
        });

    }

    @Override
    public ActiveBidsAdapter.ActiveBidsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View activeBidView = LayoutInflater.from(context).inflate(R.layout.zactive_bids_card_item, parent, false);

        return new ActiveBidsAdapter.ActiveBidsViewHolder(activeBidView);
    }

    /**
     * Passes both values as strings under the keys artifactId and lowestBid and shows the sheet
     * through the activity's support fragment manager. A context that is not a MyOrdersActivity
     * makes the cast throw ClassCastException.
     */
    public void showAllBiddersSheet(String artifactId, String lowestBid) {

        BiddersBottomSheet allActiveBiddersBottomSheetFragment;
        Bundle bundle = new Bundle();
        bundle.putString("artifactId", artifactId);
        bundle.putString("lowestBid", lowestBid);
        allActiveBiddersBottomSheetFragment = BiddersBottomSheet.newInstance();
        allActiveBiddersBottomSheetFragment.setArguments(bundle);
        allActiveBiddersBottomSheetFragment.show(((MyOrdersActivity) context).getSupportFragmentManager(), "myOrderAllBiddersBottomSheetFragment");


    }

    @Override
    public int getItemCount() {
        return artifactBids.size();
    }


    /**
     * Looks up every view of one card once. moreBidsLabel and moreBidsView are found by the same
     * id, so they refer to the same view and setDetailsVisibility also controls the label.
     */
    public class ActiveBidsViewHolder extends RecyclerView.ViewHolder {

        TextView modelText, colorText, quantityText, bidCountText, timestampText, lowestBidText, priceText, moreBidsLabel, dateText, bidderTitle,
                moreBidsView, tapOnBidText;
        LinearLayout headingLayout;
        ImageView ellipsisImage, favouriteImage, moreImage;
        RecyclerView bidderRecycler;
        CardView infoCard;
        ConstraintLayout orderLayout;


        public ActiveBidsViewHolder(View itemView) {
            super(itemView);

            modelText = itemView.findViewById(R.id.model_textview);
            colorText = itemView.findViewById(R.id.color_textview);
            quantityText = itemView.findViewById(R.id.noofmobiles_textview);
            timestampText = itemView.findViewById(R.id.timestamp_textview);
            priceText = itemView.findViewById(R.id.price_textview);
            bidCountText = itemView.findViewById(R.id.noofbids_textview);
            lowestBidText = itemView.findViewById(R.id.lowestbidamount_textview);
            dateText = itemView.findViewById(R.id.date_textview);
            moreBidsLabel = itemView.findViewById(R.id.noofmorebids_textview);
            favouriteImage = itemView.findViewById(R.id.favourite_imageview);
            ellipsisImage = itemView.findViewById(R.id.ellipsis_imageview);
            moreImage = itemView.findViewById(R.id.more_imageview);
            bidderRecycler = itemView.findViewById(R.id.bidderdetails_recyclerview);
            orderLayout = itemView.findViewById(R.id.my_order_adapter_layout);
            bidderTitle = itemView.findViewById(R.id.bidderdetails_textView);
            infoCard = itemView.findViewById(R.id.info_cardview);
            headingLayout = itemView.findViewById(R.id.heading_linearlayout);
            moreBidsView = itemView.findViewById(R.id.noofmorebids_textview);
            moreImage = itemView.findViewById(R.id.more_imageview);
            tapOnBidText = itemView.findViewById(R.id.taponbid_textview);


            // Details start hidden, and only a bind that finds bids shows them.
            setDetailsVisibility(View.GONE);
        }

        /**
         * Applies one visibility to the bidder title, info card, heading row and more-bids view
         * together.
         */
        void setDetailsVisibility(int visibility) {
            bidderTitle.setVisibility(visibility);
            infoCard.setVisibility(visibility);
            headingLayout.setVisibility(visibility);
            moreBidsView.setVisibility(visibility);
        }
    }

    /**
     * Returns a label whose first character is drawn as the icon. For a title such as Edit the
     * text is four spaces plus Edit, and the span over index 0 to 1 replaces the first space,
     * leaving three spaces between icon and title.
     */
    private CharSequence buildMenuLabel(Drawable drawable, String title) {
        // ImageSpan draws the drawable inside its bounds, so the bounds are set to its intrinsic
        // size; with empty bounds nothing would be drawn.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        SpannableString sb = new SpannableString("    " + title);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
