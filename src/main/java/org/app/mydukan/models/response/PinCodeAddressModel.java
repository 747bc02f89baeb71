/*
 * Decoded reply holding a message, a text status and a list of PostOffice entries. The keys start
 * with capitals ("Message", "Status", "PostOffice"), so the SerializedName values must keep that
 * exact casing or Gson leaves the fields unset.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.PostOffice;

public class PinCodeAddressModel {
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Status is kept as text here, so checks on it compare strings rather than integers.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("PostOffice")
    @Expose
    private List<PostOffice> postOffice = null;

    public String getMessage() {
        return message;
    }

    public List<PostOffice> getPostOffice() {
        return postOffice;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostOffice(List<PostOffice> postOffice) {
        this.postOffice = postOffice;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
