/*
 * Holds a brand's price-drop claim totals, the settled amount and the full price-drop amount, as
 * Gson maps them from JSON.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardPriceDropClaim {
    /**
     * Both amounts are boxed Doubles and stay null when the JSON omits them.
     */
    @SerializedName("settledAmount")
    @Expose
    private Double settledAmount;
    @SerializedName("totalPriceDropAmount")
    @Expose
    private Double totalPriceDropAmount;

    public Double getSettledAmount() {
        return settledAmount;
    }

    public Double getTotalPriceDropAmount() {
        return totalPriceDropAmount;
    }

    public void setSettledAmount(Double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public void setTotalPriceDropAmount(Double totalPriceDropAmount) {
        this.totalPriceDropAmount = totalPriceDropAmount;
    }
}
