package org.app.mydukan.models.xChange.buySell;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.app.mydukan.xchange.model.OrderAddress;
import org.app.mydukan.xchange.model.ProductOrderRequest;

/**
 * A buy or sell order as it is sent: the address, how long it stays open, the items and the
 * exchanges it goes to.
 */
public class CreateOrder implements Serializable {
    private OrderAddress orderAddress;
    private String validTill;
    private List<ProductOrderRequest> items;
    private Boolean sell;
    @SerializedName("xChanges")
    private String xchanges;

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddress orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public void setItems(List<ProductOrderRequest> items) {
        this.items = items;
    }

    public void setSell(Boolean sell) {
        this.sell = sell;
    }

    public void setXchanges(String xchanges) {
        this.xchanges = xchanges;
    }
}
