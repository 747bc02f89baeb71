/*
 * Holds a phone's camera data as Gson maps it from JSON: nested front and rear camera objects, a
 * flag for each flash, and an id, all read and written through plain getters and setters.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the class is Serializable, Java serialization of an instance also needs any non-null
 * nested camera object to be Serializable.
 */
public class CameraSpecs implements Serializable{

    @SerializedName("frontCamera")
    @Expose
    private FrontCamera frontCamera;
    /**
     * Gson leaves a boxed Boolean null when the JSON omits its key, so unboxing either flash flag
     * in a condition throws; check it for null first.
     */
    @SerializedName("frontFlash")
    @Expose
    private Boolean frontFlash;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("rearCamera")
    @Expose
    private RearCamera rearCamera;
    @SerializedName("rearFlash")
    @Expose
    private Boolean rearFlash;

    public FrontCamera getFrontCamera() {
        return frontCamera;
    }

    public Boolean getFrontFlash() {
        return frontFlash;
    }

    public String getId() {
        return id;
    }

    public RearCamera getRearCamera() {
        return rearCamera;
    }

    public Boolean getRearFlash() {
        return rearFlash;
    }

    public void setFrontCamera(FrontCamera frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setFrontFlash(Boolean frontFlash) {
        this.frontFlash = frontFlash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRearCamera(RearCamera rearCamera) {
        this.rearCamera = rearCamera;
    }

    public void setRearFlash(Boolean rearFlash) {
        this.rearFlash = rearFlash;
    }

}
