/*
 * Shows phone products in a RecyclerView, one row per Product. onCreateViewHolder inflates the row
 * layout and ProductViewHolder looks up its views once; onBindViewHolder then fills the title,
 * loads the image with Glide and writes camera, screen size, processor and two prices. The adapter
 * keeps the list it was given and reads it on every bind and count, so a caller that changes that
 * list must notify the adapter.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.Product;
import org.app.mydukan.R;

public class ProductListingAdapter extends RecyclerView.Adapter<ProductListingAdapter.ProductViewHolder> {

    /**
     * Used both to inflate rows and as the Glide context.
     */
    Context context;
    List<Product> products;

    public ProductListingAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_phone_finder_listing_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Product product = products.get(position);
        holder.title.setText(product.getPrimaryName());
        // Glide loads asynchronously, and a new load into a recycled view replaces that view's
        // earlier request.
        Glide.with(context).load(product.getProductImg()).into(holder.image);
        // Spec and price views are written only when the product has at least one category.
        // Otherwise they are left empty.
        holder.camera.setText("");
        holder.size.setText("");
        holder.processor.setText("");
        holder.dpPrice.setText("");
        holder.mopPrice.setText("");
        // The check is on categories, but the loop runs over specifications and reads pricings
        // with the same index, so pricings need at least as many entries as specifications and
        // every nested getter must return non-null, or the bind throws.
        if (product.getProductCategories().size() > 0) {
            // Each pass overwrites the same views, so only the last entry shows: with two
            // specifications the row displays the specs and prices at index 1.
            for (int i = 0; i < product.getProductSpecifications().size(); i++) {
                // Value and unit are joined with no space, rear first and then front, so rear 48
                // with unit MP and front 16 with unit MP give 48MP+16MP.
                holder.camera.setText(product.getProductSpecifications().get(i).getCameraSpecs().getRearCamera().getValue() + product.getProductSpecifications().get(i).getCameraSpecs().getRearCamera().getUnit() + "+" + product.getProductSpecifications().get(i).getCameraSpecs().getFrontCamera().getValue() + product.getProductSpecifications().get(i).getCameraSpecs().getFrontCamera().getUnit());
                holder.size.setText(product.getProductSpecifications().get(i).getDisplaySpecs().getScreenSize().getValue() + product.getProductSpecifications().get(i).getDisplaySpecs().getScreenSize().getUnit());
                holder.processor.setText(product.getProductSpecifications().get(i).getHardwareSpecs().getProcessor());
                // Prices put the unit first and a space before the value, so unit Rs with value
                // 9999 gives Rs 9999.
                holder.dpPrice.setText(product.getProductPricings().get(i).getDp().getUnit() + " " + product.getProductPricings().get(i).getDp().getValue());
                holder.mopPrice.setText(product.getProductPricings().get(i).getMop().getUnit() + " " + product.getProductPricings().get(i).getMop().getValue());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list held at construction, so a null list throws here.
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView title, processor, size, camera, dpPrice, mopPrice;
        ImageView image;

        public ProductViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.product_title);
            processor = itemView.findViewById(R.id.product_processer);
            TextView battery = itemView.findViewById(R.id.product_battery);
            size = itemView.findViewById(R.id.product_size);
            camera = itemView.findViewById(R.id.product_camera);
            dpPrice = itemView.findViewById(R.id.product_dp_price);
            mopPrice = itemView.findViewById(R.id.product_mop_price);
            LinearLayout mallBtn = itemView.findViewById(R.id.product_mall_btn);
            LinearLayout updateStockBtn = itemView.findViewById(R.id.product_update_stock_btn);
            LinearLayout stockBidBtn = itemView.findViewById(R.id.product_stock_bid_btn);
            image = itemView.findViewById(R.id.product_image);
        }
    }
}
