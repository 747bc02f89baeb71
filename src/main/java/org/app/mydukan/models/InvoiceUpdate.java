/*
 * Pairs a dailyTxnImeiId value with an invoice URL string. An instance can be built empty and
 * filled through the setters, or built whole by the two-argument constructor.
 */
package org.app.mydukan.models;

public class InvoiceUpdate {
    private String dailyTxnImeiId;
    private String invoiceUrl;
    public InvoiceUpdate(){

    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public InvoiceUpdate( String dailyTxnImeiId, String invoiceUrl){
        this.dailyTxnImeiId = dailyTxnImeiId;
        this.invoiceUrl = invoiceUrl;
    }
}
