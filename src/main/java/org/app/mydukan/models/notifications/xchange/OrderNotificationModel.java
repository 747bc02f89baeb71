/*
 * Groups the items of one order carried in a notification together with the order id, type,
 * validity and creation strings, and the creator id, as a Serializable bean. items is stored and
 * returned as the same ArrayList reference, so serializing an order also serializes each
 * ItemNotificationModel it holds.
 */
package org.app.mydukan.models.notifications.xchange;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderNotificationModel implements Serializable {

    private Long orderId;
    private ArrayList<ItemNotificationModel> items;
    private String orderType;
    /**
     * validTill and createdOn are kept as raw strings, and no date parsing or comparison happens
     * in this class.
     */
    private String validTill;
    private String createdOn;
    private String creatorId;

    /**
     * Parameter order matches field order. The items list is kept by reference, so callers that
     * keep modifying it also modify this order.
     */
    public OrderNotificationModel(Long orderId, ArrayList<ItemNotificationModel> items, String orderType, String validTill, String createdOn, String creatorId) {
        this.orderId = orderId;
        this.items = items;
        this.orderType = orderType;
        this.validTill = validTill;
        this.createdOn = createdOn;
        this.creatorId = creatorId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public ArrayList<ItemNotificationModel> getItems() {
        return items;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setItems(ArrayList<ItemNotificationModel> items) {
        this.items = items;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * Leaves every field null, including items, so getItems returns null until setItems is called.
     */
    public OrderNotificationModel() {
    }
}
