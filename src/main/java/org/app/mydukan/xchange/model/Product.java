/*
 * Holds one product mapped by Gson, reached from SearchProductResponse through Series.products. It
 * carries product, series, brand and category identifiers and names, the colours and IMEIs on
 * hand, and count, value and price totals. Every member is a plain getter or setter, so the class
 * adds no rules beyond its field types.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable{

    /**
     * With the explicit null initialisers, a missing JSON array leaves the list null, not empty,
     * so callers must check before iterating.
     */
    @Expose
    @SerializedName("colors")
    private List<Color> colors = null;
    /**
     * Each element is a full Imei record, unlike the plain strings held in ItemSummary.
     */
    @Expose
    @SerializedName("imeis")
    private List<Imei> imeis = null;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    /**
     * productId is a String here but a Long in ItemSummary, so moving between them needs parsing.
     */
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("seriesId")
    private String seriesId;
    @Expose
    @SerializedName("seriesName")
    private String seriesName;
    /**
     * Counts and money are boxed Integers: they are null when absent, and Gson rejects fractional
     * values such as 99.5 or values outside the int range.
     */
    @Expose
    @SerializedName("totalCount")
    private Integer totalCount;
    @Expose
    @SerializedName("totalValue")
    private Integer totalValue;
    /**
     * Purchase and sell prices are whole numbers; no currency or scale is recorded with them.
     */
    @Expose
    @SerializedName("userPurchasePrice")
    private Integer userPurchasePrice;
    @Expose
    @SerializedName("userSellPrice")
    private Integer userSellPrice;
    /**
     * Brand and category are repeated on each product, and Gson fills them independently of the
     * same names on Series or the response.
     */
    @Expose
    @SerializedName("brandId")
    private String brandId;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;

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

    public void setUserPurchasePrice(Integer userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public void setUserSellPrice(Integer userSellPrice) {
        this.userSellPrice = userSellPrice;
    }
}
