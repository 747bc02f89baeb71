/*
 * Reads a reply with the same keys as BrandsResponse (brands, message and status), but exposes the
 * brands through the List interface.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.BrandModel;

public class BrandsSeriesList {
    @SerializedName("brands")
    @Expose
    private List<BrandModel> brands = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A boxed Integer, so a reply without status leaves it null and unboxing it then fails with
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<BrandModel> getBrands() {
        return this.brands;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setBrands(List<BrandModel> brands) {
        this.brands = brands;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
