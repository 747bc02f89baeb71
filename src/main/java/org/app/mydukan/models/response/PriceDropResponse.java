/*
 * Decoded reply carrying a status code, a message and the list under the JSON key "pricedrops",
 * read through getPriceDropModels. The Java name differs from the key, so renaming the field keeps
 * decoding working, but changing the SerializedName value breaks it.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.app.mydukan.models.PriceDropModel;

public class PriceDropResponse {

    /**
     * Null, not zero, when "status" is missing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("pricedrops")
    @Expose
    private ArrayList<PriceDropModel> priceDropModels = null;

    public String getMessage() {
        return message;
    }

    public ArrayList<PriceDropModel> getPriceDropModels() {
        return priceDropModels;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPriceDropModels(ArrayList<PriceDropModel> priceDropModels) {
        this.priceDropModels = priceDropModels;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
