/*
 * Lists invoice ids as numbered rows and reports the id of a tapped row to InvoiceClickListener.
 * The label comes from the row's position, not the id, so the order of the caller's list decides
 * which invoice is called Invoice 1.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.TitleRowBinding;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {
    private Context context;
    private List<String> invoiceNumbers;
    private InvoiceClickListener clickListener;

    public InvoiceListAdapter(Context context, List<String> invoiceNumbers, InvoiceClickListener listener) {
        this.context = context;
        this.invoiceNumbers = invoiceNumbers;
        this.clickListener=listener;
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {
        String invoiceId=invoiceNumbers.get(position);
        TitleRowBinding binding=holder.getBinding();
        // Labels are 1-based: position 0 shows "Invoice 1" and position 2 shows "Invoice 3".
        binding.labelText.setText("Invoice "+Integer.toString(position+1));
        binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is captured at bind time, so the click reports the id that was bound to
                // this row.
                clickListener.onInvoiceSelected(invoiceId);
            }
        });
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TitleRowBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.multiple_invoice_item,viewGroup,false);
        return new InvoiceListAdapter.InvoiceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return invoiceNumbers.size();
    }

    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public TitleRowBinding binding;

        public InvoiceViewHolder(@NonNull TitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TitleRowBinding getBinding() {
            return binding;
        }

    }

    /**
     * Implemented by the screen that hosts the list; the id passed is an element of invoiceNumbers
     * exactly as given.
     */
    public interface InvoiceClickListener{
        void onInvoiceSelected(String id);
    }
}
