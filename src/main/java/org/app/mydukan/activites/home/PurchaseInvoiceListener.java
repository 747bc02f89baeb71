/*
 * Declares a package-private callback with a single onPurchaseInvoice method.
 */
package org.app.mydukan.activites.home;

interface PurchaseInvoiceListener {
    void onPurchaseInvoice();
}
