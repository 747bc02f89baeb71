/*
 * A RecyclerView adapter that draws one row per InvoicePaymentRequest: paid amount, payment mode
 * text and last-updated date. Each field falls back to EmptyViewUtils' empty text when it is
 * missing. PurchaseInvoiceAdapter creates one of these for each invoice row that has payments,
 * shown in a horizontal list.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.PaymentTrackerItemBinding;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.EmptyViewUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class PaymentTrackerAdapter extends RecyclerView.Adapter<PaymentTrackerAdapter.PaymentTrackerViewHolder> {

    /**
     * Held by reference, so getItemCount follows whatever the caller's list holds.
     */
    private List<InvoicePaymentRequest> items;
    private Context context;

    public PaymentTrackerAdapter(Context context,List<InvoicePaymentRequest> items) {
        this.context=context;
        this.items=items;
    }

    public static class PaymentTrackerViewHolder extends RecyclerView.ViewHolder {

        public PaymentTrackerItemBinding binding;

        public PaymentTrackerViewHolder(PaymentTrackerItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    @Override
    public PaymentTrackerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentTrackerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                context), R.layout.payment_tracker_item,parent,false);
        return new PaymentTrackerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PaymentTrackerViewHolder holder, int position) {
        // A null entry skips binding entirely, so a recycled holder keeps the texts of the row it
        // showed before.
        if (items.get(holder.getAdapterPosition()) != null) {
            bindPaymentTracker(holder,items.get(holder.getAdapterPosition()));
        }
    }

    private void bindPaymentTracker(PaymentTrackerViewHolder holder, InvoicePaymentRequest request) {
        if (ValidationUtils2.isNullOrEmpty(String.valueOf(request.getPaidAmount()))) {
            EmptyViewUtils.setEmptyText(context,holder.binding.amountText);
        } else {
            // The rupee-symbol resource is prefixed to the amount's string form.
            String amountStr = context.getString(R.string.rupee_symbol_with_space)+
                    request.getPaidAmount();
            holder.binding.amountText.setText(amountStr);
        }
        // A missing mode object gets the empty text before its text is read, so getModeText is
        // never called on null.
        if (request.getPaymentModeId() == null) {
            EmptyViewUtils.setEmptyText(context,holder.binding.modeText);
        } else {
            if (ValidationUtils2.isNullOrEmpty(String.valueOf(request.getPaymentModeId().getModeText()))) {
                EmptyViewUtils.setEmptyText(context,holder.binding.modeText);
            } else {
                String modeStr = request.getPaymentModeId().getModeText();
                holder.binding.modeText.setText(modeStr);
            }
        }

        if (ValidationUtils2.isNullOrEmpty(request.getLastUpdatedOn())) {
            EmptyViewUtils.setEmptyText(context,holder.binding.dateText);
        } else {
            // The raw last-updated value is converted for display by DateUtils2.toDisplayDate.
            holder.binding.dateText.setText(DateUtils2.toDisplayDate(request.getLastUpdatedOn()));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
