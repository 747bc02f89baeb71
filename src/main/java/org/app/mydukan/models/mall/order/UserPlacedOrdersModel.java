/*
 * Represents one order form a user has placed, as read from JSON by Gson. It records when the form
 * was created, its price, the list of UserOrderSource entries under orderSource, its id and name,
 * two state flags and the user it belongs to. Like the other models here, it only stores and
 * returns what it is given.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPlacedOrdersModel {

    /**
     * Left as the raw date string from the response; this class does no date parsing.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("orderPrice")
    @Expose
    private OrderPriceModel orderPrice;
    @SerializedName("orderSource")
    @Expose
    private List<UserOrderSource> orderSource;
    /**
     * A long here, while OrderStatus keeps orderformId as a String, so comparing the two needs a
     * conversion such as Long.parseLong.
     */
    @SerializedName("orderformId")
    @Expose
    private long orderformId;
    @SerializedName("orderformName")
    @Expose
    private String orderformName;
    /**
     * pending and placed are independent flags, both false when missing, and nothing here prevents
     * both from being true at once.
     */
    @SerializedName("pending")
    @Expose
    private boolean pending;
    @SerializedName("placed")
    @Expose
    private boolean placed;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getCreatedDate() {
        return createdDate;
    }

    public OrderPriceModel getOrderPrice() {
        return orderPrice;
    }

    public List<UserOrderSource> getOrderSource() {
        return orderSource;
    }

    public long getOrderformId() {
        return orderformId;
    }

    public String getOrderformName() {
        return orderformName;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isPlaced() {
        return placed;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setOrderPrice(OrderPriceModel orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSource(List<UserOrderSource> orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderformId(long orderformId) {
        this.orderformId = orderformId;
    }

    public void setOrderformName(String orderformName) {
        this.orderformName = orderformName;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setPlaced(boolean placed) {
        this.placed = placed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
