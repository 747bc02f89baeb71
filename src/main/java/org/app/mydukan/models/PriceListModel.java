/*
 * Pairs a model name with its list of price entries; neither field carries Gson annotations.
 */
package org.app.mydukan.models;

import java.util.ArrayList;

import org.app.mydukan.models.response.PriceListsPrices;

public class PriceListModel {
    String modelName;
    ArrayList<PriceListsPrices> priceListsPrices;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * model. It is null until set.
     */
    public ArrayList<PriceListsPrices> getPriceListsPrices() {
        return priceListsPrices;
    }

    public void setPriceListsPrices(ArrayList<PriceListsPrices> priceListsPrices) {
        this.priceListsPrices = priceListsPrices;
    }
}
