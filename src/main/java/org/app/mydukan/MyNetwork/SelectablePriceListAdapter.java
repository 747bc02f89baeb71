/*
 * Shows price lists as rows the user can pick for an order, and tells the hosting
 * OrderPriceListActivity of each pick and each typed quantity. The selected flag on each PriceList
 * decides whether a row shows its panel or its icon, and a tap on either flips that flag and
 * redraws the list. In "order" mode the row shows the listed quantity and lets the user open a
 * quantity field; in any other mode it shows the confirmed quantity and a total instead. Because
 * the flags live in the PriceList objects, selections carry over to any new adapter made over the
 * same list.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.FormPanelBinding;
import org.app.mydukan.models.CreatePostModel.PriceList;

public class SelectablePriceListAdapter extends RecyclerView.Adapter<SelectablePriceListAdapter.SelectablePriceListViewHolder> {

    List<PriceList> priceLists;
    Activity activity;
    /**
     * Compared without regard to case; only "order" is tested, so every other value takes the
     * confirmed-quantity layout.
     */
    String mode = "";

    public SelectablePriceListAdapter(Activity activity, List<PriceList> priceLists, String mode) {
        this.activity = activity;
        this.priceLists = priceLists;
        this.mode = mode;
    }

    /**
     * Flips only the flag at position and leaves other rows unchanged, so several rows can be
     * selected at once; for example flags false, true, false with position 0 become true, true,
     * false.
     */
    private void toggleSelection(int position) {
        for (int i = 0; i < priceLists.size(); i++) {
            if (i == position) {
                if (priceLists.get(i).isSelected()) {
                    priceLists.get(i).setSelected(false);
                } else {
                    priceLists.get(i).setSelected(true);
                }
            }
        }
        // A full redraw rebinds every row, which also hides any open quantity field because
        // binding sets searchEdit to GONE.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectablePriceListViewHolder holder, int position) {
        FormPanelBinding binding = holder.getBinding();
        PriceList priceList = priceLists.get(position);
        if (priceList.isSelected()) {
            binding.panel.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.panel.setVisibility(View.GONE);
            binding.icon.setVisibility(View.VISIBLE);
        }
        binding.subtitleText.setText(priceList.getPhoneModel().getName());
        binding.titleText.setText(priceList.getDescription());
        binding.rootPanel.setVisibility(View.VISIBLE);
        binding.labelOne.setText("" + priceList.getPrice());
        binding.rightLayout.setVisibility(View.VISIBLE);
        // The hint shows the listed quantity, so the empty field suggests it as the value to type.
        binding.searchEdit.setHint("" + priceList.getQuantity());
        binding.searchEdit.setVisibility(View.GONE);
        if (mode.equalsIgnoreCase("order")) {
            binding.labelTwo.setText("" + priceList.getQuantity());
            binding.labelThree.setVisibility(View.GONE);
            binding.rootPanel.setVisibility(View.VISIBLE);
        } else {
            binding.labelTwo.setText("" + priceList.getConfirm_qty());
            binding.rootPanel.setVisibility(View.GONE);
            binding.labelThree.setVisibility(View.VISIBLE);
            // The total is price times ordered quantity, the price taken through intValue(). For
            // example, price 250 and quantity 3 show the rupee_symbol string, a space, then 750.
            binding.labelThree.setText(activity.getResources().getString(R.string.rupee_symbol)+" "+(priceList.getPrice().intValue()*priceList.getConfirm_qty()));
        }
        // position and priceList are captured at bind time; the full redraw after each toggle
        // rebinds them before the next tap.
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle runs first, then the activity is told with false whatever the new
                // state is.
                toggleSelection(position);
                ((OrderPriceListActivity)activity).addPriceList(priceList, false);
            }
        });
        binding.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSelection(position);
                ((OrderPriceListActivity)activity).addPriceList(priceList, false);
            }
        });
        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only in order mode: the tap tells the activity with true, marks the row selected
                // and swaps the price area for the focused quantity field, changing the views
                // directly without a redraw.
                if (mode.equalsIgnoreCase("order")) {
                    ((OrderPriceListActivity)activity).addPriceList(priceList, true);
                    binding.panel.setVisibility(View.VISIBLE);
                    binding.icon.setVisibility(View.GONE);
                    priceLists.get(position).setSelected(true);
                    binding.rightLayout.setVisibility(View.GONE);
                    binding.searchEdit.setVisibility(View.VISIBLE);
                    binding.searchEdit.requestFocus();
                }
            }
        });
        // Removing the previous watcher keeps a recycled holder from reporting quantities for the
        // row it showed before.
        if (holder.quantityWatcher != null) {
            binding.searchEdit.removeTextChangedListener(holder.quantityWatcher);
        }
        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text marks the row selected and sends the parsed number to the
                // activity under this price list's id; clearing the field sends nothing.
                if (charSequence.toString().length() > 0) {
                    priceList.setSelected(true);
                    ((OrderPriceListActivity)activity).setConfirmQty(priceLists.get(position).getId(),Integer.parseInt(charSequence.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        binding.searchEdit.addTextChangedListener(holder.quantityWatcher);
        // As in the preview list, only the last row has no divider.
        if (priceLists.size() -1 == position) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public SelectablePriceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FormPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.preview_price_list_model, parent, false);
        return new SelectablePriceListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return priceLists.size();
    }

    public class SelectablePriceListViewHolder extends RecyclerView.ViewHolder {
        FormPanelBinding binding;
        /**
         * Null until the holder's first bind.
         */
        TextWatcher quantityWatcher;
        public SelectablePriceListViewHolder(FormPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public FormPanelBinding getBinding() {
            return binding;
        }
    }
}
