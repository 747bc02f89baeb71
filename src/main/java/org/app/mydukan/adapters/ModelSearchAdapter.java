/*
 * Shows searched models as rows that can be toggled on or off. A selected row shows its container
 * and an unselected row shows an arrow instead. Tapping a row first reports the model to the
 * hosting AddModelsActivity, then flips the model's own selected flag and redraws the list. The
 * selection therefore lives in the model objects of the list passed in, not in the adapter.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.binding.ImageCardBinding;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;

public class ModelSearchAdapter extends RecyclerView.Adapter<ModelSearchAdapter.ModelSearchViewHolder> {

    private Activity activity;
    private List<ModelSearchResponse> models;
    /**
     * When true, each title is the phone model's name, a space, then the model's own name;
     * otherwise only the model's name is shown.
     */
    private boolean showFullName = false;

    public ModelSearchAdapter(Activity activity, List<ModelSearchResponse> models, boolean showFullName) {
        this.activity = activity;
        this.models = models;
        this.showFullName = showFullName;
    }

    @Override
    public void onBindViewHolder(ModelSearchViewHolder holder, final int position) {
        ImageCardBinding binding = holder.getBinding();
        final ModelSearchResponse model = models.get(position);
        if (showFullName)
            binding.titleText.setText(model.getPhoneModel().getName() + " " + model.getName());
        else
            binding.titleText.setText(model.getName());
        // The icon is hidden on every row, whatever the row's selection state.
        binding.iconImage.setVisibility(View.GONE);
        // Both branches set both views, so a recycled row never keeps the arrow or container state
        // of the model it showed before.
        if (model.isSelected()) {
            binding.container.setVisibility(View.VISIBLE);
            binding.arrowImage.setVisibility(View.GONE);
        } else {
            binding.arrowImage.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddModelsActivity) activity).toggleModel(model);
                if (model.isSelected())
                    model.setSelected(false);
                else
                    model.setSelected(true);
                // Rebinds every row so the tapped row swaps between arrow and container.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ModelSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_item, parent, false);
        return new ModelSearchViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ModelSearchViewHolder extends RecyclerView.ViewHolder {

        ImageCardBinding binding;

        public ModelSearchViewHolder(ImageCardBinding b) {
            super(b.getRoot());
            binding = b;
        }

        public ImageCardBinding getBinding() {
            return binding;
        }
    }
}
