/*
 * Groups one brand's dashboard figures: its id and name plus three nested objects for price-drop
 * claims, scheme claims and stock, each of which Gson builds from the matching JSON sub-object.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardProduct {
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * The JSON key is pricedropClaims with a lower-case d; changing the annotation value would
     * stop Gson from filling this field.
     */
    @SerializedName("pricedropClaims")
    @Expose
    private DashboardPriceDropClaim pricedropClaims;
    /**
     * Any of these nested objects is null when its sub-object is absent, so callers must check
     * before reading amounts or counts.
     */
    @SerializedName("schemeClaims")
    @Expose
    private DashboardSchemeClaim schemeClaims;
    @SerializedName("stock")
    @Expose
    private DashboardStock stock;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public DashboardPriceDropClaim getPricedropClaims() {
        return pricedropClaims;
    }

    public DashboardSchemeClaim getSchemeClaims() {
        return schemeClaims;
    }

    public DashboardStock getStock() {
        return stock;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setPricedropClaims(DashboardPriceDropClaim pricedropClaims) {
        this.pricedropClaims = pricedropClaims;
    }

    public void setSchemeClaims(DashboardSchemeClaim schemeClaims) {
        this.schemeClaims = schemeClaims;
    }

    public void setStock(DashboardStock stock) {
        this.stock = stock;
    }
}
