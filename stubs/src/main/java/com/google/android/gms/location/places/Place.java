/*
 * Stand-in for the Places library's Place, which can't be had here: a picked place's name,
 * address and point.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();
}
