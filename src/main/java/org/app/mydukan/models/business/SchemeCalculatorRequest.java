/*
 * Bundles retailer, user-group and brand identifiers, a prevMonthSales figure and a list of Scheme
 * objects into one Gson-mapped object. The methods only store and return these values; nothing is
 * computed here. Any field left unset stays null and, by default, is left out of the JSON Gson
 * writes.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeCalculatorRequest {

    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    @SerializedName("retailerName")
    @Expose
    private String retailerName;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * This is a Double wrapper, so it is omitted from the JSON while null instead of being sent as
     * 0.
     */
    @SerializedName("prevMonthSales")
    @Expose
    private Double prevMonthSales;

    /**
     * productBrandId and brandName are separate fields, and nothing here keeps them in step.
     */
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    /**
     * Each Scheme is nested under "schemes" with its own key mapping, including both accepted
     * spellings of the sell-in amount when reading. The list is null until set, and Gson then
     * leaves the key out by default.
     */
    @SerializedName("schemes")
    @Expose
    private List<Scheme> schemes = null;

    public String getBrandName() {
        return brandName;
    }

    public Double getPrevMonthSales() {
        return prevMonthSales;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setPrevMonthSales(Double prevMonthSales) {
        this.prevMonthSales = prevMonthSales;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
