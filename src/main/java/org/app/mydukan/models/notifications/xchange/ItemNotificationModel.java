/*
 * Carries one traded item inside an order notification: product, expected price, quantity,
 * condition, colors, an assignment flag, and buyer and seller user details. It is a plain Java
 * Serializable bean, so serializing it writes the whole object graph, including the color list and
 * both UserDetails objects. That succeeds only if those types and the list implementation are
 * serializable too. Numeric and flag fields use wrapper types, so any of them can be null.
 */
package org.app.mydukan.models.notifications.xchange;

import java.io.Serializable;
import java.util.List;

import org.app.mydukan.models.bids.ProductColor;
import org.app.mydukan.models.xChange.UserDetails;

public class ItemNotificationModel implements Serializable {

    private Long itemId;
    private String productName;
    private Double expectedPrice;
    private Long productId;
    private Integer quantity;
    private String condition;
    private String userId;
    private String orderType;
    private List<ProductColor> itemColor;
    /**
     * A boxed Boolean, so it has three states, including null when the constructor or setter
     * received null.
     */
    private Boolean isAssigned;
    private UserDetails buyerDetails;
    private UserDetails sellerDetails;

    /**
     * Parameter order differs from field order: itemColor comes before userId and orderType, so
     * positional calls must follow this signature rather than the field list. The list is stored
     * by reference, so later changes the caller makes to it show through getItemColor.
     */
    public ItemNotificationModel(Long itemId, String productName, Double expectedPrice, Long productId, Integer quantity, String condition, List<ProductColor> itemColor, String userId, String orderType, Boolean isAssigned, UserDetails buyerDetails, UserDetails sellerDetails) {
        this.itemId = itemId;
        this.productName = productName;
        this.expectedPrice = expectedPrice;
        this.productId = productId;
        this.quantity = quantity;
        this.condition = condition;
        this.itemColor = itemColor;
        this.userId = userId;
        this.orderType = orderType;
        this.isAssigned = isAssigned;
        this.buyerDetails = buyerDetails;
        this.sellerDetails = sellerDetails;
    }

    /**
     * The getter and setter for isAssigned drop the is prefix. Because the value can be null,
     * unboxing it in a condition throws NullPointerException when it is unset.
     */
    public Boolean getAssigned() {
        return isAssigned;
    }

    public UserDetails getBuyerDetails() {
        return buyerDetails;
    }

    public String getCondition() {
        return condition;
    }

    public Double getExpectedPrice() {
        return expectedPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this item.
     */
    public List<ProductColor> getItemColor() {
        return itemColor;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getOrderType() {
        return orderType;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public UserDetails getSellerDetails() {
        return sellerDetails;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Assigns without this. because the parameter name assigned differs from the field name
     * isAssigned.
     */
    public void setAssigned(Boolean assigned) {
        isAssigned = assigned;
    }

    public void setBuyerDetails(UserDetails buyerDetails) {
        this.buyerDetails = buyerDetails;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setExpectedPrice(Double expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setItemColor(List<ProductColor> itemColor) {
        this.itemColor = itemColor;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSellerDetails(UserDetails sellerDetails) {
        this.sellerDetails = sellerDetails;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
