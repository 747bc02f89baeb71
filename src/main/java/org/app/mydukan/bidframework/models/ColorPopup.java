/*
 * Serializable holder for a color choice: an int color, a name, a quantity and a color code, each
 * settable after construction.
 */
package org.app.mydukan.bidframework.models;

import java.io.Serializable;

public class ColorPopup implements Serializable {

    /**
     * Stored as given; nothing here converts between it and colorCode.
     */
    private int color;
    private String colorCode;
    private String colorName;
    private int quantity;

    /**
     * Leaves colorCode null until setColorCode is called.
     */
    public ColorPopup(int color,String name,int quantity){
        this.color = color;
        this.colorName = name;
        this.quantity = quantity;
    }

    public int getColor() {
        return color;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "ColorPopup{" +
                "color=" + color +
                ", colorName='" + colorName + '\'' +
                '0' +
                ", quantity=" + quantity +
                '}';
    }
}
