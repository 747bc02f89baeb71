/*
 * Shows one panel row per brand or price-list item, and each panel holds a nested list whose
 * adapter depends on the mode string passed in. In "preview" mode a BrandWiseModels row previews
 * its price lists. In "order" and "confirmOrder" it shows selectable price lists, and in any other
 * mode it shows the brand's models as editable rows. The nested adapters work on the same model
 * objects the caller supplied, so edits and selections made in them land in those objects. The
 * colorIndex field tints the right side of every row, and setColorIndex redraws them all.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.app.mydukan.R;
import org.app.mydukan.binding.ListPanelBinding;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;

/**
 * Covers the casts of the generic items list, such as treating the whole list as a List of
 * PriceList for the preview.
 */
@SuppressWarnings("unchecked")
public class BrandWiseAdapter<T> extends RecyclerView.Adapter<BrandWiseAdapter.BrandWiseViewHolder> {

    private Activity activity;
    private List<T> items;
    /**
     * Compared without regard to case on every bind of a BrandWiseModels row, so it must not be
     * null.
     */
    String mode = "";
    /**
     * Chooses the right-side tint: 1 to 6 pick color1 to color6, while 0 and any other value fall
     * back to light_pink.
     */
    int colorIndex = 0;
    /**
     * Matches lists by identity, so a list counts as seen only when it is the same object, not
     * when its contents are equal; it records which lists have had their selections reset once.
     */
    private final Set<List<PriceList>> clearedLists = Collections.newSetFromMap(new IdentityHashMap<List<PriceList>, Boolean>());
    public BrandWiseAdapter(Activity activity, List<T> items, String mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandWiseViewHolder holder, int position) {
        ListPanelBinding binding = holder.getBinding();
        T item = items.get(position);
        // A brand row takes its title from the brand name and fills its nested list from that
        // brand's data; a PriceList row takes its title from its phone model's brand.
        if (item instanceof  BrandWiseModels) {
            BrandWiseModels brandWiseModels = (BrandWiseModels) item;
            binding.titleText.setText(brandWiseModels.getBrandName());
            if (mode.equalsIgnoreCase("preview")) {
                // Each bind creates a fresh nested adapter and layout manager, so a recycled row
                // never keeps the previous row's nested list.
                setupPreviewList(((BrandWiseModels)items.get(position)).getPriceLists(),binding);
            } else {
                if (mode.equalsIgnoreCase("order") || mode.equalsIgnoreCase("confirmOrder")) {
                    setupSelectableList(((BrandWiseModels)items.get(position)).getPriceLists(),binding);
                } else {
                    // Any other mode lists the brand's models for editing
                    binding.leftLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.white_hf));
                    binding.titleText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_half_curve));
                    setupModelList(((BrandWiseModels)items.get(position)).getModelList(),binding);
                }
            }
        } else if (item instanceof PriceList) {
            PriceList priceList = (PriceList) item;
            binding.titleText.setBackgroundColor(ContextCompat.getColor(activity,R.color.light_pink));
            binding.titleText.setText(priceList.getPhoneModel().getPhoneBrand().getName());
            // Passes the whole items list, not only this entry, so each PriceList row's nested
            // preview shows every price list held by this adapter.
            setupPreviewList((List<PriceList>)items,binding);
        }
        // Runs for both item kinds, so every row gets the tint chosen by colorIndex.
        try {
            switch (colorIndex) {
                case 0:
                    binding.rightLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.light_pink));
                    break;
                case 1:
                    binding.rightLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.color1));
                    break;
                case 2:
                    binding.rightLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.color2));
                    break;
                case 3:
                    binding.rightLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.color3));
                    break;
                case 4:
                    binding.rightLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.color4));
                    break;
                case 5:
                    binding.rightLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.color5));
                    break;
                case 6:
                    binding.rightLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.color6));
                    break;
                default:
                    binding.rightLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.light_pink));
                    break;
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
    }


    /**
     * Redraws every row. In a selectable mode, selections already made are kept.
     */
    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BrandWiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout, whose itemList holds the nested RecyclerView.
        ListPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.price_list_model_item, parent, false);
        return new BrandWiseViewHolder(binding);
    }

    /**
     * The nested ModelPriceAdapter writes typed description, price and quantity back into these
     * model objects.
     */
    private void setupModelList(List<ModelSearchResponse> modelList, ListPanelBinding binding) {
        ModelPriceAdapter<ModelSearchResponse> modelPriceAdapter = new ModelPriceAdapter<>(activity, modelList);
        binding.itemList.setLayoutManager(new LinearLayoutManager(activity));
        binding.itemList.setAdapter(modelPriceAdapter);
        modelPriceAdapter.notifyDataSetChanged();
    }

    private void setupPreviewList(List<PriceList> priceLists, ListPanelBinding binding) {
        PriceListPreviewAdapter priceListPreviewAdapter = new PriceListPreviewAdapter(activity, priceLists);
        binding.itemList.setLayoutManager(new LinearLayoutManager(activity));
        binding.itemList.setAdapter(priceListPreviewAdapter);
        priceListPreviewAdapter.notifyDataSetChanged();
    }

    private void setupSelectableList(List<PriceList> priceLists, ListPanelBinding binding) {
        // The first bind of a list starts with nothing selected; later binds keep the selections.
        if (clearedLists.add(priceLists)) {
            for (int i = 0; i < priceLists.size(); i++) {
                priceLists.get(i).setSelected(false);
            }
        }
        // The nested adapter gets the same mode string so it can lay out an order differently from
        // a confirmed order.
        SelectablePriceListAdapter selectablePriceListAdapter = new SelectablePriceListAdapter(activity, priceLists, mode);
        binding.itemList.setLayoutManager(new LinearLayoutManager(activity));
        binding.itemList.setAdapter(selectablePriceListAdapter);
        selectablePriceListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per item; an empty list draws nothing.
        return items.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without looking them up
     * again.
     */
    public static class BrandWiseViewHolder extends RecyclerView.ViewHolder {

        ListPanelBinding binding;
        public BrandWiseViewHolder(ListPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ListPanelBinding getBinding() {
            return binding;
        }
    }
}
