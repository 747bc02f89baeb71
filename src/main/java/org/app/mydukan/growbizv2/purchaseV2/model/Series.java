/*
 * Gson decodes one series of a brand into this object. It holds its own brand and series
 * identifiers, two totals and the list of products in the series, and SearchProductResponse keeps
 * a list of these. Three fields are typed Object, so their runtime type follows whatever JSON Gson
 * meets, and readers must check it before casting. Being Serializable lets Java serialization
 * handle a whole response tree, as long as those Object fields hold serializable values.
 */
package org.app.mydukan.growbizv2.purchaseV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * API RESPONSE
 * Represents a series of a brand with its products
 */
public class Series implements Serializable {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * Typed Object, so Gson's default handling decides the runtime type: a JSON array becomes a
     * List, an object becomes a map and a number becomes a Double. A cast to one fixed type
     * therefore fails if the reply's shape changes.
     */
    @SerializedName("imeis")
    @Expose
    private Object imeis;
    @SerializedName("seriesId")
    @Expose
    private String seriesId;
    @SerializedName("seriesName")
    @Expose
    private String seriesName;
    /**
     * As with imeis, a JSON number here arrives as a Double, so a count of 3 reads back as 3.0.
     * Casting it to Integer throws ClassCastException, while going through Number.intValue()
     * works.
     */
    @SerializedName("totalCount")
    @Expose
    private Object totalCount;
    @SerializedName("totalValue")
    @Expose
    private Object totalValue;
    @SerializedName("products")
    @Expose
    private List<Product> products = null;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Object getImeis() {
        return imeis;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Object getTotalCount() {
        return totalCount;
    }

    public Object getTotalValue() {
        return totalValue;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setImeis(Object imeis) {
        this.imeis = imeis;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setTotalCount(Object totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalValue(Object totalValue) {
        this.totalValue = totalValue;
    }
}
