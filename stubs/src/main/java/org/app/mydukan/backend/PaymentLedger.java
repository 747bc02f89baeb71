/*
 * Stand-in for the payment gateways' own records, which the backend stand-in asks before it
 * trusts a transaction (as a real server asks the gateway's status API). Only a payment
 * stand-in records a transaction here, and only when it answered paid.
 */
package org.app.mydukan.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentLedger {
    private static final Map<String, Double> PAID = new LinkedHashMap<>();

    private PaymentLedger() {
    }

    /** A gateway stand-in answered paid for this transaction, of this amount in rupees. */
    public static synchronized void recordPaid(String txnId, double amount) {
        PAID.put(txnId, amount);
    }

    /** The amount paid in rupees under this transaction id, or null when none was paid. */
    public static synchronized Double amountPaid(String txnId) {
        return txnId == null ? null : PAID.get(txnId);
    }

    /**
     * Marks the transaction spent in the store: false when an order or a subscription spent it
     * before, so one payment pays for one thing.
     */
    public static boolean spend(Store store, String txnId) {
        synchronized (store) {
            if (store.first("spentTransactions", "txnId", txnId) != null) {
                return false;
            }
            JsonObject spent = new JsonObject();
            spent.addProperty("txnId", txnId);
            store.add("spentTransactions", spent);
            return true;
        }
    }

    /** For tests: forgets every transaction. */
    public static synchronized void clear() {
        PAID.clear();
    }
}
