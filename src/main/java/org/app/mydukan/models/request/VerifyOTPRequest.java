/*
 * Carries the two values sent to check a one-time code: the code that was entered and the
 * identifier named valifyId, serialized under those exact JSON keys.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTPRequest {
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * The JSON key is taken from this annotation, so renaming the field alone does not change the
     * wire name.
     */
    @SerializedName("valifyId")
    @Expose
    private String valifyId;

    public String getOtp() {
        return this.otp;
    }

    public String getValifyId() {
        return this.valifyId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setValifyId(String valifyId) {
        this.valifyId = valifyId;
    }
}
