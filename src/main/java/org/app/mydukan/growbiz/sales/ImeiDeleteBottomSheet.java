/*
 * Shows one stock Imei in a bottom sheet that can't be cancelled by back press or outside taps,
 * and on confirm asks the server to delete it. newInstance stores the Imei in the arguments, and
 * setupDialog reads it back, fills the read-only fields and wires the two buttons. Done wraps the
 * Imei in a single-item DeleteStockRequest and hands it to AddEditImeisPresenter. The presenter
 * reports back through the AddEditImeisView methods. showStockMessage toasts, notifies the
 * DeleteCallback and dismisses, and showMessage only toasts.
 */
package org.app.mydukan.growbiz.sales;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.stocks.SellOutAdapter;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.request.DeleteStockRequest;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;

public class ImeiDeleteBottomSheet extends BottomSheetDialogFragment implements SellOutAdapter.SellOutListener, AddEditImeisPresenter.AddEditImeisView {

    /**
     * Set in onAttach and used for the presenter, string resources and toasts, so it is only valid
     * once the fragment is attached.
     */
    private Context context;
    private AddEditImeisPresenter presenter;
    /**
     * Read from the arguments in setupDialog; the done listener sends this same instance.
     */
    private Imei imei;
    /**
     * Set only through setCallback; a sheet recreated by the framework starts with it null, and
     * showStockMessage then falls back to the target fragment.
     */
    private DeleteCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than setupDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    /**
     * The Imei is put in the arguments bundle under "imei". A fragment callback is also made the
     * target, so that the sheet finds it again after the host is recreated.
     */
    public static ImeiDeleteBottomSheet newInstance(Imei imei, DeleteCallback callback) {
        ImeiDeleteBottomSheet bottomSheetDialogFragment = new ImeiDeleteBottomSheet();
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
        View contentView = inflater.inflate(R.layout.single_imei_delete_bottom_fragment, null);

        dialog.setContentView(contentView);
        // With cancelling off, the sheet closes through the cancel button or after
        // showStockMessage reports a finished delete.
        dialog.setCancelable(false);


        // The presenter gets this fragment's lifecycle and this sheet as its view, so its results
        // arrive in the AddEditImeisView methods below.
        presenter = new AddEditImeisPresenter(context, getLifecycle(), this,
                ApiClient.getInstance(context));

        final AppCompatTextView cancel = (AppCompatTextView) contentView.findViewById(R.id.cancel);
        final AppCompatTextView done = (AppCompatTextView) contentView.findViewById(R.id.done);
        final AppCompatTextView txtProductName = contentView.findViewById(R.id.txtProductName);
        final AppCompatTextView purchaseDate = contentView.findViewById(R.id.sellOutTxtPurchaseDate);
        final AppCompatTextView purchasePrice = contentView.findViewById(R.id.sellOutTxtPurchasePrice);
        final AppCompatTextView txtImei = contentView.findViewById(R.id.sell_out_imei_textview);
        final AppCompatTextView days = contentView.findViewById(R.id.text_view_days);


        Bundle bundle = getArguments();
        bundle.getString("categoryId", "345876588");
        // Every later line dereferences this Imei, so the sheet needs the "imei" argument that
        // newInstance puts in.
        imei = bundle.getParcelable("imei");
        if (imei.getPrimaryName() != null) {
            txtProductName.setText(imei.getPrimaryName());
        }

        // A null or empty number shows the no_sno_entered string instead of a blank field.
        if (imei.getImei() != null && !imei.getImei().equals("")) {
            txtImei.setText(imei.getImei());
        } else {
            String noImeiEntered = context.getResources().getString(R.string.no_sno_entered);
            txtImei.setText(noImeiEntered);
        }


        purchaseDate.setText(DateUtils2.toShortYearDate(imei.getSellInDate()));

        String Rs = "Rs ";

        // With a purchase price, the label is the literal "Rs " plus the formatted price; without
        // one, it shows only the R.string.Rs resource.
        if (imei.getUserPurchasePrice() != null) {


            purchasePrice.setText(Rs + PriceFormatter.format(imei.getUserPurchasePrice()));
        } else {
            String rs = context.getResources().getString(R.string.Rs);
            purchasePrice.setText(rs + "");
        }

        // The day count is set only when a sell-in date exists; otherwise the layout's own text
        // stays.
        if (imei.getSellInDate() != null && !imei.getSellInDate().isEmpty()) {
            days.setText(DateUtils2.daysSince(imei.getSellInDate()) + " Days ");
        }


        cancel.setOnClickListener((v) -> {
            FirebaseHelper.logCustomEvent("delete_imie_cancel");
            dismiss();
        });
        // The request carries exactly one Imei, the one shown; the sheet stays open until the
        // presenter answers.
        done.setOnClickListener((v) -> {
            FirebaseHelper.logCustomEvent("delete_imei_save");
            DeleteStockRequest request = new DeleteStockRequest();
            ArrayList<Imei> imeis = new ArrayList<>();
            imeis.add(imei);
            request.setImeis(imeis);
            presenter.deleteStock(request);

        });


    }


    public void setCallback(DeleteCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onSellOutDateClick(int position) {

    }

    @Override
    public void onInvoiceClick(int position) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message);


    }

    @Override
    public void showError(String error) {

    }

    /**
     * Success path: toast, tell the owner if a callback is set, then close.
     */
    @Override
    public void showStockMessage(String msg) {

        ToastUtils.show(context, msg);
        // After recreation the callback field is null, so the owner is looked up again as the
        // target fragment set in newInstance.
        if (callback == null && getTargetFragment() instanceof DeleteCallback) {
            callback = (DeleteCallback) getTargetFragment();
        }
        if (callback != null) {
            callback.onDeleteComplete();
        }
        this.dismiss();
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
     * Implemented by the owner to refresh after a delete; when the owner is a Fragment,
     * newInstance also makes it the target so it can be found again.
     */
    public interface DeleteCallback {
        void onDeleteComplete();
    }
}
