/*
 * Response to sending an OTP: a status and a message, plus a nested SendOTPData object under
 * "data". getData returns that object as parsed, or null when the key is missing.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendOTPResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private SendOTPData data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SendOTPData getData() {
        return data;
    }
}
