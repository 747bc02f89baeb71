/*
 * Holds the fields of a scheme document upload request: a file name, a title, a status string, the
 * retailer id and the document itself carried as a String, each bound to its JSON key by
 * annotation. The class only stores values and does no encoding, checking or defaulting, so every
 * field stays null until its setter is called.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeUploadRequest {

    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("schemeDocument")
    @Expose
    private String schemeDocument;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("title")
    @Expose
    private String title;

    public String getFileName() {
        return fileName;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public String getSchemeDocument() {
        return schemeDocument;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setSchemeDocument(String schemeDocument) {
        this.schemeDocument = schemeDocument;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
