/*
 * Decoded reply with a status code, a message and a list of SchemesModel items under the "schemes"
 * key; Gson sets the fields and the accessors pass them through unchanged.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.SchemesModel;

public class SchemesResponse {
    /**
     * Null rather than zero when "status" is absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("schemes")
    @Expose
    private List<SchemesModel> schemes = null;

    public String getMessage() {
        return message;
    }

    public List<SchemesModel> getSchemes() {
        return schemes;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSchemes(List<SchemesModel> schemes) {
        this.schemes = schemes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


}
