/*
 * Wraps the JSON "orders" array so that Gson can map a response body into a list of XchangeOrder
 * objects.
 */
package org.app.mydukan.xchange.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderList {
    @Expose
    @SerializedName("orders")
    private List<XchangeOrder> orders = null;

    public List<XchangeOrder> getOrders() {
        return orders;
    }
}
