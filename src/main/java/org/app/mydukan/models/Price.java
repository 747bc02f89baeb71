/*
 * Carries the current price record of a product as mapped by Gson from JSON, plus a list of
 * earlier OldPrice records under the key "oldPrices". All amounts, discounts, dates and the
 * validity period are raw strings, so callers must parse them before any comparison or math. Gson
 * fills the fields, the getters hand them out unchanged and the setters replace them without
 * checks. The nested list is the only structured field, and it can be null when the JSON has no
 * history.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Price {

    /**
     * Stored as received, with no date format or time zone applied.
     */
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("discountPercent")
    @Expose
    private String discountPercent;
    @SerializedName("discountValue")
    @Expose
    private String discountValue;
    /**
     * The JSON key "latest" maps to this int. If the key is missing it stays 0, the same value an
     * explicit 0 gives.
     */
    @SerializedName("latest")
    @Expose
    private int isLatest;
    /**
     * The three price fields are independent strings and may be null. Nothing here checks how
     * their values relate to each other.
     */
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("priceMop")
    @Expose
    private String priceMop;
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;
    /**
     * Names and prices are paired by field name only. Each field is set on its own, so a name can
     * arrive without its price.
     */
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("primaryPrice")
    @Expose
    private String primaryPrice;
    /**
     * Both ids are plain strings copied from JSON, and neither is checked for presence or format.
     */
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productPriceId")
    @Expose
    private String productPriceId;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("secondaryPrice")
    @Expose
    private String secondaryPrice;
    /**
     * Kept as raw text; nothing here parses it into a period or compares it with dateCreated.
     */
    @SerializedName("validityPeriod")
    @Expose
    private String validityPeriod;
    /**
     * Null until Gson or setOldPrices assigns a list, so an absent or null "oldPrices" key leaves
     * it null and callers should check before iterating.
     */
    @SerializedName("oldPrices")
    @Expose
    private List<OldPrice> oldPrices = null;

    /**
     * 
     * @return
     *     The dateCreated
     */
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * 
     * @param dateCreated
     *     The dateCreated
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * 
     * @return
     *     The discountPercent
     */
    public String getDiscountPercent() {
        return discountPercent;
    }

    /**
     * 
     * @param discountPercent
     *     The discountPercent
     */
    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    /**
     * 
     * @return
     *     The discountValue
     */
    public String getDiscountValue() {
        return discountValue;
    }

    /**
     * 
     * @param discountValue
     *     The discountValue
     */
    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    /**
     * 
     * @return
     *     The isLatest
     */
    public int getIsLatest() {
        // Returns the raw int rather than a boolean, so the caller decides which values count as
        // latest.
        return isLatest;
    }

    /**
     * 
     * @param isLatest
     *     The isLatest
     */
    public void setIsLatest(int isLatest) {
        this.isLatest = isLatest;
    }

    /**
     * 
     * @return
     *     The priceDop
     */
    public String getPriceDop() {
        return priceDop;
    }

    /**
     * 
     * @param priceDop
     *     The priceDop
     */
    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    /**
     * 
     * @return
     *     The priceMop
     */
    public String getPriceMop() {
        return priceMop;
    }

    /**
     * 
     * @param priceMop
     *     The priceMop
     */
    public void setPriceMop(String priceMop) {
        this.priceMop = priceMop;
    }

    /**
     * 
     * @return
     *     The priceMrp
     */
    public String getPriceMrp() {
        return priceMrp;
    }

    /**
     * 
     * @param priceMrp
     *     The priceMrp
     */
    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    /**
     * 
     * @return
     *     The primaryName
     */
    public String getPrimaryName() {
        return primaryName;
    }

    /**
     * 
     * @param primaryName
     *     The primaryName
     */
    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    /**
     * 
     * @return
     *     The primaryPrice
     */
    public String getPrimaryPrice() {
        return primaryPrice;
    }

    /**
     * 
     * @param primaryPrice
     *     The primaryPrice
     */
    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    /**
     * 
     * @return
     *     The productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * 
     * @param productId
     *     The productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * 
     * @return
     *     The productPriceId
     */
    public String getProductPriceId() {
        return productPriceId;
    }

    /**
     * 
     * @param productPriceId
     *     The productPriceId
     */
    public void setProductPriceId(String productPriceId) {
        this.productPriceId = productPriceId;
    }

    /**
     * 
     * @return
     *     The secondaryName
     */
    public String getSecondaryName() {
        return secondaryName;
    }

    /**
     * 
     * @param secondaryName
     *     The secondaryName
     */
    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    /**
     * 
     * @return
     *     The secondaryPrice
     */
    public String getSecondaryPrice() {
        return secondaryPrice;
    }

    /**
     * 
     * @param secondaryPrice
     *     The secondaryPrice
     */
    public void setSecondaryPrice(String secondaryPrice) {
        this.secondaryPrice = secondaryPrice;
    }

    /**
     * 
     * @return
     *     The validityPeriod
     */
    public String getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * 
     * @param validityPeriod
     *     The validityPeriod
     */
    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    /**
     * 
     * @return
     *     The oldPrices
     */
    public List<OldPrice> getOldPrices() {
        // Returns the stored list itself, not a copy, so changes made through it are seen by this
        // object.
        return oldPrices;
    }

    /**
     * 
     * @param oldPrices
     *     The oldPrices
     */
    public void setOldPrices(List<OldPrice> oldPrices) {
        // Keeps the given reference without copying it, and null is accepted.
        this.oldPrices = oldPrices;
    }

}
