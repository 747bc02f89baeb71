/*
 * Describes one scheme claim as Gson reads it: retailer and claim identifiers, creation time,
 * title, document reference and status, all kept exactly as given. Several fields are typed
 * Object, so their runtime type follows the JSON value rather than a declared type.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeClaim {

    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("retailerSchemeId")
    @Expose
    private String retailerSchemeId;
    /**
     * This is the raw string from the JSON. No date parsing happens here, so its format is
     * whatever the JSON holds.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * Because this field is typed Object, Gson's default handling yields a String for a JSON
     * string, a Double for a number, a map for an object, a list for an array, or null. Callers
     * must check the type before casting: for example, a JSON 42 arrives as 42.0, not as an
     * Integer.
     */
    @SerializedName("schemeId")
    @Expose
    private Object schemeId;
    /**
     * schemeName and fileName have the same Object typing, so read them with instanceof or
     * toString rather than with a direct cast to String.
     */
    @SerializedName("schemeName")
    @Expose
    private Object schemeName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("fileName")
    @Expose
    private Object fileName;
    @SerializedName("schemeDocument")
    @Expose
    private String schemeDocument;

    @SerializedName("status")
    @Expose
    private String status;

    public String getCreatedOn() {
        return createdOn;
    }

    public Object getFileName() {
        return fileName;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public String getRetailerSchemeId() {
        return retailerSchemeId;
    }

    public String getSchemeDocument() {
        return schemeDocument;
    }

    public Object getSchemeId() {
        return schemeId;
    }

    public Object getSchemeName() {
        return schemeName;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setRetailerSchemeId(String retailerSchemeId) {
        this.retailerSchemeId = retailerSchemeId;
    }

    public void setSchemeDocument(String schemeDocument) {
        this.schemeDocument = schemeDocument;
    }

    public void setSchemeId(Object schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeName(Object schemeName) {
        this.schemeName = schemeName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
