/*
 * Receives the server's reply to placing an order form: a numeric status plus up to three
 * messages, each filled by Gson from its JSON key.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceOrderFormResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no orderAlertMessage key, so callers that show it should check it
     * first.
     */
    @SerializedName("orderAlertMessage")
    @Expose
    private String orderAlertMessage;
    @SerializedName("paymentAlertMessage")
    @Expose
    private String paymentAlertMessage;
    /**
     * An absent status key leaves 0, the int default, so callers cannot tell a missing status from
     * a sent 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public String getMessage() {
        return message;
    }

    public String getOrderAlertMessage() {
        return orderAlertMessage;
    }

    public String getPaymentAlertMessage() {
        return paymentAlertMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderAlertMessage(String orderAlertMessage) {
        this.orderAlertMessage = orderAlertMessage;
    }

    public void setPaymentAlertMessage(String paymentAlertMessage) {
        this.paymentAlertMessage = paymentAlertMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
