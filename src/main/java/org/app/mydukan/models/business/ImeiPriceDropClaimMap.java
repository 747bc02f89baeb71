/*
 * Links one daily-transaction IMEI to its price-drop claim history record, with flags telling
 * whether the price drop and the scheme price have been claimed, plus creation and update
 * timestamps, all bound to JSON keys for Gson. The price-drop flag is reachable through two
 * getters and two setter overloads, and all of them touch the same boolean field.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImeiPriceDropClaimMap {

    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("dailyTxnImei")
    private GrowBizIMEIModel dailyTxnImei;
    @Expose
    @SerializedName("imeiClaimMapId")
    private String imeiClaimMapId;
    /**
     * A primitive boolean, so a missing or null JSON value leaves it false, and a false value
     * cannot be told apart from an absent one.
     */
    @Expose
    @SerializedName("isPriceDropClaimed")
    private boolean isPriceDropClaimed;
    @Expose
    @SerializedName("isSchemePriceClaimed")
    private boolean isSchemePriceClaimed;
    @Expose
    @SerializedName("lastUpdatedOn")
    private String lastUpdatedOn;
    @Expose
    @SerializedName("skPDClaimHistory")
    private SkPDClaimHistoryModel skPDClaimHistory;

    /**
     * No args constructor for use in serialization
     */
    public ImeiPriceDropClaimMap() {
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public GrowBizIMEIModel getDailyTxnImei() {
        return dailyTxnImei;
    }

    public void setDailyTxnImei(GrowBizIMEIModel dailyTxnImei) {
        this.dailyTxnImei = dailyTxnImei;
    }

    public String getImeiClaimMapId() {
        return imeiClaimMapId;
    }

    public void setImeiClaimMapId(String imeiClaimMapId) {
        this.imeiClaimMapId = imeiClaimMapId;
    }

    public boolean isPriceDropClaimed() {
        return isPriceDropClaimed;
    }

    public void setPriceDropClaimed(boolean priceDropClaimed) {
        isPriceDropClaimed = priceDropClaimed;
    }

    public boolean isSchemePriceClaimed() {
        return isSchemePriceClaimed;
    }

    public void setSchemePriceClaimed(boolean schemePriceClaimed) {
        isSchemePriceClaimed = schemePriceClaimed;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    /**
     * Returns the same field as isPriceDropClaimed(), so either getter gives the same answer.
     */
    public boolean getPriceDropClaimed() {
        return isPriceDropClaimed;
    }

    public SkPDClaimHistoryModel getSkPDClaimHistory() {
        return skPDClaimHistory;
    }

    public void setSkPDClaimHistory(SkPDClaimHistoryModel skPDClaimHistory) {
        this.skPDClaimHistory = skPDClaimHistory;
    }

    /**
     * Prints under the label GrowBizImeiPriceDropClaimMapModel rather than the class name, and
     * renders dailyTxnImei and skPDClaimHistory through their own toString, so a null one appears
     * as "null".
     */
    @Override
    public String toString() {
        return "GrowBizImeiPriceDropClaimMapModel{" +
                "imeiClaimMapId='" + imeiClaimMapId + '\'' +
                ", dailyTxnImei=" + dailyTxnImei +
                ", isPriceDropClaimed=" + isPriceDropClaimed +
                ", skPDClaimHistory=" + skPDClaimHistory +
                ", isSchemePriceClaimed=" + isSchemePriceClaimed +
                ", createdOn='" + createdOn + '\'' +
                ", lastUpdatedOn='" + lastUpdatedOn + '\'' +
                '}';
    }

    /**
     * Unboxes its argument into the primitive field, so passing a null Boolean throws
     * NullPointerException. A primitive boolean argument resolves to the other overload instead.
     */
    public void setPriceDropClaimed(Boolean priceDropClaimed) {
        isPriceDropClaimed = priceDropClaimed;
    }
}
