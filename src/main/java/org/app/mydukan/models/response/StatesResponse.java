/*
 * Decoded reply with a status code, a message and a list under "states" whose elements are decoded
 * as CitisResponse objects, so each entry takes the shape of that class.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatesResponse {

    /**
     * Null when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("states")
    @Expose
    private List<CitisResponse> states = null;

    public String getMessage() {
        return message;
    }

    public List<CitisResponse> getStates() {
        return states;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStates(List<CitisResponse> states) {
        this.states = states;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
