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
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.j_2;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.core.k;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;

/**
 * Lets the user take a photo or pick one from the gallery. It previews the image in imageView when
 * that is set, and hands compressed files to the calling activity through ImagePickerCallback.
 */
public class ImageCaptureActivity extends BaseActivity implements pub.devrel.easypermissions.c_2.a_2, com.zxy.tiny.b.g_2 {

    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public String imagePath = null;
    public Uri imageUri;
    public ImageView imageView;
    private ImagePickerCallback callback;

    private String filePath;
    private boolean tempFileCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tiny is initialised here so that compressImage can use Tiny.getInstance() later in this
        // activity's life.
        Tiny.getInstance().init(getApplication());
    }

    /**
     * Compresses the image at filePath; the outcome arrives in a(boolean, String, Throwable) and
     * is forwarded to the activity's ImagePickerCallback.
     */
    public void compressImage(Activity activity, String filePath) {

        // If the activity does not implement ImagePickerCallback, the cast failure is swallowed
        // and callback keeps its earlier value, possibly null.
        try {
            callback = (ImagePickerCallback) activity;
        } catch (Exception ignored) {

        }

        Tiny.b_2 options = new Tiny.b_2();
        k engine = Tiny.getInstance().source(filePath).a();
        engine.a(options);
        engine.a(this);
    }


    /**
     * Code 123 here is the same request code used when asking for permissions in the else branch
     * below.
     */
    @pub.devrel.easypermissions.a_2(123)
    public void capturePickImageDialog() {
        if (pub.devrel.easypermissions.c_2.a(this, permissions)) {

            final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
            androidx.appcompat.app.c_2.a_2 builder = new androidx.appcompat.app.c_2.a_2(this);
            builder.b("Add Photo");
            builder.a(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Choices are matched by label text, so renaming an entry in items needs the
                    // same change here; anything unmatched, including "Cancel", only dismisses.
                    if (items[item].equals("Take Photo")) {
                        // 111 and 112 are the codes onActivityResult uses to tell a camera result
                        // from a gallery result.
                        openCamera(ImageCaptureActivity.this, 111);

                    } else if (items[item].equals("Choose from Gallery")) {
                        openGallery(ImageCaptureActivity.this, 112);

                    } else {
                        dialog.dismiss();
                    }


                }
            });
            builder.c();

        } else {
            pub.devrel.easypermissions.c_2.a(this,
                    getString(R.string.allowAppToAccessCameraAndStorage),
                    123,
                    permissions);
        }


    }

    private void openCamera(Activity activity, int requestCode) {

        if (pub.devrel.easypermissions.c_2.a(activity, permissions)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");

            // An empty MediaStore row is inserted first so the camera app writes the photo to
            // imageUri; for code 111 the path is read back from this same uri.
            imageUri = activity.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, requestCode);

        } else {
            pub.devrel.easypermissions.c_2.a(
                    activity,
                    activity.getString(R.string.allowAppToAccessCameraAndStorage),
                    111,
                    permissions);
        }

    }

    /**
     * Only a camera capture sets tempFileCreated, so a file picked from the gallery is never
     * deleted here. Failures are logged or ignored.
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

    private void openGallery(Activity activity, int requestCode) {
        if (pub.devrel.easypermissions.c_2.a(activity, permissions)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "temp22.jpg");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image Select from gallery");

            // For code 112 this uri is replaced by the one the picker returns.
            imageUri = activity.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, requestCode);


        } else {
            pub.devrel.easypermissions.c_2.a(
                    activity,
                    activity.getString(R.string.allowAppToAccessCameraAndStorage),
                    111,
                    permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result leaves imagePath and imageUri as they were.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 111) {
                    imagePath = getPathFromUri(imageUri);
                    // Marks the captured file as one deleteTempFile may remove; a gallery pick
                    // clears the flag.
                    tempFileCreated = true;
                    filePath = getPathFromUri(imageUri);
                }
                if (requestCode == 112) {
                    tempFileCreated = false;
                    imageUri = data.getData();
                    imagePath = getImagePathFromDocumentUri(this, imageUri);
                }
                // For code 112 an unmatched document gives an empty path, not null, so the preview
                // is still attempted.
                if (imageView != null && imagePath != null) {
                    loadPreview(imageUri);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Checked whatever the resultCode, since returning from settings gives no RESULT_OK.
        if (requestCode == 16061) {
            // returning from the app settings screen, ask for the permissions again
            capturePickImageDialog();
        }

    }

    /**
     * Resolves a content uri to a file path through the DATA column. managedQuery ties the cursor
     * to this activity, so it is not closed here. A null uri, a missing column or an empty cursor
     * throws, and the caller's catch absorbs it.
     */
    public String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Expects a document id of the form "type:id", e.g. "image:42", which yields "42" to look up
     * as the MediaStore _ID. An id without a colon throws ArrayIndexOutOfBoundsException. Returns
     * "" when no row matches.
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
        // Shows the chooser again, and capturePickImageDialog decides afresh which branch to take.
        capturePickImageDialog();
    }

    @Override
    public void a(boolean isSuccess, String result, Throwable t) {

        // callback is used without a null check, so compressImage must first have been given an
        // activity implementing ImagePickerCallback. t is not passed on.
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

    private void loadPreview(Uri imageUri) {

        com.bumptech.glide.f_2 glideRequest = j_2.a(this)
                .a(imageUri);

        glideRequest.a_9(new com.bumptech.glide.request.c_2<Uri, com.bumptech.glide.load.i.e.b_2>() {
            @Override
            public boolean a(com.bumptech.glide.load.i.e.b_2 resource, Uri model,
                             com.bumptech.glide.request.g.j_2<com.bumptech.glide.load.i.e.b_2> target,
                             boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }

            @Override

            public boolean a(Exception e, Uri model, com.bumptech.glide.request.g.j_2<com.bumptech.glide.load.i.e.b_2> target,
                             boolean isFirstResource) {
                return false;
            }
        });
        glideRequest.a(this.imageView);


    }


}
