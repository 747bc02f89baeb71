/*
 * Decoded reply with a status code, a message and a list of ProductModel entries under "products";
 * Gson fills the fields by key and the accessors only read or replace them.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.ProductModel;

public class StorePriceResponse {


    /**
     * Boxed Integer, so a missing "status" gives null, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("products")
    @Expose
    private List<ProductModel> products = null;

    public String getMessage() {
        return message;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


}
