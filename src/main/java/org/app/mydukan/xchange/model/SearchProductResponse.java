/*
 * Holds the top-level Gson response of a product search: a status code, a message, a brand id and
 * name, and a list of Series, each holding its Products. No status value is interpreted here.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchProductResponse implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Stays null, not an empty list, when the key is missing, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("series")
    private List<Series> series = null;
    /**
     * Boxed, so it is null when the response omits it.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("brandId")
    private String brandId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
