/*
 * RecyclerView adapter that lists brand names, shows the divider only on the row at selectedIndex,
 * and reports a tapped row's position to BrandListener. The selected index is fixed in the
 * constructor and nothing here changes it. A tap therefore only notifies the listener and never
 * moves the divider by itself.
 */
package org.app.mydukan.growbiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.DividerBinding;
import org.app.mydukan.models.business.Brands;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    private Activity activity;
    private List<Brands> brands;
    /**
     * Position of the row whose divider shows. A negative or out-of-range value marks no row.
     */
    private int selectedIndex = 0;
    private BrandListener listener;


    public BrandAdapter(Activity activity, List<Brands> brands, int selectedIndex, BrandListener listener) {
        this.activity = activity;
        this.brands = brands;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final BrandViewHolder holder, final int position) {
        final DividerBinding binding = holder.getBinding();
        Brands brand = brands.get(position);
        // A null brand or a null name skips setText, so the caption keeps whatever text the reused
        // view already had.
        if (brand != null) {
            if (brand.getBrandName() != null) {
                binding.captionText.setText(brand.getBrandName());
            }
        }

        // Both branches set the visibility because holders are recycled and may still carry the
        // last row's state.
        if (selectedIndex == position) {
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
        }

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is passed on. The listener is called without
                // a null check, so the constructor must receive a non-null one.
                listener.onBrandSelected(position);
            }
        });

    }

    public interface BrandListener {
        void onBrandSelected(int index);
    }


    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DividerBinding dividerBinding = (DividerBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.toolbar_model_list_adapter, parent, false);
        return new BrandViewHolder(dividerBinding);
    }

    @Override
    public int getItemCount() {
        // The brands list must be non-null; its size is the row count.
        return brands.size();
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {
        public DividerBinding binding;

        public BrandViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DividerBinding getBinding() {
            return binding;
        }
    }
}
