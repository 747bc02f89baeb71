/*
 * Groups a phone's display data from JSON: an id, a resolution string, a nested screen-size object
 * and a touchscreen flag, exposed through getters and setters that store values unchanged.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplaySpecs implements Serializable{

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Resolution stays as the raw string from the JSON; this class does not split it into width
     * and height.
     */
    @SerializedName("resolution")
    @Expose
    private String resolution;
    @SerializedName("screenSize")
    @Expose
    private ScreenSize screenSize;
    /**
     * Boxed, so it is null when the key is absent.
     */
    @SerializedName("touchscreen")
    @Expose
    private Boolean touchscreen;

    public String getId() {
        return id;
    }

    public String getResolution() {
        return resolution;
    }

    public ScreenSize getScreenSize() {
        return screenSize;
    }

    public Boolean getTouchscreen() {
        return touchscreen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setScreenSize(ScreenSize screenSize) {
        this.screenSize = screenSize;
    }

    public void setTouchscreen(Boolean touchscreen) {
        this.touchscreen = touchscreen;
    }
}
