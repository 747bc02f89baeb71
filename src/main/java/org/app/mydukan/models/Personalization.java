/*
 * Groups the lists of price drops, price lists and schemes that make up one response, each mapped
 * from its JSON key by Gson.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.response.PriceLists;

public class Personalization {

    /**
     * Starts null and stays null when the key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("priceDrops")
    @Expose
    private List<PriceDropModel> priceDrops = null;
    @SerializedName("priceLists")
    @Expose
    private List<PriceLists> priceLists = null;
    /**
     * The field name differs from its JSON key "schemes", and with no initializer it also defaults
     * to null.
     */
    @SerializedName("schemes")
    @Expose
    private  List<SchemesDetailModel> schemesDetailModel;

    /**
     *
     * @return
     *     The priceDrops
     */
    public List<PriceDropModel> getPriceDrops() {
        return priceDrops;
    }

    /**
     *
     * @param priceDrops
     *     The priceDrops
     */
    public void setPriceDrops(List<PriceDropModel> priceDrops) {
        this.priceDrops = priceDrops;
    }

    public List<PriceLists> getPriceLists() {
        return priceLists;
    }

    public void setPriceLists(List<PriceLists> priceLists) {
        this.priceLists = priceLists;
    }

    public List<SchemesDetailModel> getSchemesDetailModel() {
        return schemesDetailModel;
    }

    public void setSchemesDetailModel(List<SchemesDetailModel> schemesDetailModel) {
        this.schemesDetailModel = schemesDetailModel;
    }
}
