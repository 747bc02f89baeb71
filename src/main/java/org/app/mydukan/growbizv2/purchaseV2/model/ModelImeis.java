/*
 * Holds one IMEI together with the model and brand it belongs to, as a flat record that Gson fills
 * from keys matching the field names. Unlike Imei, it names the brand directly, keeps a single
 * colorHex instead of a Color list, and stores prices as Double and priceDropClaimed as Integer.
 * Every field is an object type, so each one is null when its key is absent.
 */
package org.app.mydukan.growbizv2.purchaseV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelImeis implements Serializable {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * A single hex string instead of a Color list, so only one colour is recorded per IMEI.
     */
    @SerializedName("colorHex")
    @Expose
    private String colorHex;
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
     * Integer instead of boolean, so null (key absent) stays distinct from 0 and from any other
     * number.
     */
    @SerializedName("priceDropClaimed")
    @Expose
    private Integer priceDropClaimed;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    /**
     * Read from its own key, separate from brandId; the class never copies one into the other.
     */
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
    /**
     * Double wrappers allow fractional prices and null. Unboxing a missing price into a double
     * throws NullPointerException.
     */
    @SerializedName("userPurchasePrice")
    @Expose
    private Double userPurchasePrice;
    @SerializedName("userSellPrice")
    @Expose
    private Double userSellPrice;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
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

    public Integer getPriceDropClaimed() {
        return priceDropClaimed;
    }

    public void setPriceDropClaimed(Integer priceDropClaimed) {
        this.priceDropClaimed = priceDropClaimed;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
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

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }
}
