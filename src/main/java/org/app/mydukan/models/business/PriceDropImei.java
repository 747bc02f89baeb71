/*
 * Holds one IMEI-level price-drop entry that Gson reads from JSON. It links an IMEI string to a
 * product, a product brand, a user and prices under a criteria type. The class has no Parcelable
 * support and no toString, and every method only reads or replaces one field.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropImei {

    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    /**
     * Kept as a String, so any leading zeros in the value survive and no numeric overflow can
     * occur.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * The two Integer price fields are null when their keys are missing, so unboxing them into int
     * without a check throws a NullPointerException.
     */
    @SerializedName("priceDop")
    @Expose
    private Integer priceDop;
    @SerializedName("priceMrp")
    @Expose
    private Integer priceMrp;
    /**
     * Brand, product and user are held as plain id Strings rather than the id objects that
     * PriceDropClaimHistory uses, so callers must match them by string value.
     */
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Stays null when the JSON does not carry it. Nothing in this class checks its value.
     */
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public String getImei() {
        return imei;
    }

    public Integer getPriceDop() {
        return priceDop;
    }

    public Integer getPriceMrp() {
        return priceMrp;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public String getUserId() {
        return userId;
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

    public void setPriceDop(Integer priceDop) {
        this.priceDop = priceDop;
    }

    public void setPriceMrp(Integer priceMrp) {
        this.priceMrp = priceMrp;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
