/*
 * Drives a single-choice row of names whose tap action depends on which data source the adapter
 * was built with: brand models for ServiceCenterActivity, tab labels for SpecificationActivity, or
 * series for ProductsActivity. getItemCount and onBindViewHolder check the sources in the same
 * order, brand models, labels, series, then brands, and use the first non-empty one. The
 * selections list holds one flag per row, 1 for selected, and each tap moves the selection through
 * selectPosition, which redraws all rows. Taps reach the root listener set at bind unless the
 * shared static item listener is set.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.ProductsActivity;
import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.binding.SeriesItemBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.models.business.Brand;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {

    private Activity activity;
    private List<Brand> brands;
    private ArrayList<SeriesModel> series;
    private ArrayList<BrandModel> brandModels;
    private List<String> labels;

    private String type;
    /**
     * Static, so one listener is shared by every SeriesAdapter instance; when non-null it takes
     * every tap in place of the row listeners set at bind.
     */
    private static AdapterView.OnItemClickListener itemClickListener;

    /**
     * Flags per row, written in place by selectPosition so the caller's list follows the
     * selection.
     */
    List<Integer> selections;

    // The int parameter only keeps this overload apart from the series one
    public SeriesAdapter(Activity activity, ArrayList<BrandModel> brands, List<Integer> selections, int s) {
        this.brandModels = brands;
        this.activity = activity;
        this.selections = selections;
    }

    public SeriesAdapter(Activity activity, List<String> series, List<Integer> selections) {
        this.activity = activity;
        this.labels = series;
        this.selections = selections;
    }

    public SeriesAdapter(Activity activity, ArrayList<SeriesModel> series, List<Integer> selections) {
        this.series = series;
        this.activity = activity;
        this.selections = selections;
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        SeriesItemBinding binding;

        public SeriesViewHolder(SeriesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.itemLayout.setOnClickListener(this);
        }

        public SeriesItemBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View v) {
            // Uses the view id as the item id argument. With no listener set, the tap goes on to
            // the row's own listener, set at bind.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
            } else {
                itemView.performClick();
            }
        }
    }

    /**
     * Clears every flag except the one at position and redraws all rows. The loop runs over the
     * whole selections list, not the item count: flags [1, 0, 0, 0] with position 2 become [0, 0,
     * 1, 0]; a position outside the list clears them all.
     */
    public void selectPosition(int position){
        for (int i = 0; i < selections.size(); i++){
            if (i == position){
                selections.set(i, 1);
            }else {
                selections.set(i, 0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, final int position) {

        SeriesItemBinding binding = holder.getBinding();

        // With an empty selections list no text color is set here, so the row keeps the color it
        // already had.
        if (selections.size() > 0) {
            // Otherwise selections needs an entry for every position, or this throws
            // IndexOutOfBoundsException.
            if (selections.get(position) == 1) {
                if (brands != null && brands.size() > 0 && !type.equalsIgnoreCase("my-stock") && type.equalsIgnoreCase("scheme-claim")) {

                }
                binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.text_grey));
            }
        }

        if (brandModels != null && brandModels.size() > 0) {
            final BrandModel model = brandModels.get(position);
            binding.nameText.setText(model.getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ServiceCenterActivity)activity).selectBrand(position);
                    selectPosition(position);
                }
            });
        } else {
            // Specification tabs. The tab position decides the action, so the label order must
            // stay: price details, specification, comparison, price drops history. Positions above 3 only
            // move the selection. The activity must be a SpecificationActivity.
            if (labels != null && labels.size() > 0) {
                binding.nameText.setText(labels.get(position));
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SpecificationActivity)activity).selectTab(position);
                        selectPosition(position);
                        switch (position) {
                            case 0:
                                // Only an exception from showPriceDetails is caught. The other
                                // branches let exceptions propagate.
                                try {
                                    ((SpecificationActivity)activity).showPriceDetails();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1:
                                ((SpecificationActivity)activity).showSpecification();
                                break;
                            case 2:
                                ((SpecificationActivity)activity).showComparison();
                                break;
                            case 3:
                                ((SpecificationActivity)activity).showPriceDropHistory();
                                break;
                        }
                    }
                });
            } else {
                if (series != null && series.size() > 0) {
                    // model only supplies the label; the listener reads series again at tap time.
                    final SeriesModel model = series.get(position);
                    binding.nameText.setText(model.getName());
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((ProductsActivity)activity).onSeriesSelected(position, series.get(position).getSeriesId());
                            ((ProductsActivity)activity).loadProductsBySeries(series.get(position).getSeriesId());
                            selectPosition(position);
                        }
                    });
                } else {
                    if (brands != null && brands.size() > 0) {
                        Brand brand = brands.get(position);
                        binding.nameText.setText(brand.getBrandName());
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Rows from brands only move the selection, with no call to the
                                // activity.
                                selectPosition(position);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeriesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.series_list, parent, false);
        return new SeriesViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Same precedence as onBindViewHolder, so the count and the bound data come from the same
        // source.
        if (brandModels != null && brandModels.size() > 0) {
            return brandModels.size();
        }
        if (labels != null && labels.size() > 0) {
            return labels.size();
        }
        if (series != null && series.size() > 0) {
            return series.size();
        }
        if (brands != null && brands.size() > 0) {
            return brands.size();
        }
        // With every source null or empty there are no rows.
        return 0;
    }
}
