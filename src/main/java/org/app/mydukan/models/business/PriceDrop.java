/*
 * Mirrors one price-drop record from JSON: brand, product and group identifiers with their display
 * names, a claim value, a total count and several date fields. All dates stay as raw strings, and
 * nothing here parses or checks them, so any formatting or comparison is left to the caller. Gson
 * fills the fields by their @SerializedName keys, so renaming a Java field keeps the mapping, but
 * changing a key string breaks it.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDrop {

    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("priceDropId")
    @Expose
    private String priceDropId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    /**
     * This is a boxed Integer that stays null when the key is absent, so unboxing it without a
     * check throws NullPointerException. A fractional JSON number fails Gson's parse into Integer.
     */
    @SerializedName("priceDropClaimValue")
    @Expose
    private Integer priceDropClaimValue;
    /**
     * Also boxed, and null when absent. PriceDropClaimBrandResponse carries a separate totalCount
     * at the response level.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    /**
     * Held as the server's string, separate from createdOn and lastUpdatedOn. The class does not
     * relate or order these three values.
     */
    @SerializedName("dropDate")
    @Expose
    private String dropDate;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDropDate() {
        return dropDate;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public Integer getPriceDropClaimValue() {
        return priceDropClaimValue;
    }

    public String getPriceDropId() {
        return priceDropId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getTotalCount() {
        return totalCount;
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

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDropDate(String dropDate) {
        this.dropDate = dropDate;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setPriceDropClaimValue(Integer priceDropClaimValue) {
        this.priceDropClaimValue = priceDropClaimValue;
    }

    public void setPriceDropId(String priceDropId) {
        this.priceDropId = priceDropId;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

}
