/*
 * Carries a phone's connectivity features as Gson reads them from JSON: one boxed flag per
 * feature, plus an id and a SIM count kept as text. Each field has one getter and one setter that
 * return or store it unchanged, with no validation or defaults. Any key missing from the JSON
 * leaves its field null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectivitySpecs implements Serializable{

    /**
     * Every flag here is a Boolean, not a boolean, so null means the key was absent rather than
     * false; callers must null-check before unboxing.
     */
    @SerializedName("bluetooth")
    @Expose
    private Boolean bluetooth;
    @SerializedName("fm")
    @Expose
    private Boolean fm;
    @SerializedName("gps")
    @Expose
    private Boolean gps;
    @SerializedName("headphones")
    @Expose
    private Boolean headphones;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("infrared")
    @Expose
    private Boolean infrared;
    @SerializedName("nfc")
    @Expose
    private Boolean nfc;
    /**
     * Kept as the string the JSON supplies, so comparing or counting SIMs requires parsing it
     * first, and a non-numeric value fails only at that point.
     */
    @SerializedName("numberOfSims")
    @Expose
    private String numberOfSims;
    @SerializedName("usbOTG")
    @Expose
    private Boolean usbOTG;
    /**
     * wifiEnabled and wifiSupported come from separate keys and are set independently; nothing in
     * this class makes one imply the other.
     */
    @SerializedName("wifiEnabled")
    @Expose
    private Boolean wifiEnabled;
    @SerializedName("wifiSupported")
    @Expose
    private Boolean wifiSupported;

    public Boolean getBluetooth() {
        return bluetooth;
    }

    public Boolean getFm() {
        return fm;
    }

    public Boolean getGps() {
        return gps;
    }

    public Boolean getHeadphones() {
        return headphones;
    }

    public String getId() {
        return id;
    }

    public Boolean getInfrared() {
        return infrared;
    }

    public Boolean getNfc() {
        return nfc;
    }

    public String getNumberOfSims() {
        return numberOfSims;
    }

    public Boolean getUsbOTG() {
        return usbOTG;
    }

    public Boolean getWifiEnabled() {
        return wifiEnabled;
    }

    public Boolean getWifiSupported() {
        return wifiSupported;
    }

    public void setBluetooth(Boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setFm(Boolean fm) {
        this.fm = fm;
    }

    public void setGps(Boolean gps) {
        this.gps = gps;
    }

    public void setHeadphones(Boolean headphones) {
        this.headphones = headphones;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfrared(Boolean infrared) {
        this.infrared = infrared;
    }

    public void setNfc(Boolean nfc) {
        this.nfc = nfc;
    }

    public void setNumberOfSims(String numberOfSims) {
        this.numberOfSims = numberOfSims;
    }

    public void setUsbOTG(Boolean usbOTG) {
        this.usbOTG = usbOTG;
    }

    public void setWifiEnabled(Boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public void setWifiSupported(Boolean wifiSupported) {
        this.wifiSupported = wifiSupported;
    }
}
