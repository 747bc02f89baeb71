/*
 * Holds a brand's scheme claim totals, the claimed amount and the total profit amount, as Gson
 * maps them from JSON.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardSchemeClaim {

    /**
     * Boxed Doubles that remain null when the JSON leaves a key out, so check them before
     * unboxing.
     */
    @SerializedName("schemeClaimedAmount")
    @Expose
    private Double schemeClaimedAmount;
    @SerializedName("totalProfitAmount")
    @Expose
    private Double totalProfitAmount;

    public Double getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    public Double getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setSchemeClaimedAmount(Double schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }

    public void setTotalProfitAmount(Double totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }
}
