/*
 * Stand-in for Crashlytics, an outside crash reporting service that can't be had here.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
