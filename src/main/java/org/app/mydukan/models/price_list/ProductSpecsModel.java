/*
 * Groups the detail entries of one product under its productId, as one element of the list in
 * ProductDetailsResponseModel; Gson fills both fields from the keys productDetails and productId.
 */
package org.app.mydukan.models.price_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.DetailsModel;

public class ProductSpecsModel {
    /**
     * Null when the key is absent, since nothing else assigns it.
     */
    @SerializedName("productDetails")
    @Expose
    private List<DetailsModel> productDetails = null;
    @SerializedName("productId")
    @Expose
    private String productId;

    public List<DetailsModel> getProductDetails() {
        return productDetails;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductDetails(List<DetailsModel> productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
