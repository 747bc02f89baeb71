package org.app.mydukan.xchange.model.order;

/**
 * Model for the itemColor object that Gson fills inside an OrderItem.
 */
public class ItemColor {

    /**
     * Only a name accessor is declared here.
     */
    public String getName() {
        throw null;
    }
}
