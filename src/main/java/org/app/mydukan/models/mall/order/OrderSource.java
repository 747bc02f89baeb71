/*
 * Describes the store an order form came from, as read from JSON. It holds its own id, the
 * order-form id and the store id. It also holds the store's name, description, image and address
 * fields, the source user id and an int keyed usersOrders. Gson fills each field from its
 * SerializedName key, and the accessors pass values through unchanged.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSource
{
    /**
     * Missing numeric keys read as 0, so an id of 0 means either that the key was absent or that
     * the reply sent 0.
     */
    @SerializedName("orderFormSourceId")
    @Expose
    private long orderFormSourceId;
    /**
     * A long id read from the key orderForm, not a nested OrderDetailModel.
     */
    @SerializedName("orderForm")
    @Expose
    private long orderForm;
    @SerializedName("storeId")
    @Expose
    private long storeId;
    /**
     * A String, unlike the long ids around it.
     */
    @SerializedName("userIdOfSource")
    @Expose
    private String userIdOfSource;
    @SerializedName("usersOrders")
    @Expose
    private int usersOrders;
    @SerializedName("storePrimaryImage")
    @Expose
    private String storePrimaryImage;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    /**
     * Declared as int, so a JSON object or non-numeric text under this key makes Gson fail to
     * parse.
     */
    @SerializedName("storeAddress")
    @Expose
    private int storeAddress;
    @SerializedName("storeDesc")
    @Expose
    private String storeDesc;

    public long getOrderForm() {
        return orderForm;
    }

    public long getOrderFormSourceId() {
        return orderFormSourceId;
    }

    public int getStoreAddress() {
        return storeAddress;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePrimaryImage() {
        return storePrimaryImage;
    }

    public String getUserIdOfSource() {
        return userIdOfSource;
    }

    public int getUsersOrders() {
        return usersOrders;
    }

    public void setOrderForm(long orderForm) {
        this.orderForm = orderForm;
    }

    public void setOrderFormSourceId(long orderFormSourceId) {
        this.orderFormSourceId = orderFormSourceId;
    }

    public void setStoreAddress(int storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePrimaryImage(String storePrimaryImage) {
        this.storePrimaryImage = storePrimaryImage;
    }

    public void setUserIdOfSource(String userIdOfSource) {
        this.userIdOfSource = userIdOfSource;
    }

    public void setUsersOrders(int usersOrders) {
        this.usersOrders = usersOrders;
    }
}
