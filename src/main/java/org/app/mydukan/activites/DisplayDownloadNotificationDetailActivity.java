/*
 * Shows one downloaded file full screen in a zoomable view, chosen by the intent extras "filePath"
 * and "fileType". Type 1 draws the first page of a PDF into a bitmap, and type 2 loads an image
 * through Glide. Both paths show a progress dialog and hide it again on success or failure. A
 * failure shows a toast and finishes the activity.
 */
package org.app.mydukan.activites;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import org.app.mydukan.R;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

public class DisplayDownloadNotificationDetailActivity extends AppCompatActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloaded_file_detail);
        findViewById(R.id.backButton).setOnClickListener(this);
        String mfilePath = getIntent().getStringExtra("filePath");
        // The default of -1 means no type was given. A null path, or any type other than 1 or 2,
        // leaves the view empty and shows no message.
        int mfileType = getIntent().getIntExtra("fileType",-1);
        if (mfilePath != null){
            if (mfileType == 1)
                showPdf(mfilePath);
            if (mfileType == 2)
                showImage(mfilePath);
        }
    }
    private void showImage(String filePath){
        // The image path is asynchronous, so the progress dialog is hidden in the listener
        // callbacks below and not after the into call.
        ProgressDialogHelper.showDefaultProgress(DisplayDownloadNotificationDetailActivity.this);
        PhotoView imageView =  findViewById(R.id.downloadedImageView);
        RequestBuilder<Drawable> img = Glide.with(this).load(Uri.fromFile(new File(filePath)));
        img.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ProgressDialogHelper.hideProgress(DisplayDownloadNotificationDetailActivity.this);
                showMessageAndFinish("Error in opening file.");
                // Returning false lets Glide carry on with its default handling. On success, that
                // sets the drawable into the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ProgressDialogHelper.hideProgress(DisplayDownloadNotificationDetailActivity.this);
                return false;
            }
        });
        // into starts the request, so the listener has to be attached before this line.
        img.into(imageView);
    }

    private void showPdf(String filePath){
        File fileToOpen = new File(filePath);
        if (fileToOpen.exists()) {
            try {

                ProgressDialogHelper.showDefaultProgress(DisplayDownloadNotificationDetailActivity.this);
                // The view is cast to PhotoView but held as a plain ImageView, because only
                // setImageBitmap is needed here.
                ImageView imageView = (PhotoView) findViewById(R.id.downloadedImageView);
                ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(fileToOpen, ParcelFileDescriptor.MODE_READ_ONLY);

                PdfRenderer renderer = new PdfRenderer(fileDescriptor);
                // Only page 0 is rendered, so later pages are never shown. A PDF with no pages
                // makes openPage throw, which lands in the catch below.
                PdfRenderer.Page page = renderer.openPage(0);
                // The bitmap is sized from the page size in points, at one pixel per point. An A4
                // page of 595x842 gives a 595x842 ARGB bitmap of 595*842*4 = 2,003,960 bytes.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                // A null clip and a null transform render the whole page, scaled to fill the
                // bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                imageView.setImageBitmap(bitmap);
                ProgressDialogHelper.hideProgress(DisplayDownloadNotificationDetailActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
                ProgressDialogHelper.hideProgress(DisplayDownloadNotificationDetailActivity.this);
                AppLogger.error(e.getMessage());
                // Any exception, such as an unreadable or malformed PDF, gets the same "File not
                // found." message as a missing file.
                showMessageAndFinish("File not found.");
            }
        }else {
            showMessageAndFinish("File not found.");
        }
    }

    private void showMessageAndFinish(String message){
        // The application context lets the toast stay visible after finish closes this activity.
        ToastUtils.showToast(getApplicationContext(),message);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton){
            onBackPressed();
        }
    }
}
