/*
 * Shows product detail entries as rows, each a header text above its value text, with no click
 * handling.
 */
package org.app.mydukan.adapters.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.TwoTextBinding;
import org.app.mydukan.models.mall.MallProductDetailModel;

public class ProductDescriptionAdapter extends RecyclerView.Adapter<ProductDescriptionAdapter.DescriptionViewHolder> {
    /**
     * Replaced on each onCreateViewHolder and never read by binding, which uses the holder's own
     * binding.
     */
    TwoTextBinding binding;
    private List<MallProductDetailModel> items;

    /**
     * The context is not kept. The list must not be null, since getItemCount() reads its size
     * directly.
     */
    public ProductDescriptionAdapter(Context context, List<MallProductDetailModel> models) {
        this.items = models;
    }

    @Override
    public void onBindViewHolder(DescriptionViewHolder holder, final int position) {
        final TwoTextBinding binding = holder.binding;
        final MallProductDetailModel model = items.get(position);
        // Header and text are both set on every bind, so a recycled row never keeps the previous
        // entry's text.
        binding.titleTv.setText(model.getHeader());
        binding.valueTv.setText(model.getText());
    }

    @Override
    public DescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_product_description_item, parent, false);
        return new DescriptionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DescriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TwoTextBinding binding;

        public DescriptionViewHolder(TwoTextBinding b) {
            super(b.getRoot());
            binding = b;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
