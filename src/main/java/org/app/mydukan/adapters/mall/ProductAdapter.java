/*
 * Lists an order's products, one row each, showing the primary name, quantity, unit price and
 * total price. Both prices are prefixed with the rupee_symbol string and a space, so a price of
 * 250 shows as that symbol followed by " 250".
 */
package org.app.mydukan.adapters.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.QuadLabelBinding;
import org.app.mydukan.models.mall.order.ProductModel;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private List<ProductModel> products;
    private Context context;

    public ProductAdapter(Context context, List<ProductModel> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Overwritten on every inflation; onBindViewHolder reads each holder's own binding instead of
     * this field.
     */
    private QuadLabelBinding binding;

    @Override
    public ProductAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.mall_product_item, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductAdapter.ProductViewHolder holder, int position) {
        QuadLabelBinding binding = holder.binding;
        // Uses the holder's current adapter position rather than the bind argument.
        ProductModel product = products.get(holder.getAdapterPosition());


        binding.labelOne.setText(product.getPrimaryName());
        // String.valueOf turns the quantity into text before it reaches setText.
        binding.labelTwo.setText(String.valueOf(product.getQuantity()));

        String priceFormat = context.getString(R.string.rupee_symbol) + " " + product.getProductPrice();
        binding.labelThree.setText(priceFormat);

        // The total is taken from the model as it is and is not computed here from quantity and
        // unit price.
        String totalFormat = context.getString(R.string.rupee_symbol) + " " + product.getTotalPrice();
        binding.labelFour.setText(totalFormat);

    }


    @Override
    public int getItemCount() {

        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        QuadLabelBinding binding;

        public ProductViewHolder(QuadLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void onClick(View v) {


        }
    }
}
