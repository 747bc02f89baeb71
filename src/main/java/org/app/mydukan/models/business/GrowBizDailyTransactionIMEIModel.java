/*
 * Holds one daily transaction record as Gson reads it from JSON, with each field bound to the JSON
 * key named in its @SerializedName. Gson fills the private fields by reflection through the
 * implicit no-argument constructor, so the setters serve only code that builds or edits a record
 * by hand. The retailer, product and brand values are parsed into their own model types, and
 * GrowBizIMEIModel embeds this class as its dailyTransaction. Counts mix boxed and primitive
 * types, which changes what a missing key turns into, as noted at each field.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrowBizDailyTransactionIMEIModel {
    /**
     * Kept as a String, so the id is carried exactly as the JSON gives it, with no numeric
     * parsing, and it is null when the key is absent.
     */
    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    /**
     * Despite the name, this is bound to the RetailerIdModel type rather than a String id;
     * productId and productBrandId below work the same way with their own types.
     */
    @SerializedName("retailerId")
    @Expose
    private RetailerIdModel retailerId;
    @SerializedName("productId")
    @Expose
    private ProductIdModel productId;
    /**
     * sellIn, sellOut and activation are boxed Integers, so a missing or JSON-null key leaves them
     * null rather than 0, and a caller that unboxes getSellIn() in arithmetic must check for null
     * first.
     */
    @SerializedName("sellIn")
    @Expose
    private Integer sellIn;
    @SerializedName("sellOut")
    @Expose
    private Integer sellOut;
    /**
     * Dates are held as raw strings in whatever format the server sends; nothing in this class
     * parses or checks them, and createdOn and lastUpdatedOn below are handled the same way.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("activation")
    @Expose
    private Integer activation;
    /**
     * Unlike the counts above, stock is a primitive int, so an absent key reads as 0 and cannot be
     * told apart from a real stock of zero.
     */
    @SerializedName("stock")
    @Expose
    private int stock;
    /**
     * The four price fields are primitive doubles, so each defaults to 0.0 when its key is
     * missing, and binary floating point stores a value such as 0.1 only approximately.
     */
    @SerializedName("priceDop")
    @Expose
    private double priceDop;
    @SerializedName("priceMop")
    @Expose
    private double priceMop;
    @SerializedName("targetAchievementPrice")
    @Expose
    private double targetAchievementPrice;
    @SerializedName("payoutPrice")
    @Expose
    private double payoutPrice;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("productBrandId")
    @Expose
    private ProductBrandId productBrandId;

    /**
     * 
     * @return
     *     The activation
     */
    public Integer getActivation() {
        return activation;
    }

    /**
     * 
     * @param activation
     *     The activation
     */
    public void setActivation(Integer activation) {
        this.activation = activation;
    }

    /**
     * 
     * @return
     *     The createdOn
     */
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * 
     * @param createdOn
     *     The createdOn
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * 
     * @return
     *     The dailyTransactionId
     */
    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    /**
     * 
     * @param dailyTransactionId
     *     The dailyTransactionId
     */
    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    /**
     * 
     * @return
     *     The lastUpdatedOn
     */
    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    /**
     * 
     * @param lastUpdatedOn
     *     The lastUpdatedOn
     */
    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    /**
     * 
     * @return
     *     The payoutPrice
     */
    public double getPayoutPrice() {
        return payoutPrice;
    }

    /**
     * 
     * @param payoutPrice
     *     The payoutPrice
     */
    public void setPayoutPrice(double payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    /**
     * 
     * @return
     *     The priceDop
     */
    public double getPriceDop() {
        return priceDop;
    }

    /**
     * 
     * @param priceDop
     *     The priceDop
     */
    public void setPriceDop(double priceDop) {
        this.priceDop = priceDop;
    }

    /**
     * 
     * @return
     *     The priceMop
     */
    public double getPriceMop() {
        return priceMop;
    }

    /**
     * 
     * @param priceMop
     *     The priceMop
     */
    public void setPriceMop(double priceMop) {
        this.priceMop = priceMop;
    }

    /**
     * 
     * @return
     *     The productBrandId
     */
    public ProductBrandId getProductBrandId() {
        return productBrandId;
    }

    /**
     * 
     * @param productBrandId
     *     The productBrandId
     */
    public void setProductBrandId(ProductBrandId productBrandId) {
        this.productBrandId = productBrandId;
    }

    /**
     * 
     * @return
     *     The productId
     */
    public ProductIdModel getProductId() {
        return productId;
    }

    /**
     * 
     * @param productId
     *     The productId
     */
    public void setProductId(ProductIdModel productId) {
        this.productId = productId;
    }

    /**
     * 
     * @return
     *     The retailerId
     */
    public RetailerIdModel getRetailerId() {
        return retailerId;
    }

    /**
     * 
     * @param retailerId
     *     The retailerId
     */
    public void setRetailerId(RetailerIdModel retailerId) {
        this.retailerId = retailerId;
    }

    /**
     * 
     * @return
     *     The sellIn
     */
    public Integer getSellIn() {
        return sellIn;
    }

    /**
     * 
     * @param sellIn
     *     The sellIn
     */
    public void setSellIn(Integer sellIn) {
        this.sellIn = sellIn;
    }

    /**
     * 
     * @return
     *     The sellOut
     */
    public Integer getSellOut() {
        return sellOut;
    }

    /**
     * 
     * @param sellOut
     *     The sellOut
     */
    public void setSellOut(Integer sellOut) {
        this.sellOut = sellOut;
    }

    /**
     * 
     * @return
     *     The stock
     */
    public int getStock() {
        return stock;
    }

    /**
     * 
     * @param stock
     *     The stock
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * 
     * @return
     *     The targetAchievementPrice
     */
    public double getTargetAchievementPrice() {
        return targetAchievementPrice;
    }

    /**
     * 
     * @param targetAchievementPrice
     *     The targetAchievementPrice
     */
    public void setTargetAchievementPrice(double targetAchievementPrice) {
        this.targetAchievementPrice = targetAchievementPrice;
    }

    /**
     * 
     * @return
     *     The transactionDate
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * 
     * @param transactionDate
     *     The transactionDate
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * String fields are wrapped in single quotes, so a null String prints as 'null', while nested
     * objects print through their own toString and so depend on those classes.
     */
    @Override
    public String toString() {
        return "GrowBizDailyTransactionIMEIModel{" +
                "dailyTransactionId='" + dailyTransactionId + '\'' +
                ", retailerId=" + retailerId +
                ", productId=" + productId +
                ", sellIn=" + sellIn +
                ", sellOut=" + sellOut +
                ", transactionDate='" + transactionDate + '\'' +
                ", activation=" + activation +
                ", stock=" + stock +
                ", priceDop=" + priceDop +
                ", priceMop=" + priceMop +
                ", targetAchievementPrice=" + targetAchievementPrice +
                ", payoutPrice=" + payoutPrice +
                ", createdOn='" + createdOn + '\'' +
                ", lastUpdatedOn='" + lastUpdatedOn + '\'' +
                ", productBrandId=" + productBrandId +
                '}';
    }
}
