/*
 * Wraps a payment-options response: a status string, a message, and the list of
 * PaymentOptionsListModel entries that Gson parses from the JSON "options" array.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentOptionsModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("options")
    @Expose
    private List<PaymentOptionsListModel> paymentOptionsList;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<PaymentOptionsListModel> getPaymentOptionsList() {
        return paymentOptionsList;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentOptionsList(List<PaymentOptionsListModel> paymentOptionsList) {
        this.paymentOptionsList = paymentOptionsList;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
