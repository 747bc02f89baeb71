/*
 * Response wrapping a single Users object under the "users" key, with a status and a message.
 * getUsers returns null when the key is absent, so callers must check it before reading profile
 * fields.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.app.mydukan.models.Users;

import java.io.Serializable;

public class UserProfileResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("users")
    @Expose
    private Users users;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Users getUsers() {
        return users;
    }
}
