/*
 * Mirrors the numeric part of OrderPriceModel: the same price, quantity and timestamp keys,
 * without the display labels or the offers list. Gson creates the object with the no-argument
 * constructor and then sets fields by reflection. Declaring the fields after the accessors
 * therefore does not affect binding.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderFormPrice
{

    /**
     * Explicit no-argument constructor, which Gson can use to create the instance before setting
     * fields.
     */
    public OrderFormPrice()
    {
    }

    public double getAdditionalPrice() {
        return additionalPrice;
    }

    public double getCommissionPrice() {
        return commissionPrice;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public double getGrossPrice() {
        return grossPrice;
    }

    public long getOrderPriceId() {
        return orderPriceId;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    /**
     * Returns totalPriceOfPrice exactly as it was read. It is not recomputed from the gross,
     * delivery, tax, commission, additional or discount prices.
     */
    public double getTotalPriceOfPrice() {
        return totalPriceOfPrice;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setAdditionalPrice(double additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public void setCommissionPrice(double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGrossPrice(double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public void setOrderPriceId(long orderPriceId) {
        this.orderPriceId = orderPriceId;
    }

    public void setTaxPrice(double taxPrice) {
        this.taxPrice = taxPrice;
    }

    public void setTotalPriceOfPrice(double totalPriceOfPrice) {
        this.totalPriceOfPrice = totalPriceOfPrice;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }
    /**
     * Prices are double, so sums that callers build from them can show binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("orderPriceId")
    @Expose
    private long orderPriceId;
    @SerializedName("grossPrice")
    @Expose
    private double grossPrice;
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
    @SerializedName("discountPrice")
    @Expose
    private double discountPrice;
    @SerializedName("totalPriceOfPrice")
    @Expose
    private double totalPriceOfPrice;
    /**
     * An int, so a missing key reads as 0 and a fractional count fails to parse.
     */
    @SerializedName("totalQuantity")
    @Expose
    private int totalQuantity;
    /**
     * Both timestamps stay as strings; this class does no date parsing.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;


}
