/*
 * Lists sub-categories for one category type and reacts to taps according to that type. For
 * "MOBILES" a tap asks the hosting CreatePriceListNewActivity to load phone brands for that
 * sub-category at once. For any other type a tap makes that row the single selected one, or clears
 * it if it already was. For "ACCESSORIES" the selected row is drawn bold with a "Brand" subtitle
 * and triggers the brand load while it is bound.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ListItemBinding;
import org.app.mydukan.models.SubCategoryModel;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    List<SubCategoryModel> subCategories;
    Activity activity;
    /**
     * Compared without regard to case, so it must not be null.
     */
    String categoryType;

    public SubCategoryAdapter(Activity activity, List<SubCategoryModel> subCategories, String categoryType) {
        this.activity = activity;
        this.subCategories = subCategories;
        this.categoryType = categoryType;
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int i) {
        ListItemBinding binding = holder.getBinding();
        // Reads the item at the holder's adapter position instead of the index passed in.
        SubCategoryModel subCategory = subCategories.get(holder.getAdapterPosition());
        binding.titleText.setText(subCategory.getName());
        if (categoryType.equalsIgnoreCase("ACCESSORIES")) {
            if (subCategory.isSelected()) {
                binding.titleText.setTypeface(null, Typeface.BOLD);
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_drop_down));
                binding.iconView.setRotation(0);
                ((CreatePriceListNewActivity) activity).loadPhoneBrands(subCategory.getSubCategoryId());
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("Brand");
                binding.itemList.setVisibility(View.GONE);
            } else {
                binding.titleText.setTypeface(null, Typeface.NORMAL);
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_dropdown));
                // The closed-state icon is drawn turned 270 degrees, while the selected icon uses
                // rotation 0.
                binding.iconView.setRotation(270);
                binding.subtitleText.setVisibility(View.GONE);
                binding.itemList.setVisibility(View.GONE);
            }
        } else {
            // Other types never show the subtitle, and selection does not change how their rows
            // look.
            binding.subtitleText.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryType.equalsIgnoreCase("MOBILES")) {
                    ((CreatePriceListNewActivity) activity).loadPhoneBrands(subCategory.getSubCategoryId());
                } else {
                    // The position is read at tap time, so it is still correct if rows have moved
                    // since this bind.
                    selectSubCategory(holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.price_list_model_list, parent, false);
        return new SubCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    /**
     * Leaves at most one sub-category selected: with index 1 selected, tapping 3 clears 1 and
     * selects 3, while tapping 1 again leaves none selected.
     */
    private void selectSubCategory(int position) {
        for (int i = 0; i < subCategories.size(); i++) {
            if (i == position) {
                if (subCategories.get(i).isSelected()) {
                    subCategories.get(i).setSelected(false);
                } else {
                    subCategories.get(i).setSelected(true);
                }
            } else {
                subCategories.get(i).setSelected(false);
            }
        }
        // Redraws all rows so the formerly selected row and the newly selected one both update.
        notifyDataSetChanged();
    }

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        ListItemBinding binding;

        public SubCategoryViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ListItemBinding getBinding() {
            return binding;
        }
    }
}
