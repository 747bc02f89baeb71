/*
 * Downloads an invoice PDF from a URL carried in the launching intent and shows it page by page.
 * It also offers to share the downloaded file or to send the invoice link over WhatsApp. onCreate
 * calls loadInvoice, which checks permissions, reads the extras and starts an asynchronous
 * download. The download library then calls back onSuccess, which runs showPdf, or onFailure,
 * which closes the screen. The permission callbacks and a return from the app settings screen
 * re-enter loadInvoice, and the goBack and finishActivity flags decide where back navigation
 * leads.
 */
package org.app.mydukan.growbiz.stocks;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.binding.PdfViewerBinding2;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.models.business.InvoiceBuyerModel;
import org.app.mydukan.utils.FileOpener;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ViewInvoiceActivity extends BaseActivity implements com.github.barteksc.pdfviewpager.remote.DownloadFile.Listener, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Every entry must be granted before the download starts, and onPermissionsGranted rechecks
     * this same array.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private PdfViewerBinding2 binding;
    private com.github.barteksc.pdfviewpager.adapter.BasePDFPagerAdapter pdfAdapter;
    /**
     * Set whenever the "go_back" key is present, whatever its value; onBackPressed then opens
     * MySalesActivity instead of the home page.
     */
    private boolean goBack = false;
    /**
     * Assigned only in showPdf, so it stays null until a download succeeds and the share button
     * does nothing before that.
     */
    private File invoiceFile = null;
    private String outletName = null;

    private InvoiceBuyerModel invoiceBuyerModel;
    /**
     * Sends the outlet name and invoice link as prefilled text to the given number. The number is
     * prefixed with 91, so "9800000000" becomes phone=919800000000.
     */
    private void shareViaWhatsApp(String mobileNumber,String invoiceUrl) {

        // If WhatsApp is missing or disabled, its store listing opens instead, trying the market
        // scheme first and the web page if no app handles that scheme.
        if(isPackageEnabled("com.whatsapp")){
            try {
                // set message
                String myMsg="Please find the customer invoice link from MyDukan\n"+outletName+"\n";
                myMsg = myMsg+invoiceUrl;
                Intent whatsApp = new Intent(Intent.ACTION_VIEW);
                String mobileNumberWithCountryCode = "91"+mobileNumber;
                String url = "http://api.whatsapp.com/send?phone="+mobileNumberWithCountryCode+"&text="+myMsg;
                whatsApp.setData(Uri.parse(url));
                startActivity(whatsApp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en_IN")));
            }
        }

    }
    /**
     * Hands only the file's name, not its full path, to the pager adapter. It hides the progress
     * dialog that loadInvoice showed, wires the toolbar buttons and swaps the action icon for the
     * share icon.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showPdf(String path) {
        invoiceFile = new File(path);
        String fileName = invoiceFile.getName();
        pdfAdapter = new com.github.barteksc.pdfviewpager.adapter.PDFPagerAdapter(this, fileName);
        binding.pdfPager.setAdapter(pdfAdapter);
        ProgressDialogHelper.hideProgress(ViewInvoiceActivity.this);
        binding.toolbarBinding.actionIv.setOnClickListener(this);
        binding.toolbarBinding.shareIv.setOnClickListener(this);
        binding.toolbarBinding.ivWatsapShare.setOnClickListener(this);
        binding.toolbarBinding.actionIv.setVisibility(View.GONE);
        binding.toolbarBinding.shareIv.setVisibility(View.VISIBLE);
    }

    /**
     * Runs from onCreate and again after a permission grant or a return from settings. Without
     * extras or without a network connection, it leaves through onBackPressed.
     */
    private void loadInvoice(){
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if(getIntent().getExtras()!=null){
                invoiceBuyerModel = getIntent().getParcelableExtra("invoice_buyer_model");
                finishActivity = getIntent().getBooleanExtra("finishActivity",false);
                if(getIntent().getExtras().containsKey("go_back")){
                    goBack = true;
                }
                outletName = getIntent().getStringExtra("invoice_outlet_name");
                String invoiceUrl = invoiceBuyerModel.getInvoiceUrl();
                if (NetworkUtils.isNetworkAvailable(this))
                {
                    ProgressDialogHelper.showDefaultProgress(this);
                    // Constructing the pager starts the download; the local reference is not used
                    // again, and results arrive through this activity's listener methods.
                    com.github.barteksc.pdfviewpager.RemotePDFViewPager asyncPdfLoader = new com.github.barteksc.pdfviewpager.RemotePDFViewPager(this, invoiceUrl,this);
                }
                else {
                    ToastUtils.showToast(this, getString(R.string.please_check_internet_cobnnection));
                    onBackPressed();
                }
            }else{
                onBackPressed();
            }
        } else {
            // Uses request code 443. The result returns through onRequestPermissionsResult into
            // onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.allowAppToAccessCameraAndStorage), 443, permissions);
        }
        // Runs on every path, including while permissions are pending. INVISIBLE hides the
        // WhatsApp button but keeps its space in the toolbar.
        if(invoiceBuyerModel!=null && invoiceBuyerModel.getInvoiceUrl()!= null && invoiceBuyerModel.getPhone()!=null){
            binding.toolbarBinding.ivWatsapShare.setVisibility(View.VISIBLE);
        }else{
            binding.toolbarBinding.ivWatsapShare.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a permanent denial, the settings dialog opens, and its return reaches
        // onActivityResult with DEFAULT_SETTINGS_REQ_CODE. Otherwise nothing happens and the pager
        // stays empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The grant callback can list only some of the permissions, so the full array is checked
        // again before retrying.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            loadInvoice();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            loadInvoice();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity finishes first, then opens a new screen unless the finishActivity extra was
        // true.
        super.onBackPressed();
        if(!finishActivity){
            if(goBack){
                startActivity(new Intent(this, MySalesActivity.class));
            }else{
                openHomePage();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shareIv:
                // The file is shared only if a download completed and the file is still on disk.
                if (invoiceFile != null && invoiceFile.exists()){
                    shareInvoiceFile();
                }
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.ivWatsapShare:
                if(invoiceBuyerModel.getPhone()!=null && invoiceBuyerModel.getInvoiceUrl()!=null){
                    shareViaWhatsApp(invoiceBuyerModel.getPhone(),invoiceBuyerModel.getInvoiceUrl());
                }

                break;

        }
    }
    /**
     * Read from the "finishActivity" extra, defaulting to false; when true, going back opens no
     * further screen.
     */
    private boolean finishActivity = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadInvoice, which changes toolbar views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_invoice);
        binding.toolbarBinding.toolbarBack.setOnClickListener(this);
        binding.toolbarBinding.toolbarTitle.setText(getString(R.string.product_invoice));
        loadInvoice();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null if no download ever succeeded.
        if (pdfAdapter != null)
            pdfAdapter.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call the granted and denied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Download progress is ignored, and the progress dialog stays up until success or failure.
     */
    @Override
    public void onProgressUpdate(int progress, int count) {

    }

    @Override
    public void onSuccess(String fileName, String path) {
        showPdf(path);
    }

    @Override
    public void onFailure(Exception e) {
        ProgressDialogHelper.hideProgress(this);
        // A failed download closes the screen directly, skipping the navigation in onBackPressed.
        finish();
    }
    private void shareInvoiceFile() {
        FileOpener.openFile(ViewInvoiceActivity.this,invoiceFile);
    }
    /**
     * Opens HomePage as a new task with the "page" extra set to "growbiz".
     */
    private void openHomePage(){
        Bundle bundle = new Bundle();
        bundle.putString("page","growbiz");
        navigateToNewTaskWithExtras(this, HomeActivity.class,bundle);
    }
    /**
     * Returns false when the package is not installed; otherwise it returns the application's
     * enabled flag.
     */
    private boolean isPackageEnabled(String packageName) {
        final PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
