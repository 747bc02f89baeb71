/*
 * Describes one payment against an invoice: amounts, a payment mode, notes, a payment code and
 * created and updated timestamps, serialised by Gson under the keys named in each annotation. It
 * is sent nested inside InvoiceUpdateRequest. The setters store values as given and nothing is
 * computed or checked here, so any relation between the pending, total and paid amounts comes from
 * the caller.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoicePaymentRequest {

    @SerializedName("invoicePaymentId")
    @Expose
    private String invoicePaymentId;

    /**
     * Boxed Double: an unset amount is null, and Gson with default settings leaves null fields out
     * of the JSON it writes.
     */
    @SerializedName("pendingAmount")
    @Expose
    private Double pendingAmount;

    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;

    /**
     * Holds a whole PaymentModes object, which Gson writes as a nested JSON object under the
     * paymentModeId key.
     */
    @SerializedName("paymentModeId")
    @Expose
    private PaymentModes paymentModeId;

    @SerializedName("notes")
    @Expose
    private String notes;

    /**
     * Timestamps are plain strings in whatever format the caller sets or the server returns.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    @SerializedName("paymentCode")
    @Expose
    private String paymentCode;

    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    public String getInvoicePaymentId() {
        return invoicePaymentId;
    }

    public void setInvoicePaymentId(String invoicePaymentId) {
        this.invoicePaymentId = invoicePaymentId;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public PaymentModes getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(PaymentModes paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }
}
