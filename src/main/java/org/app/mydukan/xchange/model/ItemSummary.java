/*
 * Plain bean describing one item: product name, IMEI strings, expected price, product id, quantity
 * and a ProductColor. It has no Gson annotations, so any Gson mapping uses the field names as JSON
 * keys.
 */
package org.app.mydukan.xchange.model;

import java.io.Serializable;
import java.util.List;

import org.app.mydukan.models.bids.ProductColor;

public class ItemSummary implements Serializable {

    private String productName;
    /**
     * IMEIs are plain strings here rather than Imei objects; the setter and constructor store the
     * list reference they are given.
     */
    private List<String> imeis;
    /**
     * Boxed types let each value be null when it is unknown, so a caller unboxing one must check
     * it first.
     */
    private Double expectedPrice;
    private Long productId;
    private Integer quantity;
    /**
     * Java serialization of this object fails unless ProductColor is also Serializable whenever
     * this field is non-null.
     */
    private ProductColor productColor;

    /**
     * Leaves every field null.
     */
    public ItemSummary(){}

    public ItemSummary(String productName, List<String> imeis, Double expectedPrice, Long productId, Integer quantity, ProductColor productColor) {
        this.productName = productName;
        this.imeis = imeis;
        this.expectedPrice = expectedPrice;
        this.productId = productId;
        this.quantity = quantity;
        this.productColor = productColor;
    }

    public Double getExpectedPrice() {
        return expectedPrice;
    }

    public List<String> getImeis() {
        return imeis;
    }

    public ProductColor getProductColor() {
        return productColor;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setExpectedPrice(Double expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setImeis(List<String> imeis) {
        this.imeis = imeis;
    }

    public void setProductColor(ProductColor productColor) {
        this.productColor = productColor;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
