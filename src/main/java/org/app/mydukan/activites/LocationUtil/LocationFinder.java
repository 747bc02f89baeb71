/*
 * Finds the device location by two routes. startLocationUpdates registers a listener on each
 * enabled provider (GPS and network) when fine or coarse permission is held. The first fix from
 * either listener goes to the stored callback, and both listeners are then removed if permission
 * is still held. When the network listener is registered, a 20-second timer falls back to the
 * newest last-known fix instead. requestLastLocation asks the fused location client for its cached
 * fix. Both routes report through the shared callback field, and the listeners and timer also read
 * context, locationManager and the provider flags, which startLocationUpdates sets.
 */
package org.app.mydukan.activites.LocationUtil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Timer;
import java.util.TimerTask;

import org.app.mydukan.utils.AppLogger;

public class LocationFinder {
    /**
     * Created on the first startLocationUpdates call and reused by later calls.
     */
    LocationManager locationManager;
    /**
     * Receiver of every result; each start or last-location call overwrites it, so only the latest
     * caller is told.
     */
    LocationCallback callback;
    /**
     * Set only when the network listener is registered; cancelled by whichever listener reports
     * first.
     */
    Timer timeoutTimer;
    /**
     * Provider flags from the last start call; the timeout task reads them to choose which
     * last-known fixes to query.
     */
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    private Context context = null;
    private LocationListener gpsListener = new LocationListener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onLocationChanged(Location location)//this will be called once the gps location has been found
        {
            // Cancelling the pending timeout first stops the fallback task from delivering a
            // second location after this one.
            if (timeoutTimer != null)
                timeoutTimer.cancel();
            callback.onLocationFound(location);//return it to the callback
            //we stop the update
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // One fix is enough, so both listeners are removed; without this the other provider
            // would keep calling the callback with later updates.
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(networkListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };
    /**
     * Network counterpart of gpsListener: whichever of the two fires first delivers the result and
     * unregisters the other.
     */
    private LocationListener networkListener = new LocationListener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onLocationChanged(Location location)//this will be called once the network location has been found
        {
            // Same ordering as the GPS listener: stop the timer before reporting.
            if (timeoutTimer != null)
                timeoutTimer.cancel();
            callback.onLocationFound(location);//return it to the callback
            //we stop the update
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(gpsListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };


    @SuppressLint("WrongConstant")
    public boolean startLocationUpdates(Context context, LocationCallback callback) {
        // Stored before any registration because the listeners and the timeout task read callback
        // and context when they fire.
        this.callback = callback;
        this.context = context;
        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //we catch exceptions also we do not want to crash if the provider is not available
        try {
            gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        try {
            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        // False means nothing was registered and no result will arrive from this call.
        if (!gpsEnabled && !networkEnabled)
            return false;

        // A minimum time and distance of 0 ask for every update; either fine or coarse permission
        // is accepted.
        if(gpsEnabled && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);

        if (networkEnabled && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                    networkListener);
            // The timeout exists only in the network branch: with only GPS enabled no timer runs
            // and the result waits for a GPS fix.
            timeoutTimer = new Timer();
            // 20000 ms is 20 seconds, after which LocationTimeoutTask falls back to last-known
            // fixes.
            timeoutTimer.schedule(new LocationTimeoutTask(), 20000);
        }
        return true;
    }


    /**
     * The activity becomes the callback and hears only of a non-null cached location on success;
     * without permission or on failure nothing is reported.
     */
    public void requestLastLocation(UserLocationActivity activity) {
        this.callback = activity;//we will return the gps or other location to the calling activity
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Task<Location> task = mFusedLocationClient.getLastLocation();
            task.addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        LocationFinder.this.callback.onLocationFound(location);
                    }
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // A failed lookup is only logged; the callback is not told.
                    AppLogger.debug("Error trying to get last GPS location");
                    e.printStackTrace();
                }
            });
        }
    }


    /**
     * Runs on the Timer's own thread 20 seconds after start, if no listener has reported and
     * cancelled it first.
     */
    private class LocationTimeoutTask extends TimerTask    // Timer class
    {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Live updates stop here so no listener result can follow the fallback result.
            locationManager.removeUpdates(gpsListener);
            locationManager.removeUpdates(networkListener);//we stop the listeners here

            Location networkLocation = null, gpsLocation = null;
            if (gpsEnabled)
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            //if there are both values use the latest one
            if (networkEnabled)
                networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            // With both fixes the newer getTime() wins: GPS at 1000 ms and network at 2000 ms
            // gives the network fix, and equal times also pick network.
            if (gpsLocation != null && networkLocation != null) {
                if (gpsLocation.getTime() > networkLocation.getTime())
                    callback.onLocationFound(gpsLocation);
                else
                    callback.onLocationFound(networkLocation);
                return;
            }

            if (gpsLocation != null) {
                callback.onLocationFound(gpsLocation);
                return;
            }
            if (networkLocation != null) {
                callback.onLocationFound(networkLocation);
                return;
            }


            // With no fix from either provider the callback receives null, so implementations must
            // accept a null location.
            callback.onLocationFound(null);

            if (callback == null) {
                Toast.makeText(context, "Please turn on the GPS and Try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
