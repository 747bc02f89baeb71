/*
 * Holds the app's external storage folder path and helpers for runtime permissions.
 * needsRuntimePermission is true only when both the app's target SDK and the running device are at
 * Marshmallow (API 23) or later. requestStoragePermission asks for storage read, storage write and
 * camera together, and does so only while storage write is not yet granted.
 */
package org.app.mydukan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Computed once, when the class loads; the trailing slash lets callers append file names
     * directly.
     */
    public static final String storagePath = Environment.getExternalStorageDirectory().toString() + "/mydukan/";

    private static String[] requiredPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static boolean targetsAndroidMarshmallow(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
    }

    public static boolean needsRuntimePermission(Context context) {
        return (targetsAndroidMarshmallow(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    public static void requestStoragePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request in the activity's onRequestPermissionsResult
            // callback.
            ActivityCompat.requestPermissions(activity, requiredPermissions, 1);
        }
    }
}
