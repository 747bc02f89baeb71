/*
 * Bottom sheet that takes one IMEI record from its arguments and shows its product name, purchase
 * price, sell price, sell date, colors and invoice link. The user picks a date, a purchase price
 * and a color, then submits. On Done the input is checked, a DialyTransactionRequest wrapping the
 * updated IMEI is built and sent through InvoicePresenter.moveToSellOut, and the presenter's
 * result comes back through the InvoiceView callbacks. The chosen date and color are kept in
 * fields between taps and are written onto the Imei only when the request is built. On a sell-out
 * message the sheet closes and notifies an optional PurchaseSheetCallback.
 */
package org.app.mydukan.growbiz.stocks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.purchase.ViewPurchaseInvoiceActivity;
import org.app.mydukan.models.InvoiceUpdateResponse;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceResponse;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.presenter.growbiz.InvoicePresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.MinDateDatePickerFragment;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

public class PurchaseToSellInSheet extends BottomSheetDialogFragment implements View.OnClickListener, ColorAdapter.OnColorClickListener, MinDateDatePickerFragment.DateSelectionListener, InvoicePresenter.InvoiceView {

    /**
     * Captured in onAttach, which runs before setupDialog, so the presenter and views can use it.
     */
    private Context context;
    /**
     * The dialog passed into setupDialog, kept so that click handlers and presenter callbacks can
     * dismiss it.
     */
    private Dialog dialog;

    private RecyclerView colorsRecycler;
    private AppCompatTextView cancelView;
    private AppCompatTextView doneView;
    private AppCompatTextView productNameView;
    private AppCompatTextView invoiceLinkView;
    private AppCompatTextView datePickerView;
    private AppCompatEditText purchasePriceInput;
    private AppCompatTextView sellPriceView;
    private AppCompatTextView sellDateView;
    private AppCompatTextView imeiView;

    /**
     * Stays null until the date picker reports a date, and validateInput refuses to submit while
     * it is null.
     */
    private String sellInDate;
    private Imei imei;
    private InvoicePresenter presenter;
    private ColorAdapter colorAdapter;
    private PurchaseSheetCallback callback;

    /**
     * Set automatically when the IMEI has exactly one color, otherwise only after the user taps a
     * color. If it is never set, null is written into the request.
     */
    private String selectedColorHex = null;



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Without arguments nothing is inflated or bound, so the sheet must be created with a
        // bundle holding the IMEI under "imeiData".
        if (getArguments() != null) {
            presenter = new InvoicePresenter(getLifecycle(), ApiClient.getClient(context), context, this);

            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.move_purchase_to_sell_in_bottom_sheet, null);
            dialog.setContentView(contentView);
            dialog.setCancelable(true);

            productNameView = contentView.findViewById(R.id.productNameTv);
            invoiceLinkView = contentView.findViewById(R.id.viewInvoiceTv);
            datePickerView = contentView.findViewById(R.id.datePickerTv);
            purchasePriceInput = contentView.findViewById(R.id.purchasePriceEd);
            sellPriceView = contentView.findViewById(R.id.sellPriceTv);
            sellDateView = contentView.findViewById(R.id.sellDateTv);
            imeiView = contentView.findViewById(R.id.imeiSnoTv);
            cancelView = contentView.findViewById(R.id.cancelTv);
            doneView = contentView.findViewById(R.id.doneTv);
            colorsRecycler = contentView.findViewById(R.id.imeiColorsRv);

            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet));
            // A peek height of 4000 pixels lets the collapsed sheet open at its full content
            // height instead of partly hidden.
            behavior.setPeekHeight(4000);

            this.dialog = dialog;

            imei = (Imei) getArguments().getParcelable("imeiData");
            bindImeiDetails();

        }
    }

    private void bindImeiDetails() {

        // A missing IMEI closes the sheet at once, since there is nothing to submit without one.
        if (imei != null) {

            if (!TextUtils.isEmpty(imei.getPrimaryName())) {
                productNameView.setText(imei.getPrimaryName());
            }

            // The invoice link is shown, and given its click handler, only when the IMEI carries
            // an invoice URL. This is the only place that handler is attached, so the
            // viewInvoiceTv branch in onClick is reached only when a URL exists.
            if (!TextUtils.isEmpty(imei.getInvoiceUrl())) {
                invoiceLinkView.setVisibility(View.VISIBLE);
                invoiceLinkView.setOnClickListener(this);
            } else {
                invoiceLinkView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(imei.getPriceDop())) {
                purchasePriceInput.setText(imei.getPriceDop());
            }

            if (imei.getUserSellPrice() != null) {
                sellPriceView.setText(String.valueOf(imei.getUserSellPrice()));
            }

            if (!TextUtils.isEmpty(imei.getSellOutDate())) {
                String displayDate = DateUtils2.toDisplayDate(imei.getSellOutDate());
                sellDateView.setText(displayDate);
            }

            if (imei.getColors() != null) {
                if (imei.getColors().size() > 0) {

                    // With a single color there is nothing to choose, so it is preselected; with
                    // several colors the selection waits for a tap.
                    if(imei.getColors().size() == 1) {
                        selectedColorHex = imei.getColors().get(0).getColorHex();
                    }

                    setupColorList(0);
                } else {
                    colorsRecycler.setVisibility(View.GONE);
                }
            } else {
                colorsRecycler.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(imei.getImei())) {
                imeiView.setText(imei.getImei());
            }
        } else {
            dialog.dismiss();
        }

        datePickerView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        doneView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                dialog.dismiss();
                break;
            case R.id.doneTv:
                // Submission needs valid input and a network connection; otherwise the user sees a
                // toast and nothing is sent.
                if (validateInput()) {

                    if (NetworkUtils.isNetworkAvailable(context)) {
                        DialyTransactionRequest requests = buildTransactionRequest();
                        presenter.moveToSellOut(requests);
                    } else {
                        Toast.makeText(context, getString(R.string.please_check_internet_cobnnection), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.datePickerTv:
                showDatePicker();
                break;
            case R.id.viewInvoiceTv:
                // The sheet closes before the invoice viewer opens, and the invoice number is
                // passed as the viewer's toolbar title.
                dismiss();
                Intent intent = new Intent(getContext(), ViewPurchaseInvoiceActivity.class);
                intent.putExtra("intentToolBarTitle",imei.getInvoiceNo());
                intent.putExtra("invoiceUrl",imei.getInvoiceUrl());
                startActivity(intent);
                break;
        }
    }

    /**
     * Writes the chosen date, color and purchase price onto the IMEI object received in the
     * arguments and wraps it as the only entry in a list. It then adds the price group id stored
     * in preferences and the IMEI's category id. The price parse is expected to succeed here
     * because validateInput has already parsed the same trimmed text.
     */
    private DialyTransactionRequest buildTransactionRequest() {

        List<Imei> imeis = new ArrayList<>();
        imei.setSellInDate(sellInDate);
        imei.setColorHex(selectedColorHex);
        imei.setUserPurchasePrice(Double.valueOf(purchasePriceInput.getText().toString().trim()));
        imeis.add(imei);

        DialyTransactionRequest requests = new DialyTransactionRequest();
        requests.setUserGroupId(AppPreferences.getStringWithDefault(context, "ACTIVE_PRICE_GROUP_IDS", ""));
        requests.setImeis(imeis);
        requests.setCategoryId(imei.getCategoryId());
        return requests;
    }

    private void showDatePicker() {
        MinDateDatePickerFragment newFragment = new MinDateDatePickerFragment(context, null);
        newFragment.show(requireFragmentManager(), "datePicker");
        newFragment.setDateListener(this);
    }

    /**
     * Checks run in order: date, non-empty price, then positive price. Each stops at the first
     * failure with its own toast; for example, a price of "0" passes the empty check but fails as
     * not positive.
     */
    private boolean validateInput() {

        if (sellInDate == null) {
            Toast.makeText(context, "Please select purchase date", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(purchasePriceInput.getText().toString().trim())) {
            Toast.makeText(context, "Please enter purchase price", Toast.LENGTH_SHORT).show();
            return false;
        }

        double price = Double.parseDouble(purchasePriceInput.getText().toString().trim());
        if(price <= 0) {
            Toast.makeText(context, "Please enter valid purchase price", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    @Override
    public void showInvoiceCreated(InvoiceResponse invoiceResponse) {
        // Shows the presenter's message as a toast; the sheet stays open.
        ToastUtils.show(context, invoiceResponse.getMessage());
    }

    @Override
    public void showInvoiceUpdated(InvoiceUpdateResponse invoiceUpdateResponse) {

    }

    @Override
    public void showInvoiceError() {

    }

    @Override
    public void showBusinessProfile(RetailerBusinessProfileResponse profileResponse) {

    }

    @Override
    public void showProfileError() {

    }

    @Override
    public void showUpdateError() {

    }

    @Override
    public void showSellOutSuccess(String response) {
        // Only a toast is shown here; closing the sheet and notifying the callback happen in
        // showSellOutMessage.
        ToastUtils.show(context, response);
    }

    @Override
    public void showSellOutFailure(String message) {

    }

    @Override
    public void showSellOutError(String message) {

    }


    @Override
    public void onDateTextSelected(String strDate) {

        // The raw picker string is kept for the request, and only a display-formatted copy is
        // shown.
        sellInDate = strDate;
        String date = DateUtils2.toDisplayDate(sellInDate);
        datePickerView.setText(date);

    }

    @Override
    public void onDateSelected(int year, int month, int date) {
    }

    /**
     * Builds a new color adapter with the given index each time, so every tap recreates the list
     * instead of updating the existing one.
     */
    private void setupColorList(int index) {
        colorAdapter = new ColorAdapter(context, imei.getColors(), this, index);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        colorsRecycler.setLayoutManager(layoutManager);
        colorsRecycler.setAdapter(colorAdapter);
        colorsRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onColorClick(int position) {
        setupColorList(position);

        if(imei != null && imei.getColors() != null && imei.getColors().size() > 0) {
            selectedColorHex = imei.getColors().get(position).getColorHex();
        }

    }

    public void setCallback(PurchaseSheetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showSellOutMessage(String message) {

        // The application context is used for the toast because the sheet is dismissed right
        // after.
        Toast.makeText(context.getApplicationContext(),message,Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        // The callback is optional; without one the sheet simply closes.
        if(callback!=null){
            callback.onPurchaseUpdated();
        }
    }


    /**
     * Set through setCallback by whoever shows the sheet, and called after a sell-out message so
     * the caller can refresh.
     */
    public interface PurchaseSheetCallback {
        void onPurchaseUpdated();
    }


}
