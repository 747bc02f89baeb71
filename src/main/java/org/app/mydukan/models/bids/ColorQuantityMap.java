package org.app.mydukan.models.bids;

import java.io.Serializable;

/**
 * How many units of an artifact come in one colour.
 */
public class ColorQuantityMap implements Serializable {
    private String colorName;
    private Integer quantity;

    public String getColorName() {
        return colorName;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
