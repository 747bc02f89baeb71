/*
 * Gson reads the server's reply to adding new products into this object. It holds an overall
 * status and message, plus two lists that split the submitted products into those stored and those
 * rejected. Both lists use the v1 Product model, so each entry carries full product details.
 * Either list is null, not empty, when its key is absent from the reply, so check it before
 * iterating.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * API RESPONSE MODEL
 * Holds a response data stating the status about the products added,
 * split into succeeded and failed products
 */
public class AddNewProductModelResponseV1 implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("successProducts")
    @Expose
    private List<Product> successProducts = null;
    @SerializedName("failedProducts")
    @Expose
    private List<Product> failedProducts = null;

    public List<Product> getFailedProducts() {
        return failedProducts;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setFailedProducts(List<Product> failedProducts) {
        this.failedProducts = failedProducts;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Product> getSuccessProducts() {
        return successProducts;
    }

    public void setSuccessProducts(List<Product> successProducts) {
        this.successProducts = successProducts;
    }
}
