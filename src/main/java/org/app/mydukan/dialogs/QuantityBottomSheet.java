package org.app.mydukan.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.app.mydukan.R;
import org.app.mydukan.utils.KeyboardUtils;

/**
 * Bottom sheet that asks for a quantity. It passes the value on only when it lies in the inclusive
 * range minQuantity to maxQuantity.
 */
public class QuantityBottomSheet extends BottomSheetDialogFragment {

    private int minQuantity = 0;
    private int maxQuantity = 0;
    private long itemId = 0L;
    private int position = 0;
    private QuantityListener listener;

    public QuantityBottomSheet() {
    }

    /**
     * The values are kept in the arguments, so a recreated sheet gets them back. The sheet itself
     * never uses itemId and position. They are handed back unchanged in onQuantityUpdated so the
     * caller can tell which item changed.
     */
    public QuantityBottomSheet(long itemId, int minQuantity, int maxQuantity, int position, Activity activity) {
        Bundle args = new Bundle();
        args.putLong("itemId", itemId);
        args.putInt("minQuantity", minQuantity);
        args.putInt("maxQuantity", maxQuantity);
        args.putInt("position", position);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemId = getArguments().getLong("itemId");
        minQuantity = getArguments().getInt("minQuantity");
        maxQuantity = getArguments().getInt("maxQuantity");
        position = getArguments().getInt("position");
        View view = getActivity().getLayoutInflater().inflate(R.layout.update_quantity_bottom_sheet_view, null, false);
        String minMaxText = "Min quantity: " + minQuantity + " and Max quantity: "  + maxQuantity;
        AppCompatTextView minMaxQuantityInfoTv = (AppCompatTextView)view.findViewById(R.id.maxMinQuantityInfoTv);
        TextInputLayout quantityTextInputLt = (TextInputLayout) view.findViewById(R.id.quantityTextInputLt);
        TextInputEditText quantityEditText = (TextInputEditText)view.findViewById(R.id.quantityTextInputEditText);
        AppCompatButton updateButton = (AppCompatButton)view.findViewById(R.id.updateQuantityButton);
        minMaxQuantityInfoTv.setText(minMaxText);
        quantityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                quantityTextInputLt.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        updateButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(getActivity(),quantityEditText);
            validateQuantity(quantityTextInputLt, quantityEditText);
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    /**
     * Blank or whitespace-only input gets an error. Otherwise, with min 1 and max 10, the values 0
     * and 11 get errors, as does a number too long for an int, while 1 through 10, including both
     * bounds, reach the listener. The sheet is not dismissed here.
     */
    private void validateQuantity(TextInputLayout quantityTextInputLt, TextInputEditText quantityTextInputEditText) {
        if (quantityTextInputEditText.getText().toString().trim().length() > 0) {
            int quantity;
            try {
                quantity = Integer.parseInt(quantityTextInputEditText.getText().toString().trim());
            } catch (NumberFormatException e) {
                // The field takes digits only, so a number that does not parse is too big for an int.
                quantityTextInputLt.setError("Max quantity can be " + maxQuantity);
                return;
            }
            if (quantity > maxQuantity) {
                quantityTextInputLt.setError("Max quantity can be " + maxQuantity);
            } else if (quantity < minQuantity) {
                quantityTextInputLt.setError("Min quantity can be " + minQuantity);
            } else if (listener != null) {
                listener.onQuantityUpdated(Integer.parseInt(quantityTextInputEditText.getText().toString().trim()),itemId, position);
            }
        } else {
            quantityTextInputLt.setError("Quantity can't be zero.");
        }
    }

    public void setListener(QuantityListener listener) {
        this.listener = listener;
    }

    public interface QuantityListener {
        void onQuantityUpdated(int quantity, long itemId, int position);
    }
}
