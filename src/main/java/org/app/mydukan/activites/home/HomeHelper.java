/*
 * Holds a constructor that ignores its context and marker, and a refresh that does nothing.
 */
package org.app.mydukan.activites.home;

import android.content.Context;

public class HomeHelper {

    public HomeHelper(Context context, HomeMarker homeMarker){

    }

    public void refresh(){
    }
}
