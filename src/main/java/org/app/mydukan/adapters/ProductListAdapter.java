/*
 * Fills one product_item_list row per ProductModel and makes a tap on the row start
 * SpecificationActivity with that product's id, name and image. The rows always come from the list
 * most recently passed to the constructor or to updateProducts. searchList is attached to every
 * launch as the "products" extra, and is left off when it is null. activity does three jobs: it is
 * the Glide owner, the Context for the intent and the screen that starts the next activity and
 * plays its slide animation.
 */
package org.app.mydukan.adapters;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.ProductsActivity;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.binding.ProductItemBinding;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.SeriesModel;

/**
 * The products of the selected series: name, second name, price and picture. Tapping a product
 * opens its specification, with the brand's products as the comparison candidates.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    /**
     * Host screen: the Glide owner, the intent's Context, and the caller of startActivity and
     * overridePendingTransition.
     */
    ProductsActivity activity;
    List<ProductModel> products;
    /**
     * May be null; onClick then leaves the "products" extra off the specification intent.
     */
    List<SearchListModel> searchList;
    ArrayList<SeriesModel> seriesList;

    public ProductListAdapter(ProductsActivity activity, List<ProductModel> products, List<SearchListModel> searchList, ArrayList<SeriesModel> seriesList) {
        this.activity = activity;
        this.products = products;
        this.searchList = searchList;
        this.seriesList = seriesList;
    }

    /**
     * Keeps the caller's list by reference, not a copy, and redraws every row; passing null leaves
     * an empty list because getItemCount returns 0.
     */
    public void updateProducts(List<ProductModel> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_item_list, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Each optional part below sets both its shown and its hidden state because holders are
        // recycled: without the else branches a row could keep the previous product's secondary
        // name, price or picture.
        final ProductModel product = products.get(position);
        ProductItemBinding binding = holder.binding;
        binding.modelName.setText(product.getPrimaryName());
        if (product.getSecondaryName() != null && !product.getSecondaryName().isEmpty()) {
            binding.secondaryName.setVisibility(View.VISIBLE);
            binding.secondaryName.setText(product.getSecondaryName());
        } else {
            binding.secondaryName.setVisibility(View.GONE);
        }
        if (product.getPrice() != null) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            // String.valueOf prints the price with no currency sign or grouping.
            binding.dpPrice.setText(String.valueOf(product.getPrice()));
        } else {
            binding.priceLayout.setVisibility(View.GONE);
        }
        // A null or empty image URL falls back to ic_mobile, which also replaces any picture Glide
        // put in this recycled view earlier.
        if (product.getImg() != null && !product.getImg().isEmpty()) {
            Glide.with(activity).load(product.getImg()).into(binding.modelImage);
        } else {
            binding.modelImage.setImageResource(R.drawable.ic_mobile);
        }
        binding.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SpecificationActivity.class);
                intent.putExtra("productId", product.getProductId());
                intent.putExtra("modelName", product.getPrimaryName());
                intent.putExtra("image", product.getImg());
                if (searchList != null) {
                    // Copied into an ArrayList<Parcelable> because putParcelableArrayListExtra
                    // needs an ArrayList of Parcelable elements; the copy compiles only while
                    // SearchListModel implements Parcelable.
                    intent.putParcelableArrayListExtra("products", new ArrayList<Parcelable>(searchList));
                }
                activity.startActivity(intent);
                // Called right after startActivity so that the slide animation applies to this
                // launch.
                activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        ProductItemBinding binding;

        public ProductViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
