/*
 * Holds one scheme claim entry as Gson maps it from JSON, keyed by the same names as the fields,
 * and lets callers read or replace each value.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Claim {
    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    @SerializedName("schemeClaimId")
    @Expose
    private String schemeClaimId;
    /**
     * Boxed, so a claim whose JSON lacks this key yields null rather than 0; unboxing it into a
     * double without a check would throw a NullPointerException.
     */
    @SerializedName("schemeClaimedAmount")
    @Expose
    private Double schemeClaimedAmount;
    /**
     * Kept as the raw JSON string; nothing here parses or checks its format.
     */
    @SerializedName("schemeClaimedDate")
    @Expose
    private String schemeClaimedDate;

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public String getSchemeClaimId() {
        return schemeClaimId;
    }

    public Double getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    public String getSchemeClaimedDate() {
        return schemeClaimedDate;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setSchemeClaimId(String schemeClaimId) {
        this.schemeClaimId = schemeClaimId;
    }

    public void setSchemeClaimedAmount(Double schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }

    public void setSchemeClaimedDate(String schemeClaimedDate) {
        this.schemeClaimedDate = schemeClaimedDate;
    }
}
