/*
 * Stand-in for Razorpay Checkout, an outside payment gateway that can't be had here. It takes no
 * money: open() keeps the options it was given and answers the activity (a PaymentResultListener)
 * on the main looper with onPaymentError(PAYMENT_CANCELED, ...), i.e. unpaid. Only a test's own
 * call to payNextCheckout(paymentId) makes the next open() answer onPaymentSuccess(paymentId).
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    private static String nextPaymentId;
    private static JSONObject lastOptions;
    private static boolean preloaded;

    private int image;

    public static void preload(Context context) {
        preloaded = true;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(final Activity activity, JSONObject options) {
        lastOptions = options;
        final String paymentId = nextPaymentId;
        nextPaymentId = null;
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paymentId != null) {
                    org.app.mydukan.backend.PaymentLedger.recordPaid(paymentId,
                            Double.parseDouble(options.optString("amount", "0")) / 100);
                    listener.onPaymentSuccess(paymentId);
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed");
                }
            }
        });
    }

    /** For tests: the next open() answers paid with this payment id (once). */
    public static void payNextCheckout(String paymentId) {
        nextPaymentId = paymentId;
    }

    /** For tests: the options the last open() was given, or null. */
    public static JSONObject lastOptions() {
        return lastOptions;
    }

    /** For tests: whether preload() was called. */
    public static boolean isPreloaded() {
        return preloaded;
    }
}
