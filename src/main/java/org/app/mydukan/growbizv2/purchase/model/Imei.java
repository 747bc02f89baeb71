/*
 * Holds one IMEI record that Gson reads from JSON inside the imeis list of a Product. Prices and
 * dates arrive and stay as strings, so any numeric or date handling is left to callers. The two
 * flags and the stock count are primitives and keep their defaults, false and 0, when the JSON
 * omits them or sends null. toString prints the text fields for logging.
 */
package org.app.mydukan.growbizv2.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Imei implements Serializable {


    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Both the Java field and the JSON key are isActivated, and Gson binds by field, so the
     * accessor names isActivated and setActivated have no effect on the key.
     */
    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;
    /**
     * As a primitive int, a missing key or a JSON null leaves 0, so a reader cannot tell an absent
     * count from a real zero.
     */
    @SerializedName("totalStocks")
    @Expose
    private int totalStocks;
    @SerializedName("isUpdated")
    @Expose
    private boolean isUpdated;
    /**
     * Dates are kept as the raw JSON text with no format check here, so comparing or sorting them
     * needs parsing that matches what the server sends.
     */
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * priceMrp, priceDop and payoutPrice are strings rather than numbers. Callers must parse them
     * and allow for null before doing any arithmetic.
     */
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("payoutPrice")
    @Expose
    private String payoutPrice;
    @SerializedName("sellOutDate")
    @Expose
    private String sellOutDate;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;

    public String getActivationDate() {
        return activationDate;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public String getImei() {
        return imei;
    }

    public String getPayoutPrice() {
        return payoutPrice;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public int getTotalStocks() {
        return totalStocks;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Returns the flag bound to the JSON key isActivated, or false when the key was absent.
     */
    public boolean isActivated() {
        return isActivated;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPayoutPrice(String payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    /**
     * The label is Imeis, and only the text fields are listed. totalStocks, isActivated and
     * isUpdated are left out, so two records that differ only in those print alike.
     */
    @Override
    public String toString() {
        return "Imeis [sellInDate = " + sellInDate + ", criteriaType = " + criteriaType + ", sellOutDate = " + sellOutDate + ", priceDop = " + priceDop + ", payoutPrice = " + payoutPrice + ", imei = " + imei + ", dailyTxnImeiId = " + dailyTxnImeiId + ", priceDropClaimedDate = " + priceDropClaimedDate + ", activationDate = " + activationDate + ", primaryName = " + primaryName + ", transactionDate = " + transactionDate + ", productId = " + productId + ", priceMrp = " + priceMrp + "]";
    }
}
