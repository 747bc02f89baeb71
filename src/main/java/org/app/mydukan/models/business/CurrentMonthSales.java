/*
 * Holds three monthly totals (activations, sell-in and sell-out) that Gson reads from JSON, with
 * getters, setters and a readable toString.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentMonthSales {

    /**
     * The counts are kept as strings, so callers must parse them before doing arithmetic, and a
     * missing key leaves them null.
     */
    @SerializedName("totalActivationCount")
    @Expose
    private String totalActivationCount;
    @SerializedName("totalSellInCount")
    @Expose
    private String totalSellInCount;
    @SerializedName("totalSellOutCount")
    @Expose
    private String totalSellOutCount;

    public String getTotalActivationCount ()
    {
        return totalActivationCount;
    }

    public String getTotalSellInCount ()
    {
        return totalSellInCount;
    }

    public String getTotalSellOutCount ()
    {
        return totalSellOutCount;
    }

    public void setTotalActivationCount (String totalActivationCount)
    {
        this.totalActivationCount = totalActivationCount;
    }

    public void setTotalSellInCount (String totalSellInCount)
    {
        this.totalSellInCount = totalSellInCount;
    }

    public void setTotalSellOutCount (String totalSellOutCount)
    {
        this.totalSellOutCount = totalSellOutCount;
    }

    @Override
    public String toString()
    {
        // Lists sell-out before sell-in, unlike the field order; when all keys are missing it
        // prints null for each value.
        return "ClassPojo [totalActivationCount = "+totalActivationCount+", totalSellOutCount = "+totalSellOutCount+", totalSellInCount = "+totalSellInCount+"]";
    }
}
