/*
 * Stand-in for Razorpay's PaymentResultListener: the activity that opens Checkout gets its answer here.
 */
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
