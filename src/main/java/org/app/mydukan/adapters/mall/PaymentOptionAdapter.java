/*
 * Lists payment options as checkable rows. Selection moves between rows only through taps handled
 * here. selectedIndex holds the row chosen through the adapter. Each choice updates the isSelected
 * flags in the shared list, redraws every row and then tells the PaymentOptionListener. Inactive
 * options get a different background and no click handler.
 */
package org.app.mydukan.adapters.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.CheckableItemBinding;
import org.app.mydukan.models.mall.PaymentOptionsListModel;
import org.app.mydukan.utils.StringUtils;

public class PaymentOptionAdapter extends RecyclerView.Adapter<PaymentOptionAdapter.PaymentOptionViewHolder> {
    private List<PaymentOptionsListModel> options;
    private Context context;
    /**
     * -1 means no row has been chosen through this adapter yet.
     */
    private int selectedIndex = -1;
    private PaymentOptionListener listener;

    public PaymentOptionAdapter(Context context, List<PaymentOptionsListModel> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void onBindViewHolder(PaymentOptionViewHolder holder, final int position) {
        final CheckableItemBinding binding = holder.binding;
        // Reads through holder.getAdapterPosition() rather than the position argument.
        final PaymentOptionsListModel model = options.get(holder.getAdapterPosition());
        if (model != null) {
            if (!StringUtils.isNullOrEmpty(model.getPrimary()))
                binding.valueText.setText(model.getPrimary());

            if (!StringUtils.isNullOrEmpty(model.getSecondary())) {
                // E.g. a secondary value x is shown as (x).
                String secondary = "(" + model.getSecondary() + ")";
                binding.subtitleText.setText(secondary);
            }

            if (!StringUtils.isNullOrEmpty(model.getDescription()))
                binding.titleText.setText(model.getDescription());

            // The check box only mirrors the model's flag, which the click handler below changes.
            if (model.isSelected())
                binding.selectCheck.setChecked(true);
            else
                binding.selectCheck.setChecked(false);

            // Removing the listener makes an inactive row impossible to choose, even when its view
            // is reused from an active row.
            if (!model.isActive()) {
                binding.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.countrycode_color));
                binding.rowLayout.setOnClickListener(null);
            } else
                binding.rowLayout.setOnClickListener(view -> {
                    // With no listener set, a tap changes nothing, not even the check mark.
                    if (listener != null) {
                        // First choice: mark this model, remember its row, redraw, then notify.
                        if (selectedIndex == -1) {
                            model.setSelected(true);
                            options.set(holder.getAdapterPosition(), model);
                            selectedIndex = holder.getAdapterPosition();
                            notifyDataSetChanged();
                            listener.onPaymentOptionSelected(model);
                        } else {
                            // Tapping the row that is already selected does nothing. E.g. with row
                            // 1 selected, tapping row 3 clears row 1's flag, sets row 3's flag,
                            // moves selectedIndex to 3, redraws, and notifies with row 3's model.
                            if (selectedIndex != holder.getAdapterPosition()) {
                                PaymentOptionsListModel oldSelected = options.get(selectedIndex);
                                oldSelected.setSelected(false);
                                options.set(selectedIndex, oldSelected);

                                model.setSelected(true);
                                options.set(holder.getAdapterPosition(), model);
                                selectedIndex = holder.getAdapterPosition();
                                // Redraws all rows because two check boxes change, the old one and
                                // the new one.
                                notifyDataSetChanged();
                                listener.onPaymentOptionSelected(model);
                            }
                        }
                    }
                });
        }
    }

    @Override
    public PaymentOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_option, parent, false);
        return new PaymentOptionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setListener(PaymentOptionListener listener) {
        this.listener = listener;
    }

    public interface PaymentOptionListener {
        void onPaymentOptionSelected(PaymentOptionsListModel paymentModel);
    }

    public class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        CheckableItemBinding binding;

        public PaymentOptionViewHolder(CheckableItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
