/*
 * Holds a color name as a plain bean with a single getter.
 */
package org.app.mydukan.xchange.model.order;

public class ItemColor {
    private String name;

    public String getName() {
        return name;
    }
}
