/*
 * Wraps a server reply that Gson reads from JSON, made of a message, a status code and a list of
 * PriceDropDailyTransaction entries. Each of these can be null when its key is missing, so callers
 * should check the status and the list before using them.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropTransactionResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Integer rather than int, so a reply without "status" leaves this null instead of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The JSON key is spelled "dialyTransactions", and the field name matches it; the key has to
     * match the server's spelling exactly or the list stays null.
     */
    @SerializedName("dialyTransactions")
    @Expose
    private List<PriceDropDailyTransaction> dialyTransactions = null;

    public List<PriceDropDailyTransaction> getDialyTransactions() {
        return dialyTransactions;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setDialyTransactions(List<PriceDropDailyTransaction> dialyTransactions) {
        this.dialyTransactions = dialyTransactions;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
