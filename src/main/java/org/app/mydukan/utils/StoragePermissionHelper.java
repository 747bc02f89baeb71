/*
 * Fragment that asks for external storage read and write permissions through EasyPermissions and
 * can create a mydukan folder in the external storage root. The permission array is filled in a
 * static initializer. Results delivered to this fragment go to EasyPermissions, and a permanent
 * denial opens the app settings screen. requestStoragePermission asks on the given activity with
 * code 211, so the answer goes to that activity's callbacks.
 */
package org.app.mydukan.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class StoragePermissionHelper extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds the two storage permissions used by both the request and the check.
     */
    static String[] storagePermissions;

    static {
        String appDirectory = Environment.getExternalStorageDirectory().toString() + "/mydukan/";
        storagePermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }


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
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // An ordinary denial does nothing; only a permanent one opens the settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }


    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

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
