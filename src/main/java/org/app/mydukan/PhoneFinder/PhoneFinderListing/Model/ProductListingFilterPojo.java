/*
 * Holds one response of the product-listing service as Gson maps it from JSON: a message, a status
 * code and the list of products. It only stores values, and any key missing from the payload stays
 * null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductListingFilterPojo implements Serializable
{

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null and keeps that value unless the payload carries a products array, so check
     * for null before iterating.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;
    @SerializedName("status")
    @Expose
    private Integer status;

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
