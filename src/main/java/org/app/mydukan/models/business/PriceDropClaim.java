/*
 * Describes one price-drop claim from JSON. It holds the drop id, creation and update dates, the
 * dp and mop drops (each as a percent and a value), a validity, the claim value, the linked
 * ProductIdModel and a total count. toString prints every field for logging.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropClaim {

    @SerializedName("priceDropId")
    @Expose
    private String priceDropId;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    /**
     * An Integer, so percents and values can only be whole numbers. A JSON value such as 7.5 makes
     * Gson's parse fail, and an absent key leaves null.
     */
    @SerializedName("dpDropPercent")
    @Expose
    private Integer dpDropPercent;
    /**
     * Kept separate from dpDropPercent; nothing here checks that the value matches that percent of
     * any price.
     */
    @SerializedName("dpDropValue")
    @Expose
    private Integer dpDropValue;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("mopDropPercent")
    @Expose
    private Integer mopDropPercent;
    @SerializedName("mopDropValue")
    @Expose
    private Integer mopDropValue;
    /**
     * A bare Integer with no unit given in this class, and null when absent.
     */
    @SerializedName("validity")
    @Expose
    private Integer validity;
    @SerializedName("priceDropClaimValue")
    @Expose
    private Integer priceDropClaimValue;
    /**
     * A nested object that Gson parses as ProductIdModel. It is null when the key is missing, so
     * callers of getProduct must check it before use.
     */
    @SerializedName("product")
    @Expose
    private ProductIdModel product;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public Integer getDpDropPercent() {
        return dpDropPercent;
    }

    public Integer getDpDropValue() {
        return dpDropValue;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public Integer getMopDropPercent() {
        return mopDropPercent;
    }

    public Integer getMopDropValue() {
        return mopDropValue;
    }

    public Integer getPriceDropClaimValue() {
        return priceDropClaimValue;
    }

    public String getPriceDropId() {
        return priceDropId;
    }

    public ProductIdModel getProduct() {
        return product;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getValidity() {
        return validity;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDpDropPercent(Integer dpDropPercent) {
        this.dpDropPercent = dpDropPercent;
    }

    public void setDpDropValue(Integer dpDropValue) {
        this.dpDropValue = dpDropValue;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setMopDropPercent(Integer mopDropPercent) {
        this.mopDropPercent = mopDropPercent;
    }

    public void setMopDropValue(Integer mopDropValue) {
        this.mopDropValue = mopDropValue;
    }

    public void setPriceDropClaimValue(Integer priceDropClaimValue) {
        this.priceDropClaimValue = priceDropClaimValue;
    }

    public void setPriceDropId(String priceDropId) {
        this.priceDropId = priceDropId;
    }

    public void setProduct(ProductIdModel product) {
        this.product = product;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }

    @Override
    public String toString() {
        // Output carries the label GrowBizPriceDropClaimModel rather than the class name, so log
        // searches must use that label. Strings are wrapped in single quotes and numbers are not,
        // and product prints through ProductIdModel's toString. For example, a null createdOn and
        // a dpDropPercent of 5 print as createdOn='null' and dpDropPercent=5.
        return "GrowBizPriceDropClaimModel{" +
                "priceDropId='" + priceDropId + '\'' +
                ", createdOn='" + createdOn + '\'' +
                ", dateCreated='" + dateCreated + '\'' +
                ", dpDropPercent=" + dpDropPercent +
                ", dpDropValue=" + dpDropValue +
                ", lastUpdatedOn='" + lastUpdatedOn + '\'' +
                ", mopDropPercent=" + mopDropPercent +
                ", mopDropValue=" + mopDropValue +
                ", validity=" + validity +
                ", priceDropClaimValue=" + priceDropClaimValue +
                ", product=" + product +
                ", totalCount=" + totalCount +
                '}';
    }
}
