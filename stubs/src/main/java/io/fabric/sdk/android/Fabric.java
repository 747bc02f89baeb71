/*
 * Stand-in for Fabric, an outside crash and analytics service that can't be had here: it keeps the
 * kits it is started with and sends nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static List<Kit> kits;

    public static void with(Context context, Kit... kitsToStart) {
        kits = Arrays.asList(kitsToStart);
    }

    public static boolean isInitialized() {
        return kits != null;
    }
}
