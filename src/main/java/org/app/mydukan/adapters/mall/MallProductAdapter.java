/*
 * Shows mall products as cards with brand, name, price, minimum quantity, image, first discount,
 * first tax text and a sold-out panel. Taps go to an optional ProductActionListener: the card
 * selects a product and the badge asks for details. The action button adds the product to the
 * cart, but only when the product is scalable. Binding the last position notifies an optional
 * LoadMoreListener so the caller can fetch more. Both listeners are set through setters and may be
 * left null.
 */
package org.app.mydukan.adapters.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mall.MallProductListActivity;
import org.app.mydukan.binding.ProfileDetailBinding;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.ValidationUtils2;

public class MallProductAdapter extends RecyclerView.Adapter<MallProductAdapter.ProductViewHolder> {
    private List<MallProductModel> products;
    private MallProductListActivity activity;
    /**
     * Replaced on each onCreateViewHolder; binding always uses the holder's own binding instead.
     */
    private ProfileDetailBinding binding;
    private ProductActionListener actionListener;
    private LoadMoreListener loadMoreListener;

    /**
     * The title argument is not stored.
     */
    public MallProductAdapter(MallProductListActivity activity, String title, List<MallProductModel> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        final ProfileDetailBinding binding = holder.binding;
        final MallProductModel product = products.get(position);
        // A null product leaves every field of the row unchanged.
        if (null != product) {
            if (!ValidationUtils2.isNullOrEmpty(product.getBrandName()))
                binding.labelThree.setText(product.getBrandName());

            if (!ValidationUtils2.isNullOrEmpty(product.getPrimaryName()))
                binding.labelFive.setText(product.getPrimaryName());

            // The primary price value is shown as text through String.valueOf, and only when
            // pricing data is present.
            if (null != product.getMallProductPricingDto())
                binding.labelOne.setText(String.valueOf(product.getMallProductPricingDto().getPrimaryPriceValue()));

            // The minimum-quantity object feeds two views: its text goes to the title and its
            // number goes to labelTwo.
            if (null != product.getMallMinQuantityDto())
                binding.titleText.setText(product.getMallMinQuantityDto().getMinQuantityText());

            if (null != product.getMallMinQuantityDto())
                binding.labelTwo.setText(String.valueOf(product.getMallMinQuantityDto().getMinQuantityValue()));

            if (!ValidationUtils2.isNullOrEmpty(product.getPrimaryImage()))
                ImageLoader.loadImage(product.getPrimaryImage(), binding.icon);

            // Only the first discount's percent is shown, inside the bottom panel. With no
            // discounts the panel is hidden, so a recycled row does not show an old percent.
            if (null != product.getMallDiscountModelList() && product.getMallDiscountModelList().size() != 0) {
                binding.bottomPanel.setVisibility(View.VISIBLE);
                binding.labelSix.setText(String.valueOf(product.getMallDiscountModelList().get(0).getDiscountPercent()));
            } else
                binding.bottomPanel.setVisibility(View.GONE);

            // Only the first tax text is shown.
            if (null != product.getMallTaxCategoriesList() && product.getMallTaxCategoriesList().size() != 0)
                binding.labelFour.setText(product.getMallTaxCategoriesList().get(0).getTaxText());

            // Non-scalable products show the top panel with the action button labelled with the
            // sold_out string; scalable ones hide that panel.
            if (product.isScalable())
                binding.topPanel.setVisibility(View.GONE);
            else {
                binding.actionButton.setText(activity.getString(R.string.sold_out));
                binding.topPanel.setVisibility(View.VISIBLE);
            }

            // Ask for the next page once the last item is bound.
            if (null != loadMoreListener && position == products.size() - 1)
                loadMoreListener.onReachedEnd(position);
        }

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null)
                    actionListener.onSelected(product);
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same scalable check as the panel above, so on a sold-out row the action
                // button does nothing.
                if (actionListener != null && product.isScalable())
                    actionListener.onAddToCart(product);
            }
        });

        binding.badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null)
                    actionListener.onDetailsClicked(product);
            }
        });
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mall_product_details, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setActionListener(ProductActionListener listener) {
        actionListener = listener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Each callback receives the product that was bound to the tapped row.
     */
    public interface ProductActionListener {
        void onDetailsClicked(MallProductModel model);

        void onAddToCart(MallProductModel model);

        void onSelected(MallProductModel model);
    }

    /**
     * onReachedEnd gets the last position, e.g. 19 for a list of 20 products.
     */
    public interface LoadMoreListener {
        void onReachedEnd(int position);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ProfileDetailBinding binding;

        public ProductViewHolder(ProfileDetailBinding b) {
            super(b.getRoot());
            binding = b;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
