/*
 * Decodes a reply that says whether a user exists and is enabled for the mall, along with a
 * message and a status code.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallUserEnabledModel {

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Boxed types stay null when their key is missing. Unboxing such a value, as in if
     * (getUserEnabledForMall()), throws NullPointerException, so compare with Boolean.TRUE.equals
     * instead.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * The field isExists is filled from the "exists" key and read through getExists and setExists.
     */
    @Expose
    @SerializedName("exists")
    private Boolean isExists;
    @Expose
    @SerializedName("enabled")
    private Boolean isUserEnabledForMall;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getExists() {
        return isExists;
    }

    public Boolean getUserEnabledForMall() {
        return isUserEnabledForMall;
    }

    public void setExists(Boolean exists) {
        isExists = exists;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserEnabledForMall(Boolean userEnabledForMall) {
        isUserEnabledForMall = userEnabledForMall;
    }
}
