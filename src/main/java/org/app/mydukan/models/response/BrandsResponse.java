/*
 * Wraps a brand list reply: the brands as BrandModel entries, plus a message and a status, each
 * matched by Gson to the key of the same name.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.app.mydukan.models.BrandModel;

public class BrandsResponse {
    /**
     * Declared as ArrayList, so callers get the concrete list type directly. The null initializer
     * means a reply without brands gives null, not an empty list.
     */
    @SerializedName("brands")
    @Expose
    private ArrayList<BrandModel> brands = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;

    public ArrayList<BrandModel> getBrands() {
        return this.brands;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setBrands(ArrayList<BrandModel> brands) {
        this.brands = brands;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
