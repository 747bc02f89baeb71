/*
 * Receives SMS Retriever broadcasts and forwards the result to one OtpListener: a successful
 * retrieval passes the message text to onOtpReceived, and a timeout calls onTimeout. Callers
 * attach the listener with setListener and detach it with clearListener; while none is set,
 * broadcasts are ignored.
 */
package org.app.mydukan.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * BroadcastReceiver to wait for SMS messages.
 */
public class SmsRetrieverReceiver extends BroadcastReceiver {
    private OtpListener listener;

    public interface OtpListener {
        void onOtpReceived(String otp);
        void onTimeout(String timeout);
    }

    public void setListener(OtpListener listener) {
        this.listener = listener;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Status codes other than SUCCESS and TIMEOUT fall through with no callback.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    if (listener != null) {
                        // The whole message arrives with a fixed prefix, so a listener must strip
                        // "onOTPReceived.." before it reads a code.
                        listener.onOtpReceived("onOTPReceived.."+ message);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if (listener != null) {
                        listener.onTimeout("Timeout");
                    }
                    break;
            }
        }
    }

    public void clearListener(){
        listener = null;
    }
}
