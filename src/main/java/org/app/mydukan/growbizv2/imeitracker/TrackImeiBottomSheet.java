/*
 * Shows one stocked IMEI in a bottom sheet and lets the user open an edit sheet for it, delete it,
 * or close the sheet. The IMEI arrives in the fragment arguments under "imei". onViewCreated reads
 * it, builds the presenter, then fills the views and wires the clicks. Edit, activation and
 * sell-out taps each open an ImeiEditSheet with the same IMEI and a different "type" string, while
 * delete goes through the presenter. The presenter's answer comes back through showDeleteMessage
 * or showDeleteError, the only two view callbacks that do anything here.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.request.DeleteStockRequest;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class TrackImeiBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener,
        TrackImeiPresenter.TrackImeiView {

    private RelativeLayout sellOutLayout;
    private RelativeLayout activationLayout;

    private ImageView editButton;
    private ImageView deleteButton;

    private TextView productNameView;
    private TextView colorView;
    private TextView daysView;
    private TextView purchasePriceView;
    private TextView purchaseDateView;

    private EditText imeiInput;

    private Button doneButton;

    /**
     * Set from the arguments in onViewCreated. Every later step reads it without a null check, so
     * the sheet has to be shown with an "imei" argument.
     */
    private Imei imei;
    private TrackImeiPresenter presenter;

    /**
     * The empty public constructor lets the fragment manager recreate the sheet, so data reaches
     * it only through setArguments.
     */
    public TrackImeiBottomSheet() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_track_imei_stock, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // applies to that dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is tied to this fragment's lifecycle and reports back to this sheet as its
        // view.
        presenter = new TrackImeiPresenter(getContext(), getLifecycle(), this,
                ApiClient.getApiService(getContext()));

        Bundle bundle = this.getArguments();

        if (bundle != null) {
            imei = bundle.getParcelable("imei");
        }

        // bindViews has to run after imei is read, since it fills the views from it, and before
        // setListeners, which uses the fields bindViews assigns.
        bindViews(view);

        setListeners();
    }

    public void setListeners() {
        editButton.setOnClickListener(this);
        sellOutLayout.setOnClickListener(this);
        activationLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All three edit paths show the new sheet under the tag "scanImeiEditFragment". Only the
        // "type" argument differs: "SELL_IN" here, "ACTIVATION" and "SELL_OUT" in the branches
        // below.
        if (view.getId() == R.id.editBtn) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("imei", imei);
            bundle.putString("type", "SELL_IN");
            ImeiEditSheet imeiEditSheet = new ImeiEditSheet();
            imeiEditSheet.setArguments(bundle);
            imeiEditSheet.show(getFragmentManager(), "scanImeiEditFragment");
        } else if (view.getId() == R.id.deleteBtn) {
            // The delete request takes a list, so the single IMEI is wrapped in a one-item list.
            // The sheet stays open until the presenter reports back.
            DeleteStockRequest deleteStockRequest = new DeleteStockRequest();
            ArrayList<Imei> imeis = new ArrayList<Imei>();
            imeis.add(imei);
            deleteStockRequest.setImeis(imeis);
            presenter.deleteStock(deleteStockRequest);
        } else if (view.getId() == R.id.activateLayout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("imei", imei);
            bundle.putString("type", "ACTIVATION");
            ImeiEditSheet imeiEditSheet = new ImeiEditSheet();
            imeiEditSheet.setArguments(bundle);
            imeiEditSheet.show(getFragmentManager(), "scanImeiEditFragment");
        } else if (view.getId() == R.id.moveToSellOutLayout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("imei", imei);
            bundle.putString("type", "SELL_OUT");
            ImeiEditSheet imeiEditSheet = new ImeiEditSheet();
            imeiEditSheet.setArguments(bundle);
            imeiEditSheet.show(getFragmentManager(), "scanImeiEditFragment");
        } else if (view.getId() == R.id.doneBtn) {
            dismiss();
        }
    }

    private void bindViews(View view) {
        editButton = view.findViewById(R.id.editBtn);
        deleteButton = view.findViewById(R.id.deleteBtn);
        productNameView = view.findViewById(R.id.productNameTv);
        colorView = view.findViewById(R.id.colorTv);
        daysView = view.findViewById(R.id.daysTv);
        purchaseDateView = view.findViewById(R.id.purchaseDateTv);
        purchasePriceView = view.findViewById(R.id.purchasePriceTv);
        imeiInput = view.findViewById(R.id.imeiEditText);
        activationLayout = view.findViewById(R.id.activateLayout);
        doneButton = view.findViewById(R.id.doneBtn);
        sellOutLayout = view.findViewById(R.id.moveToSellOutLayout);

        // Brand and primary name are joined by one space, and String.format prints "null" for a
        // missing part.
        productNameView.setText(String.format("%s %s", imei.getBrandName(), imei.getPrimaryName()));
        // The first color is shown only when the list is non-empty, its first entry is non-null
        // and it has a color name. Otherwise the view shows "N/A".
        if (imei.getColors() != null && !imei.getColors().isEmpty() && imei.getColors().get(0) != null
                && !ValidationUtils2.isNullOrEmpty(imei.getColors().get(0).getColorName()))
            colorView.setText(imei.getColors().get(0).getColorName());
        else
            colorView.setText("N/A");
        purchasePriceView.setText(String.valueOf(imei.getUserPurchasePrice()));
        purchaseDateView.setText(DateUtils2.toShortYearDate(imei.getSellInDate()));
        imeiInput.setText(imei.getImei());

        // When createdOn is null, this block is skipped and the days view keeps whatever text the
        // layout gave it.
        if (imei.getCreatedOn() != null) {
            try {
                final String newDate = DateUtils2.getTodayDate();
                // Today's date and createdOn are both parsed with the yyyy-MM-dd pattern. Any
                // string that fails to parse lands in the catch, which shows "NA".
                SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                Date c = dates.parse(newDate);
                Date d = dates.parse(imei.getCreatedOn());
                // Math.abs makes a createdOn after today count the same as one before it. Example:
                // created three days before today gives 3 × 86,400,000 ms, and dividing by
                // 86,400,000 ms per day gives 3, shown as "(3 days)".
                long diff = Math.abs(c.getTime() - d.getTime());
                long diffDays = diff / (24 * 60 * 60 * 1000);
                // A day count above the int range makes Integer.parseInt throw
                // NumberFormatException, which the catch also turns into "NA".
                int onStockDays = Integer.parseInt(Long.toString(diffDays));
                daysView.setText("(" + onStockDays + " days" + ")");
            } catch (Exception e) {
                daysView.setText("NA");
            }
        }
    }

    /**
     * These four callbacks are empty because this sheet makes no fetch or update calls.
     */
    @Override
    public void showImeis(List<Imei> imeis) {

    }

    @Override
    public void showFetchError(String error) {

    }

    @Override
    public void showUpdateSuccess(String message) {

    }

    @Override
    public void showUpdateError(String error) {

    }

    @Override
    public void showDeleteMessage(String message) {
        // On success, a toast shows the presenter's message and the sheet closes.
        ToastUtils.showToastMessage(getContext(), message);
        dismiss();
    }

    @Override
    public void showDeleteError(String error) {
        // The error text from the presenter is not shown. The user sees a fixed alert and the
        // sheet stays open.
        ToastUtils.showAlert(getActivity(), "Something went wrong. Plese try agin.", "OK");
    }
}
