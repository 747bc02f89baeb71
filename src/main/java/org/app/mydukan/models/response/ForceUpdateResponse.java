/*
 * Reads an app version reply whose version key holds a list of ForceUpdateModel entries, alongside
 * a message and a status.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.app.mydukan.models.ForceUpdateModel;

public class ForceUpdateResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Although the key is named in the singular, it carries an array. With no initializer, an
     * absent key leaves null rather than an empty list.
     */
    @SerializedName("version")
    @Expose
    private ArrayList<ForceUpdateModel> version;

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public ArrayList<ForceUpdateModel> getVersion() {
        return this.version;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVersion(ArrayList<ForceUpdateModel> version) {
        this.version = version;
    }
}
