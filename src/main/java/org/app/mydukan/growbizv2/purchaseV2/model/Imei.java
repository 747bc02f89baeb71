/*
 * Carries one IMEI and its per-device data, mapped by Gson from JSON keys identical to the field
 * names and read and written through getters and setters. Dates and prices are kept as strings,
 * totalStocks is an int, and isActivated and isUpdated are booleans. Serializable lets the object,
 * together with its list of Color, pass through Java serialization.
 */
package org.app.mydukan.growbizv2.purchaseV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Imei implements Serializable {

    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    /**
     * Stays null, not empty, when the JSON has no colors key, so callers must check before
     * iterating.
     */
    @SerializedName("colors")
    @Expose
    private List<Color> colors = null;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Prices here are strings and must be parsed before any arithmetic; ModelImeis and Product use
     * Double and Integer instead.
     */
    @SerializedName("payoutPrice")
    @Expose
    private String payoutPrice;
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    @SerializedName("sellOutDate")
    @Expose
    private String sellOutDate;
    /**
     * A primitive, so an absent key leaves 0 instead of null, and a missing count cannot be told
     * apart from a real zero.
     */
    @SerializedName("totalStocks")
    @Expose
    private int totalStocks;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    /**
     * The JSON key keeps the "is" prefix; the accessors are isActivated and setActivated, with no
     * get form. The same pattern holds for isUpdated.
     */
    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;
    @SerializedName("isUpdated")
    @Expose
    private boolean isUpdated;

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public List<Color> getColors() {
        return colors;
    }

    public void setColors(List<Color> receivedOrPaidReplacementColorDtos) {
        this.colors = receivedOrPaidReplacementColorDtos;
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

    public void setDailyTxnImeiId(String imeiId) {
        this.dailyTxnImeiId = imeiId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    /**
     * Includes every string field but leaves out colors, totalStocks, isActivated and isUpdated,
     * and labels the output Imeis.
     */
    @Override
    public String toString() {
        return "Imeis [sellInDate = " + sellInDate + ", criteriaType = " + criteriaType + ", sellOutDate = " + sellOutDate + ", priceDop = " + priceDop + ", payoutPrice = " + payoutPrice + ", imei = " + imei + ", dailyTxnImeiId = " + dailyTxnImeiId + ", priceDropClaimedDate = " + priceDropClaimedDate + ", activationDate = " + activationDate + ", primaryName = " + primaryName + ", transactionDate = " + transactionDate + ", productId = " + productId + ", priceMrp = " + priceMrp + "]";
    }
}
