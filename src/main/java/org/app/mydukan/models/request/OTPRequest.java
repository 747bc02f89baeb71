/*
 * Write-only request body with a contact number and a message, each under the JSON key named in
 * its @SerializedName; there are no getters, so only serialization reads the fields.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OTPRequest implements Serializable {

    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;

    @SerializedName("message")
    @Expose
    private String message;

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
