/*
 * Records the sale of one Imei from a bottom sheet, where the user picks a sell-out date, enters a
 * sell price and then confirms. setupDialog reads the Imei from the arguments into the field,
 * fills the read-only purchase details and wires listeners that write the chosen date and parsed
 * price straight onto that Imei. Done opens a confirm dialog whose Yes calls onPositive, which
 * marks the Imei "SELL_OUT", runs validateSellOut and sends a one-item DialyTransactionRequest
 * through AddEditImeisPresenter.saveImeis. A separate button opens InvoiceActivity with the same
 * Imei, and showMessage notifies the SellOutCallback and closes.
 */
package org.app.mydukan.growbiz.sales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.stocks.InvoiceActivity;
import org.app.mydukan.growbiz.stocks.SellOutAdapter;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.utils.AlertDialogHelper;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;

public class ImeiSellOutBottomSheet extends BottomSheetDialogFragment implements SellOutAdapter.SellOutListener, AddEditImeisPresenter.AddEditImeisView, AlertDialogHelper.DialogClickListener {

    /**
     * Set in onAttach; used for the presenter, resources, preferences, toasts and the invoice
     * intent.
     */
    private Context context;
    private AddEditImeisPresenter presenter;
    /**
     * Shared by every listener in setupDialog and by onPositive, so date and price edits collect
     * on this one instance until it is sent.
     */
    private Imei imei;
    private SellOutCallback callback;

    /**
     * Read from the arguments with a fixed default; newInstance puts no "categoryId", so a sheet
     * built through it sends the default.
     */
    private String categoryId;

    /**
     * The dialog's buttons lead to onPositive or onNegative, since this sheet registers as its
     * listener. Yes means selling out without an invoice.
     */
    private void showConfirmDialog() {
        AlertDialogHelper helper = new AlertDialogHelper(getActivity());
        helper.showConfirmDialog("Confirm Sellout", "Do you want to continue with sellout without generating the invoice?", "Yes", "Cancel");
        helper.setListener(this);
    }

    /**
     * Checks for a missing sell-out date first, then for a sell price of 0, and toasts the first
     * failure; a null Imei passes. With a date picked but no price typed, the Imei keeps the price
     * it arrived with, and a price of 0 fails with the sell-out price message.
     */
    private boolean validateSellOut() {

        if (imei != null) {
            if (imei.getSellOutDate() == null) {
                ToastUtils.show(context, "Please select sellout date for " + imei.getImei());
                return false;
            } else if (imei.getUserSellPrice() == 0) {
                ToastUtils.show(getContext(), "Please enter sell out price");
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    public static ImeiSellOutBottomSheet newInstance(Imei imei, SellOutCallback callback) {
        ImeiSellOutBottomSheet bottomSheetDialogFragment = new ImeiSellOutBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("imei", imei);
        bottomSheetDialogFragment.setArguments(args);
        bottomSheetDialogFragment.setCallback(callback);
        if (callback instanceof Fragment) {
            bottomSheetDialogFragment.setTargetFragment((Fragment) callback, 0);
        }
        return bottomSheetDialogFragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.single_imei_sell_out_bottom_fragment, null);

        dialog.setContentView(contentView);
        // Back press and outside taps don't close the sheet; cancel and a successful save do.
        dialog.setCancelable(false);


        presenter = new AddEditImeisPresenter(context, getLifecycle(), this,
                ApiClient.getInstance(context));

        final AppCompatTextView cancel = (AppCompatTextView) contentView.findViewById(R.id.cancel);
        final AppCompatTextView done = (AppCompatTextView) contentView.findViewById(R.id.done);
        final AppCompatTextView txtProductName = contentView.findViewById(R.id.txtProductName);
        final AppCompatTextView totalImeisCount = contentView.findViewById(R.id.totalImeisCount);
        final AppCompatTextView txtAmount = contentView.findViewById(R.id.txtAmount);
        final TextView txtImei = contentView.findViewById(R.id.sell_out_imei_textview);
        final AppCompatTextView txtSellOutdate = contentView.findViewById(R.id.txtSellOutdate);
        final TextView purchaseDate = contentView.findViewById(R.id.sellOutTxtPurchaseDate);
        final EditText purchasePrice = contentView.findViewById(R.id.sellOutTxtPurchasePrice);
        final AppCompatEditText enterSellOutPrice = contentView.findViewById(R.id.enterSelloutPrice);
        final AppCompatImageView editPrice = contentView.findViewById(R.id.editSellOutPrice);
        final AppCompatImageView sellOutCalendar = contentView.findViewById(R.id.sellout_date);
        final TextView days = contentView.findViewById(R.id.text_view_days);
        final TextView generateInvoice = contentView.findViewById(R.id.btnGenerateInvoice);

        Bundle bundle = getArguments();
        categoryId = bundle.getString("categoryId", "345876588");
        // Every later line dereferences this Imei, so the "imei" argument from newInstance is
        // required.
        imei = bundle.getParcelable("imei");
        if (imei.getPrimaryName() != null) {
            txtProductName.setText(imei.getPrimaryName());
        }
        totalImeisCount.setText("1");
        if (imei.getPrimaryName() != null) {
            txtProductName.setText(imei.getPrimaryName());
        }
        totalImeisCount.setText("1");
        // The price field gets focus straight away so it is ready for typing.
        enterSellOutPrice.requestFocus();

        if (imei.getImei() != null && !imei.getImei().equals("")) {
            txtImei.setText(imei.getImei());
        } else {
            String noImeiEntered = context.getResources().getString(R.string.no_sno_entered);

            txtImei.setText(noImeiEntered);
        }


        // Shown through DateUtils2.toShortYearDate; this sheet doesn't edit the sell-in date.
        purchaseDate.setText(DateUtils2.toShortYearDate(imei.getSellInDate()));

        // With a price, the label is the literal "Rs " plus the formatted price; without one, it
        // shows only the R.string.Rs resource.
        if (imei.getUserPurchasePrice() != null) {
            String rs = "Rs ";
            purchasePrice.setText(rs + PriceFormatter.format(imei.getUserPurchasePrice()));
        } else {
            String rs = context.getResources().getString(R.string.Rs);
            purchasePrice.setText(rs + "");
        }


        // Toggles the price field. Hiding it clears the text, but the watcher skips empty text, so
        // a price already parsed stays on the Imei.
        editPrice.setOnClickListener((editPriceView) -> {
            if (enterSellOutPrice.getVisibility() == View.VISIBLE) {
                enterSellOutPrice.setVisibility(View.GONE);
                enterSellOutPrice.setText("");
            } else {
                enterSellOutPrice.setVisibility(View.VISIBLE);
                enterSellOutPrice.requestFocus();
                // Waits 400 ms after requestFocus before asking for the keyboard, giving the newly
                // visible field time to take focus; Handler() posts to the calling thread's
                // looper, here the main thread.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(enterSellOutPrice, InputMethodManager.SHOW_IMPLICIT);
                }, 400);
            }
        });

        // One listener shared by the calendar icon and the date label, so both open the same
        // picker.
        View.OnClickListener sellOutDate = (selloutDate) -> {

            // A new Calendar on each click, so the picker opens on today, and the max date below
            // blocks future dates.
            final Calendar myCalendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener date = (datePicker, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear is zero-based, matching Calendar, so month index 2 is written as
                // "03".
                myCalendar.set(year, monthOfYear, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                txtSellOutdate.setText(sdf.format(myCalendar.getTime()));
                // Stored as a yyyy-MM-dd string; validateSellOut only checks that it is non-null.
                imei.setSellOutDate(sdf.format(myCalendar.getTime()));

            };

            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));

            final DatePicker datePicker = datePickerDialog.getDatePicker();
            datePicker.setMaxDate(myCalendar.getTimeInMillis());
            datePickerDialog.show();
        };

        sellOutCalendar.setOnClickListener(sellOutDate);
        txtSellOutdate.setOnClickListener(sellOutDate);

        enterSellOutPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable != null) {
                    // Empty input and exactly "0" are skipped and keep the previous price; "250.5"
                    // sets 250.5, and text that won't parse, such as ".", leaves the price
                    // unchanged.
                    if (!editable.toString().trim().equals("") && !editable.toString().equals("0")) {
                        try {
                            imei.setUserSellPrice(Double.valueOf(editable.toString()));
                        } catch (NumberFormatException ignored) {
                            // Incomplete or malformed input is skipped until it parses.
                        }

                    }
                }
            }
        });

        // Done doesn't save by itself; saving happens only after Yes in the confirm dialog.
        done.setOnClickListener((v) -> {
            showConfirmDialog();
        });

        cancel.setOnClickListener((v) -> {
            FirebaseHelper.logCustomEvent("move_to_sell_out_cancel");
            dismiss();
        });

        FrameLayout bottomSheet = (FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Large peek height so the sheet opens fully expanded
        bottomSheetBehavior.setPeekHeight(4000);

        coordinatorLayout.getParent().requestLayout();

        generateInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice screen gets the Imei with any date and price already picked, as the
                // "imei_obj" extra.
                Intent intent = new Intent(context, InvoiceActivity.class);
                intent.putExtra("imei_obj", imei);
                startActivity(intent);
            }
        });

        // The day count is shown only when a sell-in date exists.
        if (imei.getSellInDate() != null && !imei.getSellInDate().isEmpty()) {
            days.setText(DateUtils2.daysSince(imei.getSellInDate()) + " Days ");
        }

    }

    public void setCallback(SellOutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSellOutDateClick(int position) {

    }

    @Override
    public void onInvoiceClick(int position) {

    }


    /**
     * Success path: toast, tell the owner if a callback is set, then close.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.show(context, message);
        // A recreated sheet has no callback field, so the owner is recovered as the target
        // fragment set in newInstance.
        if (callback == null && getTargetFragment() instanceof SellOutCallback) {
            callback = (SellOutCallback) getTargetFragment();
        }
        if (callback != null) {
            callback.onSellOutComplete();
        }
        dismiss();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(context, error);


    }

    @Override
    public void showStockMessage(String msg) {

        ToastUtils.show(context, msg);

    }

    @Override
    public void showDeleteError(String errorMsg) {

    }

    @Override
    public void removeImei(String imei) {

    }

    @Override
    public void showDuplicateImeis(String[] imeis) {

    }

    @Override
    public void onPositive() {
        FirebaseHelper.logCustomEvent("move_to_sell_out_save");

        // The type is set before validation, so a failed check still leaves the Imei marked
        // "SELL_OUT" while the sheet stays open for corrections.
        imei.setCriteriaType("SELL_OUT");
        if (!validateSellOut()) {
            return;
        }
        DialyTransactionRequest request = new DialyTransactionRequest();
        // Both ids come from AppPreferences, with "" when the key is absent.
        request.setUserGroupId(AppPreferences.getStringWithDefault(context, "ACTIVE_PRICE_GROUP_IDS", ""));
        request.setRetailerId(AppPreferences.getStringWithDefault(context, "userId", ""));
        request.setCategoryId(categoryId);
        ArrayList<Imei> imeis = new ArrayList<>();
        imeis.add(imei);
        request.setImeis(imeis);
        // One Imei per request; the sheet closes when the presenter answers with showMessage.
        presenter.saveImeis(request);
    }

    /**
     * Cancel in the confirm dialog leaves the sheet open with its entries intact.
     */
    @Override
    public void onNegative() {

    }

    /**
     * Implemented by the owner to refresh after the sale; a Fragment owner also becomes the target
     * in newInstance.
     */
    public interface SellOutCallback {
        void onSellOutComplete();
    }
}
