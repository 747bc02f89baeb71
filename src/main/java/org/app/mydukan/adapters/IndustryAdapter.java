/*
 * Shows IndustryModel items as a single-choice list built with data binding. Each model's selected
 * flag drives its row: the selected row shows rootRl and hides iconIv, the others do the opposite.
 * A tap on a row or on its icon marks that model selected, clears the flag on every other model,
 * informs the OnIndustrySelectedListener and redraws the whole list. The models therefore hold the
 * selection state, which the caller shares through the list it passed in.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.IndustryItemBinding;
import org.app.mydukan.listeners.OnIndustrySelectedListener;
import org.app.mydukan.models.IndustryModel;

public class IndustryAdapter extends RecyclerView.Adapter<IndustryAdapter.IndustryViewHolder> {

    /**
     * The empty starting list is replaced by the constructor argument.
     */
    List<IndustryModel> industries = new ArrayList<>();
    Context context;
    OnIndustrySelectedListener listener;

    public IndustryAdapter(Context context, List<IndustryModel> industries, OnIndustrySelectedListener listener) {
        this.context = context;
        this.industries = industries;
        this.listener = listener;
    }

    /**
     * The parent is given for layout params, but attachToParent is false because RecyclerView
     * attaches the row itself.
     */
    @Override
    public IndustryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IndustryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.industry_list_item
                , parent, false);
        return new IndustryViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(IndustryViewHolder holder, int position) {
        IndustryItemBinding binding = holder.getBinding();
        IndustryModel industry = industries.get(position);
        // Giving the model to the binding lets the layout's expressions read it; visibility and
        // the logo are still set in code below.
        binding.setIndustry(industry);

        if (industry.isSelected()){
            binding.rootRl.setVisibility(View.VISIBLE);
            binding.iconIv.setVisibility(View.GONE);
        }else{
            binding.rootRl.setVisibility(View.GONE);
            binding.iconIv.setVisibility(View.VISIBLE);
        }

        // Any model with a non-empty id gets the mobile icon. Only models without an id choose an
        // icon by industry_name, and names outside the switch leave logoIv unchanged.
        if (industry.getId() != null && !industry.getId().equalsIgnoreCase("")) {
            binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile));
        } else {
            // The match is exact and case-sensitive: with no id and the name "Retailer" the row
            // shows ic_retailer, but "retailer" matches no case.
            switch (industry.getIndustry_name()) {
                case "Mobiles":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile));
                    break;
                case "Appliances":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_appliances));
                    break;
                case "Electrical":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_electrical));
                    break;
                case "Distributor":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_distributor));
                    break;
                case "Retailer":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_retailer));
                    break;
                case "Company or Brand":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_brands));
                    break;
                case "ServiceCenter":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_service_centre));
                    break;
            }
        }

        // Changing the views directly gives immediate feedback; notifyDataSetChanged then rebinds
        // every row from the updated flags. The listener is called before the other models' flags
        // are cleared.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rootRl.setVisibility(View.VISIBLE);
                binding.iconIv.setVisibility(View.GONE);
                industries.get(position).setSelected(true);
                if (listener != null)
                    listener.onIndustrySelected(industry);
                for (int i = 0; i < industries.size(); i++) {
                    if (i != position) {
                        industries.get(i).setSelected(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

        // Repeats the row-tap selection for taps on the icon, because a clickable child view
        // receives its own clicks instead of the row.
        binding.iconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rootRl.setVisibility(View.VISIBLE);
                binding.iconIv.setVisibility(View.GONE);
                industries.get(position).setSelected(true);
                if (listener != null)
                    listener.onIndustrySelected(industry);
                for (int i = 0; i < industries.size(); i++) {
                    if (i != position) {
                        industries.get(i).setSelected(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return industries.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without findViewById.
     */
    public class IndustryViewHolder extends RecyclerView.ViewHolder {
        IndustryItemBinding binding;

        public IndustryViewHolder(IndustryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public IndustryItemBinding getBinding() {
            return binding;
        }
    }

}
