/*
 * Holds a plan response from JSON: status, message, the brand and retailer-type ids it applies to,
 * three amount totals and a list of Scheme entries. The constructor zeroes the totals, so code
 * that reads them gets 0.0 when the server leaves them out.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    @SerializedName("totalSellinAmount")
    @Expose
    private Double totalSellinAmount;
    @SerializedName("totalProfitAmount")
    @Expose
    private Double totalProfitAmount;
    @SerializedName("totalSelloutAmount")
    @Expose
    private Double totalSelloutAmount;
    @SerializedName("schemes")
    @Expose
    private List<Scheme> schemes = null;

    /**
     * Gson uses this no-arg constructor and then sets only the keys present in the JSON. A missing
     * total therefore keeps 0.0, while an explicit JSON null still sets it to null. For example,
     * {"totalSellinAmount": 1200.5} gives sellin 1200.5, profit 0.0 and sellout 0.0.
     */
    public PlanResponse() {
        this.totalProfitAmount = 0.0;
        this.totalSellinAmount = 0.0;
        this.totalSelloutAmount = 0.0;
    }

    public String getMessage() {
        return message;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public Double getTotalSellinAmount() {
        return totalSellinAmount;
    }

    public Double getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * These setters accept null, which replaces the 0.0 default, so callers that unbox a total
     * must guard against null.
     */
    public void setTotalProfitAmount(Double totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    public void setTotalSellinAmount(Double totalSellinAmount) {
        this.totalSellinAmount = totalSellinAmount;
    }

    public void setTotalSelloutAmount(Double totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }

}
