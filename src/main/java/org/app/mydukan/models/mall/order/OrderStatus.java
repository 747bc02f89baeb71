/*
 * Holds the status record of one order form as read from JSON. Gson fills each private field from
 * the key named in its SerializedName annotation, and the rest of the app reads and changes it
 * only through the plain getters and setters. The class also implements Android's Parcelable,
 * which lets it be put in Intents or Bundles, with CREATOR as the factory the platform calls.
 */
package org.app.mydukan.models.mall.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatus implements Parcelable {

    /**
     * A boxed Boolean rather than boolean, so a response without the closed key leaves it null
     * instead of false. Unboxing that null throws, so callers must check it first.
     */
    @SerializedName("closed")
    @Expose
    private Boolean closed;
    @SerializedName("easyecomInvoiceId")
    @Expose
    private String easyecomInvoiceId;
    @SerializedName("easyecomSubOrderId")
    @Expose
    private String easyecomSubOrderId;
    /**
     * The status arrives as free text, and nothing in this class limits it to a fixed set of
     * values.
     */
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * Kept as a String here, while UserPlacedOrdersModel holds orderformId as a long, so matching
     * the two needs a conversion.
     */
    @SerializedName("orderformId")
    @Expose
    private String orderformId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public OrderStatus() {
    }

    protected OrderStatus(Parcel in) {
    }

    /**
     * The platform finds this field by its exact name when rebuilding OrderStatus objects from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
        @Override
        public OrderStatus createFromParcel(Parcel in) {
            return new OrderStatus(in);
        }

        @Override
        public OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    };

    public Boolean getClosed() {
        return closed;
    }

    public String getEasyecomInvoiceId() {
        return easyecomInvoiceId;
    }

    public String getEasyecomSubOrderId() {
        return easyecomSubOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderformId() {
        return orderformId;
    }

    public String getUserId() {
        return userId;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public void setEasyecomInvoiceId(String easyecomInvoiceId) {
        this.easyecomInvoiceId = easyecomInvoiceId;
    }

    public void setEasyecomSubOrderId(String easyecomSubOrderId) {
        this.easyecomSubOrderId = easyecomSubOrderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderformId(String orderformId) {
        this.orderformId = orderformId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
