/*
 * Holds the fields of a request to create an exchange order as a mutable Serializable bean: an
 * address, a validity string, a sell flag and an xChanges string.
 */
package org.app.mydukan.xchange.model.request;

import java.io.Serializable;

import org.app.mydukan.xchange.model.OrderAddress;

public class CreateXchangeOrderRequest implements Serializable {

    private OrderAddress orderAddress;

    private String validTill;

    private Boolean sell;

    private String xChanges;

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public CreateXchangeOrderRequest() {
    }

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    public Boolean getSell() {
        return sell;
    }

    public String getValidTill() {
        return validTill;
    }

    public String getxChanges() {
        return xChanges;
    }

    public void setOrderAddress(OrderAddress orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setSell(Boolean sell) {
        this.sell = sell;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public void setxChanges(String xChanges) {
        this.xChanges = xChanges;
    }

    /**
     * Takes the four values in field order and stores them without checks, so null is accepted for
     * each.
     */
    public CreateXchangeOrderRequest(OrderAddress orderAddress, String validTill, Boolean sell, String xChanges) {
        this.orderAddress = orderAddress;
        this.validTill = validTill;
        this.sell = sell;
        this.xChanges = xChanges;
    }
}
