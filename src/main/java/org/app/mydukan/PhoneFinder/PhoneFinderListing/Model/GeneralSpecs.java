/*
 * Collects a phone's general data from JSON: a nested battery object, a removable-battery flag, an
 * id and a nested sizing object, each with a plain getter and setter.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralSpecs implements Serializable{

    @SerializedName("battery")
    @Expose
    private Battery battery;
    /**
     * A boxed Boolean, so a missing batteryRemovable key yields null, not false; unboxing it
     * without a check throws.
     */
    @SerializedName("batteryRemovable")
    @Expose
    private Boolean batteryRemovable;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("sizing")
    @Expose
    private Sizing sizing;

    public Battery getBattery() {
        return battery;
    }

    public Boolean getBatteryRemovable() {
        return batteryRemovable;
    }

    public String getId() {
        return id;
    }

    public Sizing getSizing() {
        return sizing;
    }

    public void setBattery(Battery battery) {
        this.battery = battery;
    }

    public void setBatteryRemovable(Boolean batteryRemovable) {
        this.batteryRemovable = batteryRemovable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSizing(Sizing sizing) {
        this.sizing = sizing;
    }
}
