/*
 * Activity that asks for external storage read and write permissions through EasyPermissions and
 * can create a mydukan folder in the external storage root. requestStoragePermission and
 * hasStoragePermission act on whichever activity is passed in, using request code 211. Permission
 * results that reach this activity are forwarded to EasyPermissions; a permanent denial opens the
 * app settings screen, and a grant needs no action.
 */
package org.app.mydukan.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class StoragePermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Path of the mydukan folder under external storage, ending with a slash, built once when the
     * class loads.
     */
    public static final String appDirectory = Environment.getExternalStorageDirectory().toString() + "/mydukan/";

    static String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * Creates the folder, including any missing parents, only when it does not exist yet.
     */
    public void createAppDirectory() {
        File newDir = new File(Environment.getExternalStorageDirectory(), "mydukan");
        if (!newDir.exists()) {
            newDir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // An ordinary denial does nothing; only a permanent one sends the user to settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }


    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * The grant or denial is delivered to the given activity's callbacks, not necessarily to this
     * one's.
     */
    public void requestStoragePermission(Activity activity) {

        EasyPermissions.requestPermissions(activity, activity.getString(R.string.allowAppToAccessStorage),
                211,
                storagePermissions
        );
    }

    /**
     * Returns true only when both storage permissions are held.
     */
    public Boolean hasStoragePermission(Activity activity) {
        if (EasyPermissions.hasPermissions(activity, storagePermissions)) {
            return true;
        } else {
            return false;
        }
    }
}
