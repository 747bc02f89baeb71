/*
 * Holds summary price-drop figures that Gson reads from JSON: two counts, a pending total, a
 * claimed amount and a claimed percentage. Every field is a Double wrapper, so each can be null
 * when its key is absent, and the counts arrive as floating-point values rather than integers.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropHistory  {
    /**
     * A count kept as a Double, so a caller that needs a whole number must convert it and handle
     * null first.
     */
    @SerializedName("totalPriceDropsCount")
    @Expose
    private Double totalPriceDropsCount;
    @SerializedName("totalPendingAmount")
    @Expose
    private Double totalPendingAmount;
    @SerializedName("claimedAmount")
    @Expose
    private Double claimedAmount;
    @SerializedName("totalMyDropsCount")
    @Expose
    private Double totalMyDropsCount;
    /**
     * Nothing in this class computes this value from the other fields; it is only what the JSON
     * supplied.
     */
    @SerializedName("claimedPercentage")
    @Expose
    private Double claimedPercentage;

    public Double getClaimedAmount() {
        return claimedAmount;
    }

    public Double getClaimedPercentage() {
        return claimedPercentage;
    }

    public Double getTotalMyDropsCount() {
        return totalMyDropsCount;
    }

    public Double getTotalPendingAmount() {
        return totalPendingAmount;
    }

    public Double getTotalPriceDropsCount() {
        return totalPriceDropsCount;
    }

    public void setClaimedAmount(Double claimedAmount) {
        this.claimedAmount = claimedAmount;
    }

    public void setClaimedPercentage(Double claimedPercentage) {
        this.claimedPercentage = claimedPercentage;
    }

    public void setTotalMyDropsCount(Double totalMyDropsCount) {
        this.totalMyDropsCount = totalMyDropsCount;
    }

    public void setTotalPendingAmount(Double totalPendingAmount) {
        this.totalPendingAmount = totalPendingAmount;
    }

    public void setTotalPriceDropsCount(Double totalPriceDropsCount) {
        this.totalPriceDropsCount = totalPriceDropsCount;
    }

    /**
     * Prints four of the five fields in a fixed label format; claimedPercentage does not appear in
     * the string.
     */
    @Override
    public String toString() {
        return "ClassPojo [totalPriceDropsCount = " + totalPriceDropsCount + ", totalPendingAmount = " + totalPendingAmount + ", claimedAmount = " + claimedAmount + ", totalMyDropsCount = " + totalMyDropsCount + "]";
    }
}
