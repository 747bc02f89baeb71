/*
 * One series within a brand in a search reply, filled by Gson from JSON and holding the list of
 * Product entries. imeis, totalCount and totalValue are typed Object, so Gson stores whatever JSON
 * shape arrives for them.
 */
package org.app.mydukan.growbizv2.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Series implements Serializable {


    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("seriesId")
    @Expose
    private String seriesId;
    @SerializedName("seriesName")
    @Expose
    private String seriesName;
    /**
     * Null when the JSON has no products key; an empty array gives an empty list.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;
    /**
     * Declared Object, so Gson fills it with a map, list, number, string, boolean or null
     * depending on the JSON. Callers must check the runtime type before casting.
     */
    @SerializedName("imeis")
    @Expose
    private Object imeis;
    /**
     * Unlike Product's Integer totals, these two stay untyped. A caller must check the runtime
     * type before treating them as numbers.
     */
    @SerializedName("totalCount")
    @Expose
    private Object totalCount;
    @SerializedName("totalValue")
    @Expose
    private Object totalValue;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns the value exactly as Gson built it, with no conversion to a list of Imei.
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
