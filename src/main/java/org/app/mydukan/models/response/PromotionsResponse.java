/*
 * Decoded reply with a status code, a message and a list of Promotion items; the getters return
 * what Gson stored and the setters overwrite it.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.Promotion;

public class PromotionsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is "promotionsDtos" while the field is named promotions; only the
     * SerializedName value has to match the reply.
     */
    @SerializedName("promotionsDtos")
    @Expose
    private List<Promotion> promotions = null;

    public String getMessage() {
        return message;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
