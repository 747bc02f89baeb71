/*
 * Bottom sheet for an IMEI record in the sell-out stage. It shows the record's product, colour,
 * purchase and sale figures and IMEI, and offers edit, activate, move back to stock, delete and
 * done. onViewCreated builds the presenter and reads the Imei argument; bindViews then fills the
 * labels, and setClickListeners routes the controls to onClick. Edit and the stage moves open a
 * new ImeiEditSheet that carries the Imei and a stage string under "type". Delete goes through the
 * presenter, and its result returns through showDeleteMessage or showDeleteError.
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

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.request.DeleteStockRequest;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class TrackImeiSoldFragment extends BottomSheetDialogFragment implements View.OnClickListener, TrackImeiPresenter.TrackImeiView {

    private ImageView editButton;
    private ImageView deleteButton;
    private TextView productNameView;
    private TextView colorView;
    private TextView purchaseDateView;
    private TextView purchasePriceView;
    private TextView sellOutDateView;
    private TextView sellOutPriceView;
    private EditText imeiEditText;
    private RelativeLayout activateLayout;
    private RelativeLayout moveToStockLayout;
    /**
     * The record on display. It is set from the arguments before bindViews and used unchanged by
     * every action in onClick.
     */
    private Imei imei;
    private TrackImeiPresenter presenter;


    /**
     * Reads imei right away to fill the labels, so it depends on onViewCreated having read the
     * argument first. The done button is wired here; edit, activate, stock and delete are wired in
     * setClickListeners.
     */
    private void bindViews(View view) {
        editButton = view.findViewById(R.id.editBtn);
        deleteButton = view.findViewById(R.id.deleteBtn);
        productNameView = view.findViewById(R.id.productNameTv);
        colorView = view.findViewById(R.id.colorTv);
        purchaseDateView = view.findViewById(R.id.purchaseDateTv);
        purchasePriceView = view.findViewById(R.id.purchasePriceTv);
        sellOutDateView = view.findViewById(R.id.sellOutDateTv);
        sellOutPriceView = view.findViewById(R.id.sellOutPriceTv);
        imeiEditText = view.findViewById(R.id.imeiEditText);
        moveToStockLayout = view.findViewById(R.id.moveToStockLayout);
        Button actionButton = view.findViewById(R.id.doneBtn);
        actionButton.setOnClickListener(this);
        activateLayout = view.findViewById(R.id.activateLayout);


        // %s turns a null brand into the text null, so a missing brand with primary name X1 reads
        // "null X1".
        productNameView.setText(String.format("%s %s", imei.getBrandName(), imei.getPrimaryName()));
        // Only index 0 counts: for colours [null, Red] the result is N/A even though a later entry
        // has a name.
        if (imei.getColors() != null && !imei.getColors().isEmpty() && imei.getColors().get(0) != null && !ValidationUtils2.isNullOrEmpty(imei.getColors().get(0).getColorName())) {
            colorView.setText(imei.getColors().get(0).getColorName());
        } else {
            colorView.setText("N/A");
        }
        purchasePriceView.setText(String.valueOf(imei.getUserPurchasePrice()));
        purchaseDateView.setText(DateUtils2.toDisplayDate(imei.getSellInDate()));
        sellOutPriceView.setText(String.valueOf(imei.getUserSellPrice()));
        sellOutDateView.setText(DateUtils2.toDisplayDate(imei.getSellOutDate()));
        imeiEditText.setText(imei.getImei());
    }

    /**
     * Depends on bindViews having assigned these views; calling it first would dereference nulls.
     */
    public void setClickListeners() {
        editButton.setOnClickListener(this);
        activateLayout.setOnClickListener(this);
        moveToStockLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_track_imei_sold, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because the style must be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }


    @Override
    public void onClick(View view) {
        // Edit passes SELL_OUT, this record's current stage. Activate passes ACTIVATION and move
        // to stock passes SELL_IN. All three use the fragment tag scanImeiEditFragment.
        if (view.getId() == R.id.editBtn) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("imei", imei);
            bundle.putString("type", "SELL_OUT");
            ImeiEditSheet scanImeiEditFragment = new ImeiEditSheet();
            scanImeiEditFragment.setArguments(bundle);
            scanImeiEditFragment.show(getFragmentManager(), "scanImeiEditFragment");
        } else if (view.getId() == R.id.deleteBtn) {
            // DeleteStockRequest expects a list, so the one shown record goes in as a
            // single-element list.
            DeleteStockRequest deleteStockRequest = new DeleteStockRequest();
            ArrayList<Imei> list = new ArrayList<>();
            list.add(imei);
            deleteStockRequest.setImeis(list);
            presenter.deleteStock(deleteStockRequest);
        } else if (view.getId() == R.id.activateLayout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("imei", imei);
            bundle.putString("type", "ACTIVATION");
            ImeiEditSheet scanImeiEditFragment = new ImeiEditSheet();
            scanImeiEditFragment.setArguments(bundle);
            scanImeiEditFragment.show(getFragmentManager(), "scanImeiEditFragment");
        } else if (view.getId() == R.id.moveToStockLayout) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("imei", imei);
            bundle.putString("type", "SELL_IN");
            ImeiEditSheet scanImeiEditFragment = new ImeiEditSheet();
            scanImeiEditFragment.setArguments(bundle);
            scanImeiEditFragment.show(getFragmentManager(), "scanImeiEditFragment");
        } else if (view.getId() == R.id.doneBtn) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built before any listener is attached, because the delete branch of onClick needs it.
        presenter = new TrackImeiPresenter(getContext(), getLifecycle(), this, ApiClient.getApiService(getContext()));

        Bundle bundle = getArguments();
        if (bundle != null) {
            // When no arguments are given, imei stays null and the label filling in bindViews
            // would fail, so the "imei" argument is required.
            imei = bundle.getParcelable("imei");
        }

        bindViews(view);
        setClickListeners();

    }

    @Override
    public void showFetchError(String message) {

    }

    @Override
    public void showUpdateSuccess(String message) {

    }

    @Override
    public void showDeleteError(String message) {
        // The presenter's message is dropped; a fixed dialog text with an OK button is shown
        // instead.
        ToastUtils.showMessageDialog(getActivity(), "Something went wrong. Plese try agin.", "OK");
    }

    @Override
    public void showUpdateError(String message) {

    }

    @Override
    public void showDeleteMessage(String message) {
        ToastUtils.showToast(getContext(), message);
        // Toasts the presenter's message, then closes this sheet.
        dismiss();
    }

    @Override
    public void showImeis(List<Imei> imeis) {

    }
}
