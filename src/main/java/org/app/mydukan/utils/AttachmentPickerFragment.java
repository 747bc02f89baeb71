/*
 * Picks an attachment from inside a fragment: a camera photo, a gallery image or, optionally, a
 * PDF, after camera and storage permissions are granted through EasyPermissions. showPicker stores
 * the dialog title and PDF flag, then opens the choice dialog. Camera and gallery results return
 * through onActivityResult, which resolves a file path into imagePath and, when imageView is set,
 * loads a Glide preview. compressImage runs Tiny on a path, and the result comes back through
 * callback(boolean, String, Throwable), which applies the 5 MB limit before notifying the
 * AttachmentCallback. PDFs chosen in a file chooser reach the PdfSelectListener only after the
 * same size check.
 */
package org.app.mydukan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;
import com.obsez.android.lib.filechooser.ChooserDialog;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as its own permission callback and its own Tiny FileCallback, so permission results and
 * compression results both land in methods of this class.
 */
public class AttachmentPickerFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, FileCallback {

    /**
     * All three permissions must be held before the dialog, camera or gallery opens; every request
     * and check in this class uses this same array.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Filesystem path of the last captured or chosen image, set in onActivityResult; it stays null
     * until a result resolves to a path.
     */
    public String imagePath = null;
    /**
     * Content URI of the current image: first the MediaStore row inserted before launching a
     * picker, then, for gallery picks, the URI the picker returns.
     */
    public Uri imageUri;
    /**
     * Optional preview target; while it is null, results are still resolved but no preview is
     * loaded.
     */
    public ImageView imageView;

    /**
     * Receives compression outcomes once set through showFragment; while it is null, Tiny results
     * are dropped.
     */
    private AttachmentCallback callback;

    private String title;
    /**
     * When true the dialog has four entries including the PDF option, which shifts how item
     * indices map to actions.
     */
    private boolean showPdfOption;

    /**
     * Set through setPdfListener; while it is null, a chosen PDF is ignored.
     */
    private PdfSelectListener pdfListener;

    /**
     * Converts the file length from bytes to megabytes and accepts anything up to 5.0. For
     * example, 6,291,456 bytes gives 6.0 and is rejected. A missing file also counts as invalid,
     * and every rejection shows the same toast.
     */
    private boolean isFileSizeValid(String pdfPath)
    {
        double fileSize;
        boolean valid = false;
        File pdfFile = new File(pdfPath);
        if (pdfFile.exists()) {
            fileSize = pdfFile.length() / 1024.0 / 1024.0;
            AppLogger.debug("fileSize=>" + fileSize);
            if(fileSize <=5){
                valid = true;
            } else {
                valid = false;
            }
        }
        if(!valid) {
            showToast(getActivity(),"File size exceeds 5 Mb");
        }
        return valid;
    }


    /**
     * Uses Tiny's default file options. The call returns at once, and the outcome arrives later in
     * callback(boolean, String, Throwable) on this instance.
     */
    public void compressImage(String filePath) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        FileCompressEngine engine = Tiny.getInstance().source(filePath).asFile();
        engine.withOptions(options);
        engine.compress(this);
    }

    /**
     * Opens a chooser on the host activity, filtered to files with the pdf extension. A chosen
     * path reaches pdfListener only if it is non-null and passes the 5 MB check.
     */
    public void showPdfPicker() {
        ChooserDialog filePickUtils = new ChooserDialog(getActivity());
        filePickUtils.withFilter(false, false, "pdf");
        filePickUtils.withStringResources(R.string.text_choose_file, R.string.choose, R.string.cancel);

        filePickUtils.withChosenListener((filePath, file) -> {
            if(pdfListener != null) {
                if (filePath != null) {
                    if (isFileSizeValid(filePath)) {
                        pdfListener.onPdfSelected(filePath);
                    }
                }
            }
        });

        filePickUtils.build();
        filePickUtils.show();
    }

    /**
     * Same flow as showPdfPicker(), except that the chooser is built on the given context instead
     * of the host activity.
     */
    public void showPdfPicker(Context context) {
        ChooserDialog filePickUtils = new ChooserDialog(context);
        filePickUtils.withFilter(false, false, "pdf");
        filePickUtils.withStringResources(R.string.text_choose_file, R.string.choose, R.string.cancel);

        filePickUtils.withChosenListener((filePath, file) -> {
            if(pdfListener != null) {
                if (filePath != null) {
                    if (isFileSizeValid(filePath)) {
                        pdfListener.onPdfSelected(filePath);
                    }
                }
            }
        });

        filePickUtils.build();
        filePickUtils.show();
    }


    /**
     * EasyPermissions runs this method again once request code 123 is fully granted, so a grant
     * given after a prompt reopens the dialog.
     */
    @AfterPermissionGranted(123)
    private void capturePickImageDialog() {
        if (EasyPermissions.hasPermissions(getActivity(), permissions)) {

            CharSequence[] items = null;

            // With the PDF entry at index 2, Cancel moves to index 3.
            if (showPdfOption) {
                items = new CharSequence[]{"Take Photo", "Choose from Gallery","Choose pdf file", "Cancel"};
            }else{
                items = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
            }

            final CharSequence[] finalItems = items;
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            builder.setTitle(title);
            builder.setItems(items, (dialog, item) -> {
                // The array length tells which layout is showing. With four items, index 2 opens
                // the PDF chooser; with three items, index 2 is Cancel.
                if (finalItems.length == 4) {
                    if (item == 0) {
                        openCamera(getActivity(), 111);
                    } else if (item == 1) {
                        openGallery(getActivity(), 112);
                    } else if (item == 2) {
                        showPdfPicker();
                    } else if( item == 3) {
                        dialog.dismiss();
                    }
                }
                if (finalItems.length == 3) {
                    if (item == 0) {
                        openCamera(getActivity(), 111);
                    } else if (item == 1) {
                        openGallery(getActivity(), 112);
                    } else if( item == 2) {
                        dialog.dismiss();
                    }
                }
            });

            builder.show();

        } else {
            // Request code 123 ties this request back to this method through
            // @AfterPermissionGranted.
            EasyPermissions.requestPermissions(this,
                    getString(R.string.allowAppToAccessCameraAndStorage),
                    123,
                    permissions);
        }


    }

    /**
     * Inserts an empty MediaStore image row and passes its URI as EXTRA_OUTPUT, so the camera app
     * writes the photo into that row. onActivityResult later reads the file path back from the
     * same imageUri. The camera is started from this fragment, so its result arrives in this
     * fragment's onActivityResult.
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
            startActivityForResult(intent, requestCode);

        } else {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.allowAppToAccessCameraAndStorage),
                    111,
                    permissions);
        }

    }

    /**
     * Launches a GET_CONTENT picker for any image type. The imageUri set here is replaced in
     * onActivityResult by the URI the picker returns.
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
            startActivityForResult(intent, requestCode);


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
        if (resultCode == Activity.RESULT_OK) {
            try {
                // A camera photo lives in the row created by openCamera, so its path is read back
                // from imageUri.
                if (requestCode == 111) {
                    imagePath = getPathFromUri(imageUri);

                    getPathFromUri(imageUri);
                }
                if (requestCode == 112) {
                    // The gallery returns its own URI. URIs from the MediaStore authority are
                    // queried directly; any other URI is treated as a document URI and mapped to a
                    // MediaStore row by its id.
                    imageUri = data.getData();
                    if (MediaStore.AUTHORITY.equals(imageUri.getAuthority())) {
                        imagePath = getPathFromUri(imageUri);
                    } else {
                        imagePath = getImagePathFromDocumentUri(getActivity(), imageUri);
                    }
                }
                // A preview needs both a target view and a resolved path.
                if(imageView != null) {
                    if (imagePath != null) {
                        loadPreview(imageUri);
                    }
                }

            } catch (Exception e) {
                // Any failure during lookup is printed and absorbed, for example an empty cursor
                // or a null data intent, and imagePath keeps its previous value.
                e.printStackTrace();
            }
        }

        // This is checked regardless of resultCode, so coming back from the settings screen always
        // reruns the permission check and the dialog.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // returning from the app settings screen, ask for the permissions again
            capturePickImageDialog();
        }

    }

    /**
     * Reads the DATA column, the file path, from the first row for the URI via managedQuery, which
     * ties the cursor to the activity's lifecycle. If there is no row, getString throws and the
     * caller's catch handles it.
     */
    public String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Takes the part of the document id after its first colon as a row id, so "image:42" gives
     * "42". It then looks up that _ID among external MediaStore images to fetch its DATA path.
     * Returns null when no row matches.
     */
    public static String getImagePathFromDocumentUri(Context context, Uri uri) {
        String wholeID = DocumentsContract.getDocumentId(uri);
        String id = wholeID.split(":")[1];
        String[] column = {MediaStore.Images.Media.DATA};
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{ id }, null);
        String filePath = null;
        int columnIndex = cursor.getColumnIndex(column[0]);
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tiny has to be initialised with the application before any compressImage call, so
        // initialisation happens when the fragment is created.
        Tiny.getInstance().init(getActivity().getApplication());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied here and runs any matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only a permanent denial sends the user to the app settings screen; an ordinary denial
        // does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reopens the dialog after any grant, whatever the request code.
        capturePickImageDialog();
    }

    /**
     * Tiny's completion hook. On success, result is the compressed file's path, and that file must
     * still be at most 5 MB. An oversize result only shows the toast and notifies nothing. On
     * failure, onImageCompressFailed is called without the throwable.
     */
    @Override
    public void callback(boolean isSuccess, String result, Throwable t) {

        if (callback != null) {

            if (isSuccess) {
                if(isFileSizeValid(result)) {
                    callback.onImageCompressed(result);
                }
            } else {
                callback.onImageCompressFailed();
            }
        }

    }

    /**
     * Stores the dialog settings before opening it, so the click handler sees them. They persist
     * for later re-opens after permission grants.
     */
    public void showPicker(String title, boolean showPdfOption) {
        this.title = title;
        this.showPdfOption = showPdfOption;

        capturePickImageDialog();
    }

    /**
     * Only stores the callback; nothing is shown.
     */
    public void showFragment(AttachmentCallback attachmentCallback) {

        this.callback = attachmentCallback;
    }


    /**
     * Implemented by the host to receive either the compressed image path or a failure notice.
     */
    public interface AttachmentCallback {
        void onImageCompressed(String path);

        void onImageCompressFailed();


    }

    public interface PdfSelectListener{
        void onPdfSelected(String path);
    }

    public void setPdfListener(PdfSelectListener listener){
        this.pdfListener = listener;
    }

    /**
     * Loads the URI into imageView with Glide. Both listener hooks return false, so Glide still
     * sets the image or error on the target itself.
     */
    private void loadPreview(Uri imageUri) {

        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideRequest = com.bumptech.glide.Glide.with(
                getActivity())
                .load(imageUri);

        glideRequest.addListener(new com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>() {
            @Override
            public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model,
                             com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target,
                             com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override

            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target,
                             boolean isFirstResource) {
                return false;
            }
        });
        glideRequest.into(this.imageView);

    }


}
