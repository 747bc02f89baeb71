/*
 * Lets the user pick a business picture and displays it. A click on the picture starts a pick
 * intent with request code 2210. onActivityResult accepts only that code with a successful result
 * and non-null data, then loadScaledBitmap decodes the chosen image in two passes, sized by
 * calculateInSampleSize against a 300 by 200 target. Storage permission is checked in onCreate and
 * again on every onResume, and requested whenever PermissionUtils reports it is needed.
 */
package org.app.mydukan.activites.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.FileNotFoundException;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.PermissionUtils;

/**
 * Screen where tapping the business picture opens a picker on the external media store and shows
 * the chosen image downsampled.
 */
public class UserBusinessActivity extends BaseActivity implements View.OnClickListener {

    ImageView backImage;
    ImageView businessPicImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_business);
        backImage= (ImageView) findViewById(R.id.img_Back);
        businessPicImage= (ImageView) findViewById(R.id.img_BusinessPIc);

        backImage.setOnClickListener(this);
        businessPicImage.setOnClickListener(this);
        checkPermissions();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.img_BusinessPIc:
                btn_gallery(view);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking again on resume repeats the request each time the screen returns to the
        // foreground while permission is still needed.
        checkPermissions();
    }

    private void btn_gallery(View view) {
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 2210 is the request code checked in onActivityResult
        startActivityForResult(i, 2210);
    }


    public void checkPermissions() {
        if (PermissionUtils.needsRuntimePermission(this)) {
            PermissionUtils.requestStoragePermission(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three checks must pass. Any other result, such as a cancelled pick, leaves the
        // current picture unchanged.
        if (requestCode == 2210 && resultCode == Activity.RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            try {
                businessPicImage.setImageBitmap(loadScaledBitmap(selectedImage,300,200));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppLogger.error(e.getMessage());
                AppLogger.error("add Business PicFailed");
            }
        }
    }

    private Bitmap loadScaledBitmap(Uri uri, int reqWidth, int reqHeight) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions into outWidth and outHeight without allocating
        // pixels. It consumes the stream, so a second stream is opened for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, options);
    }

    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 1200x800 image gives round(800/200)=4 and round(1200/300)=4, so 4 is used. A
        // 1000x450 image gives 2 and 3, and the smaller ratio, 2, is used. An image within both
        // limits keeps 1, which means full size.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

}
