/*
 * Stand-in for Paytm's PaytmPGService, an outside payment gateway that can't be had here. It takes
 * no money: startPaymentTransaction answers the callback on the main looper with
 * STATUS=TXN_FAILURE (unpaid). Only a test's own call to payNextTransaction(txnId) makes the next
 * transaction answer TXN_SUCCESS (and be recorded as paid in the backend stand-in's
 * PaymentLedger); pendNextTransaction(txnId) makes it answer PENDING (not paid).
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.app.mydukan.backend.PaymentLedger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class PaytmPGService {
    private static String nextTxnId;
    private static String nextStatus;
    private static PaytmOrder lastOrder;

    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    public synchronized void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParametersToPGServer, final PaytmPaymentTransactionCallback callback) {
        lastOrder = order;
        final String txnId = nextTxnId;
        final String status = txnId != null ? nextStatus : "TXN_FAILURE";
        nextTxnId = null;
        nextStatus = null;
        Map<String, String> params = order != null ? order.getRequestParamMap() : new java.util.HashMap<String, String>();
        final Bundle response = new Bundle();
        response.putString("STATUS", status);
        response.putString("ORDERID", params.get("ORDER_ID"));
        response.putString("MID", params.get("MID"));
        response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
        response.putString("CURRENCY", "INR");
        response.putString("TXNDATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        response.putString("CHECKSUMHASH", params.get("CHECKSUMHASH"));
        response.putString("GATEWAYNAME", "stand-in");
        response.putString("PAYMENTMODE", "UPI");
        response.putString("BANKNAME", "");
        if ("TXN_SUCCESS".equals(status)) {
            response.putString("TXNID", txnId);
            response.putString("BANKTXNID", txnId);
            response.putString("RESPCODE", "01");
            response.putString("RESPMSG", "Txn Success");
            PaymentLedger.recordPaid(txnId, Double.parseDouble(params.get("TXN_AMOUNT")));
        } else if ("PENDING".equals(status)) {
            response.putString("TXNID", txnId);
            response.putString("BANKTXNID", "");
            response.putString("RESPCODE", "402");
            response.putString("RESPMSG", "Transaction is pending");
        } else {
            response.putString("TXNID", "");
            response.putString("BANKTXNID", "");
            response.putString("RESPCODE", "141");
            response.putString("RESPMSG", "User has not completed transaction.");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }

    /** For tests: the next transaction answers paid (TXN_SUCCESS) under this id (once). */
    public static synchronized void payNextTransaction(String txnId) {
        nextTxnId = txnId;
        nextStatus = "TXN_SUCCESS";
    }

    /** For tests: the next transaction answers PENDING under this id (once); nothing is paid. */
    public static synchronized void pendNextTransaction(String txnId) {
        nextTxnId = txnId;
        nextStatus = "PENDING";
    }

    /** For tests: the order of the last transaction started, or null. */
    public static synchronized PaytmOrder lastOrder() {
        return lastOrder;
    }
}
