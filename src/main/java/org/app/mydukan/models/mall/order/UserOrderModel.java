/*
 * Wraps a reply listing a user's orders: a status code, a message, and the order details Gson
 * reads from the orderDetails key.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserOrderModel {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The Java name differs from the JSON key orderDetails, so renaming the field is safe but
     * changing the annotation breaks parsing. A missing key leaves the field null.
     */
    @SerializedName("orderDetails")
    @Expose
    private List<OrderDetailModel> orderDetailsList;
    @SerializedName("status")
    @Expose
    private int status;

    public String getMessage() {
        return message;
    }

    public List<OrderDetailModel> getOrderDetailsList() {
        return orderDetailsList;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderDetailsList(List<OrderDetailModel> orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
