/*
 * Describes one product entry in a store's product list as delivered in JSON, mapped field by
 * field by Gson. StoreProductsModel holds a list of these next to the StoreModel they belong to.
 * The class only stores values and does no pricing arithmetic.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductModel {

    /**
     * Primitive booleans, so a missing active or scalable key reads as false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    /**
     * Ids and prices are longs, so amounts beyond the int range still fit. Prices must arrive as
     * whole numbers, since a fractional JSON value cannot be read into a long.
     */
    @SerializedName("productId")
    @Expose
    private long productId;
    @SerializedName("productPrice")
    @Expose
    private long productPrice;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("scalable")
    @Expose
    private boolean scalable;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    /**
     * Carried on each product entry rather than on the list, and nothing here checks that the
     * entries agree on it.
     */
    @SerializedName("totalNumberOfRecords")
    @Expose
    private int totalNumberOfRecords;
    /**
     * Stored as received and not computed here. With productPrice 250 and quantity 4, this field
     * holds 1000 only if the server sent 1000.
     */
    @SerializedName("totalPrice")
    @Expose
    private long totalPrice;

    public String getPrimaryName() {
        return primaryName;
    }

    public long getProductId() {
        return productId;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public int getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isScalable() {
        return scalable;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setTotalNumberOfRecords(int totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }
}
