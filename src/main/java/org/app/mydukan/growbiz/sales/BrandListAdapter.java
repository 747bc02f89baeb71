/*
 * Shows one row per brand with its name, mobile count and total value, in one of two modes fixed
 * when the adapter is built. With showImeis set, tapping a row hands that brand's IMEI list to
 * BrandImeiListener. Otherwise each row holds a nested SeriesListAdapter over the brand's series,
 * shown or hidden by tapping, and the series listener passed in is forwarded to every nested
 * adapter. Expansion state is stored on the Brands items themselves, so it lives in the caller's
 * list.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ProfileHeaderBinding;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.PriceFormatter;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.BrandViewHolder> {
    private Context context;
    private List<Brands> brands;
    private BrandImeiListener imeiListener;
    private SeriesListAdapter.SeriesImeiListener seriesListener;
    private boolean showImeis;

    public BrandListAdapter(Context context, List<Brands> brands, boolean showImeis, SeriesListAdapter.SeriesImeiListener seriesListener, BrandImeiListener imeiListener) {
        this.context = context;
        this.brands = brands;
        this.imeiListener = imeiListener;
        this.seriesListener = seriesListener;
        this.showImeis = showImeis;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        Brands brand = brands.get(position);
        ProfileHeaderBinding binding = holder.getBinding();
        binding.nameText.setText(brand.getBrandName());
        // intValue() drops any fraction before rounding, so the count always shows as a whole
        // number; for example, a total of 12 becomes "12 Mobiles".
        binding.footerText.setText(Math.round(brand.getTotalCount().intValue()) + " Mobiles");
        // The value text is the Rs string resource, a space, then whatever PriceFormatter.format
        // returns for the total value.
        binding.valueText.setText(context.getResources().getString(R.string.Rs) + " " + PriceFormatter.format(brand.getTotalValue()));
        // Every bind starts with the nested list hidden, including rows reused from another
        // position.
        binding.itemsRecycler.setVisibility(View.GONE);
        if (showImeis) {
            binding.rightIcon.setVisibility(View.GONE);
            binding.leftIcon.setVisibility(View.VISIBLE);
            binding.buttonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imeiListener.onBrandImeisSelected(brand.getImeis());
                }
            });
        } else {
            binding.leftIcon.setVisibility(View.GONE);
            binding.rightIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_down_arrow));
            binding.buttonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle reads the flag on the model, flips the nested list's visibility
                    // and the arrow to match, then writes the new flag back. The position used is
                    // the one captured when this row was bound.
                    if (brand.isExpanded()) {
                        binding.itemsRecycler.setVisibility(View.GONE);
                        binding.rightIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_down_arrow));
                        brands.get(position).setExpanded(false);
                    } else {
                        binding.itemsRecycler.setVisibility(View.VISIBLE);
                        binding.rightIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                        brands.get(position).setExpanded(true);
                    }
                }
            });
            // A fresh nested adapter and layout manager are made on each bind, so the series rows
            // always match the brand currently at this position.
            SeriesListAdapter adapter = new SeriesListAdapter(context, brands.get(position).getSeries(), seriesListener);
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.itemsRecycler.setLayoutManager(manager);
            binding.itemsRecycler.setAdapter(adapter);
        }

    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ProfileHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sales_brand_list, viewGroup, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * Receives the full IMEI list of the tapped brand, and only in IMEI mode.
     */
    public interface BrandImeiListener {
        void onBrandImeisSelected(List<Imei> imeis);
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {

        public ProfileHeaderBinding binding;

        public BrandViewHolder(@NonNull ProfileHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ProfileHeaderBinding getBinding() {
            return binding;
        }

    }
}
