/*
 * Describes one product model in a search result. Gson fills its identity, category, series and
 * brand fields from JSON, along with a list of Color options, a list of Imei records, and the
 * totals and user prices as boxed integers. Series holds a list of these. totalCount and
 * totalValue are taken as sent; nothing here derives them from or checks them against the imeis
 * list.
 */
package org.app.mydukan.growbizv2.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    /**
     * Starts null and stays null when the JSON has no imeis key, so callers must check for null
     * before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("imeis")
    @Expose
    private List<Imei> imeis = null;

    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("seriesId")
    @Expose
    private String seriesId;
    @SerializedName("seriesName")
    @Expose
    private String seriesName;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    /**
     * Boxed, so an absent key stays null rather than 0. Unboxing a null value, as in int n =
     * getTotalCount(), throws NullPointerException.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("totalValue")
    @Expose
    private Integer totalValue;
    @SerializedName("colors")
    @Expose
    private List<Color> colors = null;
    /**
     * These prices are whole numbers, unlike Imei, which keeps its prices as strings. A decimal
     * such as 12.5 under one of these keys makes Gson fail the parse.
     */
    @SerializedName("userSellPrice")
    @Expose
    private Integer userSellPrice;
    @SerializedName("userPurchasePrice")
    @Expose
    private Integer userPurchasePrice;
    /**
     * Kept as the date text exactly as sent, with no parsing or format check.
     */
    @SerializedName("userPurchaseDate")
    @Expose
    private String userPurchaseDate;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this product.
     */
    public List<Color> getColors() {
        return colors;
    }

    public List<Imei> getImeis() {
        return imeis;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalValue() {
        return totalValue;
    }

    public String getUserPurchaseDate() {
        return userPurchaseDate;
    }

    public Integer getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public Integer getUserSellPrice() {
        return userSellPrice;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }

    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalValue(Integer totalValue) {
        this.totalValue = totalValue;
    }

    public void setUserPurchaseDate(String userPurchaseDate) {
        this.userPurchaseDate = userPurchaseDate;
    }

    public void setUserPurchasePrice(Integer userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public void setUserSellPrice(Integer userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

}
