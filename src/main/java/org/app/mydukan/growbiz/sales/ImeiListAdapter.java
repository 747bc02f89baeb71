/*
 * Renders each Imei as a row whose labels, buttons and click handlers depend on a list type fixed
 * at construction: SELL_IN, SELL_OUT, or any other value, which is shown as activation. Row
 * actions change no data here. Moves, deletions, activations and multi-invoice choices go to an
 * ImeiActionListener, while a single invoice is opened or generated by starting an activity from
 * the stored context. onBindViewHolder reads the Imei at the bound position and sets, through the
 * holder's binding, each widget the chosen branch needs.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ImeiDetailsBinding;
import org.app.mydukan.growbiz.stocks.InvoiceActivity;
import org.app.mydukan.growbiz.stocks.ViewInvoiceActivity;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceBuyerModel;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ValidationUtils2;

public class ImeiListAdapter extends RecyclerView.Adapter<ImeiListAdapter.ImeiViewHolder> {

    private Context context;
    private List<Imei> imeis;
    /**
     * Compared by string equality in onBindViewHolder, so it must be non-null.
     */
    private String listType;
    /**
     * When false, the invoice label and button are hidden in every row; the five-argument
     * constructor leaves it true.
     */
    private boolean showActions=true;
    /**
     * Receives every row action except viewing or generating a single invoice.
     */
    private ImeiActionListener actionListener;

    public ImeiListAdapter(Context context, List<Imei> imeis,boolean isSellIn,String listType, ImeiActionListener actionListener ) {
        this.context = context;
        this.imeis = imeis;
        this.listType = listType;
        this.actionListener=actionListener;
    }

    @Override
    public ImeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        ImeiDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.imei_details_list, parent, false);
        return new ImeiViewHolder(binding);
    }

    public ImeiListAdapter(Context context, List<Imei> imeis,boolean isSellIn,String listType, ImeiActionListener actionListener,boolean showActions ) {
        this.context = context;
        this.imeis = imeis;
        this.listType = listType;
        this.actionListener=actionListener;
        this.showActions=showActions;
    }

    /**
     * ViewInvoiceActivity takes a model under invoice_buyer_model rather than a bare string, so
     * the URL is wrapped in a fresh InvoiceBuyerModel that has only its URL set; finishActivity is
     * passed as true.
     */
    private void openInvoiceUrl(String invoiceUrl) {
        InvoiceBuyerModel invoiceBuyerModel = new InvoiceBuyerModel();

        invoiceBuyerModel.setInvoiceUrl(invoiceUrl);
        Intent intent = new Intent(context, ViewInvoiceActivity.class);
        intent.putExtra("invoice_buyer_model", invoiceBuyerModel);
        intent.putExtra("finishActivity", true);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(ImeiViewHolder holder, int position) {
        Imei imei = imeis.get(position);
        ImeiDetailsBinding binding=holder.getBinding();
        // showActions is fixed for the adapter's life, so every row gets the same choice.
        if(!showActions){
            binding.invoiceLabel.setVisibility(View.GONE);
            binding.invoiceButton.setVisibility(View.GONE);
        }
        if(imei.getPrimaryName()!=null){
            binding.productName.setText(imei.getPrimaryName());
        }
        // A null IMEI and an empty one both show the no-serial-number string.
        if(imei.getImei()==null || imei.getImei().equals("")){
            binding.imeiNumber.setText(context.getResources().getString(R.string.no_sno_entered));
        }else{
            binding.imeiNumber.setText(imei.getImei());
        }
        // In SELL_IN rows the criteria type picks the state: SELL_OUT gives a disabled Sold
        // button, ACTIVATION a disabled Activated button, and any other value an enabled Move To
        // Sellout button with delete shown.
        if(this.listType.equals("SELL_IN")){
            binding.dateLabel.setText("SellIn Date");
            binding.priceLabel.setText("SellIn Price");
            binding.invoiceLabel.setText("Invoice");
            binding.actionButton.setOnClickListener(v -> {
            actionListener.onMoveImei(imei);
            });
            binding.actionButton.setVisibility(View.VISIBLE);
            // Delete is hidden first and shown again only in the else branch, so a recycled row
            // never keeps a delete button from an earlier Imei.
            binding.deleteButton.setVisibility(View.GONE);
            if(imei.getCriteriaType().equals("SELL_OUT")){
                binding.actionButton.setText("Sold");
                binding.actionButton.setEnabled(false);
            } else if (imei.getCriteriaType().equals("ACTIVATION")) {
                binding.actionButton.setText("Activated");
                binding.actionButton.setEnabled(false);
            }else{
                binding.deleteButton.setVisibility(View.VISIBLE);
                binding.actionButton.setEnabled(true);
                binding.actionButton.setText("Move To Sellout");
            }
            binding.deleteButton.setOnClickListener(v -> {
                actionListener.onDeleteImei(imei);
            });
            // In SELL_IN rows the invoice button always offers generation, whatever invoice data
            // the Imei holds.
            showGenerateInvoiceButton(binding.invoiceButton,imei);
            if(imei.getSellInDate()==null || imei.getSellInDate().equals("")){
                binding.dateValue.setText("NA");
            }else{
                binding.dateValue.setText(DateUtils2.toShortYearDate(imei.getSellInDate()));
            }
            // A null or empty purchase price prints NA; otherwise the currency string, a space and
            // the formatted price are joined.
            if(imei.getUserPurchasePrice()==null || imei.getUserPurchasePrice().equals("")){
                binding.priceValue.setText("NA");
            }else{
                binding.priceValue.setText(context.getResources().getString(R.string.Rs)+" "+PriceFormatter.formatPrice(imei.getUserPurchasePrice()));
            }

        }
        else if(this.listType.equals("SELL_OUT")){
            binding.dateLabel.setText("Sellout Date");
            binding.priceLabel.setText("Sellout Price");
            binding.invoiceLabel.setText("Invoice");
            binding.actionButton.setVisibility(View.VISIBLE);
            // An activated Imei shows a status view in place of the activate button; both
            // visibilities are set in each case because rows are recycled.
            if (imei.getCriteriaType().equals("ACTIVATION")) {
                binding.activateButton.setVisibility(View.GONE);
                binding.activatedStatus.setVisibility(View.VISIBLE);
            } else {
                binding.activatedStatus.setVisibility(View.GONE);
                binding.activateButton.setVisibility(View.VISIBLE);
                binding.activateButton.setOnClickListener(v -> actionListener.onActivateImei(imei));
            }
            binding.actionButton.setText("Move To Sell In");
            binding.actionButton.setOnClickListener(v -> {
                actionListener.onMoveImei(imei);
            });
            if(imei.getSellOutDate()==null || imei.getSellOutDate().equals("")){
                binding.dateValue.setText("NA");
            }else{
                binding.dateValue.setText(DateUtils2.toShortYearDate(imei.getSellOutDate()));
            }
            // Only null is checked here, while the SELL_IN price also treats an empty string as
            // NA.
            if(imei.getUserSellPrice()==null){
                binding.priceValue.setText("NA");
            }else{
                binding.priceValue.setText(context.getResources().getString(R.string.Rs)+" "+PriceFormatter.formatPrice(imei.getUserSellPrice()));
            }
            // More than one invoice id opens a chooser through the listener. With zero or one id,
            // or none at all, the row uses the stored invoice URL, and without a URL it falls back
            // to generation. For example, two ids show Select Invoice, and one id with a URL shows
            // View Invoice.
            if(imei.getInvoiceId()!=null && imei.getInvoiceId().size()>1){
                binding.invoiceButton.setText("Select Invoice");
                // Captured at bind time so the click hands the listener this row's ids.
                List<String> invoiceIds = imei.getInvoiceId();
                binding.invoiceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onSelectInvoices(invoiceIds);
                    }
                });
            }else{
                if(!ValidationUtils2.isNullOrEmpty(imei.getInvoiceUrl())){
                    binding.invoiceButton.setText("View Invoice");
                    binding.invoiceButton.setOnClickListener(v -> openInvoiceUrl(imei.getInvoiceUrl()));
                }else{
                    showGenerateInvoiceButton(binding.invoiceButton,imei);
                }
            }
        }else{
            // Any list type other than SELL_IN or SELL_OUT lands here and shows the activation
            // date with the sell price.
            binding.dateLabel.setText("Activation Date");
            binding.priceLabel.setText("Sellout Price");
            binding.invoiceLabel.setText("Invoice");
            binding.actionButton.setVisibility(View.VISIBLE);


            binding.actionButton.setText("Move To Sell In");
            binding.actionButton.setOnClickListener(v -> {
                actionListener.onMoveImei(imei);
            });
            // Only null is checked; any non-null date, empty or not, goes to the formatter.
            if(imei.getActivationDate()!=null){
                binding.dateValue.setText(DateUtils2.toShortYearDate(imei.getActivationDate()));
            }else{
                binding.dateValue.setText("NA");
            }
            if(imei.getUserSellPrice()==null){
                binding.priceValue.setText("NA");
            }else{
                binding.priceValue.setText(context.getResources().getString(R.string.Rs)+" "+PriceFormatter.formatPrice(imei.getUserSellPrice()));
            }
            if(imei.getInvoiceId()!=null && imei.getInvoiceId().size()>1){
                binding.invoiceButton.setText("Select Invoice");
                List<String> invoiceIds = imei.getInvoiceId();
                binding.invoiceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onSelectInvoices(invoiceIds);
                    }
                });
            }else{
                if(!ValidationUtils2.isNullOrEmpty(imei.getInvoiceUrl())){
                    binding.invoiceButton.setText("View Invoice");
                    binding.invoiceButton.setOnClickListener(v -> openInvoiceUrl(imei.getInvoiceUrl()));
                }else{
                    showGenerateInvoiceButton(binding.invoiceButton,imei);
                }
            }
        }

    }

    /**
     * Sets the label and a handler that opens InvoiceActivity with this Imei and
     * invoice_move_to_sell_out false. The new handler replaces any listener set on this button in
     * an earlier binding.
     */
    private void showGenerateInvoiceButton(TextView button,Imei imei) {
        button.setText("Generate Invoice");
        button.setOnClickListener(v -> {
            Intent intent = new Intent(context, InvoiceActivity.class);
            intent.putExtra("invoice_move_to_sell_out",false);
            intent.putExtra("imei_obj",imei);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count follows changes the caller makes to it.
        return this.imeis.size();
    }

    /**
     * Implemented by the host to carry out row actions; the adapter calls these methods only from
     * click handlers.
     */
    public interface ImeiActionListener{
        void onSelectInvoices(List<String> invoiceIds);
        void onMoveImei(Imei imei);
        void onDeleteImei(Imei imei);
        void onActivateImei(Imei imei);

    }

    /**
     * Keeps the data binding so onBindViewHolder reaches the views without looking them up each
     * time.
     */
    public static class ImeiViewHolder extends RecyclerView.ViewHolder{
        private  ImeiDetailsBinding binding;

        public ImeiViewHolder(@NonNull ImeiDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ImeiDetailsBinding getBinding() {
            return binding;
        }

    }


}
