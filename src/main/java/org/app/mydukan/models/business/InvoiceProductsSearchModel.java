/*
 * Gson-mapped search response carrying a status, a message, matching products as
 * InvoiceProductResponseModel entries and matching brands; its keys match those of
 * InvoiceProductsBrandsSearchModel.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceProductsSearchModel {

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Either list stays null when the server omits its key, so callers check for null before
     * iterating.
     */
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
