/*
 * Lists IMEI strings in a RecyclerView, numbering rows from 1 and showing a placeholder text for
 * blank entries. The adapter holds the caller's list by reference, so the caller must notify it
 * after changing the list's contents.
 */
package org.app.mydukan.growbiz.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;

public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder> {

    Context context;
    List<String> imeis;

    public ImeiAdapter(Context context, List<String> imeis) {
        this.context = context;
        this.imeis = imeis;
    }

    @Override
    public void onBindViewHolder(@NonNull ImeiViewHolder holder, int position) {
        // Rows are numbered from 1, so position 0 is displayed as "1. " followed by its IMEI.
        int pos = position + 1;
        // An entry made only of whitespace trims to empty and takes this branch; at position 1 it
        // displays "2. No IMEI for this product".
        if (imeis.get(position).trim().equals("") || imeis.get(position).trim().isEmpty()) {
            holder.imeiText.setText(pos + ". " + "No IMEI for this product");
        } else {
            // Non-blank entries are shown as stored, without trimming.
            holder.imeiText.setText(pos + ". " + imeis.get(position));
        }

    }

    @NonNull
    @Override
    public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImeiViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_imei_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public class ImeiViewHolder extends RecyclerView.ViewHolder {

        TextView imeiText;

        public ImeiViewHolder(@NonNull View itemView) {
            super(itemView);
            imeiText = itemView.findViewById(R.id.imei_id);
        }
    }
}
