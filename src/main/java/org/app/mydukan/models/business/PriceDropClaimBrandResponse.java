/*
 * A single Gson response type that covers several price-drop calls: a single priceDrop, a
 * priceDrops list, brands and productPriceDrops, plus message, status and a total count. Each call
 * fills only the keys it returns and every other field stays null, so callers must null-check the
 * part they expect.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropClaimBrandResponse {
    @SerializedName("priceDrop")
    @Expose
    private PriceDrop priceDrop;
    /**
     * The lists start null, not empty. An absent key leaves null, and a JSON [] gives an empty
     * list.
     */
    @SerializedName("priceDrops")
    @Expose
    private List<PriceDrop> priceDrops = null;
    @SerializedName("brands")
    @Expose
    private List<Brand> brands = null;
    @SerializedName("productPriceDrops")
    @Expose
    private List<ProductPriceDrop> productPriceDrops = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Boxed, and null when absent. It is separate from the size of any list here, and nothing
     * keeps the two equal.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    public List<Brand> getBrands() {
        return brands;
    }

    public String getMessage() {
        return message;
    }

    public PriceDrop getPriceDrop() {
        return priceDrop;
    }

    public List<PriceDrop> getPriceDrops() {
        return priceDrops;
    }

    public List<ProductPriceDrop> getProductPriceDrops() {
        return productPriceDrops;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPriceDrop(PriceDrop priceDrop) {
        this.priceDrop = priceDrop;
    }

    public void setPriceDrops(List<PriceDrop> priceDrops) {
        this.priceDrops = priceDrops;
    }

    public void setProductPriceDrops(List<ProductPriceDrop> productPriceDrops) {
        this.productPriceDrops = productPriceDrops;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
