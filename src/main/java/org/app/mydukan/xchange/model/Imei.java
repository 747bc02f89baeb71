/*
 * Holds one IMEI record mapped by Gson: dates, prices, activation and update flags, and a stock
 * count for a product. Dates and prices stay raw strings and are not parsed here. toString prints
 * most fields on one line.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the JVM computes one from the class shape and any
 * field change alters it.
 */
public class Imei implements Serializable {

    @Expose
    @SerializedName("activationDate")
    private String activationDate;
    @Expose
    @SerializedName("criteriaType")
    private String criteriaType;
    @Expose
    @SerializedName("dailyTxnImeiId")
    private String dailyTxnImeiId;
    @Expose
    @SerializedName("imei")
    private String imei;
    /**
     * Primitive booleans default to false when the JSON key is absent, so a missing flag cannot be
     * told apart from false.
     */
    @Expose
    @SerializedName("isActivated")
    private boolean isActivated;
    @Expose
    @SerializedName("isUpdated")
    private boolean isUpdated;
    /**
     * Prices are strings, so any arithmetic needs parsing by the caller; a JSON number arriving
     * here is kept as its text, for example 1200 becomes "1200".
     */
    @Expose
    @SerializedName("payoutPrice")
    private String payoutPrice;
    @Expose
    @SerializedName("priceDop")
    private String priceDop;
    /**
     * Like the other dates, this is kept as the server sent it, so sorting or comparing these
     * depends on that text format.
     */
    @Expose
    @SerializedName("priceDropClaimedDate")
    private String priceDropClaimedDate;
    @Expose
    @SerializedName("priceMrp")
    private String priceMrp;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("sellInDate")
    private String sellInDate;
    @Expose
    @SerializedName("sellOutDate")
    private String sellOutDate;
    /**
     * Being an int, an absent key reads as 0, and a fractional JSON value such as 2.5 makes Gson
     * throw during parsing.
     */
    @Expose
    @SerializedName("totalStocks")
    private int totalStocks;
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;


    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public boolean isActivated() {
        return isActivated;
    }

    /**
     * Setter names drop the "is" prefix, but Gson maps fields rather than methods, so the JSON
     * keys stay isActivated and isUpdated.
     */
    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public String getPayoutPrice() {
        return payoutPrice;
    }

    public void setPayoutPrice(String payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public int getTotalStocks() {
        return totalStocks;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String toString() {
        // Lists thirteen string fields; isActivated, isUpdated and totalStocks are not included in
        // the output.
        return
                "Imeis [" +
                        "sellInDate = " + sellInDate + ", " +
                        "criteriaType = " + criteriaType + ", " +
                        "sellOutDate = " + sellOutDate + ", " +
                        "priceDop = " + priceDop + ", " +
                        "payoutPrice = " + payoutPrice + ", " +
                        "imei = " + imei + ", " +
                        "dailyTxnImeiId = " + dailyTxnImeiId + ", " +
                        "priceDropClaimedDate = " + priceDropClaimedDate + ", " +
                        "activationDate = " + activationDate + ", " +
                        "primaryName = " + primaryName + ", " +
                        "transactionDate = " + transactionDate + ", " +
                        "productId = " + productId + ", " +
                        "priceMrp = " + priceMrp +
                        "]";
    }
}
