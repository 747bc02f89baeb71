/*
 * Pairs a claimed amount with a total profit amount, both kept as the strings the JSON holds, with
 * no numeric parsing.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeClaims {

    @SerializedName("schemeClaimedAmount")
    @Expose
    private String schemeClaimedAmount;
    @SerializedName("totalProfitAmount")
    @Expose
    private String totalProfitAmount;

    public String getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    public String getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setSchemeClaimedAmount(String schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }

    public void setTotalProfitAmount(String totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    @Override
    public String toString() {
        // Concatenation prints absent values as "null": with schemeClaimedAmount "150" and no
        // profit, it returns "ClassPojo [schemeClaimedAmount = 150, totalProfitAmount = null]".
        return "ClassPojo [schemeClaimedAmount = " + schemeClaimedAmount + ", totalProfitAmount = " + totalProfitAmount + "]";
    }
}
