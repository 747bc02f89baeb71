/*
 * Builds the body for an order-form update: a string id and a list of store-product orders,
 * written under the keys orderFormId and orders when Gson serializes it.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.mall.OrderStoreProductModel;

public class OrderFormUpdateModel
{
    /**
     * A String here, while OrderDetailModel reads its id as a long under the key orderformId.
     */
    @SerializedName("orderFormId")
    @Expose
    private String orderFormId;
    @SerializedName("orders")
    @Expose
    private List<OrderStoreProductModel> orderStoreProductModelList;

    public String getOrderFormId() {
        return orderFormId;
    }

    public List<OrderStoreProductModel> getOrderStoreProductModelList() {
        return orderStoreProductModelList;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public void setOrderStoreProductModelList(List<OrderStoreProductModel> orderStoreProductModelList) {
        this.orderStoreProductModelList = orderStoreProductModelList;
    }
}
