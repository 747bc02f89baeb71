/*
 * Carries one brand's money totals: a name and product-brand id plus nullable Double amounts for
 * sell-in, sell-out, price drop, settled price drop, scheme claims and earnings. It implements
 * Serializable, so a list of these can travel inside BrandResponse's Parcel through writeList,
 * which falls back to Java serialization for such values.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Brand implements Serializable {

    @SerializedName("brandName")
    @Expose
    private String brandName;

    /**
     * Two fields share one declaration; both are boxed, so a missing value stays null instead of
     * zero.
     */
    private Double priceDropSettledAmount,schemeClaimedAmount;

    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;

    private Double totalEarnings;

    private Double totalPriceDropAmount;

    private Double totalSellinAmount;

    private Double totalSelloutAmount;

    public String getBrandName() {
        return brandName;
    }

    public Double getPriceDropSettledAmount() {
        return priceDropSettledAmount;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public Double getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    /**
     * Returns null when unset; unboxing the result straight to double would throw a
     * NullPointerException.
     */
    public Double getTotalEarnings() {
        return totalEarnings;
    }

    public Double getTotalPriceDropAmount() {
        return totalPriceDropAmount;
    }

    public Double getTotalSellinAmount() {
        return totalSellinAmount;
    }

    public Double getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setPriceDropSettledAmount(Double priceDropSettledAmount) {
        this.priceDropSettledAmount = priceDropSettledAmount;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setSchemeClaimedAmount(Double schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }

    public void setTotalEarnings(Double totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public void setTotalPriceDropAmount(Double totalPriceDropAmount) {
        this.totalPriceDropAmount = totalPriceDropAmount;
    }

    public void setTotalSellinAmount(Double totalSellinAmount) {
        this.totalSellinAmount = totalSellinAmount;
    }

    public void setTotalSelloutAmount(Double totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }
}
