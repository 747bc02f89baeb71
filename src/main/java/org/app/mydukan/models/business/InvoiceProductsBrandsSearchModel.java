/*
 * Gson-mapped search response with a status, a message, a list of matching products and a list of
 * matching brands; it reads the same four keys as InvoiceProductsSearchModel.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceProductsBrandsSearchModel {

    /**
     * Boxed Integer, so a missing status is null, and unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("products")
    @Expose
    private List<InvoiceProductResponseModel> products;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("brands")
    @Expose
    private List<InvoiceBrandsResponseModel> brands;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<InvoiceProductResponseModel> getProducts() {
        return products;
    }

    public void setProducts(List<InvoiceProductResponseModel> products) {
        this.products = products;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<InvoiceBrandsResponseModel> getBrands() {
        return brands;
    }

    public void setBrands(List<InvoiceBrandsResponseModel> brands) {
        this.brands = brands;
    }
}
