/*
 * Response to a user validation call: a status, a message and a nested UserValidate object under
 * "userValidate", each returned by a getter and null when absent from the JSON.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserValidateResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userValidate")
    @Expose
    private UserValidate userValidate;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserValidate getUserValidate() {
        return userValidate;
    }
}
