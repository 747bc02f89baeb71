/*
 * Decoded reply with a status code, a message and a list of SchemesDetailModel items under
 * "schemes". SchemesResponse uses the same key with a different element type, so the class a
 * caller decodes into decides how each scheme is read.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.SchemesDetailModel;

public class SchemeDetailsResponse {

    /**
     * Boxed, so it is null when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("schemes")
    @Expose
    private List<SchemesDetailModel> schemes = null;

    public String getMessage() {
        return message;
    }

    public List<SchemesDetailModel> getSchemes() {
        return schemes;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSchemes(List<SchemesDetailModel> schemes) {
        this.schemes = schemes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


}
