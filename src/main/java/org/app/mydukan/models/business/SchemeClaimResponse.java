/*
 * Holds a reply to a claim request as Gson reads it: a message, an Integer status, loosely typed
 * id, count and IMEI fields, and a list of DialyTransactionRequest entries. Nothing here
 * interprets the status or the message.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeClaimResponse {

    /**
     * dailyTransactionId, totalCount and imeis are typed Object, so each comes back as whatever
     * Gson builds for its JSON value, such as a Double for a number or a list for an array. For
     * example, a count of 3 reads as 3.0.
     */
    @SerializedName("dailyTransactionId")
    @Expose
    private Object dailyTransactionId;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This Integer wrapper is null when the key is missing, so compare it with equals or check it
     * for null before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("totalCount")
    @Expose
    private Object totalCount;
    @SerializedName("imeis")
    @Expose
    private Object imeis;
    /**
     * The list starts as null and stays null when the key is absent, so iterate it only after a
     * null check.
     */
    @SerializedName("dialyTransactions")
    @Expose
    private List<DialyTransactionRequest> dialyTransactions = null;

    public Object getDailyTransactionId() {
        return dailyTransactionId;
    }

    public List<DialyTransactionRequest> getDialyTransactions() {
        return dialyTransactions;
    }

    public Object getImeis() {
        return imeis;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getTotalCount() {
        return totalCount;
    }

    public void setDailyTransactionId(Object dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public void setDialyTransactions(List<DialyTransactionRequest> dialyTransactions) {
        this.dialyTransactions = dialyTransactions;
    }

    public void setImeis(Object imeis) {
        this.imeis = imeis;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalCount(Object totalCount) {
        this.totalCount = totalCount;
    }
}
