/*
 * Stand-in for Razorpay's PaymentData, handed to ExternalWalletListener (never by the Checkout stand-in).
 */
package com.razorpay;

public class PaymentData {
}
