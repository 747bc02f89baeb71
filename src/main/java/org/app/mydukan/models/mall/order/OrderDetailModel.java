/*
 * Describes one order form as read from JSON: its id and name, the owning user id, a list of
 * per-store products, a nested price breakdown, a status object, a creation date string and two
 * flags. Gson fills each field from the key in its SerializedName. The getters and setters only
 * read and write the fields, with no checks or derived values.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailModel
{

    /**
     * The JSON key here is orderformId with a lowercase f, while OrderFormUpdateModel uses
     * orderFormId. Gson matches keys exactly, so the two spellings are not interchangeable.
     */
    @SerializedName("orderformId")
    @Expose
    private long orderFormId;
    @SerializedName("storeProducts")
    @Expose
    private List<StoreProductsModel> storeProductsList;
    /**
     * The same class that ConfirmOrderPriceModel reads from orderformPrice, read here from the key
     * orderPrice.
     */
    @SerializedName("orderPrice")
    @Expose
    private OrderPriceModel orderPriceModel;
    @SerializedName("orderformName")
    @Expose
    private String orderformName;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("orderStatus")
    @Expose
    private OrderStatus orderStatus;
    /**
     * Kept as the raw string from the reply; no date parsing happens in this class.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    /**
     * Primitive booleans, so absent keys read as false. Nothing here stops placed and pending from
     * both being true.
     */
    @SerializedName("placed")
    @Expose
    private boolean placed;
    @SerializedName("pending")
    @Expose
    private boolean pending;

    public String getCreatedDate() {
        return createdDate;
    }

    public long getOrderFormId() {
        return orderFormId;
    }

    public OrderPriceModel getOrderPriceModel() {
        return orderPriceModel;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public String getOrderformName() {
        return orderformName;
    }

    public List<StoreProductsModel> getStoreProductsList() {
        return storeProductsList;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isPlaced() {
        return placed;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setOrderFormId(long orderFormId) {
        this.orderFormId = orderFormId;
    }

    public void setOrderPriceModel(OrderPriceModel orderPriceModel) {
        this.orderPriceModel = orderPriceModel;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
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

    public void setStoreProductsList(List<StoreProductsModel> storeProductsList) {
        this.storeProductsList = storeProductsList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
