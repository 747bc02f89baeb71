/*
 * Stand-in for Razorpay's ExternalWalletListener; the Checkout stand-in never offers an external wallet.
 */
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
