/*
 * Holds one pricing row for a product: an id, a primary price as both a number and a text, and
 * four further price figures named Dop, Mop, Mrp and Nlp. It is Serializable so it can sit in
 * Product's pricing list. Every price is a boxed Integer and may be null; nothing here keeps
 * primaryPriceValue and primaryPriceText in step or checks how the figures relate to one another.
 */
package org.app.mydukan.models.bids;

import java.io.Serializable;

public class ProductPricing implements Serializable {

    Long productPriceId;
    /**
     * Nullable boxed value; arithmetic or comparison with an int unboxes it and throws a
     * NullPointerException when it is null.
     */
    Integer primaryPriceValue;
    /**
     * Set on its own, separately from primaryPriceValue; neither is derived from the other.
     */
    String primaryPriceText;
    Integer productDop;
    Integer productMop;
    Integer productMrp;
    Integer productNlp;

    /**
     * Four Integer price arguments sit next to each other in the order Dop, Mop, Mrp, Nlp, so a
     * swapped pair still compiles; check the positions when calling.
     */
    public ProductPricing(Long productPriceId, Integer primaryPriceValue, String primaryPriceText, Integer productDop, Integer productMop, Integer productMrp, Integer productNlp) {
        this.productPriceId = productPriceId;
        this.primaryPriceValue = primaryPriceValue;
        this.primaryPriceText = primaryPriceText;
        this.productDop = productDop;
        this.productMop = productMop;
        this.productMrp = productMrp;
        this.productNlp = productNlp;
    }

    public String getPrimaryPriceText() {
        return primaryPriceText;
    }

    public Integer getPrimaryPriceValue() {
        return primaryPriceValue;
    }

    public Integer getProductDop() {
        return productDop;
    }

    public Integer getProductMop() {
        return productMop;
    }

    public Integer getProductMrp() {
        return productMrp;
    }

    public Integer getProductNlp() {
        return productNlp;
    }

    public Long getProductPriceId() {
        return productPriceId;
    }

    public void setPrimaryPriceText(String primaryPriceText) {
        this.primaryPriceText = primaryPriceText;
    }

    public void setPrimaryPriceValue(Integer primaryPriceValue) {
        this.primaryPriceValue = primaryPriceValue;
    }

    public void setProductDop(Integer productDop) {
        this.productDop = productDop;
    }

    public void setProductMop(Integer productMop) {
        this.productMop = productMop;
    }

    public void setProductMrp(Integer productMrp) {
        this.productMrp = productMrp;
    }

    public void setProductNlp(Integer productNlp) {
        this.productNlp = productNlp;
    }

    public void setProductPriceId(Long productPriceId) {
        this.productPriceId = productPriceId;
    }

    /**
     * Leaves every price and the id null until the setters are called.
     */
    public ProductPricing() {

    }
}
