/*
 * Request body carrying a user id, an order destination and a list of order lines, which Gson
 * serializes under "orderDestination", "orders" and "userId". Setters fill it, and nothing is
 * checked here.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidateOrderForm {
    @SerializedName("orderDestination")
    @Expose
    private OrderDestination orderDestination;
    /**
     * The JSON key is "orders", although the field is named for its element type. Under Gson's
     * default settings a null field is left out of the output, so an unset list sends no "orders"
     * key at all.
     */
    @SerializedName("orders")
    @Expose
    private List<OrderStoreProductModel> orderStoreProductModelList;
    @SerializedName("userId")
    @Expose
    private String userId;

    public OrderDestination getOrderDestination() {
        return orderDestination;
    }

    public List<OrderStoreProductModel> getOrderStoreProductModelList() {
        return orderStoreProductModelList;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderDestination(OrderDestination orderDestination) {
        this.orderDestination = orderDestination;
    }

    public void setOrderStoreProductModelList(List<OrderStoreProductModel> orderStoreProductModelList) {
        this.orderStoreProductModelList = orderStoreProductModelList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
