/*
 * Describes one product colour as three strings: a code, a hex code and a display name. It is
 * Serializable so it can sit in Product's colour list. Nothing here checks the hex string's format
 * or that the three values belong together.
 */
package org.app.mydukan.models.bids;

import java.io.Serializable;

public class ProductColor implements Serializable {

    String colorCode;
    String colorHexCode;
    String colorName;

    /**
     * Arguments go in the order colorCode, colorHexCode, colorName; all three are Strings, so
     * swapping them still compiles.
     */
    public ProductColor(String colorCode, String colorHexCode, String colorName) {
        this.colorCode = colorCode;
        this.colorHexCode = colorHexCode;
        this.colorName = colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getColorHexCode() {
        return colorHexCode;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorHexCode(String colorHexCode) {
        this.colorHexCode = colorHexCode;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public ProductColor() {
    }
}
