/*
 * Describes one order form as read back during a sync; Gson fills one of these from each element
 * of the "response" list in OrderFormSyncResponse. Besides the identity and flags it shares with
 * the create request, it carries the priced result: products, discounts, taxes, sources and a
 * single OrderFormPrice, all typed from the order subpackage. The getters return the stored lists
 * themselves, so a caller that edits a returned list changes this object.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.mall.order.OrderDiscount;
import org.app.mydukan.models.mall.order.OrderFormPrice;
import org.app.mydukan.models.mall.order.OrderProduct;
import org.app.mydukan.models.mall.order.OrderSource;
import org.app.mydukan.models.mall.order.OrderTax;

public class OrderFormSyncModel {

    @SerializedName("active")
    @Expose
    private boolean active;

    /**
     * The JSON key here is "id", while the create request names the same idea "orderFormId". setId
     * stores its orderFormId argument into this field.
     */
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * This is read from "orderFormDest", a different key from the "orderDestination" used when a
     * form is created, although both map to the OrderDestination type.
     */
    @SerializedName("orderFormDest")
    @Expose
    private OrderDestination orderDestination;

    /**
     * Each list stays null, not empty, when its key is missing from the JSON. Callers that iterate
     * the discounts, products, sources or taxes need a null check first.
     */
    @SerializedName("orderDiscount")
    @Expose
    private List<OrderDiscount> orderDiscountList;

    @SerializedName("orderFormName")
    @Expose
    private String orderFormName;

    /**
     * The price is a single object, unlike the discount and tax entries, which arrive as lists.
     */
    @SerializedName("orderFormPrice")
    @Expose
    private OrderFormPrice orderFormPrice;

    @SerializedName("orderProducts")
    @Expose
    private List<OrderProduct> orderProductList;

    @SerializedName("orderSource")
    @Expose
    private List<OrderSource> orderSourceList;

    @SerializedName("orderTax")
    @Expose
    private List<OrderTax> orderTaxList;

    @SerializedName("pending")
    @Expose
    private boolean pending;

    @SerializedName("userId")
    @Expose
    private String userId;


    public String getId() {
        return id;
    }

    public OrderDestination getOrderDestination() {
        return orderDestination;
    }

    public List<OrderDiscount> getOrderDiscountList() {
        return orderDiscountList;
    }

    public String getOrderFormName() {
        return orderFormName;
    }

    public OrderFormPrice getOrderFormPrice() {
        return orderFormPrice;
    }

    public List<OrderProduct> getOrderProductList() {
        return orderProductList;
    }

    public List<OrderSource> getOrderSourceList() {
        return orderSourceList;
    }

    public List<OrderTax> getOrderTaxList() {
        return orderTaxList;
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

    public void setId(String orderFormId) {
        this.id = orderFormId;
    }

    public void setOrderDestination(OrderDestination orderDestination) {
        this.orderDestination = orderDestination;
    }

    public void setOrderDiscountList(List<OrderDiscount> orderDiscountList) {
        this.orderDiscountList = orderDiscountList;
    }

    public void setOrderFormName(String orderFormName) {
        this.orderFormName = orderFormName;
    }

    public void setOrderFormPrice(OrderFormPrice orderFormPrice) {
        this.orderFormPrice = orderFormPrice;
    }

    public void setOrderProductList(List<OrderProduct> orderProductList) {
        this.orderProductList = orderProductList;
    }

    public void setOrderSourceList(List<OrderSource> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setOrderTaxList(List<OrderTax> orderTaxList) {
        this.orderTaxList = orderTaxList;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
