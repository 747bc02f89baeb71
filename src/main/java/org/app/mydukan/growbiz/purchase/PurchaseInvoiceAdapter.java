/*
 * Binds purchase invoices into list rows: number, date, final value, customer, the first product's
 * brand, pending amount, approval state and a nested horizontal list of payments. While binding a
 * row it sums the non-null paid amounts of that invoice's payments. It shows that total and passes
 * it along with the detail click. Both listeners are read at bind time, so they should be set
 * before rows are bound. The page listener is told each time the last row is bound, so the host
 * can request more.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.PurchaseInvoiceListItemBinding;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.EmptyViewUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class PurchaseInvoiceAdapter extends RecyclerView.Adapter<PurchaseInvoiceAdapter.InvoiceViewHolder> {
    private Context context;
    /**
     * Held by reference, so items the host appends show up after it notifies the adapter.
     */
    private List<SaleInvoiceModel> invoices;

    PurchaseInvoiceAdapter(Context context, List<SaleInvoiceModel> items) {
        this.context = context;
        this.invoices = items;
    }

    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public PurchaseInvoiceListItemBinding binding;

        public InvoiceViewHolder(PurchaseInvoiceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PurchaseInvoiceListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                context), R.layout.purchase_invoice_list_item, viewGroup, false);
        return new InvoiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        // A null invoice skips binding but still takes part in the last-row check below.
        if (invoices.get(holder.getAdapterPosition()) != null) {
            bindInvoice(holder, invoices.get(holder.getAdapterPosition()));
        }
        // Report the last bound item so the next page can be requested
        if (pageListener != null) {
            // With 20 invoices this fires when position 19 is bound, and again every time that row
            // is rebound, such as on scrolling back to it.
            if (position == (invoices.size() - 1)) {
                pageListener.onLastItemShown(position);
            }
        }
    }

    private void bindInvoice(InvoiceViewHolder holder, SaleInvoiceModel model) {
        if (ValidationUtils2.isNullOrEmpty(model.getInvoiceNo())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.invoiceNumberText);
        } else {
            holder.binding.invoiceNumberText.setText(model.getInvoiceNo());
        }
        if (ValidationUtils2.isNullOrEmpty(model.getInvoiceDate())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.invoiceDateText);
        } else {
            holder.binding.invoiceDateText.setText(DateUtils2.toDisplayDate(model.getInvoiceDate()));
        }


        // A null final value shows the empty text instead of the rupee prefix followed by "null".
        if (model.getFinalValue() == null) {
            EmptyViewUtils.setEmptyText(context, holder.binding.finalValueText);
        } else {
            String valueStr = context.getString(R.string.rupee_symbol_with_space) + model.getFinalValue();
            holder.binding.finalValueText.setText(valueStr);
        }

        if (model.getUserInvoicePurchase() != null) {
            if (!ValidationUtils2.isNullOrEmpty(model.getUserInvoicePurchase().getCustomerName())) {
                holder.binding.customerNameText.setText(model.getUserInvoicePurchase().getCustomerName());
            } else {
                EmptyViewUtils.setEmptyText(context, holder.binding.customerNameText);
            }
        } else {
            EmptyViewUtils.setEmptyText(context, holder.binding.customerNameText);
        }

        // Only the first product's brand is shown. A null list, an empty list, a null first entry
        // or a blank brand all show the empty text.
        if (model.getUserInvoiceProducts() != null) {
            if (model.getUserInvoiceProducts().size() > 0) {
                if (model.getUserInvoiceProducts().get(0) != null) {
                    if (!ValidationUtils2.isNullOrEmpty(model.getUserInvoiceProducts().get(0).getBrandName())) {
                        holder.binding.brandNameText.setText(model.getUserInvoiceProducts().get(0).getBrandName());
                    } else {
                        EmptyViewUtils.setEmptyText(context, holder.binding.brandNameText);
                    }

                } else {
                    EmptyViewUtils.setEmptyText(context, holder.binding.brandNameText);
                }
            } else {
                EmptyViewUtils.setEmptyText(context, holder.binding.brandNameText);
            }
        } else {
            EmptyViewUtils.setEmptyText(context, holder.binding.brandNameText);
        }
        if (ValidationUtils2.isNullOrEmpty(String.valueOf(model.getPendingAmt()))) {
            EmptyViewUtils.setEmptyText(context, holder.binding.pendingAmountText);
        } else {
            String amountStr = context.getString(R.string.rupee_symbol_with_space) + model.getPendingAmt();
            holder.binding.pendingAmountText.setText(amountStr);
        }

        // The approval flag has three states. Null hides the label, true shows the approved text
        // in green, and false shows the not-approved text in the error colour.
        if (model.isParentApproved()!=null) {
            if (model.isParentApproved()) {
                holder.binding.approvalText.setText(context.getString(R.string.approved));
                holder.binding.approvalText.setTextColor(context.getResources()
                .getColor(R.color.offer_green));
            } else {
                holder.binding.approvalText.setText(context.getString(R.string.not_approved));
                holder.binding.approvalText.setTextColor(context.getResources()
                        .getColor(R.color.editTextErrorColor));
            }
            holder.binding.approvalText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.approvalText.setVisibility(View.GONE);
        }

        // With payments of 100.0, null and 250.5 the total is 350.5. With no payments it stays
        // 0.0, which shows as the rupee prefix followed by "0.0".
        Double totalPaid=0.0;
        if (model.getInvoicePaymentTrackerList() != null) {
            if (model.getInvoicePaymentTrackerList().size() > 0) {
                for (InvoicePaymentRequest payment
                        : model.getInvoicePaymentTrackerList()) {
                    if (payment.getPaidAmount()!=null) {
                        totalPaid+=payment.getPaidAmount();
                    }
                }
                bindPaymentTrackers(holder,
                model.getInvoicePaymentTrackerList());
            } else {
                // Rows without payments hide the nested list so a recycled holder does not show
                // another invoice's payments.
                holder.binding.paymentTrackerRecycler.setVisibility(View.GONE);
            }
        } else {
            holder.binding.paymentTrackerRecycler.setVisibility(View.GONE);
        }

        String totalPaidStr = context.getString(R.string.rupee_symbol_with_space)+
                totalPaid;
        holder.binding.totalPaidText.setText(totalPaidStr);

        if (!ValidationUtils2.isNullOrEmpty(model.getImageUrl())) {
            holder.binding.invoiceImageButton.setVisibility(View.VISIBLE);
            // The image button only appears when the invoice has a non-blank image URL. The click
            // hands the whole invoice to the action listener.
            holder.binding.invoiceImageButton.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onInvoiceImageClick(model);
                }
            });
        } else {
            holder.binding.invoiceImageButton.setVisibility(View.GONE);
        }

        if (actionListener != null) {
            // totalPaid is reassigned in the loop, so it is not effectively final. The lambda
            // needs this unchanging copy to capture.
            Double pTotalPaid=totalPaid;
            holder.binding.invoiceDetailButton.setOnClickListener(v -> {
                actionListener.onInvoiceDetailClick(model, pTotalPaid);
            });
        }
    }

    /**
     * Each bind builds a new tracker adapter and a new horizontal layout manager for the nested
     * list.
     */
    private void bindPaymentTrackers(InvoiceViewHolder holder, List<InvoicePaymentRequest> items) {
        PaymentTrackerAdapter trackerAdapter=new PaymentTrackerAdapter(context,items);
        LinearLayoutManager parentLayoutManager
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false);
        holder.binding.paymentTrackerRecycler.setLayoutManager(parentLayoutManager);
        holder.binding.paymentTrackerRecycler.setAdapter(trackerAdapter);
        holder.binding.paymentTrackerRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    /**
     * Implemented by the host to load the next page when the last row is bound.
     */
    public interface PageScrollListener {
        void onLastItemShown(int position);
    }

    /**
     * Implemented by the host to handle the image button and the detail button. The detail
     * callback also receives the paid total summed in bindInvoice.
     */
    public interface InvoiceActionListener {
        void onInvoiceImageClick(SaleInvoiceModel selectedInvoice);

        void onInvoiceDetailClick(SaleInvoiceModel selectedInvoice, Double paymentAmount);
    }

    private InvoiceActionListener actionListener;
    private PageScrollListener pageListener;

    void setPageListener(PageScrollListener pageListener) {
        this.pageListener = pageListener;
    }

    void setActionListener(InvoiceActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
