/*
 * Downloads a PDF from the URL passed in the intent and shows it in a page viewer. It then enables
 * sharing the file and, when a customer number is given, sending the link through WhatsApp.
 * Loading starts only once every permission in the permissions array is held; the permission
 * callbacks and the return from the app settings screen each run checkPermissionsAndLoad again.
 * RemotePDFViewPager reports the download to onSuccess or onFailure, and onSuccess builds the
 * pager adapter from the downloaded file.
 */
package org.app.mydukan.growbiz.sales;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.binding.PdfViewerBinding2;
import org.app.mydukan.utils.FileOpener;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ViewSalesInvoiceActivity extends BaseActivity implements com.github.barteksc.pdfviewpager.remote.DownloadFile.Listener, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * All three must be granted before anything loads, the camera included.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private PdfViewerBinding2 binding;
    /**
     * Set only after a successful download, and closed in onDestroy.
     */
    private com.github.barteksc.pdfviewpager.adapter.BasePDFPagerAdapter pdfAdapter;
    /**
     * Stays null until the download succeeds, so the share button does nothing before then.
     */
    private File pdfFile = null;
    private String pdfUrl;
    private String customerNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_invoice);
        binding.toolbarBinding.backIv.setOnClickListener(this);
        checkPermissionsAndLoad();
    }

    private void checkPermissionsAndLoad() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // Without extras there is nothing to show, so the screen is left at once.
            if (getIntent().getExtras() != null) {
                pdfUrl = getIntent().getStringExtra("INTENT_PDF_FILE_URL");
                String toolBarTitle = getIntent().getStringExtra("INTENT_TOOLBAR_TITLE");
                binding.toolbarBinding.titleText.setText(toolBarTitle);
                if (NetworkUtils.isConnected(this)) {
                    ProgressDialogHelper.showDefaultProgress(this);
                    // The viewer object is not kept; its listener is this activity. The progress
                    // shown above is hidden in loadPdf after a success or in onFailure.
                    new com.github.barteksc.pdfviewpager.RemotePDFViewPager(this, pdfUrl, this);
                } else {
                    ToastUtils.showMessage(this, getString(R.string.please_check_internet_cobnnection));
                    onBackPressed();
                }
                // An empty customer number is treated like a missing one, which leaves
                // customerNumber null and the WhatsApp button hidden.
                if (getIntent().hasExtra("INTENT_CUSTOMER_NUMBER") && !ValidationUtils2.isNullOrEmpty(getIntent().getStringExtra("INTENT_CUSTOMER_NUMBER"))) {
                    customerNumber = getIntent().getStringExtra("INTENT_CUSTOMER_NUMBER");
                }
            } else {
                onBackPressed();
            }
        } else {
            // 443 is the request code handed to EasyPermissions; the outcome comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.allowAppToAccessCameraAndStorage), 443, permissions);
        }
    }

    private void sharePdf() {
        FileOpener.sharePdf(this, pdfFile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pdfAdapter != null) {
            pdfAdapter.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onSuccess(String fileName, String filePath) {
        loadPdf(filePath);
    }

    @Override
    public void onFailure(Exception e) {
        // A failed download hides the progress dialog and closes the screen.
        ProgressDialogHelper.hideProgress(this);
        finish();
    }

    private void loadPdf(String filePath) {
        pdfFile = new File(filePath);
        String fileName = pdfFile.getName();
        pdfAdapter = new com.github.barteksc.pdfviewpager.adapter.PDFPagerAdapter(ViewSalesInvoiceActivity.this, fileName);
        binding.pdfPager.setAdapter(pdfAdapter);
        ProgressDialogHelper.hideProgress(this);
        binding.toolbarBinding.shareIv.setOnClickListener(this);
        binding.toolbarBinding.shareIv.setVisibility(View.VISIBLE);
        // WhatsApp sharing is shown only when a non-empty customer number came with the intent.
        if (!ValidationUtils2.isNullOrEmpty(customerNumber)) {
            binding.toolbarBinding.whatsappShare.setVisibility(View.VISIBLE);
            binding.toolbarBinding.whatsappShare.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.shareIv:
                if (pdfFile != null && pdfFile.exists()) {
                    sharePdf();
                }
                break;
            // Sends the remote URL in the message, not the downloaded file.
            case R.id.ivWatsapShare:
                if (!ValidationUtils2.isNullOrEmpty(customerNumber)) {
                    String message = "Please find the customer invoice link from ShopMate" + "\n" + pdfUrl;
                    FileOpener.shareToWhatsApp(this, customerNumber, message);
                }
        }
    }

    @Override
    public void onProgressUpdate(int page, int pageCount) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial leaves the screen
        // without a PDF.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Re-checks the full set because this callback can report a partial grant, and loading
        // needs every permission.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            checkPermissionsAndLoad();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen runs the permission check again, which loads the
        // PDF if access was granted there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            checkPermissionsAndLoad();
        }
    }
}
