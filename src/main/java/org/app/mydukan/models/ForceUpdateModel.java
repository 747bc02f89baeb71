/*
 * Carries the server's app-update instruction as decoded by Gson: a version string, plus boolean
 * flags for forcing an update, logging the user out, deleting data and marking the record active.
 * The accessors only read and write the fields.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Used to store response send by server for updating app
 */
public class ForceUpdateModel {
    @SerializedName("appVersion")
    @Expose
    private String appVersion="0";


    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("versionId")
    @Expose
    private String versionId;
    /**
     * These flags are primitive booleans, so an absent key reads as false. The response must set a
     * flag explicitly for it to take effect.
     */
    @SerializedName("forceUpdate")
    @Expose
    private boolean forceUpdate;
    @SerializedName("logoutUser")
    @Expose
    private boolean logoutUser;
    @SerializedName("deleteData")
    @Expose
    private boolean deleteData;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isLogoutUser() {
        return logoutUser;
    }

    public void setLogoutUser(boolean logoutUser) {
        this.logoutUser = logoutUser;
    }

    public boolean isDeleteData() {
        return deleteData;
    }

    public void setDeleteData(boolean deleteData) {
        this.deleteData = deleteData;
    }

    /**
     * Named isActive and paired with setActive, so accessor-based tools see a property called
     * "active". Gson still uses the JSON key "isActive" from the field annotation.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

}
