/*
 * Holds one series of products mapped by Gson, with its series and brand identifiers and a nested
 * Product list. The imeis and totals are untyped, so their Java type depends on the JSON that
 * arrives.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Series implements Serializable {

    /**
     * These three are typed Object, so Gson picks the type from the JSON: numbers become Double,
     * arrays ArrayList, objects LinkedTreeMap and strings String. For example, "totalCount": 5
     * reads as Double 5.0, and casting that to Integer throws ClassCastException.
     */
    @Expose
    @SerializedName("imeis")
    private Object imeis;
    @Expose
    @SerializedName("totalValue")
    private Object totalValue;
    @Expose
    @SerializedName("totalCount")
    private Object totalCount;
    /**
     * Null rather than empty when the key is absent.
     */
    @Expose
    @SerializedName("products")
    private List<Product> products = null;
    @Expose
    @SerializedName("seriesName")
    private String seriesName;
    @Expose
    @SerializedName("seriesId")
    private String seriesId;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("brandId")
    private String brandId;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Callers must instanceof-check what this returns, for the reasons given at the field.
     */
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

    /**
     * Same untyped handling as imeis: a number comes back as a Double.
     */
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
