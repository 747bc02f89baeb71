/*
 * Shows a list of price lists as read-only rows giving description, phone model name, price and
 * quantity; no row can be edited or selected, and no tap is handled.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.FormPanelBinding;
import org.app.mydukan.models.CreatePostModel.PriceList;

public class PriceListPreviewAdapter extends RecyclerView.Adapter<PriceListPreviewAdapter.PriceListPreviewViewHolder> {

    List<PriceList> priceLists;

    public PriceListPreviewAdapter(Activity activity, List<PriceList> priceLists) {
        this.priceLists = priceLists;
    }

    @Override
    public void onBindViewHolder(@NonNull PriceListPreviewViewHolder holder, int position) {
        FormPanelBinding binding = holder.getBinding();
        // Price and quantity become text by string concatenation, so a zero shows as 0 rather than
        // a blank.
        PriceList priceList = priceLists.get(position);
        binding.titleText.setText(priceList.getDescription());
        binding.subtitleText.setText(priceList.getPhoneModel().getName());
        binding.labelOne.setText(""+priceList.getPrice());
        binding.labelTwo.setText(""+priceList.getQuantity());
        // Hides the divider on the last row only; in a list of one, the single row has no divider.
        if (priceLists.size() -1 == position) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public PriceListPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as SelectablePriceListAdapter, but this adapter sets none of
        // that layout's selection or quantity views.
        FormPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.preview_price_list_model, parent, false);
        return new PriceListPreviewViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One row per price list; an empty list draws nothing.
        return priceLists.size();
    }

    public class PriceListPreviewViewHolder extends RecyclerView.ViewHolder {

        FormPanelBinding binding;
        public PriceListPreviewViewHolder(FormPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public FormPanelBinding getBinding() {
            return binding;
        }
    }
}
