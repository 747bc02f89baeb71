/*
 * Address request body made of nine string fields, from two address lines through district, city,
 * state, country and pincode to latitude and longitude. The setters only store their argument, so
 * no format or range is checked here, and callers must produce the text they want sent.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddressRequest implements Serializable {

    @SerializedName("fulladdress1")
    @Expose
    private String fulladdress1;

    @SerializedName("fulladdress2")
    @Expose
    private String fulladdress2;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    /**
     * Latitude and longitude are Strings, so a value such as 12.97 is sent as the JSON string
     * "12.97", not as a JSON number.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    public void setFulladdress1(String fulladdress1) {
        this.fulladdress1 = fulladdress1;
    }

    public void setFulladdress2(String fulladdress2) {
        this.fulladdress2 = fulladdress2;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
