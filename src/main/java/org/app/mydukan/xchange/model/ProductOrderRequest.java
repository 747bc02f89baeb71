/*
 * Holds one cart product's fields for a buy or sell order: id, name, expected price, quantity,
 * colour and IMEIs, each set through its own setter. Boxed Integer fields let price and quantity
 * stay null, as distinct from zero, until set.
 */
package org.app.mydukan.xchange.model;

import java.io.Serializable;
import java.util.List;

/**
 * One cart product as a buy or sell order sends it.
 */
public class ProductOrderRequest implements Serializable {
    private String productId;
    private String productName;
    private Integer expectedPrice;
    private Integer quantity;
    private Color productColor;
    private List<String> imeis;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setExpectedPrice(Integer expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setProductColor(Color productColor) {
        this.productColor = productColor;
    }

    public void setImeis(List<String> imeis) {
        // The list is stored as passed, not copied, so later changes by the caller show here.
        this.imeis = imeis;
    }
}
