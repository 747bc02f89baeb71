/*
 * Postal address with optional coordinates, mapped by Gson field by field to lowercase JSON keys
 * such as fulladdress1 and pincode. All values, including latitude, longitude and the combined
 * latlong, are kept as strings, so any number parsing or formatting is left to callers. Every
 * field has a setter, but latlong has no getter, so it is written for sending and cannot be read
 * back through this class.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddress implements Serializable {

    @SerializedName("fulladdress1")
    @Expose
    private String fulladdress1;

    @SerializedName("fulladdress2")
    @Expose
    private String fulladdress2;

    @SerializedName("region")
    @Expose
    private String region;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * pincode is a String, so leading zeros and any non-digit text are kept exactly as given.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * Stored apart from latitude and longitude; setting one does not update the others, so callers
     * must keep the three consistent themselves.
     */
    @SerializedName("latlong")
    @Expose
    private String latlong;

    public String getFulladdress1() {
        return fulladdress1;
    }

    public void setFulladdress1(String fulladdress1) {
        this.fulladdress1 = fulladdress1;
    }

    public String getFulladdress2() {
        return fulladdress2;
    }

    public void setFulladdress2(String fulladdress2) {
        this.fulladdress2 = fulladdress2;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }
}
