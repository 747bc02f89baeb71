/*
 * Decoded reply with a status code, a message and the list of PriceLists under "pricelists". Each
 * PriceLists in turn holds its own PriceListsPrices rows, so one decode builds the whole nested
 * tree.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PriceListsResponse {

    /**
     * Null if "status" is absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("pricelists")
    @Expose
    private ArrayList<PriceLists> pricelists = null;

    public String getMessage() {
        return message;
    }

    public ArrayList<PriceLists> getPricelists() {
        return pricelists;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPricelists(ArrayList<PriceLists> pricelists) {
        this.pricelists = pricelists;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
