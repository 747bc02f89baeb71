/*
 * Fills one row per product with its name, minimum quantity, price, first image, first discount,
 * first tax text and piece count, and wires three click targets per row. Tapping one area posts
 * the product as a sticky EventBus event and then opens MallProductDetailsActivity. The other two
 * targets compute the shown count plus or minus one and pass it as text to the single registered
 * OnQuantityChangedListener. The adapter changes neither the list nor the shown count, so a new
 * quantity reaches the screen only if the listener's owner updates the data and rebinds.
 */
package org.app.mydukan.adapters.mall;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mall.MallProductDetailsActivity;
import org.app.mydukan.binding.ProfileDetailBinding2;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.utils.ImageLoader;
import org.greenrobot.eventbus.EventBus;

public class MallQuantityAdapter extends RecyclerView.Adapter<MallQuantityAdapter.QuantityViewHolder> {

    private Context context;

    private List<MallProductModel> items;
    /**
     * Set through setQuantityChangedListener; while it is null the two quantity clicks do nothing.
     */
    private OnQuantityChangedListener listener;

    public MallQuantityAdapter(Context context, List<MallProductModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public QuantityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mall_select_quantity, parent, false);
        return new QuantityViewHolder(binding);
    }

    /**
     * Overwritten on every inflation; onBindViewHolder reads each holder's own binding instead of
     * this field.
     */
    private ProfileDetailBinding2 binding;

    @Override
    public void onBindViewHolder(QuantityViewHolder holder, int position) {
        ProfileDetailBinding2 binding = holder.binding;
        MallProductModel product = items.get(position);
        binding.line2Tv.setText(product.getPrimaryName());
        // Each optional field falls back to empty text or a hidden block, so a recycled row never
        // keeps the previous product's values.
        if (product.getMallMinQuantityDto() != null) {
            binding.line6Tv.setText(String.valueOf(product.getMallMinQuantityDto().getMinQuantityValue()));
        } else {
            binding.line6Tv.setText("");
        }
        if (product.getMallProductPricingDto() != null) {
            binding.line1Tv.setText(String.valueOf(product.getMallProductPricingDto().getPrimaryPriceValue()));

        } else {
            binding.line1Tv.setText("");
        }
        // Only the first store image is shown; a null or empty list loads the ph_image drawable
        // instead.
        if (product.getStoreImagesModelList() != null && product.getStoreImagesModelList().size() != 0) {
            ImageLoader.loadImage(product.getStoreImagesModelList().get(0).getImage(), binding.thumbIv);

        } else {
            ImageLoader.loadImage(R.drawable.ph_image, binding.thumbIv);
        }
        // Only the first discount entry is shown, and firstRl is hidden when the list is null or
        // empty.
        if (product.getMallDiscountModelList() != null && product.getMallDiscountModelList().size() != 0) {
            binding.firstRl.setVisibility(View.VISIBLE);
            binding.line5Tv.setText(String.valueOf(product.getMallDiscountModelList().get(0).getDiscountPercent()));

        } else {

            binding.firstRl.setVisibility(View.GONE);

        }
        if (product.getMallTaxCategoriesList() != null && product.getMallTaxCategoriesList().size() != 0) {
            binding.line3Tv.setText(product.getMallTaxCategoriesList().get(0).getTaxText());

        } else {
            binding.line3Tv.setText("");
        }
        // The count is written as plain decimal text because both quantity clicks parse it back
        // with Integer.parseInt.
        binding.line7Tv.setText(String.valueOf(product.getNoOfPcs()));

        binding.secondRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the product to the details screen through the event bus
                EventBus.getDefault().postSticky(product);
                // The sticky post comes before the start, so a subscriber that registers when the
                // new screen starts can still receive the last posted product.
                Intent intent = new Intent(context, MallProductDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        binding.coverIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {                // Notify the listener when the quantity changes
                if (listener != null) {
                    // Reads the shown count rather than the model, e.g. a row showing 3 sends "4";
                    // parseInt throws NumberFormatException if the text is not a whole number.
                    int quantity = Integer.parseInt(binding.line7Tv.getText().toString()) + 1;
                    listener.onQuantityChanged(String.valueOf(quantity));
                }
            }
        });

        binding.avatarIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {// Notify the listener when the quantity changes
                // The guard reads the model count: a count of 1 sends "0", and a count of 0 sends
                // nothing.
                if (product.getNoOfPcs() > 0) {
                    if (listener != null) {
                        int quantity = Integer.parseInt(binding.line7Tv.getText().toString()) - 1;
                        listener.onQuantityChanged(String.valueOf(quantity));
                    }
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces any earlier listener; passing null turns the quantity clicks off.
     */
    public void setQuantityChangedListener(OnQuantityChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the proposed new count as decimal text with no row position, so the receiver cannot
     * tell from this call alone which product changed.
     */
    public interface OnQuantityChangedListener {
        void onQuantityChanged(String quantity);
    }

    public class QuantityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ProfileDetailBinding2 binding;

        public QuantityViewHolder(ProfileDetailBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void onClick(View v) {


        }
    }
}
