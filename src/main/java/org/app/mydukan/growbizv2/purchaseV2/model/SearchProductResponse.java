/*
 * Gson turns a product-search reply into this object. It holds a status code and message, the
 * brand the search covered, and that brand's products grouped into Series. Each field is bound to
 * the JSON key named in its @SerializedName. @Expose only takes effect when the Gson instance is
 * built to require it. A key missing from the reply leaves its field null, so callers check status
 * and series before reading them.
 */
package org.app.mydukan.growbizv2.purchaseV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * API RESPONSE MODEL
 * Returns a response of all Products that are searched
 */
public class SearchProductResponse implements Serializable {

    /**
     * Boxed Integer, so an absent status stays null rather than 0, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * The level between the brand and single products; it is null, not empty, when the reply has
     * no "series" key.
     */
    @SerializedName("series")
    @Expose
    private List<Series> series = null;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getMessage() {
        return message;
    }

    public List<Series> getSeries() {
        return series;
    }

    public Integer getStatus() {
        return status;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
