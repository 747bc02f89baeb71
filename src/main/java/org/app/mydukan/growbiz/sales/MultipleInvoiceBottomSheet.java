/*
 * Lists several invoice ids that share one invoice number and turns a chosen id into a viewable
 * PDF. The id list travels in the fragment arguments, and setupDialog reads it, builds the
 * presenter and fills the rows. A row click sends the id to GenerateInvoicePdfPresenter. Its
 * result comes back through onPdfGenerated, which opens ViewSalesInvoiceActivity with the URL, or
 * through onPdfError, which shows an alert.
 */
package org.app.mydukan.growbiz.sales;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.GenerateInvoicePdfPresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.InvoiceInfo;
import org.app.mydukan.utils.DialogUtils;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class MultipleInvoiceBottomSheet extends BottomSheetDialogFragment implements InvoiceListAdapter.InvoiceClickListener, GenerateInvoicePdfPresenter.InvoicePdfView {

    private List<String> invoiceIds;

    private GenerateInvoicePdfPresenter presenter;
    /**
     * Captured in onAttach, which runs before setupDialog, so the presenter built there gets a
     * non-null context.
     */
    private Context context;

    /**
     * Lets the framework recreate the fragment; the list then comes back from the arguments.
     */
    public MultipleInvoiceBottomSheet(){
    }

    /**
     * The list is kept in the arguments, so a recreated sheet gets it back. Its size goes into the
     * header message and it backs the rows.
     */
    public MultipleInvoiceBottomSheet(List<String> invoiceIds){
        Bundle args = new Bundle();
        args.putStringArrayList("invoiceIds", new ArrayList<>(invoiceIds));
        setArguments(args);
    }


    @Override
    public void onInvoiceSelected(String invoiceId) {
        // The request body carries only the chosen id, under the key invoiceId.
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("invoiceId", invoiceId);
        this.presenter.generateInvoicePdf(bodyObj);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onPdfError(String message) {
        // Both outcomes hide the progress dialog first; the presenter's message is not shown here,
        // only a fixed alert.
        DialogUtils.hideProgress(getActivity());
        ToastUtils.showAlertDialog(getActivity(), "Unable to generate Invoice", "Ok");
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        this.presenter = new GenerateInvoicePdfPresenter(this.getLifecycle(), this.context, this);
        // Relies on the list constructor having set arguments; the no-argument constructor sets
        // none.
        invoiceIds = getArguments().getStringArrayList("invoiceIds");
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.multiple_invoice_layout, null);

        RecyclerView invoiceRecycler = contentView.findViewById(R.id.invoice_recycle);
        AppCompatTextView invoiceMessage = contentView.findViewById(R.id.invoice_msg);

        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Looked up after setContentView, when the dialog's bottom-sheet frame exists, so the
        // curved background can be applied to it.
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.top_curved_white_dialog);

        // With three ids the header reads: We found 3 invoices with same Invoice Number.
        invoiceMessage.setText("We found " + invoiceIds.size() + " invoices with same Invoice Number.");

        InvoiceListAdapter invoiceAdapter = new InvoiceListAdapter(getContext(), invoiceIds, this);
        invoiceRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        invoiceRecycler.setAdapter(invoiceAdapter);
    }

    @Override
    public void onPdfGenerated(InvoiceInfo invoiceInfo) {
        DialogUtils.hideProgress(getActivity());
        String invoiceUrl = invoiceInfo.getInvoiceUrl();

        // A null or empty URL is handled like a generation error and gets the same alert.
        if (ValidationUtils2.isNullOrEmpty(invoiceUrl)) {
            ToastUtils.showAlertDialog(getActivity(), "Unable to generate Invoice", "Ok");
        } else {
            Intent intent = new Intent(getActivity(), ViewSalesInvoiceActivity.class);
            intent.putExtra("INTENT_PDF_FILE_URL", invoiceUrl);
            intent.putExtra("INTENT_TOOLBAR_TITLE", "Sale Invoice");
            startActivity(intent);
        }
    }

}
