/*
 * Shows payment modes as radio-button rows and lets clicks keep at most one of them chosen. The
 * list passed in is held by reference, not copied, so each mode's selected flag is written back
 * into the caller's list. The chosen row's index is tracked in selectedPosition. After a choice,
 * every row is redrawn and the new mode is reported to the listener set through setListener.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.RadioBinding;
import org.app.mydukan.models.business.PaymentModes;
import org.app.mydukan.utils.ValidationUtils2;

public class PaymentModesAdapter extends RecyclerView.Adapter<PaymentModesAdapter.PaymentModeViewHolder> {

	private Context context;
	private List<PaymentModes> paymentModes;
	private PaymentModeListener listener;

	/**
	 * Index of the row chosen by a click, or NO_POSITION until the first click. It is not derived
	 * from the modes' initial selected flags.
	 */
	private int selectedPosition = RecyclerView.NO_POSITION;

	PaymentModesAdapter(Context context, List<PaymentModes> paymentModes) {
		this.context = context;
		this.paymentModes = paymentModes;
	}

	@Override
	public void onBindViewHolder(PaymentModeViewHolder holder, int position) {
		// Reads through getAdapterPosition instead of the position argument. A null entry leaves
		// the row as the recycled holder last drew it.
		if (paymentModes.get(holder.getAdapterPosition()) != null) {
			bindPaymentMode(holder, paymentModes.get(holder.getAdapterPosition()));
		}
	}

	private void bindPaymentMode(PaymentModeViewHolder holder, PaymentModes mode) {
		if (!ValidationUtils2.isNullOrEmpty(mode.getModeText())) {
			holder.binding.radioButton.setText(mode.getModeText());

			// Both states are set explicitly because holders are recycled and may still show
			// another mode's check.
			if (mode.getIsPaymentSelected()) {
				holder.binding.radioButton.setChecked(true);
			} else {
				holder.binding.radioButton.setChecked(false);
			}

			// Single selection: deselect the previously chosen mode before selecting the new one
			holder.binding.radioButton.setOnClickListener(view -> {
				// With no listener set, clicks change nothing.
				if (listener != null) {
					// First choice: there is no previous row to clear.
					if (selectedPosition == RecyclerView.NO_POSITION) {
						mode.setPaymentSelected(true);
						paymentModes.set(holder.getAdapterPosition(), mode);
						selectedPosition = holder.getAdapterPosition();
						notifyDataSetChanged();
						listener.onPaymentModeSelected(mode);
						return;
					}
					// Clicking the row that is already chosen does nothing. Any other row first
					// clears the previous mode's flag, then marks the new one, so
					// notifyDataSetChanged redraws both rows correctly.
					if (selectedPosition != holder.getAdapterPosition()) {
						PaymentModes prevSelectedData = paymentModes.get(selectedPosition);
						prevSelectedData.setPaymentSelected(false);
						paymentModes.set(selectedPosition, prevSelectedData);

						mode.setPaymentSelected(true);
						paymentModes.set(holder.getAdapterPosition(), mode);
						selectedPosition = holder.getAdapterPosition();

						notifyDataSetChanged();
						listener.onPaymentModeSelected(mode);
					}
				}
			});
		}
	}

	@Override
	public PaymentModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RadioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.invoice_payment_modes_item, parent, false);
		return new PaymentModeViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return paymentModes.size();
	}

	public static class PaymentModeViewHolder extends RecyclerView.ViewHolder {

		public RadioBinding binding;

		public PaymentModeViewHolder(RadioBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	void setListener(PaymentModeListener listener) {
		this.listener = listener;
	}

	interface PaymentModeListener {
		void onPaymentModeSelected(PaymentModes modeSelected);
	}

}
