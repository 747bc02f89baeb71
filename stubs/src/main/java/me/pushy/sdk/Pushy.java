/*
 * Stand-in for the Pushy push SDK, an outside push service that can't be had here: registration
 * gives this device a token kept in its preferences; nothing is pushed.
 */
package me.pushy.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Pushy {
    private static final String PREFS = "pushy";
    private static boolean connected;

    public static boolean isConnected() {
        return connected;
    }

    public static void listen(Context context) {
        connected = true;
    }

    public static boolean isRegistered(Context context) {
        return prefs(context).contains("token");
    }

    /** Returns this device's token, made on the first call. */
    public static String register(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("token")) {
            prefs.edit().putString("token", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        return prefs.getString("token", null);
    }

    public static void toggleFCM(boolean enabled, Context context) {
        prefs(context).edit().putBoolean("fcm", enabled).apply();
    }

    public static void toggleNotifications(boolean enabled, Context context) {
        prefs(context).edit().putBoolean("notifications", enabled).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
