package org.app.mydukan.utils;

import android.content.Context;

/**
 * Same check as NetworkUtils, used by the mall and some fragments.
 */
public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
