/*
 * A read-only record of a post office's administrative location: taluk, circle, district,
 * division, state and country, held as six strings that Gson fills from keys of the same names.
 * There are no setters or constructor arguments, so the values are set only by deserialization.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostOffice implements Serializable {

    @SerializedName("taluk")
    @Expose
    private String taluk;

    @SerializedName("circle")
    @Expose
    private String circle;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("division")
    @Expose
    private String division;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * Each getter returns null for a key missing from the JSON.
     */
    public String getTaluk() {
        return taluk;
    }

    public String getCircle() {
        return circle;
    }

    public String getDistrict() {
        return district;
    }

    public String getDivision() {
        return division;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }
}
