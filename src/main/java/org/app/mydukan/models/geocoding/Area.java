/*
 * Holds a rectangle given by its north-east and south-west corner Locations, which Gson reads from
 * the northEast and southWest JSON keys.
 */
package org.app.mydukan.models.geocoding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Area {
    @SerializedName("northEast")
    @Expose
    private Location northEast;

    @SerializedName("southWest")
    @Expose
    private Location southWest;

    public Location getNorthEast() {
        return northEast;
    }

    public Location getSouthWest() {
        return southWest;
    }

    public void setNorthEast(Location northEast) {
        this.northEast = northEast;
    }

    public void setSouthWest(Location southWest) {
        this.southWest = southWest;
    }
}
