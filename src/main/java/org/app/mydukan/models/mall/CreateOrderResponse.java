/*
 * Reply to an order-creation call, holding a status code and message as text plus a nested
 * request-status object.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse {
    /**
     * The JSON key is requestStatus even though the field and its accessors use the longer
     * OrderRequestStatusModel name. Renaming the field leaves parsing unchanged because the key
     * comes from the annotation.
     */
    @SerializedName("requestStatus")
    @Expose
    private OrderRequestStatusModel orderRequestStatusModel;

    /**
     * Stored as a String, so callers compare codes as text.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public OrderRequestStatusModel getOrderRequestStatusModel() {
        return orderRequestStatusModel;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setOrderRequestStatusModel(OrderRequestStatusModel orderRequestStatusModel) {
        this.orderRequestStatusModel = orderRequestStatusModel;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
