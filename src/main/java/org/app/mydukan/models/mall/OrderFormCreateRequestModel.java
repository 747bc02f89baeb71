/*
 * Builds the body for creating an order form: a name, an id, the user, active and pending flags,
 * the billing and shipping OrderDestination, and a list of per-store product groups. Callers fill
 * it through the setters and Gson turns it into JSON. The wire keys come from the annotations, so
 * renaming a Java field leaves the format unchanged.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderFormCreateRequestModel {

    /**
     * The active and pending flags are primitives, so they serialize as false if never set. The
     * String fields instead are left out while they are null.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("orderDestination")
    @Expose
    private OrderDestination orderDestination;
    @SerializedName("orderFormId")
    @Expose
    private String orderFormId;

    @SerializedName("orderFormName")
    @Expose
    private String orderFormName;
    /**
     * This list is sent under the key "orders", not under the field name. Each entry pairs one
     * OrderRequestStore with its own product list, so products for several stores travel in a
     * single request.
     */
    @SerializedName("orders")
    @Expose
    private List<OrderStoreProductModel> orderStoreProductModelList;
    @SerializedName("pending")
    @Expose
    private boolean pending;

    @SerializedName("userId")
    @Expose
    private String userId;

    public OrderDestination getOrderDestination() {
        return orderDestination;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public String getOrderFormName() {
        return orderFormName;
    }

    public List<OrderStoreProductModel> getOrderStoreProductModelList() {
        return orderStoreProductModelList;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPending() {
        return pending;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setOrderDestination(OrderDestination orderDestination) {
        this.orderDestination = orderDestination;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public void setOrderFormName(String orderFormName) {
        this.orderFormName = orderFormName;
    }

    public void setOrderStoreProductModelList(List<OrderStoreProductModel> orderStoreProductModelList) {
        this.orderStoreProductModelList = orderStoreProductModelList;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
