/*
 * Holds one detail entry for a product, with an id, a header, a text and a description, and is
 * Serializable so it can sit in Product's details list. All fields are nullable and set as given,
 * with no checks.
 */
package org.app.mydukan.models.bids;

import java.io.Serializable;

public class ProductDetails implements Serializable {

    Long productDetailsId;
    String header;
    String text;
    String description;

    /**
     * The three string arguments share a type, so a swapped header, text or description still
     * compiles.
     */
    public ProductDetails(Long productDetailsId, String header, String text, String description) {
        this.productDetailsId = productDetailsId;
        this.header = header;
        this.text = text;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public Long getProductDetailsId() {
        return productDetailsId;
    }

    public String getText() {
        return text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setProductDetailsId(Long productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Leaves every field null.
     */
    public ProductDetails() {

    }
}
