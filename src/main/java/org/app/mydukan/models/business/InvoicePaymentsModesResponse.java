/*
 * Gson-mapped response listing the available payment modes, with a status code and a message.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoicePaymentsModesResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("paymentModes")
    @Expose
    private List<PaymentModes> paymentModesList;

    /**
     * Primitive int, so a response without status reads as 0; paymentModesList stays null when its
     * key is absent.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PaymentModes> getPaymentModesList() {
        return paymentModesList;
    }

    public void setPaymentModesList(List<PaymentModes> paymentModesList) {
        this.paymentModesList = paymentModesList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
