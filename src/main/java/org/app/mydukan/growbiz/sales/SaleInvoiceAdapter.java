/*
 * Binds each sale invoice in a list to one row of the user_invoice_item layout. Each row shows the
 * invoice number, display date, final value, customer name, pending and paid amounts and approval
 * status. It also nests two child lists: products through UserProductsInvoiceAdapter and payments
 * through a horizontal PaymentTrackerAdapter. The owning screen supplies the invoice list and may
 * register two optional callbacks, one fired when the last row is bound and one for row taps and
 * add-payment taps.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.UserInvoiceItemBinding;
import org.app.mydukan.growbiz.purchase.PaymentTrackerAdapter;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.EmptyViewUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class SaleInvoiceAdapter extends RecyclerView.Adapter<SaleInvoiceAdapter.InvoiceViewHolder> {

    /**
     * Kept by reference from the constructor, so later edits the owner makes to this same list
     * show up once the adapter is notified; getItemCount and onBindViewHolder read it directly.
     */
    private List<SaleInvoiceModel> invoices;
    private Context context;
    /**
     * Optional; while null, no end-of-list callback fires.
     */
    private OnLastItemListener lastItemListener;
    private OnInvoiceActionListener invoiceActionListener;

    /**
     * Called with the index of the final row each time that row is bound, which can happen more
     * than once as it scrolls back into view.
     */
    public interface OnLastItemListener {
        void onLastItemBound(int position);
    }

    /**
     * onPaymentClick receives the invoice and the sum of its recorded paid amounts; onItemClick
     * receives the row position captured when the row was bound.
     */
    public interface OnInvoiceActionListener {
        void onPaymentClick(SaleInvoiceModel invoice,Double totalAmount);
        void onItemClick( int position);
    }

    /**
     * Package-private, so only code in this package can create the adapter; the context is used to
     * inflate rows and resolve strings and colours.
     */
    SaleInvoiceAdapter(Context context, List<SaleInvoiceModel> invoices) {
        this.context = context;
        this.invoices = invoices;
    }

    @Override
    public void onBindViewHolder(final InvoiceViewHolder holder, final int position) {
        // A null entry still takes a row, but bindInvoice is skipped, so that row keeps whatever
        // its holder last displayed.
        if (invoices.get(holder.getAdapterPosition()) != null ) {
            bindInvoice(holder, invoices.get(holder.getAdapterPosition()));
        }
        // Tell the listener when the last item is bound
        if (lastItemListener != null && position == invoices.size() - 1) {
            lastItemListener.onLastItemBound(position);
        }
        // The listener field is checked only when the row is tapped, so a listener set after
        // binding is still used; the position passed is the one this row was bound with.
        holder.binding.itemLayout.setOnClickListener(v -> {
            if (invoiceActionListener != null) {
                invoiceActionListener.onItemClick(position);
            }
        });

    }


    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        UserInvoiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.user_invoice_item, parent, false);
        return new InvoiceViewHolder(binding);
    }


    /**
     * Each text field falls back to the empty-view text when its value is missing. paidTotal ends up
     * as the sum of paid amounts: payments of 500, null and 250 give 750.0, shown as the rupee
     * prefix plus "750.0".
     */
    private void bindInvoice(final InvoiceViewHolder holder, SaleInvoiceModel invoice) {
        Double paidTotal = 0d;
        if (ValidationUtils2.isNullOrEmpty(invoice.getInvoiceNo())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.invoiceNoTv);
        } else {
            holder.binding.invoiceNoTv.setText(invoice.getInvoiceNo());
        }
        if (ValidationUtils2.isNullOrEmpty(invoice.getInvoiceDate())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.invoiceDateTv);
        } else {
            holder.binding.invoiceDateTv.setText(DateUtils2.toDisplayDate
                    (invoice.getInvoiceDate()));
        }
        if (invoice.getFinalValue() == null) {
            EmptyViewUtils.setEmptyText(context, holder.binding.finalValueTv);
        } else {
            holder.binding.finalValueTv.setText(String.valueOf(invoice.getFinalValue()));
        }
        // A missing buyer and a buyer with no name both show the empty text.
        if (invoice.getUserInvoiceBuyer() != null) {
            if (ValidationUtils2.isNullOrEmpty(invoice.getUserInvoiceBuyer().getCustomerName())) {
                EmptyViewUtils.setEmptyText(context, holder.binding.customerNameTv);
            } else {
                holder.binding.customerNameTv.setText(invoice.getUserInvoiceBuyer().getCustomerName());
            }
        } else {
            EmptyViewUtils.setEmptyText(context, holder.binding.customerNameTv);
        }
        // Clearing the adapter when there are no products keeps a recycled row from still listing
        // the previous invoice's products.
        if (invoice.getUserInvoiceProducts() != null && invoice.getUserInvoiceProducts().size() > 0) {
            setProductAdapter(holder.binding.productsRecyclerView, invoice.getUserInvoiceProducts());

        } else {
            holder.binding.productsRecyclerView.setAdapter(null);
        }

        if (ValidationUtils2.isNullOrEmpty(String.valueOf(invoice.getPendingAmt()))) {
            EmptyViewUtils.setEmptyText(context, holder.binding.pendingAmountTv);
        } else {
            String pendAmount = context.getString(R.string.rupee_symbol_with_space) + invoice.getPendingAmt();
            holder.binding.pendingAmountTv.setText(pendAmount);

        }

        // Approval has three states: true shows approved text in green, false shows not-approved
        // in the error colour, and null hides the label.
        if (invoice.isParentApproved() != null) {
            if (invoice.isParentApproved()) {
                holder.binding.approvalStatusTv.setText(context.getString(R.string.approved));
                holder.binding.approvalStatusTv.setTextColor(context.getResources().getColor(R.color.offer_green));
            } else {
                holder.binding.approvalStatusTv.setText(context.getString(R.string.not_approved));
                holder.binding.approvalStatusTv.setTextColor(context.getResources().getColor(R.color.editTextErrorColor));
            }
            holder.binding.approvalStatusTv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.approvalStatusTv.setVisibility(View.GONE);
        }

        // Null and empty payment lists both hide the payment row and leave paidTotal at 0, so the
        // paid text reads as the rupee prefix plus 0.0.
        if (invoice.getInvoicePaymentTrackerList() != null) {
            if (invoice.getInvoicePaymentTrackerList().size() > 0) {
                // Sum up the amounts already paid on this invoice
                for (InvoicePaymentRequest invoicePaymentRequest : invoice.getInvoicePaymentTrackerList()) {
                    if (invoicePaymentRequest.getPaidAmount() != null) {
                        paidTotal = paidTotal + invoicePaymentRequest.getPaidAmount();
                    }
                }

                setupPaymentList(holder, invoice.getInvoicePaymentTrackerList());
            } else {
                holder.binding.paymentRecyclerView.setVisibility(View.GONE);
            }
        } else {
            holder.binding.paymentRecyclerView.setVisibility(View.GONE);
        }
        String paidAmount = context.getString(R.string.rupee_symbol_with_space) + paidTotal;
        holder.binding.paidAmountTv.setText(paidAmount);
        // The lambda can capture only effectively final locals, and paidTotal is reassigned in the
        // loop above.
        final double finalPaidTotal = paidTotal;

        // The listener is checked at bind time, so if none is set yet this button gets no handler
        // from this bind.
        if (invoiceActionListener != null) {
            holder.binding.addPaymentBtn.setOnClickListener(v -> invoiceActionListener.onPaymentClick(invoice, finalPaidTotal));
        }

    }

    @Override
    public int getItemCount() {
        return this.invoices.size();
    }


    /**
     * A new product adapter is built on every bind rather than reused.
     */
    private void setProductAdapter(RecyclerView purchaseRecyclerView, List<UserInvoiceProducts> products) {
        UserProductsInvoiceAdapter customerInvoiceAdapter = new UserProductsInvoiceAdapter(context, products);
        purchaseRecyclerView.setAdapter(customerInvoiceAdapter);
    }

    void setLastItemListener(OnLastItemListener listener) {
        this.lastItemListener = listener;
    }

    void setInvoiceActionListener(OnInvoiceActionListener listener) {
        this.invoiceActionListener = listener;
    }

    /**
     * Holds the generated binding so bind code reaches the row's views as fields instead of
     * looking them up by id.
     */
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public UserInvoiceItemBinding binding;

        public InvoiceViewHolder(UserInvoiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Payments show in one horizontal row; the view is made visible here because the no-payment
     * branches of bindInvoice hide it, and a recycled row may arrive hidden.
     */
    private void setupPaymentList(InvoiceViewHolder holder, List<InvoicePaymentRequest> paymentList) {
        PaymentTrackerAdapter paymentTrackerAdapter = new PaymentTrackerAdapter(context, paymentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.paymentRecyclerView.setLayoutManager(layoutManager);
        holder.binding.paymentRecyclerView.setAdapter(paymentTrackerAdapter);
        holder.binding.paymentRecyclerView.setVisibility(View.VISIBLE);
    }
}
