/*
 * Describes one product line in an order form as read from JSON. It holds ids, a unit price, a
 * quantity and a line total. It also holds tax text, percent and value, minimum and maximum
 * quantity text and value, names, a brand, an image string and an added-on string. Gson fills each
 * field from its SerializedName key. The accessors only read and write fields; no method computes
 * or checks a value.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderProduct
{

    @SerializedName("orderFormProductId")
    @Expose
    private long orderFormProductId;
    /**
     * A long read from the key product, not a nested object; the names, brand and image arrive in
     * separate fields.
     */
    @SerializedName("product")
    @Expose
    private long product;
    @SerializedName("productPrice")
    @Expose
    private double productPrice;
    @SerializedName("productQuantity")
    @Expose
    private int productQuantity;
    /**
     * Kept as sent, not computed. With productPrice 50 and productQuantity 3, this field holds
     * whatever the reply gave, not necessarily 150.
     */
    @SerializedName("totalPrice")
    @Expose
    private double totalPrice;
    @SerializedName("taxText")
    @Expose
    private String taxText;
    /**
     * taxPercent and taxValue are separate fields; neither is derived from the other or from
     * totalPrice in this class.
     */
    @SerializedName("taxPercent")
    @Expose
    private double taxPercent;
    @SerializedName("taxValue")
    @Expose
    private double taxValue;
    @SerializedName("minQuantityText")
    @Expose
    private String minQuantityText;
    /**
     * Nothing here keeps productQuantity between minQuantityValue and maxQuantityValue;
     * setProductQuantity accepts any int.
     */
    @SerializedName("minQuantityValue")
    @Expose
    private int minQuantityValue;
    @SerializedName("maxQuantityText")
    @Expose
    private String maxQuantityText;
    /**
     * Int fields read as 0 when their key is absent, so a max of 0 can mean either that no limit
     * was sent or that the limit is zero.
     */
    @SerializedName("maxQuantityValue")
    @Expose
    private int maxQuantityValue;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * Kept as the raw string from the reply; nothing here loads or checks it.
     */
    @SerializedName("primaryImage")
    @Expose
    private String primaryImage;
    @SerializedName("addedOn")
    @Expose
    private String addedOn;

    public String getAddedOn() {
        return addedOn;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getMaxQuantityText() {
        return maxQuantityText;
    }

    public int getMaxQuantityValue() {
        return maxQuantityValue;
    }

    public String getMinQuantityText() {
        return minQuantityText;
    }

    public int getMinQuantityValue() {
        return minQuantityValue;
    }

    public long getOrderFormProductId() {
        return orderFormProductId;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public long getProduct() {
        return product;
    }

    /**
     * The unit price as a double; any multiplication by quantity happens outside this class.
     */
    public double getProductPrice() {
        return productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public double getTaxPercent() {
        return taxPercent;
    }

    public String getTaxText() {
        return taxText;
    }

    public double getTaxValue() {
        return taxValue;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setMaxQuantityText(String maxQuantityText) {
        this.maxQuantityText = maxQuantityText;
    }

    public void setMaxQuantityValue(int maxQuantityValue) {
        this.maxQuantityValue = maxQuantityValue;
    }

    public void setMinQuantityText(String minQuantityText) {
        this.minQuantityText = minQuantityText;
    }

    public void setMinQuantityValue(int minQuantityValue) {
        this.minQuantityValue = minQuantityValue;
    }

    public void setOrderFormProductId(long orderFormProductId) {
        this.orderFormProductId = orderFormProductId;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProduct(long product) {
        this.product = product;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setTaxPercent(double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public void setTaxText(String taxText) {
        this.taxText = taxText;
    }

    public void setTaxValue(double taxValue) {
        this.taxValue = taxValue;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
