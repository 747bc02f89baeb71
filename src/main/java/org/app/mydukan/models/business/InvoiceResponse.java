/*
 * status is a primitive int, so when the JSON omits it Gson leaves it at 0 rather than null, and
 * callers cannot tell a missing status from a literal 0. The file URL is read from the key
 * fileUrl.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a sale invoice request: its status, message and the URL of the invoice PDF.
 */
public class InvoiceResponse {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("fileUrl")
    @Expose
    private String fileUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
