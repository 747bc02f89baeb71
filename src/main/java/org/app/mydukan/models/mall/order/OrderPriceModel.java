/*
 * Holds an order's price breakdown as read from JSON. It has amounts for gross, discount,
 * delivery, tax, commission, additional and total price, plus a total quantity. Each of those
 * eight has its own label string, and there is a list of offer strings and two timestamp strings.
 * Gson fills the fields from their SerializedName keys, and the accessors pass values through
 * unchanged. ConfirmOrderPriceModel and OrderDetailModel both nest this class, under different
 * keys. Each amount and its label are separate fields, so a reply may carry one without the other.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPriceModel
{

    /**
     * Primitive long and double fields read as 0 when their key is missing, so a zero amount
     * cannot be told apart from an absent one.
     */
    @SerializedName("orderPriceId")
    @Expose
    private long orderPriceId;
    @SerializedName("grossPrice")
    @Expose
    private double grossPrice;
    /**
     * Stored as delivered, with no sign forced. Whether a discount arrives as positive or negative
     * depends on the reply, not on this class.
     */
    @SerializedName("discountPrice")
    @Expose
    private double discountPrice;
    @SerializedName("deliveryPrice")
    @Expose
    private double deliveryPrice;
    @SerializedName("taxPrice")
    @Expose
    private double taxPrice;
    @SerializedName("commissionPrice")
    @Expose
    private double commissionPrice;
    @SerializedName("additionalPrice")
    @Expose
    private double additionalPrice;
    /**
     * Not derived here. With gross 100, discount 10, delivery 5 and tax 18, this field still holds
     * whatever the reply sent, which need not be 113.
     */
    @SerializedName("totalPriceOfPrice")
    @Expose
    private double totalPriceOfPrice;
    @SerializedName("totalQuantity")
    @Expose
    private int totalQuantity;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;

    public double getAdditionalPrice() {
        return additionalPrice;
    }

    /**
     * Each label getter returns null when the reply omits its matching Name key, so a view that
     * shows labels needs a null check.
     */
    public String getAdditionalPriceName() {
        return additionalPriceName;
    }

    public double getCommissionPrice() {
        return commissionPrice;
    }

    public String getCommissionPriceName() {
        return commissionPriceName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDeliveryPriceName() {
        return deliveryPriceName;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountPriceName() {
        return discountPriceName;
    }

    public double getGrossPrice() {
        return grossPrice;
    }

    public String getGrossPriceName() {
        return grossPriceName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * model.
     */
    public List<String> getOffers() {
        return offers;
    }

    public long getOrderPriceId() {
        return orderPriceId;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    public String getTaxPriceName() {
        return taxPriceName;
    }

    public String getTotalPriceName() {
        return totalPriceName;
    }

    public double getTotalPriceOfPrice() {
        return totalPriceOfPrice;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalQuantityName() {
        return totalQuantityName;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setAdditionalPrice(double additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public void setAdditionalPriceName(String additionalPriceName) {
        this.additionalPriceName = additionalPriceName;
    }

    public void setCommissionPrice(double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public void setCommissionPriceName(String commissionPriceName) {
        this.commissionPriceName = commissionPriceName;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliveryPriceName(String deliveryPriceName) {
        this.deliveryPriceName = deliveryPriceName;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountPriceName(String discountPriceName) {
        this.discountPriceName = discountPriceName;
    }

    public void setGrossPrice(double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public void setGrossPriceName(String grossPriceName) {
        this.grossPriceName = grossPriceName;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here.
     */
    public void setOffers(List<String> offers) {
        this.offers = offers;
    }

    public void setOrderPriceId(long orderPriceId) {
        this.orderPriceId = orderPriceId;
    }

    public void setTaxPrice(double taxPrice) {
        this.taxPrice = taxPrice;
    }

    public void setTaxPriceName(String taxPriceName) {
        this.taxPriceName = taxPriceName;
    }

    public void setTotalPriceName(String totalPriceName) {
        this.totalPriceName = totalPriceName;
    }

    public void setTotalPriceOfPrice(double totalPriceOfPrice) {
        this.totalPriceOfPrice = totalPriceOfPrice;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalQuantityName(String totalQuantityName) {
        this.totalQuantityName = totalQuantityName;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }
    /**
     * The labels are declared after the accessors. Gson binds fields by reflection, so their
     * position has no effect on parsing.
     */
    @SerializedName("grossPriceName")
    @Expose
    private String grossPriceName;
    @SerializedName("deliveryPriceName")
    @Expose
    private String deliveryPriceName;
    @SerializedName("taxPriceName")
    @Expose
    private String taxPriceName;
    @SerializedName("commissionPriceName")
    @Expose
    private String commissionPriceName;
    @SerializedName("additionalPriceName")
    @Expose
    private String additionalPriceName;
    @SerializedName("totalPriceName")
    @Expose
    private String totalPriceName;
    @SerializedName("totalQuantityName")
    @Expose
    private String totalQuantityName;
    @SerializedName("discountPriceName")
    @Expose
    private String discountPriceName;
    /**
     * Null when the key is absent and possibly empty when present, so callers need to handle both
     * cases.
     */
    @SerializedName("offers")
    @Expose
    private List<String> offers;



}
