/*
 * Top level of a product search reply as Gson maps it. It holds a brand id and name, a status code
 * with its message, and the list of Series under that brand. Each Series nests Products, which in
 * turn nest Imei and Color entries.
 */
package org.app.mydukan.growbizv2.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchProductResponse implements Serializable {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * Null, not empty, when the reply has no series key, so check before iterating.
     */
    @SerializedName("series")
    @Expose
    private List<Series> series = null;
    /**
     * Boxed, so it is null when the reply has no status key. Compare it with equals, or check for
     * null before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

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
