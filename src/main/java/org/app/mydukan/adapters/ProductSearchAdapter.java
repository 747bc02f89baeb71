/*
 * Fills one search_item row per SearchListModel with the entry's name only and keeps the row's
 * icon hidden. A tap starts SpecificationActivity with that entry's id and name and the whole
 * items list as the "products" extra. Unlike ProductListAdapter, this adapter adds no "image"
 * extra.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.binding.ImageCardBinding;
import org.app.mydukan.models.SearchListModel;

/**
 * The recent searches on the search screen. Tapping one opens that product's specification.
 */
public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.RecentViewHolder> {
    /**
     * Host screen: the intent's Context and the caller of startActivity and the slide transition.
     */
    Activity activity;
    List<SearchListModel> items;

    public ProductSearchAdapter(Activity activity, List<SearchListModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_item, parent, false);
        return new RecentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecentViewHolder holder, int position) {
        // Captured for this bind, so the click listener sends the entry that was bound at this
        // position.
        final SearchListModel model = items.get(position);
        // Hidden again on every bind, so no row ever shows the layout's icon.
        holder.binding.iconImage.setVisibility(View.GONE);
        holder.binding.titleText.setText(model.getName());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent specIntent = new Intent(activity, SpecificationActivity.class);
                specIntent.putExtra("productId", model.getId());
                specIntent.putExtra("modelName", model.getName());
                // The full list goes along, not only the tapped entry; the copy needs
                // SearchListModel to be Parcelable.
                specIntent.putParcelableArrayListExtra("products", new ArrayList<Parcelable>(items));
                activity.startActivity(specIntent);
                activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and items.get is never
        // reached.
        return items != null ? items.size() : 0;
    }

    public class RecentViewHolder extends RecyclerView.ViewHolder {
        ImageCardBinding binding;

        public RecentViewHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
