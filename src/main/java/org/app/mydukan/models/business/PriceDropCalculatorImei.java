/*
 * Represents one IMEI line for the price-drop calculator, read from or written as JSON, with its
 * product, criteria type, transaction-line id and sell-in date. Instances go into the imeis list
 * of PriceDropCalculatorSaveImeiRequest.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropCalculatorImei {

    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    /**
     * Kept as a String, so leading zeros survive. No length or digit check happens here.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * A raw date string that is passed through unchanged and never parsed.
     */
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public String getImei() {
        return imei;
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

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

}
