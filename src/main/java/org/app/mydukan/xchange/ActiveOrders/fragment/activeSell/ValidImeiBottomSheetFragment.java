/*
 * Bottom sheet that shows a product name and asks for an IMEI, then hands the trimmed text to an
 * OnImeiEnteredListener. The caller sets arguments with the product name under "data" and calls
 * setListener before showing it. onCreate reads the name, and onViewCreated binds the views before
 * wiring the proceed button, which needs them. Empty input keeps the sheet open with a toast; any
 * other input dismisses it and passes the text on.
 */
package org.app.mydukan.xchange.ActiveOrders.fragment.activeSell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.utils.DateHelper;

public class ValidImeiBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Read from the "data" argument; when it is empty, the name view keeps the text from its
     * layout.
     */
    String productName;

    AppCompatTextView productNameView;
    AppCompatEditText imeiInput;
    AppCompatButton proceedButton;

    private OnImeiEnteredListener listener;

    /**
     * Implemented by ActiveSellOrderFragment, which compares the value against the first IMEI of
     * the item being accepted.
     */
    public interface OnImeiEnteredListener {
        void onImeiEntered(String imei);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active_order_valid_imei, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, so the sheet has to be given a bundle before it is
        // shown.
        Bundle bundle = getArguments();
        bundle.getInt("position");
        productName = bundle.getString("data");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupListeners();
    }

    private void bindViews(View view) {

        productNameView=(AppCompatTextView)view.findViewById(R.id.product_name_fragment_active_order_valid_imei);
        imeiInput=(AppCompatEditText)view.findViewById(R.id.imei_fragment_active_order_valid_imei);
        proceedButton=(AppCompatButton)view.findViewById(R.id.proceed_btn);
        if (!DateHelper.isEmpty(productName)) {
            productNameView.setText(productName);
        }
    }

    private void setupListeners() {

        // setListener should be called before the user can tap proceed; with no listener set,
        // the entered IMEI is not passed on.
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DateHelper.isEmpty(imeiInput.getText().toString())){
                    // The sheet is dismissed before the listener runs, so it closes whatever the
                    // listener then decides about the IMEI.
                    dismiss();
                    if (listener != null) {
                        listener.onImeiEntered(imeiInput.getText().toString().trim());
                    }
                } else{
                    Toast.makeText(getActivity(), "Please enter Imei number", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * The listener is kept only in this field, not in the arguments bundle.
     */
    public void setListener(OnImeiEnteredListener listener) {
        this.listener = listener;
    }
}
