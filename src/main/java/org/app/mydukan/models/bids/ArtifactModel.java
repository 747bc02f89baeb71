/*
 * Holds one bid entry in memory: buy and sell flags, a model name, a quoted price and quantity, a
 * negotiable flag, colour choices, a date string, an index and a product id. It has no JSON
 * annotations and implements neither Parcelable nor Serializable. toBuy and toSell are separate
 * flags, and no code here stops both or neither from being set.
 */
package org.app.mydukan.models.bids;

import java.util.List;

import org.app.mydukan.bidframework.models.ColorPopup;

public class ArtifactModel {

    /**
     * Two independent flags; the class does not keep them exclusive.
     */
    boolean toBuy, toSell;
    String modelName;
    boolean isNegotiable;
    int quotedPrice, quantity;
    List<ColorPopup> colors;
    /**
     * The date is kept as text in whatever format the caller supplies; nothing here parses or
     * checks it.
     */
    String date;
    int modelIndex;
    /**
     * The constructor does not set this, so it stays null until setProductId is called; unboxing
     * it to long before then throws a NullPointerException.
     */
    Long productId;

    /**
     * The parameter order differs from the field order: quotedPrice and quantity come before
     * isNegotiable, so check the positions when calling. The colors list is stored by reference,
     * not copied.
     */
    public ArtifactModel(boolean toBuy, boolean toSell, String modelName, int quotedPrice, int quantity, boolean isNegotiable, List<ColorPopup> colors, String date, int modelIndex) {
        this.toBuy = toBuy;
        this.toSell = toSell;
        this.modelName = modelName;
        this.quotedPrice = quotedPrice;
        this.quantity = quantity;
        this.isNegotiable = isNegotiable;
        this.colors = colors;
        this.date = date;
        this.modelIndex = modelIndex;
    }

    public List<ColorPopup> getColors() {
        return colors;
    }

    public String getDate() {
        return date;
    }

    public Long getProductId() {
        return productId;
    }

    public int getModelIndex() {
        return modelIndex;
    }

    public String getModelName() {
        return modelName;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getQuotedPrice() {
        return quotedPrice;
    }

    /**
     * The getter is named after the field, and the matching setter is setNegotiable.
     */
    public boolean isNegotiable() {
        return isNegotiable;
    }

    public boolean isToBuy() {
        return toBuy;
    }

    public boolean isToSell() {
        return toSell;
    }

    public void setColors(List<ColorPopup> colors) {
        this.colors = colors;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setModelIndex(int modelIndex) {
        this.modelIndex = modelIndex;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNegotiable(boolean negotiable) {
        isNegotiable = negotiable;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuotedPrice(int quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public void setToBuy(boolean toBuy) {
        this.toBuy = toBuy;
    }

    public void setToSell(boolean toSell) {
        this.toSell = toSell;
    }
}
