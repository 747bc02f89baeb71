/*
 * Receives a product details reply from JSON: a message, a status code, and a list of
 * ProductSpecsModel entries that each pair a product id with its detail rows.
 */
package org.app.mydukan.models.price_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetailsResponseModel {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The explicit null initializer means a reply without productDetails yields null, not an empty
     * list, so callers must check before iterating.
     */
    @SerializedName("productDetails")
    @Expose
    private List<ProductSpecsModel> productDetails = null;
    /**
     * A primitive int, so a reply without the status key reads as 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public String getMessage() {
        return message;
    }

    public List<ProductSpecsModel> getProductDetails() {
        return productDetails;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductDetails(List<ProductSpecsModel> productDetails) {
        this.productDetails = productDetails;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
