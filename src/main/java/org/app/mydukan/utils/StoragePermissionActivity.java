package org.app.mydukan.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;

/**
 * Base activity for asking for external storage read and write and for creating the "mydukan"
 * folder at the root of external storage.
 */
public class StoragePermissionActivity extends BaseActivity implements pub.devrel.easypermissions.c_2.a_2 {

    /**
     * The same folder createAppDirectory creates, with a trailing slash.
     */
    public static final String appDirectory = Environment.getExternalStorageDirectory().toString() + "/mydukan/";

    static String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * The mkdirs result is not checked, so the folder may still be missing afterwards, e.g.
     * without storage permission.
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
        pub.devrel.easypermissions.c_2.a(requestCode, permissions, grantResults, this);
    }


    @Override
    public void a(int requestCode, List<String> perms) {

        if (pub.devrel.easypermissions.c_2.a(this, perms)) {
            new pub.devrel.easypermissions.b_2.b_3(this).a().b();
        }


    }

    @Override
    public void b(int requestCode, List<String> perms) {

    }

    public void requestStoragePermission(Activity activity) {

        // 211 identifies the storage request, apart from the camera codes 111 and 123.
        pub.devrel.easypermissions.c_2.a(activity, activity.getString(R.string.allowAppToAccessStorage),
                211,
                storagePermissions
        );
    }

    /**
     * Always returns true or false, never null.
     */
    public Boolean hasStoragePermission(Activity activity) {
        if (pub.devrel.easypermissions.c_2.a(activity, storagePermissions)) {
            return true;
        } else {
            return false;
        }
    }
}
