/*
 * Confirms activation of a single Imei. It shows the product, the IMEI and the days since sell-in,
 * and lets the user pick an activation date no later than today. On Done it marks the Imei
 * activated and saves it through AddEditImeisPresenter as a one-item DialyTransactionRequest. The
 * presenter reports back through the AddEditImeisView methods, and of these only showMessage
 * notifies the ActivationListener and dismisses the sheet. The dialog is not cancelable, so it
 * closes through Cancel or after showMessage.
 */
package org.app.mydukan.growbiz.sales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class SingleImeiActivationBottomSheet extends BottomSheetDialogFragment implements AddEditImeisPresenter.AddEditImeisView {

    private AppCompatTextView cancelButton, doneButton;
    private Context context;
    /**
     * Set by newInstance; after recreation it is null until showMessage recovers it from the
     * target fragment or from the host.
     */
    private ActivationListener listener;
    /**
     * Read from the arguments with a fixed fallback; newInstance stores no categoryId, so sheets
     * built there use the fallback.
     */
    private String categoryId;

    private AddEditImeisPresenter presenter;

    /**
     * Only the IMEI goes into the arguments. A fragment listener is also made the target, so that
     * the sheet finds it again after the host is recreated; an activity listener is the host itself.
     */
    public static SingleImeiActivationBottomSheet newInstance(Imei imei, ActivationListener listener){
        SingleImeiActivationBottomSheet bottomSheet = new SingleImeiActivationBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("imei",imei);
        bottomSheet.setArguments(bundle);
        bottomSheet.setListener(listener);
        if (listener instanceof Fragment) {
            bottomSheet.setTargetFragment((Fragment) listener, 0);
        }
        return bottomSheet;
    }


    /**
     * Fails only when the Imei is non-null and its sell-out date is null; an empty date string
     * passes, and so does a null Imei.
     */
    private boolean validateSellOutDate(Imei imeiItem) {
        boolean hasError = false;

        if (imeiItem != null) {
            if (imeiItem.getSellOutDate() == null) {
                ToastUtils.showToast(context, "Please select sellin date for " + imeiItem.getImei());
                hasError = true;
            }
        }

        if (hasError) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(context, message);
        // The listener field does not survive recreation, so it is looked up again, first as the
        // target fragment and then as the hosting context.
        if (listener == null && getTargetFragment() instanceof ActivationListener) {
            listener = (ActivationListener) getTargetFragment();
        } else if (listener == null && context instanceof ActivationListener) {
            listener = (ActivationListener) context;
        }
        if (listener != null) {
            // ImeiListBottomSheet, for one, finishes its activity in onClose.
            listener.onClose();
        }
        dismiss();
    }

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
    public void showStockMessage(String message) {
        // Unlike showMessage, this neither notifies the listener nor dismisses, so the sheet stays
        // open.
        ToastUtils.showToast(context, message);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.single_imei_activation_bottom_fragment, null);
        dialog.setContentView(contentView);
        // Blocks dismissal by the back key and by touches outside the sheet.
        dialog.setCancelable(false);

        // Built here with the context stored in onAttach and with this fragment's lifecycle.
        presenter = new AddEditImeisPresenter(context, this.getLifecycle(), this, ApiClient.getApiService(context));

        cancelButton = contentView.findViewById(R.id.cancel);
        doneButton = contentView.findViewById(R.id.done);
        AppCompatTextView productNameTxt = contentView.findViewById(R.id.txtProductName);
        TextView quantityTxt = contentView.findViewById(R.id.totalImeisCount);
        AppCompatTextView priceTxt = contentView.findViewById(R.id.txtAmount);
        TextView tv_imeiItem = contentView.findViewById(R.id.sell_in_imei_textview);
        AppCompatTextView tv_activationDate = contentView.findViewById(R.id.activationDate);
        ImageView pickDate = contentView.findViewById(R.id.selectActivationDateBtn);
        TextView tv_DaysCount = contentView.findViewById(R.id.text_view_days);

        Bundle bundle = getArguments();
        categoryId = bundle.getString("categoryId", "345876588");
        // An Imei must be present, because it is dereferenced below without a null check.
        Imei imei = bundle.getParcelable("imei");
        if (imei.getPrimaryName() != null) {
            productNameTxt.setText(imei.getPrimaryName());
        }
        quantityTxt.setText("1");
        if (imei.getImei() == null || imei.getImei().equals("")) {
            tv_imeiItem.setText(context.getResources().getString(R.string.no_sno_entered));
        } else {
            tv_imeiItem.setText(imei.getImei());
        }

        View.OnClickListener dateListener = v -> {
            // A fresh Calendar on each click seeds the picker with today and, once set to the
            // picked day, produces the stored string.
            final Calendar c = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        c.set(year, monthOfYear, dayOfMonth);
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                        // monthOfYear is zero-based, as Calendar expects, and the yyyy-MM-dd text
                        // is both shown and written to the Imei as its activation date.
                        String formatted = format1.format(c.getTime());
                        tv_activationDate.setText(formatted);
                        format1 = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = format1.format(c.getTime());
                        imei.setActivationDate(dateStr);
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            long currentTime = c.getTimeInMillis();
            // The max date is the click time, so only today or an earlier day can be picked.
            datePickerDialog.getDatePicker().setMaxDate(currentTime);
            datePickerDialog.show();
        };

        pickDate.setOnClickListener(dateListener);
        tv_activationDate.setOnClickListener(dateListener);

        doneButton.setOnClickListener(v -> {
            FirebaseHelper.logCustomEvent("move_to_activated_save");
            // These are set before validation, so they stay on the Imei object even when
            // validation stops the save.
            imei.setCriteriaType("ACTIVATION");
            imei.setActivated(true);
            boolean hasError = !validateSellOutDate(imei);

            if (hasError) {
                return;
            }

            DialyTransactionRequest transaction = new DialyTransactionRequest();

            // Group and retailer ids come from preferences with an empty default, so a missing
            // preference sends empty strings rather than failing here.
            transaction.setUserGroupId(AppPreferences.getStringWithDefault(context,"ACTIVE_PRICE_GROUP_IDS",""));
            transaction.setRetailerId(AppPreferences.getStringWithDefault(context, "userId", ""));
            transaction.setCategoryId(categoryId);

            ArrayList<Imei> imeiList = new ArrayList<>();
            imeiList.add(imei);

            transaction.setImeis(imeiList);
            // Done does not dismiss the sheet; it stays open until showMessage or Cancel dismisses
            // it.
            this.presenter.saveImeis(transaction);
        });

        cancelButton.setOnClickListener(v -> {
            FirebaseHelper.logCustomEvent("move_to_activated_cancel");
            dismiss();
        });

        // A large peek height keeps the sheet fully expanded
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(4000);
        coordinatorLayout.getParent().requestLayout();

        // The days count is filled only when a non-empty sell-in date exists; otherwise the view
        // keeps its layout text.
        if(imei.getSellInDate() != null && !imei.getSellInDate().isEmpty())
            tv_DaysCount.setText(DateUtils2.daysSince(imei.getSellInDate()) + " Days ");

    }

    /**
     * Left empty; these view callbacks change nothing in this sheet.
     */
    @Override
    public void removeImei(String imeiNumber) {
    }

    @Override
    public void showDuplicateImeis(String[] duplicateImeis) {
    }

    @Override
    public void showDeleteError(String errorMessage) {

    }

    /**
     * Not kept across recreation; showMessage has the fallback lookup.
     */
    public void setListener(ActivationListener listener) {
        this.listener = listener;
    }

    /**
     * onClose is called after showMessage shows the presenter's message and before the sheet
     * dismisses itself.
     */
    public interface ActivationListener{
        void onClose();
    }


}
