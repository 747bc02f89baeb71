/*
 * Gson decodes the result for one IMEI into this object, with two separate ProductDetail lists
 * read from the "stockProducts" and "tacProducts" keys. It has only getters, and each list is null
 * rather than empty when its key is missing.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiStock {

    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("stockProducts")
    @Expose
    private List<ProductDetail> stockProducts;
    @SerializedName("tacProducts")
    @Expose
    private List<ProductDetail> tacProducts;

    public String getImei() {
        return imei;
    }

    public List<ProductDetail> getStockProducts() {
        return stockProducts;
    }

    public List<ProductDetail> getTacProducts() {
        return tacProducts;
    }
}
