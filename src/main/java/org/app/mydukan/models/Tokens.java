/*
 * Write-only list entry: callers set the token string, the user id and the validity flag, and Gson
 * writes them under token, userId and isValid. It is the element type of the list in
 * PushyTokenRequest.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tokens implements Serializable {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("isValid")
    @Expose
    private Boolean isValid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }
}
