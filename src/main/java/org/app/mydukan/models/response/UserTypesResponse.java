/*
 * Decoded reply with a status code, a message and a list of UserType entries under "types"; Gson
 * sets each field by key and the accessors only read or replace it.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTypesResponse {
    /**
     * Null when "status" is missing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("types")
    @Expose
    private List<UserType> types = null;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public List<UserType> getTypes() {
        return types;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypes(List<UserType> types) {
        this.types = types;
    }
}
