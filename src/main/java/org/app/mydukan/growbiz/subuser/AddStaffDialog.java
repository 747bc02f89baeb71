/*
 * A bottom sheet that collects a staff member's mobile number and hands it to the host.
 * onCreateView inflates the sheet and binds the views, and onViewCreated wires the buttons. Save
 * trims the input and checks it with ValidationUtils2.isValidPhone. A valid number goes to the
 * host's onStaffAdd with fromQR false and the sheet closes; an invalid one shows an error toast
 * and leaves the sheet open for correction.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class AddStaffDialog extends BottomSheetDialogFragment {

    private AppCompatEditText phoneInput;

    private AppCompatButton saveButton;
    private AppCompatButton cancelButton;

    private AddStaffListener listener;

    /**
     * Returns whether the number is valid. On failure it also shows the mobile-number error toast,
     * so callers need no message of their own.
     */
    private boolean isValidPhone(String phone) {
        if (!ValidationUtils2.isValidPhone(phone)) {
            ToastUtils.show(getActivity(), getString(R.string.error_mobile_number));
            return false;
        }
        return true;
    }

    private void bindViews(View view) {
        phoneInput = view.findViewById(R.id.etMobileNumber);
        saveButton = view.findViewById(R.id.btnSave);
        cancelButton = view.findViewById(R.id.btnCancel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement AddStaffListener; if the cast fails, the stack trace is printed
        // and the listener stays unset.
        try {
            listener = (AddStaffListener) context;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_staff_dialog_fragment, container, false);
        bindViews(view);
        return view;
    }

    /**
     * Listeners are attached here because the buttons are only bound in onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cancelButton.setOnClickListener(v -> dismiss());
        saveButton.setOnClickListener(v -> {
            // The text is trimmed twice; both reads give the same value, so the number that was
            // checked is the one passed on.
            if (isValidPhone(phoneInput.getText().toString().trim())) {
                listener.onStaffAdd(phoneInput.getText().toString().trim(), false);
                dismiss();
            }
        });
    }

    /**
     * fromQR tells the host where the number came from; this sheet always passes false.
     */
    public interface AddStaffListener {
        void onStaffAdd(String phoneNumber, boolean fromQR);
    }
}
