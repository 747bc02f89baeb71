/*
 * Shows one image tile per brand and, on a tap, opens ProductsActivity for that brand.
 * onCreateViewHolder inflates brand_item_list through data binding, onBindViewHolder loads the
 * brand image into the tile and sets the tap handler, and getItemCount reports the size of the
 * list given at construction. The list and categoryId are held as given and read again at tap
 * time, so a tap passes the current contents of that list to the next screen.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.ProductsActivity;
import org.app.mydukan.binding.ImageHeaderBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.utils.FirebaseHelper;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    Activity activity;
    private List<BrandModel> brands;
    /**
     * Passed through unchanged as the "categoryId" extra on every brand tap.
     */
    private String categoryId;

    public BrandAdapter(Activity activity, List<BrandModel> brands, String categoryId) {
        this.activity = activity;
        this.brands = brands;
        this.categoryId = categoryId;
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        ImageHeaderBinding binding;

        public BrandViewHolder(ImageHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ImageHeaderBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, final int position) {

        ImageHeaderBinding binding = holder.getBinding();

        // Only an empty string gets the local bg_phone_number drawable; a null image and any other
        // value both go to Glide and load into the icon with fitCenter scaling.
        if (brands.get(position).getImage() != null) {
            if (brands.get(position).getImage().equalsIgnoreCase("")) {
                binding.icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_phone_number));
            } else {
                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                        .load(brands.get(position).getImage());
                requestBuilder.fitCenter();
                requestBuilder.into(binding.icon);
            }
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                    .load(brands.get(position).getImage());
            requestBuilder.fitCenter();
            requestBuilder.into(binding.icon);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The event name is the fixed prefix followed by the brand's name as stored, so
                // each brand name yields its own event.
                FirebaseHelper.logCustomEvent("my_dukan_brand_click_" + brands.get(position).getName());

                Bundle bundle = new Bundle();
                bundle.putString("categoryId", categoryId);
                bundle.putString("brandId", brands.get(position).getBrandId());
                bundle.putString("brandName", brands.get(position).getName());
                // These casts need the adapter's list and the brand's series to be ArrayList
                // instances with Parcelable elements; any other List type throws
                // ClassCastException at tap time. The whole brand list is sent, not just the
                // tapped brand.
                bundle.putParcelableArrayList("brandsParcel", (ArrayList<? extends Parcelable>) brands);
                bundle.putParcelableArrayList("seriesList", (ArrayList<? extends Parcelable>) brands.get(position).getSeries());
                Intent intent = new Intent(activity, ProductsActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Called right after startActivity so the right_enter and left_out animations
                // apply to this transition.
                activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.brand_item_list, parent, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }
}
