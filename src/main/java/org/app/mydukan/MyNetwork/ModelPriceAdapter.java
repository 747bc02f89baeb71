/*
 * Lists items as editable form rows. A ModelSearchResponse row lets the user type a description,
 * price and quantity, and these are written back into that object as they change. A PriceList row
 * shows its price and quantity with no remove button and no write-back. Each holder remembers the
 * three text watchers it attached, so a rebind can detach them before new text is set and then
 * attach fresh ones tied to the new item.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.FormBinding;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;

public class ModelPriceAdapter<T> extends RecyclerView.Adapter<ModelPriceAdapter.ModelPriceViewHolder> {

    private Activity activity;
    private List<T> items;

    public ModelPriceAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ModelPriceViewHolder holder, int position) {
        FormBinding binding = holder.binding;
        T item = items.get(position);
        // Detaching first matters: setText below would otherwise fire the old watchers and write
        // this row's values into the item the recycled holder showed before.
        binding.emailInput.removeTextChangedListener(holder.descWatcher);
        binding.phoneInput.removeTextChangedListener(holder.priceWatcher);
        binding.labelText.removeTextChangedListener(holder.qtyWatcher);
        if (item instanceof ModelSearchResponse) {
            ModelSearchResponse response = (ModelSearchResponse) item;
            binding.nameInput.setText(response.getName());
            binding.divider.setBackground(ContextCompat.getDrawable(activity, R.drawable.dotted_line));
            // Field names come from the shared form layout: emailInput holds the description,
            // phoneInput the price and labelText the quantity. A row shows this model's stored
            // values, and 0 as an empty field, as 0 means not entered.
            binding.emailInput.setText(response.getDesc());
            binding.phoneInput.setText(response.getPrice() == 0 ? "" : "" + response.getPrice());
            binding.labelText.setText(response.getQty() == 0 ? "" : "" + response.getQty());
            // Storing the watcher in the holder lets the next bind remove exactly this one.
            binding.emailInput.addTextChangedListener(holder.descWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text is ignored, so clearing the field keeps the last description in
                    // the model.
                    if (charSequence.toString().length() > 0) {
                        response.setDesc(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binding.phoneInput.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The text is parsed with Integer.parseInt; clearing the field leaves the
                    // stored price as it was instead of resetting it to 0.
                    if (charSequence.toString().length() > 0)
                        response.setPrice(Integer.parseInt(charSequence.toString()));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binding.labelText.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same rule as the price: only non-empty text replaces the stored quantity.
                    if (charSequence.toString().length() > 0)
                        response.setQty(Integer.parseInt(charSequence.toString()));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The cast means this button works only inside a CreatePriceListNewActivity, which
            // does the removal itself.
            binding.closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CreatePriceListNewActivity)activity).removeModel(response);
                }
            });
            // Only the last row hides its divider; with 3 items, position 2 hides it and positions
            // 0 and 1 show it.
            if (items.size() -1 == position) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        } else if (item instanceof PriceList) {
            PriceList priceList = (PriceList) item;
            binding.nameInput.setText(priceList.getPhoneModel().getName());
            // Here a zero shows as 0, unlike the blank field used for an unentered
            // ModelSearchResponse value.
            binding.phoneInput.setText(""+priceList.getPrice());
            binding.labelText.setText(""+priceList.getQuantity());
            binding.divider.setBackground(ContextCompat.getDrawable(activity, R.drawable.dotted_line_pink));
            binding.closeImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ModelPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.price_list_model, parent, false);
        return new ModelPriceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ModelPriceViewHolder extends RecyclerView.ViewHolder {

        FormBinding binding;
        /**
         * Null until the first bind of a ModelSearchResponse row.
         */
        TextWatcher descWatcher;
        TextWatcher priceWatcher;
        TextWatcher qtyWatcher;
        public ModelPriceViewHolder(FormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
