/*
 * One price row inside a price list, decoded from JSON with every value held as a String,
 * including percentages, amounts and the validity period. Gson matches each field to its
 * SerializedName key. Callers must therefore parse the text before doing arithmetic and must allow
 * for null when a key is missing. The accessors copy values in and out with no conversion or
 * validation.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceListsPrices {


    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    /**
     * The percentage and the absolute discount are both carried as strings; nothing here keeps
     * them consistent with each other or with the prices.
     */
    @SerializedName("discountPercent")
    @Expose
    private String discountPercent;
    @SerializedName("discountValue")
    @Expose
    private String discountValue;
    @SerializedName("priceDop")
    @Expose
    private String PriceDop;
    @SerializedName("priceMop")
    @Expose
    private String PriceMop;
    @SerializedName("priceMrp")
    @Expose
    private String PriceMrp;
    /**
     * Each name field sits beside a matching price field, but the class does not tie them
     * together; setting one leaves its partner unchanged.
     */
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("primaryPrice")
    @Expose
    private String primaryPrice;
    /**
     * Product identifier kept as text; no lookup happens here.
     */
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("secondaryPrice")
    @Expose
    private String secondaryPrice;
    /**
     * Free text from the reply; this class does not parse the period.
     */
    @SerializedName("validityPeriod")
    @Expose
    private String validityPeriod;

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getPriceDop() {
        return PriceDop;
    }

    public String getPriceMop() {
        return PriceMop;
    }

    public String getPriceMrp() {
        return PriceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getSecondaryPrice() {
        return secondaryPrice;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    /**
     * Assigns without this. because the parameter priceDop differs in case from the field
     * PriceDop.
     */
    public void setPriceDop(String priceDop) {
        PriceDop = priceDop;
    }

    public void setPriceMop(String priceMop) {
        PriceMop = priceMop;
    }

    public void setPriceMrp(String priceMrp) {
        PriceMrp = priceMrp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setSecondaryPrice(String secondaryPrice) {
        this.secondaryPrice = secondaryPrice;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
