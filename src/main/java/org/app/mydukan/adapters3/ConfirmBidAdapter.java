/*
 * Lists the artifacts of an order for a final check, one row each with name, first color,
 * quantity, valid-till time and expected price. Delete removes the item from the shared list and
 * redraws every row. Edit finishes the current CreateOrderActivity and the hosting
 * ConfirmBidWindow, then reopens CreateOrderActivity with the whole list and the index of the row
 * to edit.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.ConfirmBidWindow;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.bidframework.models.ColorPopup;
import org.app.mydukan.models.bids.dto.ArtifactDto;

public class ConfirmBidAdapter extends RecyclerView.Adapter<ConfirmBidAdapter.ConfirmBidViewHolder> {

    private Context context;
    /**
     * Held by reference; removeItem changes it in place, so getArtifacts returns the edited list.
     */
    ArrayList<ArtifactDto> artifacts;

    public ConfirmBidAdapter(Context context, ArrayList<ArtifactDto> artifacts) {
        super();
        this.artifacts = artifacts;
        this.context = context;
    }

    public ArrayList<ArtifactDto> getArtifacts() {
        return artifacts;
    }
    /**
     * notifyDataSetChanged rebinds every row, which refreshes the positions captured by each row's
     * listeners after a removal; an index outside the list makes ArrayList.remove throw
     * IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        artifacts.remove(position);
        notifyDataSetChanged();
    }
        @Override
    public void onBindViewHolder(@NonNull final ConfirmBidViewHolder holder, final int position) {
            holder.nameText.setText(artifacts.get(position).getName());
            // Reads index 0 of the color map, so each artifact needs at least one color entry.
            holder.colorName.setText(artifacts.get(position).getColorMap().get(0).getColorName());
            holder.quantityText.setText(Integer.toString(artifacts.get(position).getQuantity()));
            Date date = null;
            String formattedDate = null;
            try {
                // On a parse failure the date view keeps its previous text.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(artifacts.get(position).getValidTill());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                formattedDate = new SimpleDateFormat("dd MMM | HH:mm a").format(date);
                holder.dateText.setText(formattedDate);
            }
            holder.priceText.setText(Integer.toString(artifacts.get(position).getExpectedPrice()));
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, which the full rebind in removeItem
                    // keeps current.
                    removeItem(position);
                }
            });
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both screens are finished before the new CreateOrderActivity starts, and the
                    // cast requires this adapter's context to be a ConfirmBidWindow.
                    CreateOrderActivity.getInstance().finish();
                    ((ConfirmBidWindow) context).finish();
                    Intent intent = new Intent(context, CreateOrderActivity.class);
                    // The ArrayList goes as a Serializable extra, so every ArtifactDto in it must
                    // be serializable; "editItem" tells the new screen which entry to open.
                    intent.putExtra("orderData", artifacts);
                    intent.putExtra("editItem", position);
                    context.startActivity(intent);
                }
            });
    }


    @NonNull
    @Override
    public ConfirmBidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_confirmbid, parent, false);
        return new ConfirmBidViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return artifacts.size();
    }

    public class ConfirmBidViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        TextView colorName;
        TextView quantityText;
        TextView dateText;
        TextView priceText;
        ImageView deleteButton;
        ImageView editButton;

        public ConfirmBidViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.primaryname_textview);
            TextView secondaryNameText = (TextView) itemView.findViewById(R.id.secondary_name);
            colorName = (TextView) itemView.findViewById(R.id.final_color_textview);
            quantityText = (TextView) itemView.findViewById(R.id.quantity_textview);
            dateText = (TextView) itemView.findViewById(R.id.date_bidding_textview);
            colorName = (TextView) itemView.findViewById(R.id.final_color_textview);
            priceText = (TextView) itemView.findViewById(R.id.final_price_textview);
            LinearLayout recycler = (LinearLayout) itemView.findViewById(R.id.linearlayout_listitem_confirmbid);
            deleteButton = (ImageView) itemView.findViewById(R.id.deletedetailsButton);
            editButton = (ImageView) itemView.findViewById(R.id.editdetailsButton);
        }
    }
}
