/*
 * One product line of an order request: product id, price and quantity, set by the caller and
 * written by Gson. Price and quantity are primitive ints, so an unset one is sent as 0 rather than
 * left out.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderRequestProduct implements Serializable {

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("productPrice")
    @Expose
    private int productPrice;

    @SerializedName("productQuantity")
    @Expose
    private int productQuantity;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }
}
