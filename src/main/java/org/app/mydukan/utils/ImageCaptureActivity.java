/*
 * Lets an activity take or choose an image after checking camera and storage permissions.
 * capturePickImageDialog offers camera or gallery, and onActivityResult turns the result into a
 * file path in imagePath, with an optional Glide preview in imageView. Camera captures record
 * filePath and set tempFileCreated, so deleteTempFile can remove that file later; gallery picks
 * clear the flag. compressImage takes the given activity as its ImagePickerCallback, and Tiny
 * reports back through callback(boolean, String, Throwable), which forwards the outcome. Tiny is
 * initialised in onCreate, before compression can run.
 */
package org.app.mydukan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;

/**
 * Receives both permission results and Tiny compression results in its own methods.
 */
public class ImageCaptureActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, FileCallback {

    /**
     * All three permissions must be held before the dialog, camera or gallery opens.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public String imagePath = null;
    public Uri imageUri;
    public ImageView imageView;
    /**
     * Taken from compressImage's activity argument. callback(...) forwards to it directly, so
     * compressImage expects an activity that implements ImagePickerCallback.
     */
    private ImagePickerCallback callback;

    /**
     * Path of the last camera capture; it is the only file deleteTempFile will remove.
     */
    private String filePath;
    /**
     * Set true after a camera result and false after a gallery pick, so a gallery pick disables
     * deletion.
     */
    private boolean tempFileCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tiny needs the application before compressImage is used.
        Tiny.getInstance().init(getApplication());
    }

    /**
     * Compresses the image at filePath; the outcome arrives in callback(boolean, String, Throwable) and
     * is forwarded to the activity's ImagePickerCallback.
     */
    public void compressImage(Activity activity, String filePath) {

        try {
            // If the activity does not implement ImagePickerCallback, the cast fails silently and
            // callback keeps its previous value.
            callback = (ImagePickerCallback) activity;
        } catch (Exception ignored) {

        }

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        FileCompressEngine engine = Tiny.getInstance().source(filePath).asFile();
        engine.withOptions(options);
        engine.compress(this);
    }


    /**
     * Re-run by EasyPermissions once request code 123 is fully granted, and also from
     * onPermissionsGranted and on return from settings.
     */
    @AfterPermissionGranted(123)
    public void capturePickImageDialog() {
        if (EasyPermissions.hasPermissions(this, permissions)) {

            final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Add Photo");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Branches by label text, so renaming an item changes which branch runs. Any
                    // other label, including Cancel, dismisses the dialog.
                    if (items[item].equals("Take Photo")) {
                        openCamera(ImageCaptureActivity.this, 111);

                    } else if (items[item].equals("Choose from Gallery")) {
                        openGallery(ImageCaptureActivity.this, 112);

                    } else {
                        dialog.dismiss();
                    }


                }
            });
            builder.show();

        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.allowAppToAccessCameraAndStorage),
                    123,
                    permissions);
        }


    }

    /**
     * Inserts an empty MediaStore row and passes it as EXTRA_OUTPUT, so the photo is written
     * there. The camera is started on the given activity, so the result reaches that activity's
     * onActivityResult.
     */
    private void openCamera(Activity activity, int requestCode) {

        if (EasyPermissions.hasPermissions(activity, permissions)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");

            imageUri = activity.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, requestCode);

        } else {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.allowAppToAccessCameraAndStorage),
                    111,
                    permissions);
        }

    }

    /**
     * Deletes filePath only when the latest result was a camera capture. A missing file is
     * skipped, the outcome is logged, and any exception is swallowed.
     */
    public void deleteTempFile() {
        try {
            if (filePath != null && tempFileCreated) {
                File file = new File(filePath);
                if (file.exists()) {
                    if (file.delete()) {
                        AppLogger.debug("file Deleted :" + filePath);
                    } else {
                        AppLogger.debug("file not Deleted :" + filePath);
                    }
                }
            }
        }catch (Exception e) {

        }
    }

    /**
     * Launches a GET_CONTENT image picker on the given activity. The imageUri set here is replaced
     * by the URI the picker returns.
     */
    private void openGallery(Activity activity, int requestCode) {
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "temp22.jpg");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image Select from gallery");

            imageUri = activity.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, requestCode);


        } else {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.allowAppToAccessCameraAndStorage),
                    111,
                    permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results skip path resolution but still reach the settings check below.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 111) {
                    imagePath = getPathFromUri(imageUri);
                    // Marks the captured file as deletable and records its path for
                    // deleteTempFile.
                    tempFileCreated = true;
                    filePath = getPathFromUri(imageUri);
                }
                if (requestCode == 112) {
                    // These are reset first, so deleteTempFile leaves a gallery file alone and a
                    // failed lookup leaves imagePath null instead of stale.
                    tempFileCreated = false;
                    imagePath = null;
                    imageUri = data.getData();
                    // URIs from the MediaStore authority are queried directly; any other URI is
                    // mapped to a MediaStore row through its document id.
                    if (MediaStore.AUTHORITY.equals(imageUri.getAuthority())) {
                        imagePath = getPathFromUri(imageUri);
                    } else {
                        imagePath = getImagePathFromDocumentUri(this, imageUri);
                    }
                }
                // A preview needs both a target view and a resolved path.
                if (imageView != null && imagePath != null) {
                    loadPreview(imageUri);
                }

            } catch (Exception e) {
                // Lookup failures are printed and absorbed, for example an empty cursor or a null
                // data intent.
                e.printStackTrace();
            }

        }
        // Checked regardless of resultCode, so returning from settings reruns the permission check
        // and the dialog.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // returning from the app settings screen, ask for the permissions again
            capturePickImageDialog();
        }

    }

    /**
     * Reads the DATA path from the first row for the URI through the activity's managedQuery. If
     * there is no row, getString throws and onActivityResult's catch absorbs it.
     */
    public String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Uses the part of the document id after its first colon as the MediaStore _ID, so "image:42"
     * looks up row 42. When no row matches, it returns an empty string rather than null, so
     * imagePath is non-null and a preview is still attempted.
     */
    public static String getImagePathFromDocumentUri(Context context, Uri uri) {
        String wholeID = DocumentsContract.getDocumentId(uri);
        String id = wholeID.split(":")[1];
        String[] column = {MediaStore.Images.Media.DATA};
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);
        String filePath = "";
        int columnIndex = cursor.getColumnIndex(column[0]);
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only a permanent denial opens the app settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any grant, whatever the request code, reopens the dialog.
        capturePickImageDialog();
    }

    /**
     * The compressed file's path is forwarded as is, with no size limit; a failure drops the
     * throwable.
     */
    @Override
    public void callback(boolean isSuccess, String result, Throwable t) {

        if (isSuccess) {
            callback.onImageCompressed(result);
        } else {
            callback.onImageCompressFailed();
        }
    }

    /**
     * Implemented by the activity passed to compressImage.
     */
    public interface ImagePickerCallback {
        void onImageCompressed(String path);

        void onImageCompressFailed();
    }

    /**
     * Uses listener(), which replaces any listeners already set on this request. Both hooks return
     * false, so Glide still sets the image or error on imageView itself.
     */
    private void loadPreview(Uri imageUri) {

        RequestBuilder<Drawable> glideRequest = Glide.with(this)
                .load(imageUri);

        glideRequest.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                             Target<Drawable> target,
                             DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override

            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                             boolean isFirstResource) {
                return false;
            }
        });
        glideRequest.into(this.imageView);


    }


}
