/*
 * Request body for saving IMEIs in the price-drop calculator. It holds the brand, daily
 * transaction, user group, retailer type and retailer ids, plus the list of
 * PriceDropCalculatorImei entries. Gson writes each field under its @SerializedName key, and
 * fields left null are dropped from the output unless the Gson instance is set to serialize nulls.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropCalculatorSaveImeiRequest {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    /**
     * Starts null rather than empty, so under default Gson settings a request without a setImeis
     * call sends no imeis key at all. Set an empty list to send [].
     */
    @SerializedName("imeis")
    @Expose
    private List<PriceDropCalculatorImei> imeis = null;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public List<PriceDropCalculatorImei> getImeis() {
        return imeis;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the request.
     */
    public void setImeis(List<PriceDropCalculatorImei> imeis) {
        this.imeis = imeis;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
