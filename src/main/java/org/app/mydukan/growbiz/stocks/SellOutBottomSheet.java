/*
 * A bottom sheet where the user moves a product's IMEIs to sell-out: it lists them with
 * SellOutAdapter and gathers picked rows into one DialyTransactionRequest for the presenter. The
 * product and category come from fragment arguments. The Imei list is shared with the adapter, so
 * ticks, dates and prices typed in rows are read here when saving. Picking a date is split across
 * two calls: onSellOutDateClick stores the row index and opens DatePickerFragment, and
 * onDateSelected later writes the chosen date into that stored row. Presenter replies are shown as
 * toasts and passed to the host activity through SellOutCallback.
 */
package org.app.mydukan.growbiz.stocks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.utils.AlertDialogHelper;
import org.app.mydukan.utils.DatePickerFragment;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class SellOutBottomSheet extends BottomSheetDialogFragment implements SellOutAdapter.SellOutListener,
        AddEditImeisPresenter.AddEditImeisView, AlertDialogHelper.DialogClickListener {

    private RecyclerView recyclerView;
    private SellOutAdapter adapter;
    private AppCompatTextView cancelButton;
    private AppCompatTextView doneButton;
    private Context context;
    private AddEditImeisPresenter presenter;
    private List<Imei> imeis;
    /**
     * Row whose date picker is open. It is set by onSellOutDateClick and read by onDateSelected.
     */
    private int position = 0;
    private Products products;
    private SellOutCallback callback;
    private String categoryId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        try {
            // The host activity is expected to implement SellOutCallback. If it does not, the cast
            // exception is swallowed and callback stays null.
            callback = (SellOutCallback) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sell_out_bottom_fragment_dialog, null);
        dialog.setContentView(contentView);
        // Back presses and outside taps do not close the sheet. Only the Cancel button and a save
        // reply from the presenter dismiss it.
        dialog.setCancelable(false);

        presenter = new AddEditImeisPresenter(context, getLifecycle(), this, ApiClient.getInstance(context));

        recyclerView = (RecyclerView) contentView.findViewById(R.id.selloutRecycle);
        cancelButton = (AppCompatTextView) contentView.findViewById(R.id.cancel);
        doneButton = (AppCompatTextView) contentView.findViewById(R.id.done);
        TextView productName = (AppCompatTextView) contentView.findViewById(R.id.txtProductName);
        TextView imeiCount = (AppCompatTextView) contentView.findViewById(R.id.totalImeisCount);
        TextView amountReceived = (AppCompatTextView) contentView.findViewById(R.id.txtAmount);

        Bundle bundle = getArguments();
        if (bundle != null){
            products = bundle.getParcelable("products");
            // If the arguments have no categoryId, the fallback id "345876588" goes into the save
            // request.
            categoryId = bundle.getString("categoryId","345876588");

            if (products.getPrimaryName() != null) {
                productName.setText(products.getPrimaryName());
            }
            if (products.getPriceDropValue() != null) {
                amountReceived.setText(products.getPriceDropValue());
            } else {
                amountReceived.setText("0");
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (products != null) {
            // This is the same list the adapter edits, so onPositive sees each row's selection,
            // date and price.
            imeis = products.getImeis();
            imeiCount.setText("" + imeis.size());
        }

        setupAdapter();

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseHelper.logCustomEvent("move_to_sell_out_cancel");
                dismiss();
            }
        });

        // The peek height is given in pixels and set far above a normal sheet height, so the
        // collapsed sheet shows as much content as fits. The layout request on the coordinator's
        // parent makes the new height take effect.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);

        ViewGroup coordinatorView = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(4000);
        coordinatorView.getParent().requestLayout();
    }

    private void showConfirmDialog() {
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(getActivity());
        // Saving happens only in onPositive, which runs after the user confirms this dialog.
        // onNegative does nothing.
        alertDialogHelper.showConfirmDialog("Confirm Sellout","Do you want to continue with sellout without generating the invoice?","Yes","Cancel");
        alertDialogHelper.setListener(this);
    }

    @Override
    public void onPositive() {
        FirebaseHelper.logCustomEvent("move_to_sell_out_save");
        List<Imei> data = new ArrayList<>();
        // Only rows that are ticked and have no invoice buyer are sent. Each one is marked
        // SELL_OUT before it is checked.
        for (int i = 0; i < imeis.size(); i++) {
            if (imeis.get(i).isSelected() && imeis.get(i).getInvoiceBuyerModel() == null) {
                imeis.get(i).setCriteriaType("SELL_OUT");
                // The first invalid row stops the whole save. For example, if row 0 is valid and
                // row 1 has no date, a toast names row 1's IMEI and nothing is sent.
                if (!validateSellOut(i)) return;
                data.add(imeis.get(i));
            }
        }
        if (data.size() > 0) {
            DialyTransactionRequest model = new DialyTransactionRequest();
            // Group and retailer ids come from preferences and fall back to an empty string.
            model.setUserGroupId(AppPreferences.getStringWithDefault(context, "ACTIVE_PRICE_GROUP_IDS", ""));
            model.setRetailerId(AppPreferences.getStringWithDefault(context, "userId", ""));
            model.setCategoryId(categoryId);
            model.setImeis(data);
            presenter.saveImeis(model);
        } else {
            ToastUtils.showToast(context, "Please select IMEI's to move to Sell out");
        }
    }

    @Override
    public void onNegative() {

    }

    private void setupAdapter() {
        adapter = new SellOutAdapter(getContext(), imeis, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A row passes only if it has a sell-out date and a non-null, non-zero sell price. A null list
     * or an empty list returns true.
     */
    private boolean validateSellOut(int i) {
        if (imeis != null && imeis.size() > 0 && imeis.get(i) != null) {
            if (imeis.get(i).getSellOutDate() == null){
                ToastUtils.showToast(context,"Please select sellout date for " + imeis.get(i).getImei());
                return false;
            }
            else if (imeis.get(i).getUserSellPrice() == null || imeis.get(i).getUserSellPrice() == 0) {
                ToastUtils.showToast(getContext(),"Please enter sell out price");
                return false;
            }
        }
        return true;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(context, message);
        // After the error toast, the host is still told through onSellOutSuccess.
        callback.onSellOutSuccess();
    }

    @Override
    public void showStockMessage(String message) {
        ToastUtils.showToast(context, message);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(context, message);
        // Hands the product to the host and then closes the sheet.
        callback.onProductSaved(products);
        dismiss();
    }

    @Override
    public void removeImei(String imeiNumber) {

    }

    @Override
    public void showDeleteError(String message) {

    }

    @Override
    public void showDuplicateImeis(String[] imeis) {

    }

    @Override
    public void onSellOutDateClick(int position) {
        this.position = position;
        showDatePicker();
    }

    @Override
    public void onInvoiceClick(int position) {
        // An invoice needs a sell-out date. With one, the whole Imei goes to InvoiceActivity as
        // the extra "imei_obj".
        if (imeis.get(position).getSellOutDate() == null){
            ToastUtils.showToast(context,"Please select Sell Out date!");
            return;
        }
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra("imei_obj",imeis.get(position));
        startActivity(intent);
    }

    public void showDatePicker() {
        DatePickerFragment date = new DatePickerFragment();
        date.setArguments(new Bundle());
        // The picker is shown on the activity's fragment manager, not this fragment's.
        date.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    public void onDateSelected(String selectedDate) {
        // Writes the date into the row stored by onSellOutDateClick, ticks that row, and redraws
        // every row so the date text and checkbox update.
        imeis.get(position).setSellOutDate(selectedDate);
        imeis.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
    }

    public interface SellOutCallback{
        void onProductSaved(Products products);
        void onSellOutSuccess();
    }

}
