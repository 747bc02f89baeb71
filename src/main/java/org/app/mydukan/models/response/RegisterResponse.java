/*
 * Read-only registration response with a status, a message, an access token, a user id and an
 * onboarding flag, each filled by Gson under its @SerializedName key.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * A primitive boolean, so a missing "isUserOnboarded" key leaves it false, while a missing
     * boxed status stays null.
     */
    @SerializedName("isUserOnboarded")
    @Expose
    private boolean isUserOnboarded;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserOnboarded() {
        return isUserOnboarded;
    }
}
