/*
 * Top-level dashboard reply read by Gson: a message, a numeric status and a list of
 * DashboardProduct entries.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResponse {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Integer rather than String, so a status sent as a non-numeric string makes Gson fail the
     * parse.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Stays null, not empty, when the reply has no products key.
     */
    @SerializedName("products")
    @Expose
    private List<DashboardProduct> products = null;

    public String getMessage() {
        return message;
    }

    public List<DashboardProduct> getProducts() {
        return products;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProducts(List<DashboardProduct> products) {
        this.products = products;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
