/*
 * Backs the search results list in one of two modes, chosen by the type string compared ignoring
 * case. In "comparison" mode a tap marks the row selected alongside the product already chosen
 * (selectedId) and reports the pick and the selected count to SearchActivity. In "products" mode a
 * tap records the product in the stored recent searches, opens SpecificationActivity for it and
 * closes the current activity. Any other type binds no text or listener. Selection state lives on
 * the SearchListModel items themselves, which the adapter shares with its caller.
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
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.binding.ImageCardBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.models.SearchListModel;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private String type;
    /**
     * Id of the product already chosen; null after the three-argument constructor, and
     * equalsIgnoreCase never matches null.
     */
    private String selectedId;
    private Activity activity;
    private List<SearchListModel> items;

    public SearchAdapter(Activity activity, List<SearchListModel> items, String type){
         this.activity = activity;
         this.type = type;
         this.items = items;
    }

    public SearchAdapter(Activity activity, List<SearchListModel> items, String type, String selectedId){
        this.activity = activity;
        this.items = items;
        this.type = type;
        this.selectedId = selectedId;
    }

    /**
     * Marks the row at pos and any row whose id equals selectedId, ignoring case, as selected,
     * clears all others, rebinds every row and returns how many are selected. If item 0 has
     * selectedId and pos is 2, rows 0 and 2 end up selected and 2 is returned; pos 0 returns 1.
     * Every item id must be non-null.
     */
    public int toggleSelection(int pos) {
        int selectedCount = 0;
        for(int i = 0; i < items.size(); i++){
            if (i == pos || items.get(i).getId().equalsIgnoreCase(selectedId)) {
                items.get(i).setSelected(true);
            }else {
                items.get(i).setSelected(false);
            }
            if (items.get(i).isSelected()){
                selectedCount++;
            }
        }
        notifyDataSetChanged();
        return selectedCount;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public ImageCardBinding binding;

        public SearchViewHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ImageCardBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {

        ImageCardBinding binding = holder.getBinding();

        if (type.equalsIgnoreCase("comparison")) {
            final SearchListModel item = items.get(position);

            // Marks every item matching selectedId as selected; the icon visibility set in this
            // loop is overwritten just below by the bound item's own flag.
            for (int i = 0; i < items.size(); i++){
                if (items.get(i).getId().equalsIgnoreCase(selectedId)){
                    binding.iconImage.setVisibility(View.VISIBLE);
                    items.get(i).setSelected(true);
                }
            }

            if (item.isSelected()){
                binding.iconImage.setVisibility(View.VISIBLE);
            }else {
                binding.iconImage.setVisibility(View.GONE);
            }

            // The already chosen product's row shows neither title nor icon, so it appears blank.
            if (item.getId().equalsIgnoreCase(selectedId)) {
                binding.titleText.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.GONE);
            }else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(item.getName());
            }
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast needs the activity to be a SearchActivity.
                    int selectedCount = toggleSelection(position);
                    ((SearchActivity)activity).onProductPicked(item.getId(), selectedCount);
                }
            });
        }else if(type.equalsIgnoreCase("products")) {
            final SearchListModel model = items.get(position);
            binding.iconImage.setVisibility(View.GONE);
            binding.titleText.setText(model.getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPreferences.getStringWithDefault(activity, "", "");
                    List<SearchListModel> recentLists = AppPreferences.getRecentSearches(activity);
                    if (recentLists != null) {
                        SearchListModel recentItem = new SearchListModel();
                        recentItem.setId(model.getId());
                        recentItem.setName(model.getName());
                        // An id already in the list, ignoring case, leaves the list unchanged, so
                        // a repeated pick is not moved to the front.
                        if (!containsId(model.getId(), recentLists)){
                            // With five or more entries the one at index 4 is dropped before the
                            // new one goes in front: [a, b, c, d, e] plus f becomes [f, a, b, c,
                            // d]. Below five the list grows by one; from five on its size stays
                            // the same.
                            if (recentLists.size() > 4){
                                recentLists.remove(4);
                                recentLists.add(0, recentItem);
                            }else {
                                recentLists.add(0, recentItem);
                            }
                        }
                    } else {
                        // With nothing stored yet, the list starts with this product alone. Stored
                        // entries carry only the id and the name.
                        recentLists = new ArrayList<>();
                        SearchListModel recentItem = new SearchListModel();
                        recentItem.setName(model.getName());
                        recentItem.setId(model.getId());
                        recentLists.add(recentItem);
                    }
                    AppPreferences.saveRecentSearches(activity, recentLists);
                    Intent specIntent = new Intent(activity, SpecificationActivity.class);
                    specIntent.putExtra("productId", model.getId());
                    specIntent.putExtra("modelName", model.getName());
                    // Sends the full result list as the "products" extra; it must be an ArrayList
                    // of Parcelable items.
                    specIntent.putParcelableArrayListExtra("products", (ArrayList<? extends Parcelable>) items);
                    activity.startActivity(specIntent);
                    activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                    // Finishing here removes the search screen, so going back from the
                    // specification screen does not return to it.
                    activity.finish();
                }
            });
        }
    }

    /**
     * Linear scan comparing ids ignoring case; each stored entry must have a non-null id.
     */
    private boolean containsId(String id, List<SearchListModel> recentList){
        for (int i=0; i < recentList.size(); i++){
            if (recentList.get(i).getId().equalsIgnoreCase(id)){
                return true;
            }
        }
        return false;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_item, parent, false);
        return new SearchViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
