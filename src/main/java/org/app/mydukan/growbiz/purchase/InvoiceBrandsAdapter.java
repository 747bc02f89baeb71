/*
 * Lists invoice brands as single text rows and reports a tapped brand to a BrandSelectListener set
 * through setListener. The listener is optional and can be set after the adapter is attached,
 * because each click reads the field at the moment it happens.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.SingleTextBinding;
import org.app.mydukan.models.business.InvoiceBrandsResponseModel;

public class InvoiceBrandsAdapter extends
        RecyclerView.Adapter<InvoiceBrandsAdapter.BrandViewHolder> {

    private Context context;
    private List<InvoiceBrandsResponseModel> brands;

    public InvoiceBrandsAdapter(Context context, List<InvoiceBrandsResponseModel> brandsList) {
        this.context = context;
        this.brands = brandsList;
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        // Skips binding when the list is null or empty.
        if (brands != null && brands.size() > 0) {
            // Uses getAdapterPosition instead of the bound position, so the text and the click
            // both resolve the row's current index.
            holder.binding.statusText.setText(brands.get(holder.getAdapterPosition()).getName());

            holder.binding.statusText.setOnClickListener(view -> {
                // A click before setListener is called does nothing.
                if (listener != null) {
                    listener.onBrandSelected(brands.get(holder.getAdapterPosition()));
                }
            });
        }
    }


    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleTextBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.search_brands_item,
                        parent,
                        false);
        return new BrandViewHolder(binding);

    }


    @Override
    public int getItemCount() {
        return brands.size();
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {
        public SingleTextBinding binding;

        public BrandViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface BrandSelectListener {
        void onBrandSelected(InvoiceBrandsResponseModel brand);
    }

    private BrandSelectListener listener;

    public void setListener(BrandSelectListener listener) {
        this.listener = listener;
    }

}
