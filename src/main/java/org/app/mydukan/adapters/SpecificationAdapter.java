/*
 * Fills one key/value row per specification entry; SpecificationHeaderAdapter uses it as the inner
 * list of each header section.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.SpecificationModel;

public class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.SpecificationViewHolder> {

    private List<SpecificationModel> specifications;

    /**
     * The context is not kept. The list must not be null, since getItemCount() reads its size
     * directly.
     */
    public SpecificationAdapter(Context context, List<SpecificationModel> specs) {
        specifications = specs;
    }

    @Override
    public void onBindViewHolder(SpecificationViewHolder holder, int position) {
        // Reads the entry through the holder's current adapter position rather than the position
        // argument; a null entry leaves both views untouched.
        if (specifications.get(holder.getAdapterPosition()) != null) {
            // A null key or a null value skips only its own view.
            if (specifications.get(holder.getAdapterPosition()).getKey() != null) {
                String key = specifications.get(holder.getAdapterPosition()).getKey();
                holder.keyView.setText(key);
            }
            if (specifications.get(holder.getAdapterPosition()).getValue() != null) {
                String value = specifications.get(holder.getAdapterPosition()).getValue();
                holder.valueView.setText(value);
            }
        }
    }

    @Override
    public SpecificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_specification, parent, false);
        return new SpecificationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return specifications.size();
    }

    public class SpecificationViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView keyView, valueView;

        public SpecificationViewHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.specificationKeyTv);
            // The value view is found under the id specificationKeyValue in
            // item_product_specification.
            valueView = view.findViewById(R.id.specificationKeyValue);
        }
    }
}
