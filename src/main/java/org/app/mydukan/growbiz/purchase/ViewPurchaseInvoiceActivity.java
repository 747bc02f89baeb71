/*
 * Displays a purchase invoice from the "invoiceUrl" extra: as a paged PDF when its last segment is
 * "pdf" in any case, and as an image otherwise. loadInvoice first requires storage and camera
 * permissions. Without them it asks, and it runs again from onPermissionsGranted or when the user
 * returns from the app settings screen. A PDF is downloaded by RemotePDFViewPager, whose onSuccess
 * hands the local path to showPdf; an image is loaded with Glide into photoView. A missing URL, a
 * null segment or a failed load ends in showError, which leaves the screen.
 */
package org.app.mydukan.growbiz.purchase;

import androidx.databinding.DataBindingUtil;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.binding.PdfViewerBinding;
import org.app.mydukan.utils.ClassNameUtils;

public class ViewPurchaseInvoiceActivity extends BaseActivity implements View.OnClickListener, com.github.barteksc.pdfviewpager.remote.DownloadFile.Listener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    private PdfViewerBinding binding;
    private com.github.barteksc.pdfviewpager.adapter.BasePDFPagerAdapter pdfAdapter;
    /**
     * The same three permissions gate every load, and onPermissionsGranted checks all of them
     * again, not only the ones just granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Set by showPdf to the downloaded file.
     */
    private File file = null;

    private void showError() {
        showToast(this, "Unable to load invoice.");
        // Leaves the screen right after the toast.
        onBackPressed();
    }

    private void loadInvoice() {
        if (binding != null) {
            binding.toolbar.backButton.setOnClickListener(this);

            // A custom title is limited to one line. Without one, the default invoice string is
            // used.
            if (getIntent().hasExtra("intentToolBarTitle")) {
                String toolBarTitle = getIntent().getStringExtra("intentToolBarTitle");
                binding.toolbar.title.setText(toolBarTitle);
                binding.toolbar.title.setMaxLines(1);
            } else {
                binding.toolbar.title.setText(getString(R.string.invoice));
            }

            // Permissions are checked before the URL is read, so no load starts until all of them
            // are held.
            if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, permissions)) {
                if (getIntent().hasExtra("invoiceUrl")) {
                    String invoiceUrl = getIntent().getStringExtra("invoiceUrl");

                    // A null last segment is handled like a missing URL.
                    if (ClassNameUtils.getLastSegment(invoiceUrl) != null) {
                        if (ClassNameUtils.getLastSegment(invoiceUrl).equalsIgnoreCase("pdf")) {
                            // The viewer instance is not kept; the result arrives through this
                            // activity's onSuccess or onFailure.
                            new com.github.barteksc.pdfviewpager.RemotePDFViewPager(this, invoiceUrl, this);
                        } else {
                            showImage(invoiceUrl);
                        }
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            } else {
                // 443 is the request code passed back to the permission callbacks, and neither
                // callback branches on it.
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, getString(R.string.allowAppToAccessCameraAndStorage), 443, permissions);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen that onPermissionsDenied opens retries loadInvoice,
        // which asks again if a permission is still missing.
        if (requestCode == pub.devrel.easypermissions.AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            loadInvoice();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_invoice);

        loadInvoice();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onProgressUpdate(int page, int pageCount) {

    }

    @Override
    public void onSuccess(String fileName, String path) {
        showPdf(path);
    }

    @Override
    public void onFailure(Exception e) {
        showError();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog. An ordinary denial leaves the screen
        // showing no invoice.
        if (pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new pub.devrel.easypermissions.AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, permissions)) {
            loadInvoice();
        }
    }

    private void showImage(String invoiceUrl) {
        // Glide loads the URL as a Bitmap into a SimpleTarget, so onResourceReady sets the image
        // on photoView itself.
        Glide.with(this).asBitmap().load(invoiceUrl).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                binding.photoView.setImageBitmap(resource);
                binding.photoView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                showError();
            }
        });
    }

    private void showPdf(String path) {
        file = new File(path);
        String fileName = file.getName();

        // PDFPagerAdapter is given only the file name, not the full path that onSuccess received.
        pdfAdapter = new com.github.barteksc.pdfviewpager.adapter.PDFPagerAdapter(this, fileName);

        binding.pdfViewer.setAdapter(pdfAdapter);

        binding.pdfViewer.setVisibility(View.VISIBLE);
        // Both success paths hide titleView and show their own viewer.
        binding.titleView.setVisibility(View.GONE);
    }
}
