/*
 * Gson target for the v1 product-search reply. It holds a status and message, the brands found as
 * Brand2 entries, and two lists of v1 Product: trendingProducts and the matching products. Unlike
 * SearchProductResponse, products come in flat lists with no series grouping. Every list stays
 * null when its key is absent, so check each one before iterating.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * API RESPONSE MODEL
 * Returns a response of all Products that are searched
 */
public class SearchProductResponseV1 implements Serializable {

    /**
     * Boxed, so a missing status is null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Brand2> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand2> brands) {
        this.brands = brands;
    }

    @SerializedName("brands")
    @Expose
    private List<Brand2> brands;

    public List<Product> getTrendingProducts() {
        return trendingProducts;
    }

    public void setTrendingProducts(List<Product> trendingProducts) {
        this.trendingProducts = trendingProducts;
    }

    @SerializedName("trendingProducts")
    @Expose
    private List<Product> trendingProducts = null;

    @SerializedName("products")
    @Expose
    private List<Product> products = null;

    public String getMessage() {
        return message;
    }

    public List<Product> getProducts() {
        return products;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
