/*
 * Summary figures for one store, mapped by Gson; StoresModel holds one of these under
 * "storeNetworkDetails". The counts and sales totals are strings, while the id is a long.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreNetworkDetailsModel {

    /**
     * Sales figures and counts arrive as text, so sums or comparisons need the caller to parse
     * them, and a non-numeric value passes through untouched.
     */
    @SerializedName("expectedSales")
    @Expose
    private String expectedSales;
    @SerializedName("orderShipped")
    @Expose
    private String orderShipped;
    /**
     * A primitive long, so an absent key reads as 0, and a real id of 0 can't be told apart from a
     * missing one.
     */
    @SerializedName("storeNetworkId")
    @Expose
    private long storeNetworkId;
    @SerializedName("totalCustomers")
    @Expose
    private String totalCustomers;
    @SerializedName("totalSales")
    @Expose
    private String totalSales;

    public String getExpectedSales() {
        return expectedSales;
    }

    public String getOrderShipped() {
        return orderShipped;
    }

    public long getStoreNetworkId() {
        return storeNetworkId;
    }

    public String getTotalCustomers() {
        return totalCustomers;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setExpectedSales(String expectedSales) {
        this.expectedSales = expectedSales;
    }

    public void setOrderShipped(String orderShipped) {
        this.orderShipped = orderShipped;
    }

    public void setStoreNetworkId(long storeNetworkId) {
        this.storeNetworkId = storeNetworkId;
    }

    public void setTotalCustomers(String totalCustomers) {
        this.totalCustomers = totalCustomers;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }
}
