/*
 * Groups products by store for an order-form create request. It pairs one OrderRequestStore, sent
 * as "store", with a list of OrderRequestProduct entries, sent as "products". Each instance
 * becomes one element of the "orders" list in OrderFormCreateRequestModel.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStoreProductModel {

    @SerializedName("products")
    @Expose
    private List<OrderRequestProduct> orderRequestProductList;

    @SerializedName("store")
    @Expose
    private OrderRequestStore orderRequestStore;

    public List<OrderRequestProduct> getOrderRequestProductList() {
        return orderRequestProductList;
    }

    public OrderRequestStore getOrderRequestStore() {
        return orderRequestStore;
    }

    public void setOrderRequestProductList(List<OrderRequestProduct> orderRequestProductList) {
        this.orderRequestProductList = orderRequestProductList;
    }

    public void setOrderRequestStore(OrderRequestStore orderRequestStore) {
        this.orderRequestStore = orderRequestStore;
    }

}
