/*
 * Lists IMEI entries with their number, purchase price, sell-in date and first colour. Edit and
 * delete icons report the row position to the listener. The purchaseType string controls editing:
 * "view" hides both icons and any other value shows them.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;

public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder> {
    List<Imei> imeis;
    ImeiAdapterListener listener;
    /**
     * Must not be null, since onBindViewHolder calls equals on it.
     */
    String purchaseType = "";

    /**
     * Inflation uses the parent view's context rather than this one.
     */
    public ImeiAdapter(List<Imei> imeis, Context context, ImeiAdapterListener listener, String purchaseType) {
        this.imeis = imeis;
        this.listener = listener;
        this.purchaseType = purchaseType;
    }

    @NonNull
    @Override
    public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImeiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_growbiz_v2_purchase_ime_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ImeiViewHolder holder, final int position) {

        holder.imeiView.setText(imeis.get(position).getImei());

        // The fractional part is dropped, so 1499.99 shows as "Rs 1499". A null price throws.
        int cost = imeis.get(position).getUserPurchasePrice().intValue();

        holder.priceView.setText("Rs "+cost);
        holder.dateView.setText(imeis.get(position).getSellInDate());

        // Only the first colour is shown, in parentheses. A null or empty list sets the view to
        // GONE so a recycled row does not keep an old name.
        if(imeis.get(position).getColors() != null && imeis.get(position).getColors().size() != 0){
            holder.colorView.setText("("+imeis.get(position).getColors().get(0).getColorName()+")");
            holder.colorView.setVisibility(View.VISIBLE);
        } else {
            holder.colorView.setVisibility(View.GONE);
        }

        // Both branches set visibility because holders are recycled across rows.
        if(purchaseType.equals("view")){
            holder.editIcon.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }


        holder.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound.
                listener.onEdit(position);
            }
        });

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public class ImeiViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView imeiView;
        AppCompatTextView priceView;
        AppCompatTextView dateView;
        AppCompatTextView colorView;
        AppCompatImageView editIcon;
        AppCompatImageView deleteIcon;

        public ImeiViewHolder(@NonNull View itemView) {
            super(itemView);
            editIcon = itemView.findViewById(R.id.editIcon);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            colorView = itemView.findViewById(R.id.txtColorName);
            imeiView = itemView.findViewById(R.id.imeiNoTv);
            dateView = itemView.findViewById(R.id.purchaseDateTv);
            priceView = itemView.findViewById(R.id.purchasePriceTv);
        }
    }

    /**
     * Positions index the imeis list passed to the constructor.
     */
    public interface ImeiAdapterListener {
        void onEdit(int position);
        void onDelete(int position);
    }
}
