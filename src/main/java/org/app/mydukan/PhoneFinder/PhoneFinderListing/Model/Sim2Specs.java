/*
 * Describes the second SIM slot of a product with the same six JSON keys as the first: three
 * network flags, an id, a GSM/CDMA value and the SIM type. Gson fills each field, and a missing
 * key leaves it null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sim2Specs implements Serializable
{

    @SerializedName("3GEnabled")
    @Expose
    private Boolean _3GEnabled;
    @SerializedName("4GEnabled")
    @Expose
    private Boolean _4GEnabled;
    @SerializedName("4GIndiaEnabled")
    @Expose
    private Boolean _4GIndiaEnabled;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as a String although the name reads like a flag; compare it as text, not as a boolean.
     */
    @SerializedName("isGSMCDMAEnabled")
    @Expose
    private String isGSMCDMAEnabled;
    @SerializedName("simType")
    @Expose
    private String simType;

    public Boolean get3GEnabled() {
        return _3GEnabled;
    }

    public Boolean get4GEnabled() {
        return _4GEnabled;
    }

    public Boolean get4GIndiaEnabled() {
        return _4GIndiaEnabled;
    }

    public String getId() {
        return id;
    }

    public String getIsGSMCDMAEnabled() {
        return isGSMCDMAEnabled;
    }

    public String getSimType() {
        return simType;
    }

    public void set3GEnabled(Boolean _3GEnabled) {
        this._3GEnabled = _3GEnabled;
    }

    public void set4GEnabled(Boolean _4GEnabled) {
        this._4GEnabled = _4GEnabled;
    }

    public void set4GIndiaEnabled(Boolean _4GIndiaEnabled) {
        this._4GIndiaEnabled = _4GIndiaEnabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGSMCDMAEnabled(String isGSMCDMAEnabled) {
        this.isGSMCDMAEnabled = isGSMCDMAEnabled;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

}
