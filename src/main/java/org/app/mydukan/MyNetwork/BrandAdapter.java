/*
 * Shows a list of brands as rows inflated from price_list_model_list, where after any tap at most
 * one brand is selected. A tap flips that brand's selected flag, clears the flag on every other
 * brand and redraws the whole list. A selected row is bolded and shows its model area, and the
 * hosting CreatePriceListNewActivity fills that area. When the filter is "all" (any case) it loads
 * the brand's models; otherwise it shows the brand's own model list.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ListItemBinding;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    /**
     * The caller's list is held by reference, so selection flags are written straight into the
     * caller's model objects.
     */
    private List<BrandWiseModels> brands;
    private Activity activity;
    /**
     * Compared case-insensitively with "all" to choose how a selected brand's models are filled.
     * It must not be null once a selected brand is bound.
     */
    String filter;
    public BrandAdapter( Activity context, List<BrandWiseModels> data,String filter) {
        activity=context;
        brands=data;
        this.filter=filter;

    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        ListItemBinding binding;


        public BrandViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ListItemBinding getBinding() { return binding; }
    }

    /**
     * Accordion toggle: only the tapped brand can become selected, and all others are cleared.
     * Example: with A selected and B not, tapping B leaves only B selected; tapping B again leaves
     * none selected.
     */
    private void toggleBrand(int pos) {
        for(int i=0;i<brands.size();i++){
            if(i==pos){

                if(brands.get(i).isSelected())
                    brands.get(i).setSelected(false);
                 else
                    brands.get(i).setSelected(true);
            }
            else
            {
                brands.get(i).setSelected(false);
            }
        }
        // A full refresh is used because up to two rows change look: the old selection and the new
        // one.
        notifyDataSetChanged();
    }

    @Override
    public BrandViewHolder onCreateViewHolder(  ViewGroup parent, int viewType) {
        ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.price_list_model_list, parent, false);

        return new BrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final   BrandViewHolder holder, final int position) {

        final ListItemBinding b = holder.getBinding();
        final BrandWiseModels model = brands.get(position);




        // Each branch sets the same typeface, icon, rotation and visibilities, so a recycled
        // holder never keeps the look of the row it last showed.
        if(model.isSelected())
        {
            b.brandName.setTypeface(null,Typeface.BOLD);
            b.dropdownIcon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_drop_down));
            b.dropdownIcon.setRotation(0);
            // The cast requires the adapter to live in a CreatePriceListNewActivity; any other
            // host throws ClassCastException here.
            if(filter.equalsIgnoreCase("all"))
            {
                ((CreatePriceListNewActivity)activity).loadBrandModels(model,b);
            }

             else
            {
                ((CreatePriceListNewActivity)activity).showBrandModels(model.getModelList(),b);
            }


            b.modelListLayout.setVisibility(View.VISIBLE);
            b.divider.setVisibility(View.VISIBLE);

        }
        else
        {

            b.brandName.setTypeface(null,Typeface.NORMAL);
            b.dropdownIcon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_dropdown));
            b.dropdownIcon.setRotation(270);
            b.modelListLayout.setVisibility(View.GONE);
            b.divider.setVisibility(View.GONE);
        }


        b.brandName.setText(model.getBrandName());

        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               toggleBrand(position);

            }
        });


    }

    @Override
    public int getItemCount() {
        return brands.size();
    }
}
