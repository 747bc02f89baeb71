package org.app.mydukan.activites.LocationUtil;

import android.location.Location;

/**
 * Receives the location that LocationFinder finds; the location is null when no fix came in time.
 */
public interface LocationCallback {
    void onLocationFound(Location location);
}
