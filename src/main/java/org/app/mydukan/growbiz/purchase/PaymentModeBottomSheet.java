/*
 * A bottom sheet that records a payment against one SaleInvoiceModel. It shows the invoice number
 * and final value, loads payment modes through InvoicePaymentsModesPresenter and lists them with
 * PaymentModesAdapter. Picking a mode decides which amount fields are visible. Tapping the footer
 * runs validateInput, which checks the mode and the visible amount against the invoice's final
 * value and stores the amount text. On success the sheet dismisses and hands the invoice, amount,
 * remarks and mode to the PaymentSubmitListener. The invoice must arrive through the
 * three-argument constructor and the listener through setSubmitListener before the sheet is shown.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.CreateOrderBinding;
import org.app.mydukan.models.business.InvoicePaymentsModesResponse;
import org.app.mydukan.models.business.PaymentModes;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.presenter.growbiz.InvoicePaymentsModesPresenter;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.ValidationUtils2;

public class PaymentModeBottomSheet extends BottomSheetDialogFragment
        implements InvoicePaymentsModesPresenter.InvoicePaymentsModesView,
        PaymentModesAdapter.PaymentModeListener {

    private Context context;
    private PaymentSubmitListener submitListener;
    /**
     * Receives the invoice, the validated amount as the trimmed text the user typed, the remarks
     * (possibly empty) and the chosen mode.
     */
    public interface PaymentSubmitListener {
        void submitPayment(SaleInvoiceModel saleInvoiceModel, String paymentAmoun,
                                  String paymentRemarks,PaymentModes paymentModes);
    }
    private CreateOrderBinding binding;
    /**
     * Written only by validateInput, from whichever amount field is visible. It stays null if
     * neither field is visible.
     */
    private String paymentAmount;
    /**
     * Null until a mode row is tapped, and validateInput refuses to submit while it is null.
     */
    private PaymentModes selectedMode=null;
    private SaleInvoiceModel invoice;
    private InvoicePaymentsModesPresenter presenter;
    /**
     * Stays the empty string unless the second input holds non-blank text at submit time.
     */
    private String remarks="";

    public PaymentModeBottomSheet() {
    }

    /**
     * Supplies the invoice that onCreate and bindInvoice depend on. The context is used for the
     * presenter, the API client and the toasts.
     */
    public PaymentModeBottomSheet(Context context,SaleInvoiceModel invoice,Double paymentAmount) {
        this.context=context;
        this.invoice=invoice;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_update_payment_bottom,
                container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be applied before the dialog is built, so it belongs here rather than in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // Rebuilt after the screen turned, the sheet has lost its invoice and listener: it closes.
        if (invoice == null) {
            dismiss();
        }
    }

    /**
     * A failed mode load leaves the list empty without telling the user.
     */
    @Override
    public void showError(Throwable t) {

    }

    /**
     * The layout listener is never removed, so the sheet is forced back to expanded on every
     * layout pass. A peek height of zero means it has no collapsed height to settle at.
     */
    private void setupBottomSheet(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Fully expand the sheet once it has been laid out
            com.google.android.material.bottomsheet.BottomSheetDialog d = (com.google.android.material.bottomsheet.BottomSheetDialog) getDialog();
            // design_bottom_sheet is the Material library's container for the sheet content. Its
            // behavior controls the sheet's state.
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior =BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(0);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBottomSheet(view);
        presenter = new InvoicePaymentsModesPresenter(context,
                getLifecycle(), this, ApiClient.getClient(context));
        // Runs after the presenter exists, so the payment modes can be requested.
        bindInvoice();
    }

    /**
     * Without an invoice only the outside tap is wired, and the footer does nothing.
     */
    private void bindInvoice() {
        if (binding != null) {
            if (invoice != null) {
                if (presenter != null) {
                    presenter.loadPaymentModes();
                }
                binding.statusText.setText(invoice.getInvoiceNo());
                binding.titleText.setText(String.valueOf(invoice.getFinalValue()));
                binding.footerLayout.setOnClickListener(v -> {
                    if (validateInput()) {
                        if (submitListener != null) {
                            // Remarks are only replaced by non-blank text, so a blank second input
                            // submits the empty string.
                            if (!ValidationUtils2.isNullOrEmpty(binding.secondInput.getText().toString().trim())) {
                                remarks=binding.secondInput.getText().toString().trim();
                            }
                            // The sheet closes before the listener runs, so the host acts on a
                            // sheet that is already dismissed.
                            dismiss();
                            submitListener.submitPayment(invoice,paymentAmount,remarks,selectedMode);
                        }
                    }
                });
            }
            // Tapping the content area closes the sheet without submitting.
            binding.contentLayout.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Checks run in this order: invoice, then mode, then the note input if visible, else the first
     * input. With a final value of 500, typing 600 shows a toast and fails, while 500 passes
     * because equal is allowed. Text that Double.parseDouble cannot read, such as ".", throws
     * NumberFormatException. If neither input is visible it returns true and leaves paymentAmount
     * unchanged.
     */
    private boolean validateInput() {
        if (invoice == null) {
            dismiss();
            return false;
        }
        if (selectedMode == null) {
            Toast.makeText(context, "Please select mode of payment.",
                    Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (binding.noteInput.getVisibility() == View.VISIBLE) {
                if (ValidationUtils2.isNullOrEmpty(binding.noteInput.getText().toString().trim())) {
                    Toast.makeText(context, "Enter amount.",
                            Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (Double.parseDouble(binding.noteInput.getText().toString().trim())
                    > invoice.getFinalValue()) {
                        Toast.makeText(context, "Amount should be less than or equal to "+invoice.getFinalValue(),
                                Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // The trimmed text is stored, not the parsed number, so the listener gets
                    // exactly what was typed.
                    paymentAmount=binding.noteInput.getText().toString().trim();
                }
            } else if (binding.firstInput.getVisibility() == View.VISIBLE) {
                if (ValidationUtils2.isNullOrEmpty(binding.firstInput.getText().toString().trim())) {
                    Toast.makeText(context, "Enter credit amount.",
                            Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (Double.parseDouble(binding.firstInput.getText().toString().trim())
                            > invoice.getFinalValue()) {
                        Toast.makeText(context, "Credit Amount should be less than or equal to "+invoice.getFinalValue(),
                                Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    paymentAmount=binding.firstInput.getText().toString().trim();
                }
            }
            return true;
        }
    }

    @Override
    public void showPaymentModes(InvoicePaymentsModesResponse paymentsModesResponse) {
        // Logs the whole response as JSON through Gson.
        AppLogger.debug("invoicePaymentModesResponse=>"+new Gson().toJson(paymentsModesResponse));
        // A null, missing or empty mode list leaves the list without an adapter, so no mode can be
        // chosen.
        if (paymentsModesResponse != null) {
            if (paymentsModesResponse.getPaymentModesList() != null) {
                if (paymentsModesResponse.getPaymentModesList().size() > 0) {
                    PaymentModesAdapter modesAdapter = new PaymentModesAdapter(context,
                            paymentsModesResponse.getPaymentModesList());
                    modesAdapter.setListener(this);
                    binding.itemList.setAdapter(modesAdapter);
                }
            }
        }
    }

    /**
     * Mode text is compared case-insensitively with the credit_note string. That mode shows the
     * first and second inputs and hides the note input, and every other mode does the reverse.
     * This visibility is what validateInput uses to choose which amount to read.
     */
    @Override
    public void onPaymentModeSelected(PaymentModes paymentMode) {
      selectedMode=paymentMode;
     if (paymentMode.getModeText().equalsIgnoreCase(getString(R.string.credit_note))) {
         binding.secondInput.setVisibility(View.VISIBLE);
         binding.firstInput.setVisibility(View.VISIBLE);
         binding.noteInput.setVisibility(View.GONE);
     } else {
         binding.secondInput.setVisibility(View.GONE);
         binding.firstInput.setVisibility(View.GONE);
         binding.noteInput.setVisibility(View.VISIBLE);
     }
    }

    public void setSubmitListener(PaymentSubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
