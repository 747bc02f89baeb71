/*
 * Moves one Imei back to stock, with criteria type "SELL_IN", from a bottom sheet with an editable
 * purchase date and price. newInstance stores the Imei in the arguments. setupDialog reads it into
 * a local, fills the fields, and wires a date picker, the done and cancel buttons and a fully
 * expanded sheet. Done clears the sell-out values, copies the date and price text onto the Imei,
 * checks it with isSellInDateValid and sends a one-item DialyTransactionRequest through
 * AddEditImeisPresenter.saveImeis. The presenter answers through the view methods, and showMessage
 * notifies the SellInCallback and dismisses.
 */
package org.app.mydukan.growbiz.sales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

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
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;

public class ImeiSellInBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements SellOutAdapter.SellOutListener, AddEditImeisPresenter.AddEditImeisView {

    /**
     * Set in onAttach; used for the presenter, resources, preferences and toasts.
     */
    private Context context;
    private AddEditImeisPresenter presenter;
    /**
     * setupDialog declares its own local Imei of the same name, so the listeners built there use
     * that local and not this field.
     */
    private Imei imei=null;
    private SellInCallback callback;
    /**
     * Read from the arguments with a fixed default; newInstance puts no "categoryId", so a sheet
     * built through it sends the default in the request.
     */
    private String categoryId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    public static ImeiSellInBottomSheet newInstance(Imei imei, SellInCallback callback) {
        ImeiSellInBottomSheet bottomSheetDialogFragment = new ImeiSellInBottomSheet();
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
        View contentView = inflater.inflate(R.layout.single_imei_sell_in_bottom_fragment, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);

        // The presenter reports to this sheet through the AddEditImeisView methods, tied to this
        // fragment's lifecycle.
        presenter = new AddEditImeisPresenter(context, getLifecycle(), this,
                ApiClient.getInstance(context));

        final AppCompatTextView cancel = (AppCompatTextView) contentView.findViewById(R.id.cancel);
        final AppCompatTextView done = (AppCompatTextView) contentView.findViewById(R.id.done);
        final AppCompatTextView txtProductName = contentView.findViewById(R.id.txtProductName);
        final AppCompatTextView totalImeisCount = contentView.findViewById(R.id.totalImeisCount);
        final TextView sellInImeiTextview = contentView.findViewById(R.id.sell_in_imei_textview);
        final AppCompatTextView sellinPurchaseDate = contentView.findViewById(R.id.sellInTxtPurchaseDate);
        final EditText sellinPurchasePrice = contentView.findViewById(R.id.sellInTxtPurchasePrice);

        final AppCompatTextView days = contentView.findViewById(R.id.text_view_days);

        Bundle bundle = getArguments();
        categoryId = bundle.getString("categoryId", "345876588");
        // Final so the lambdas below can capture it; they all change this one instance returned by
        // the arguments bundle.
        final Imei imei = bundle.getParcelable("imei");

        if (imei.getPrimaryName() != null) {
            txtProductName.setText(imei.getPrimaryName());
        }
        // The sheet handles a single Imei, so the count is fixed at "1".
        totalImeisCount.setText("1");


        if (imei.getImei() != null && !imei.getImei().equals("")) {
            sellInImeiTextview.setText(imei.getImei());
        } else {
            String noImeiEntered = context.getResources().getString(R.string.no_sno_entered);

            sellInImeiTextview.setText(noImeiEntered);
        }

        // Done reads this label back as the new sell-in date, so whatever format it shows is what
        // gets sent.
        sellinPurchaseDate.setText(DateUtils2.toIsoDateFromShort(imei.getSellInDate()));

        if (imei.getUserPurchasePrice() != null) {
            // The price gets a leading space; done strips commas before parsing, and
            // Double.valueOf ignores surrounding whitespace.
            sellinPurchasePrice.setText(" " + PriceFormatter.format(imei.getUserPurchasePrice()));

        } else {
            sellinPurchasePrice.setText(" ");
        }

        sellinPurchaseDate.setOnClickListener((dateView) -> {
            // A new Calendar on each click, so the picker opens on today, and the max date below
            // uses that same moment to block future dates.
            final Calendar myCalendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener date = (datePicker, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear is zero-based and Calendar uses the same base, so month index 2
                // comes out as "03" in the yyyy-MM-dd string.
                myCalendar.set(year, monthOfYear, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                sellinPurchaseDate.setText(sdf.format(myCalendar.getTime()));
                // The picked date goes into the label and the Imei's sell-out field. Done then
                // overwrites the sell-out date with "" and takes the sell-in date from the label.
                imei.setSellOutDate(sdf.format(myCalendar.getTime()));
            };

            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));

            final DatePicker datePicker = datePickerDialog.getDatePicker();
            datePicker.setMaxDate(myCalendar.getTimeInMillis());
            datePickerDialog.show();
        });

        sellinPurchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable != null) {
                    if (!editable.toString().trim().equals("")) {

                    }
                }
            }
        });

        done.setOnClickListener((v)->{
            FirebaseHelper.logCustomEvent("move_to_sell_in_save");
            // Moving back to stock clears the sell-out data
            imei.setCriteriaType("SELL_IN");
            imei.setSellOutDate("");
            imei.setUserSellPrice((double) 0);
            // The label text becomes the sell-in date as-is, whether it came from the Imei or from
            // the picker.
            imei.setSellInDate(sellinPurchaseDate.getText().toString());
            // Commas are removed before parsing: a field reading " 12,500" becomes " 12500", which
            // Double.valueOf turns into 12500.0.
            imei.setUserPurchasePrice(Double.valueOf(sellinPurchasePrice.getText().toString().replaceAll(",","")));
            // Runs after the fields above are set, so it checks the updated Imei; on failure the
            // sheet stays open with the edits already on the Imei.
            if (!isSellInDateValid(imei)) {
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
            // One Imei per request; the sheet closes only when the presenter answers with
            // showMessage.
            presenter.saveImeis(request);
        });


        cancel.setOnClickListener((v)->{
            FirebaseHelper.logCustomEvent("move_to_sell_in_cancel");
            dismiss();
        });

        // design_bottom_sheet is the material library's container inside a BottomSheetDialog,
        // which BottomSheetDialogFragment creates, so the cast holds here.
        FrameLayout bottomSheet = (FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Large peek height so the sheet opens fully expanded
        bottomSheetBehavior.setPeekHeight(4000);
        // Asks for a new layout so the changed peek height takes effect on the sheet already
        // shown.
        coordinatorLayout.getParent().requestLayout();

        // The day count is shown only when the Imei has a sell-in date.
        if (imei.getSellInDate() != null && !imei.getSellInDate().isEmpty()) {
            days.setText(DateUtils2.daysSince(imei.getSellInDate()) + " Days ");
        }
    }

    public void setCallback(SellInCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSellOutDateClick(int position) {

    }

    @Override
    public void onInvoiceClick(int position) {
        if (imei.getSellOutDate() == null) {
            ToastUtils.show(context, "Please select Sell in date!");
            return;
        }
        // The Imei travels to InvoiceActivity as a Parcelable extra under "imei_obj".
        Intent intent = new Intent(context, InvoiceActivity.class);

        intent.putExtra("imei_obj", imei);


        startActivity(intent);
    }

    /**
     * Success path: toast, tell the owner if a callback is set, then close.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message);
        // A recreated sheet has no callback field, so the owner is recovered as the target
        // fragment set in newInstance.
        if (callback == null && getTargetFragment() instanceof SellInCallback) {
            callback = (SellInCallback) getTargetFragment();
        }
        if (callback != null) {
            callback.onSellInComplete();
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

    /**
     * Returns false after a toast naming the Imei number, and does so only when the Imei is
     * non-null and its sell-out date is null. A null Imei, or any non-null date including "",
     * passes.
     */
    private boolean isSellInDateValid(Imei imei) {
        boolean isValid = false;
        if (imei != null) {
            if (imei.getSellOutDate() == null) {

                isValid = false;
            }else isValid=true;
        }else isValid=true;

        if (isValid)
            return true;
        else {
            ToastUtils.show(context, "Please select sellin date for " + imei.getImei());
            return false;
        }
    }

    /**
     * Implemented by the owner to refresh after the move; a Fragment owner also becomes the target
     * in newInstance.
     */
    public interface SellInCallback {
        void onSellInComplete();
    }
}
