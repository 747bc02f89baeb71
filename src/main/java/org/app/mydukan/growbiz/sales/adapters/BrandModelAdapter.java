/*
 * Shows a list of InvoiceProductResponseModel items in a RecyclerView, one row per item, and each
 * row shows only the item's primary name. The adapter keeps a reference to the caller's list and
 * reads its size and elements when it binds. Changes the caller makes to that list therefore
 * appear only after the caller notifies the adapter.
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
import org.app.mydukan.models.business.InvoiceProductResponseModel;

public class BrandModelAdapter extends RecyclerView.Adapter<BrandModelAdapter.BrandModelViewHolder> {

    private Context context;
    private List<InvoiceProductResponseModel> models;

    public BrandModelAdapter(Context context, List<InvoiceProductResponseModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandModelViewHolder holder, int position) {
        holder.nameText.setText(models.get(position).getPrimaryName());
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @NonNull
    @Override
    public BrandModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved against it, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BrandModelViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_brand_model_layout,parent,false));
    }

    public class BrandModelViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        public BrandModelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.brandNameTv);
        }
    }
}
