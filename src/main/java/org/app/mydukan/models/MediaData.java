/*
 * Holds a decoded response with a status code, a message and a nested componentsMap object. Gson
 * binds each to the JSON key of the same name.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaData {
    @SerializedName("componentsMap")
    @Expose
    private ComponentsMap componentsMap;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An Integer that is null when the response omits it, so unboxing needs a null check first.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public ComponentsMap getComponentsMap() {
        return componentsMap;
    }

    public void setComponentsMap(ComponentsMap componentsMap) {
        this.componentsMap = componentsMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
