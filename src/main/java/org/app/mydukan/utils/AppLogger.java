/*
 * Static logging wrappers over android.util.Log that all use one fixed tag; each writes only when
 * the enabled flag is true and the text is non-null, and otherwise does nothing.
 */
package org.app.mydukan.utils;

import android.util.Log;

public class AppLogger {
    private static boolean enabled;
    private static String tag = "Storefront";

    public static void verbose(String text) {
        if (text != null && enabled) {
            Log.v(tag, text);
        }
    }

    public static void info(String text) {
        if (text != null && enabled) {
            Log.i(tag, text);
        }
    }

    public static void error(String text) {
        if (text != null && enabled) {
            Log.e(tag, text);
        }
    }

    public static void debug(String text) {
        if (text != null && enabled) {
            Log.d(tag, text);
        }
    }


}
