/*
 * Carries one product line of a synced form as two long identifiers plus a price and a quantity,
 * mapped by Gson under keys equal to the field names.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderFormSyncProduct {

    @SerializedName("orderProductId")
    @Expose
    private long orderProductId;

    @SerializedName("productId")
    @Expose
    private long productId;

    /**
     * Price and quantity are plain ints, so only whole numbers are held. A missing key leaves
     * either one at 0 rather than null.
     */
    @SerializedName("productPrice")
    @Expose
    private int productPrice;


    @SerializedName("productQuantity")
    @Expose
    private int productQuantity;

    public long getOrderProductId() {
        return orderProductId;
    }

    public long getProductId() {
        return productId;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setOrderProductId(long orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }
}
