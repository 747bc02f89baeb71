/*
 * Shows products grouped by a string key. Each group is a checkable row with the first product's
 * brand and purchase date and a nested PurchaseDialogProductAdapter list of the group's products.
 * Checkbox state is kept by position in checkedStates rather than in views, so recycled rows show
 * the right state. Checked groups are collected in selectedGroups, which getSelectedProducts hands
 * to the caller.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

public class ClusteredProductAdapter extends RecyclerView.Adapter<ClusteredProductAdapter.ClusteredViewHolder> {
    /**
     * Every group list must hold at least one product, since the row title and date come from
     * get(0).
     */
    Map<String, List<Product>> groups;
    Context context;
    PurchaseDialogProductAdapter productAdapter;
    Map<String, List<Product>> selectedGroups = new HashMap<>();
    /**
     * One flag per group, indexed like groupKeys; all start unchecked.
     */
    List<Boolean> checkedStates = new ArrayList<>();
    String[] groupKeys;

    public ClusteredProductAdapter(Map<String, List<Product>> groups, Context context, ClusteredListener listener) {
        this.groups = groups;
        this.context = context;

        for(int i=0; i<groups.size(); i++){
            checkedStates.add(false);
        }

        // Keys are fixed here in the map's iteration order, and rows follow this array. Groups
        // added to the map later get no key here.
        groupKeys = groups.keySet().toArray(new String[groups.size()]);
    }

    @Override
    public ClusteredViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return new ClusteredViewHolder(inflater.inflate(R.layout.adapter_growbiz_v2_clustered_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ClusteredViewHolder holder, int position) {
        holder.brandView.setText(groups.get(groupKeys[position]).get(0).getBrandName());
        holder.dateView.setText(groups.get(groupKeys[position]).get(0).getUserPurchaseDate());

        // The old listener is detached before setChecked so that restoring state on a recycled row
        // does not fire it and add or remove the wrong group.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedStates.get(position));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Follows the checkbox's actual value. Checking adds the group and unchecking
                // removes it.
                if(isChecked){
                    selectedGroups.put(groupKeys[position], groups.get(groupKeys[position]));
                    checkedStates.set(position, true);
                } else {
                    selectedGroups.remove(groupKeys[position]);
                    checkedStates.set(position, false);
                }
            }
        });

        // A new nested adapter is built on every bind; the field holds only the one most recently
        // bound.
        productAdapter = new PurchaseDialogProductAdapter(context, groups.get(groupKeys[position]));
        holder.productRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        holder.productRecyclerView.setItemAnimator(new DefaultItemAnimator());
        holder.productRecyclerView.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class ClusteredViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox checkBox;
        AppCompatTextView brandView;
        AppCompatTextView dateView;
        RecyclerView productRecyclerView;

        public ClusteredViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkbox);
            brandView = itemView.findViewById(R.id.productNameTv);
            dateView = itemView.findViewById(R.id.productDateTv);
            productRecyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }


    /**
     * Returns the live map, keyed like groups, which keeps changing as boxes are toggled. An
     * untouched list gives an empty map.
     */
    public Map<String, List<Product>> getSelectedProducts(){
        return selectedGroups;
    }

    public interface ClusteredListener {

    }
}
