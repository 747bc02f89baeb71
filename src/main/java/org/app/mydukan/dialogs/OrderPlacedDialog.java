/*
 * Shows a non-cancelable order confirmation dialog whose texts come from optional argument
 * strings, and hands each of its two button taps to a listener. onCreateView inflates the layout,
 * bindMessages fills in or hides the message sections, and the buttons dismiss the dialog before
 * calling the listener. The listener lives only in a field set through setListener, not in the
 * arguments, so it must be set before a tap does anything.
 */
package org.app.mydukan.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import org.app.mydukan.R;

public class OrderPlacedDialog extends DialogFragment {

    private OrderPlacedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.order_place_alert_dialog, null, false);
        bindMessages(view);
        Button homeBtn = (AppCompatButton) view.findViewById(R.id.homeBtn);
        Button mallBtn = (AppCompatButton) view.findViewById(R.id.mallBtn);

        // Dismiss runs before the callback, so the listener acts while the dialog is already
        // closing. With no listener set the tap does nothing, and since onCreate makes the dialog
        // non-cancelable it then stays open.
        homeBtn.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.onHomeClicked();
            }
        });

        mallBtn.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.onMallClicked();
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps no longer close the dialog, so once a listener is set the
        // two buttons are the only way out.
        setCancelable(false);
    }

    public void setListener(OrderPlacedListener listener) {
        this.listener = listener;
    }

    /**
     * Every key is optional. A missing message keeps the layout's own text, while a missing
     * paymentMessage or orderMessage hides that whole section. With no arguments bundle at all,
     * nothing is changed or hidden.
     */
    private void bindMessages(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getString("message") != null) {
                String message = bundle.getString("message");
                AppCompatTextView orderSuccessTv = view.findViewById(R.id.orderSuccessTv);
                orderSuccessTv.setText(message);
            }

            if (bundle.getString("paymentMessage") != null) {
                String paymentMessage = bundle.getString("paymentMessage");
                AppCompatTextView paymentMessageTv = view.findViewById(R.id.paymentMessageTv);
                paymentMessageTv.setText(paymentMessage);
            } else {
                view.findViewById(R.id.paymentMessageLt).setVisibility(View.GONE);
            }

            if (bundle.getString("orderMessage") != null) {
                String orderMessage = bundle.getString("orderMessage");
                AppCompatTextView orderMessageTv = view.findViewById(R.id.orderMessageTv);
                orderMessageTv.setText(orderMessage);
            } else {
                view.findViewById(R.id.orderMessageLt).setVisibility(View.GONE);
            }
            
        }
    }

    /**
     * Gets exactly one call per tap, after the dialog has been dismissed.
     */
    public interface OrderPlacedListener {
        void onHomeClicked();
        void onMallClicked();
    }

}
