/*
 * Groups one product model with its brand, category and series, its colour options and the IMEIs
 * recorded against it, all mapped by Gson from matching JSON keys. The lists hold this package's
 * Color and Imei, so deserializing a Product also builds those nested objects. totalCount,
 * totalValue and both user prices are Integer wrappers and stay null when the JSON leaves them
 * out. Color and Imei are Serializable, so a Product and its nested elements can pass through Java
 * serialization together.
 */
package org.app.mydukan.growbizv2.purchaseV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * Null, not empty, until set or deserialized from a colors key.
     */
    @SerializedName("colors")
    @Expose
    private List<Color> colors = null;
    /**
     * Same null default, so code that adds IMEIs must create the list first.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis = null;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("seriesId")
    @Expose
    private String seriesId;
    @SerializedName("seriesName")
    @Expose
    private String seriesName;
    /**
     * Integer, unlike Imei's int totalStocks, so an absent count stays null instead of becoming 0.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("totalValue")
    @Expose
    private Integer totalValue;
    /**
     * Kept as a string, like the dates in Imei; no date format is enforced here.
     */
    @SerializedName("userPurchaseDate")
    @Expose
    private String userPurchaseDate;
    /**
     * Integer here but Double in ModelImeis, so copying a price between them needs an explicit
     * conversion, and intValue drops any fraction: 99.5 becomes 99.
     */
    @SerializedName("userPurchasePrice")
    @Expose
    private Integer userPurchasePrice;
    @SerializedName("userSellPrice")
    @Expose
    private Integer userSellPrice;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<Color> getColors() {
        return colors;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Integer totalValue) {
        this.totalValue = totalValue;
    }

    public String getUserPurchaseDate() {
        return userPurchaseDate;
    }

    public void setUserPurchaseDate(String userPurchaseDate) {
        this.userPurchaseDate = userPurchaseDate;
    }

    public Integer getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Integer userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public Integer getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Integer userSellPrice) {
        this.userSellPrice = userSellPrice;
    }
}
