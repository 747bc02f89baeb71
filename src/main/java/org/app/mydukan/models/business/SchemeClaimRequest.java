/*
 * Holds what is sent to record a scheme claim against a transaction: a transaction id, a user
 * group, a claim id, a whole-number amount and a date string, each under the JSON key of the same
 * name. It only stores and returns what callers set.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeClaimRequest {


    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;

    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

    @SerializedName("schemeClaimId")
    @Expose
    private String schemeClaimId;

    /**
     * This is an Integer, so fractional amounts cannot be represented, and reading a JSON value
     * such as 12.5 into it makes Gson fail. A null amount is left out of the JSON by default.
     */
    @SerializedName("schemeClaimedAmount")
    @Expose
    private Integer schemeClaimedAmount;

    /**
     * This is a plain string, so callers choose the date format and must agree on it.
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

    public Integer getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    public String getSchemeClaimedDate() {
        return schemeClaimedDate;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setSchemeClaimId(String schemeClaimId) {
        this.schemeClaimId = schemeClaimId;
    }

    public void setSchemeClaimedAmount(Integer schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }

    public void setSchemeClaimedDate(String schemeClaimedDate) {
        this.schemeClaimedDate = schemeClaimedDate;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
