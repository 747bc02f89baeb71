/*
 * Lists the user's own bids. Each row shows when the bid was placed, the product and its validity,
 * color, quantity, the user's amount, the expected price, the bid count and the lowest bid. Active
 * bids get a green "active" label and an edit button that opens QuoteBidActivity with the bid and
 * an update flag. Closed bids get a red "closed" label with "accepted" or "denied". Tapping the
 * more-bids text opens AllBiddersBottomSheet for the bid's artifact on the hosting MyBidsActivity.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.AllBiddersBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.MyBidsActivity;
import org.app.mydukan.bidframework.activitiesandfragments.QuoteBidActivity;
import org.app.mydukan.models.bids.ColorQuantityMap;
import org.app.mydukan.models.bids.dto.response.BidResponse;

public class MyBidsAdapter extends RecyclerView.Adapter<MyBidsAdapter.MyBidViewHolder>{
    private Context context;
    private List<BidResponse> bids;

    public MyBidsAdapter(Context context, List<BidResponse> bids) {
        super();
        this.context = context;
        this.bids = bids;
    }

    @Override
    public void onBindViewHolder(@NonNull MyBidViewHolder holder, final int position) {
        final BidResponse bid = bids.get(position);
        Date date = null;
        String formattedDate = null;
        try {
            // The created-on time fills the date view; on a ParseException the view keeps any text
            // it had.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(bid.getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            formattedDate = new SimpleDateFormat("dd MMM | HH:mm a").format(date);
            holder.dateText.setText(String.valueOf(formattedDate));
        }
        try {
            // The artifact's valid-till time goes through the same input and output patterns and
            // fills the timestamp view.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(bid.getArtifactResponse().getValidTill());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            formattedDate = new SimpleDateFormat("dd MMM | HH:mm a").format(date);
            holder.timestampText.setText(formattedDate);
        }
        holder.modelText.setText(bid.getArtifactResponse().getProductName());
        // The two checks below each set every view they touch, so a recycled row from the other
        // state is fully reset; getActive's result is unboxed here, so it has to be non-null.
        if (bid.getActive() == false) {
            // A closed bid shows "accepted" when getAccepted is true and "denied" otherwise, and
            // loses its edit button.
            holder.acceptedText.setText(bid.getAccepted() ? "accepted" : "denied");
            holder.statusText.setText("closed");
            holder.statusText.setBackgroundResource(R.drawable.reject_button_red_bg);
            holder.acceptedText.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.GONE);
        }
        if (bid.getActive() == true) {
            holder.acceptedText.setText("");
            holder.acceptedText.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.VISIBLE);
            holder.statusText.setText("active");
            holder.statusText.setBackgroundResource(R.drawable.accept_button_green_bg);
        }
        // Reads index 0 of the color map, so the artifact needs at least one color.
        holder.colorText.setText(bid.getArtifactResponse().getColorMap().get(0).getColorName());
        holder.quantityText.setText(String.valueOf(bid.getArtifactResponse().getQuantity()));
        holder.summaryAmountText.setText("₹ " + bid.getBiddingAmount());
        holder.priceText.setText("₹ " + bid.getArtifactResponse().getExpectedPrice());
        holder.bidCountText.setText(String.valueOf(bid.getArtifactResponse().getBidCount()));
        // Amounts get the rupee sign prefix, so a minimum bid of 1200 shows as "₹ 1200".
        holder.lowestBidText.setText("₹ " + bid.getArtifactResponse().getMinBidAmount());
        holder.moreBidsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the artifact id of the bid at the bound position and passes it, with the
                // lowest bid, as strings.
                String artifactID = bids.get(position).getArtifactId().toString();
                showAllBidders(artifactID, String.valueOf(bid.getArtifactResponse().getMinBidAmount()));
            }
        });
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuoteBidActivity.class);
                // Sends the artifact id, expected price and the whole bid, with "update" set to
                // true.
                intent.putExtra("artifactId", bid.getArtifactId());
                intent.putExtra("expectedPrice", bid.getArtifactResponse().getExpectedPrice());
                intent.putExtra("bidResponse", bid);
                intent.putExtra("update", true);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public MyBidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the view and return it
        View itemView = inflater.inflate(R.layout.zmy_bids_recyclerview_item, parent, false);
        return new MyBidViewHolder(itemView);
    }

    /**
     * Packs the artifact id and lowest bid into the sheet's arguments under "artifactId" and
     * "lowestBid"; the cast means the context must be a MyBidsActivity when this runs.
     */
    public void showAllBidders(String artifactID, String minimumBid) {
        Bundle bundle = new Bundle();
        bundle.putString("artifactId", artifactID);
        bundle.putString("lowestBid", minimumBid);
        AllBiddersBottomSheet bottomSheet = AllBiddersBottomSheet.newInstance();
        bottomSheet.setArguments(bundle);
        // The tag names the sheet within the activity's fragment manager.
        bottomSheet.show(((MyBidsActivity) context).getSupportFragmentManager(), "allBiddersBottomSheetFragment");
    }

    /**
     * Holds one row's views, looked up once when the row is inflated.
     */
    public class MyBidViewHolder extends RecyclerView.ViewHolder{
        TextView modelText;
        TextView statusText;
        TextView colorText;
        TextView quantityText;
        TextView timestampText;
        TextView priceText;
        TextView summaryAmountText;
        TextView bidCountText;
        TextView lowestBidText;
        TextView dateText;
        TextView moreBidsText;
        ImageView editButton;
        TextView acceptedText;

        public MyBidViewHolder(@NonNull View itemView) {
            super(itemView);
            modelText = (TextView) itemView.findViewById(R.id.model_textview);
            statusText = (TextView) itemView.findViewById(R.id.status_textview);
            colorText = (TextView) itemView.findViewById(R.id.color_textview);
            quantityText = (TextView) itemView.findViewById(R.id.noofmobiles_textview);
            timestampText = itemView.findViewById(R.id.timestamp_textview);
            priceText = (TextView) itemView.findViewById(R.id.price_textview);
            summaryAmountText = (TextView) itemView.findViewById(R.id.summaryamount_textview);
            bidCountText = (TextView) itemView.findViewById(R.id.noofbids_textview);
            lowestBidText = (TextView) itemView.findViewById(R.id.lowestbidamount_textview);
            dateText = (TextView) itemView.findViewById(R.id.date_textview);
            moreBidsText = (TextView) itemView.findViewById(R.id.noofmorebids_textview);
            editButton = itemView.findViewById(R.id.edit_btn);
            acceptedText = itemView.findViewById(R.id.accepted);
        }
    }

    @Override
    public int getItemCount() {
        return bids.size();
    }
}
