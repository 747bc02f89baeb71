package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListConsumer {
    @SerializedName("products")
    @Expose
    private List<Product> products;

    /**
     * Holds the products that are sent as the request body.
     */
    public void accept(List<Product> products) {
        this.products = products;
    }
}
