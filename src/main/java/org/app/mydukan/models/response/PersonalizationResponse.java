/*
 * Holds one decoded API reply: a status code, a message and a single Personalization object. Gson
 * fills the private fields by the keys in their SerializedName annotations, and the getters and
 * setters only read or replace them.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.models.Personalization;

public class PersonalizationResponse {

    /**
     * Boxed Integer, so it stays null when the JSON has no "status" key, and unboxing it without a
     * check throws.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("personalization")
    @Expose
    private Personalization personalization = null;

    public String getMessage() {
        return message;
    }

    public Personalization getPersonalization() {
        return personalization;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPersonalization(Personalization personalization) {
        this.personalization = personalization;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
