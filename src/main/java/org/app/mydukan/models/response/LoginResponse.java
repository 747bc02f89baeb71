/*
 * Reads a login reply: a message, a status and a list of UserLogInStatus entries.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.UserLogInStatus;

public class LoginResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The JSON key is users, but the field and accessors use userLogInStatus. The annotation, not
     * the field name, decides which key Gson reads, and an absent key leaves null.
     */
    @SerializedName("users")
    @Expose
    private List<UserLogInStatus> userLogInStatus;

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public List<UserLogInStatus> getUserLogInStatus() {
        return this.userLogInStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserLogInStatus(List<UserLogInStatus> userLogInStatus) {
        this.userLogInStatus = userLogInStatus;
    }
}
