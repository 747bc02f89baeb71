/*
 * Holds the JSON reply that Gson fills by reflection: a status code, a message and the price
 * breakdown under the key orderformPrice, which is read into an OrderPriceModel.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmOrderPriceModel {

    /**
     * Boxed Integer, so a reply without a status key leaves it null, and unboxing that null into
     * an int throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("orderformPrice")
    @Expose
    private OrderPriceModel orderPriceModel;

    public String getMessage() {
        return message;
    }

    public OrderPriceModel getOrderPriceModel() {
        return orderPriceModel;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderPriceModel(OrderPriceModel orderPriceModel) {
        this.orderPriceModel = orderPriceModel;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
