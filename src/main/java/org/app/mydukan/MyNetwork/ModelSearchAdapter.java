/*
 * Lists phone models from a search as rows inflated from item_list, with the details and price
 * sections hidden and the selection section shown. Selection here is multi-choice, unlike the
 * brand and category lists. A tap reports the model to the hosting CreatePriceListNewActivity,
 * then flips only that model's selected flag and leaves the others alone. A selected model shows
 * selectedIcon and accent-coloured text.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.CardItemBinding;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;

public class ModelSearchAdapter extends RecyclerView.Adapter<ModelSearchAdapter.ModelViewHolder> {

    List<ModelSearchResponse> models;
    Activity activity;
    public ModelSearchAdapter( Activity context, List<ModelSearchResponse> data) {

        activity=context;
        models=data;
    }

    public class ModelViewHolder extends RecyclerView.ViewHolder {
        CardItemBinding binding;

        public ModelViewHolder(CardItemBinding binding) {
            super(binding.getRoot()); this.binding = binding;
        }

        public CardItemBinding getBinding() { return binding; }
    }

    /**
     * Only the item at pos changes; the loop just locates it. Example: with rows 0 and 2 selected,
     * toggleSelection(1) leaves rows 0, 1 and 2 selected.
     */
    private void toggleSelection(int pos) {
        for(int i=0;i<models.size();i++){
            if(i==pos){
                if(models.get(i).isSelected())
                    models.get(i).setSelected(false);
                else
                    models.get(i).setSelected(true);
            }

        }
        // Redraws every row even though only one flag changed.
        notifyDataSetChanged();
    }

    @Override
    public ModelSearchAdapter.ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_list, parent, false);
        return new ModelSearchAdapter.ModelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ModelSearchAdapter.ModelViewHolder holder, final int position) {
        CardItemBinding  b = holder.getBinding();
        final ModelSearchResponse model = models.get(position);

        // These sections are turned off on every bind, so each row shows only the name and the
        // selection icons.
        b.detailsLayout.setVisibility(View.GONE);
        b.priceLayout.setVisibility(View.GONE);

        b.selectionLayout.setVisibility(View.VISIBLE);
        b.modelName.setText(model.getName());
        // Each branch sets both icon visibilities, so a recycled holder cannot show both icons or
        // neither.
        if(model.isSelected())
        {
            b.selectedIcon.setVisibility(View.VISIBLE);
            b.unselectedIcon.setVisibility(View.GONE);
            b.modelName.setTextColor(ContextCompat.getColor(activity,R.color.btn_verifyMob_Background));
        }
        else
        {
            b.selectedIcon.setVisibility(View.GONE);
            b.unselectedIcon.setVisibility(View.VISIBLE);
            b.modelName.setTextColor(ContextCompat.getColor(activity,R.color.countrycode_color));
        }

        // addSelectedModel runs before toggleSelection, so during the callback model.isSelected()
        // still holds the state from before the tap.
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreatePriceListNewActivity)activity).addSelectedModel(model);
                toggleSelection(position);

            }
        });

    }
    @Override
    public int getItemCount() {
        return models.size();
    }

}
