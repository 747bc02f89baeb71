/*
 * Collects an email, a distributor name and a phone number, checks them, and sends one of three
 * share requests chosen by the "PAGE" extra, each carrying the stored auth key, the user id and
 * the brand id. onCreate must run first: it reads the user id from preferences and BRAND_ID and
 * PAGE from the launch intent, and onClick depends on them. Scheme and brand shares show the
 * server's message and leave the screen. The price-drop share expects a Base64 PDF in the response
 * message, writes it to a file in the app's external downloads folder and opens a chooser to share
 * it.
 */
package org.app.mydukan.growbiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SearchFormBinding;
import org.app.mydukan.models.business.BrandResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class GrowBizDistributorDetailsActivity extends BaseActivity implements View.OnClickListener {
    SearchFormBinding binding;
    /**
     * Copied from the BRAND_ID extra in onCreate and sent with every share request.
     */
    private String brandId;
    /**
     * Selects the share call in onClick: "scheme" and "price-drop-GrowBiz" are matched ignoring
     * case, and any other value falls through to the brand share. It must be non-null by the end
     * of onCreate, which calls equalsIgnoreCase on it.
     */
    String page;
    /**
     * Empty until onCreate reads the "userId" preference, whose default is also empty.
     */
    private String userId = "";
    Calendar calendar = Calendar.getInstance();

    /**
     * The user id and brand id go to shareSchemeDetails in the order brandId then userId, the
     * reverse of the other two share calls. No progress indicator is shown before this request.
     */
    private void shareScheme( final String email, final String name,final String phone) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getApiService(this).shareSchemeDetails(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), this.brandId, this.userId, email, name).enqueue(new ApiCallback<BrandResponse>(this) {
                @Override
                public void onApiResponse(Response<BrandResponse> response, boolean isSuccessful, String errorMessage) {
                    // A failed or bodiless response gets no handling in this method. On success
                    // the server's message is shown and onBackPressed leaves the form.
                    if (isSuccessful && response != null && response.body() != null) {
                        Toast.makeText(GrowBizDistributorDetailsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        GrowBizDistributorDetailsActivity.this.onBackPressed();
                    }
                }

                @Override
                public void onApiError(boolean isNoConnectionError, String errorMessage) {
                    ToastUtils.showToast(GrowBizDistributorDetailsActivity.this, errorMessage);
                    GrowBizDistributorDetailsActivity.this.dismissProgress();
                }
            });
        } else {
            // With no connection no request is made and the form stays filled in.
            ToastUtils.showNoInternetToast(this);
        }
    }

    /**
     * Follows the same flow as shareScheme but posts to shareBrandDetails, with the user id placed
     * before the brand id.
     */
    private void shareBrand( final String email, final String name,final String phone) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getApiService(this).shareBrandDetails(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), this.userId, this.brandId, email, name).enqueue(new ApiCallback<BrandResponse>(this) {
                @Override
                public void onApiResponse(Response<BrandResponse> response, boolean isSuccessful, String errorMessage) {
                    if (isSuccessful && response != null && response.body() != null) {
                        Toast.makeText(GrowBizDistributorDetailsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        GrowBizDistributorDetailsActivity.this.onBackPressed();
                    }
                }

                @Override
                public void onApiError(boolean isNoConnectionError, String errorMessage) {
                    ToastUtils.showToast(GrowBizDistributorDetailsActivity.this, errorMessage);
                    GrowBizDistributorDetailsActivity.this.dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
        }
    }

    /**
     * The current millisecond time is the file-name prefix, and createTempFile adds its own digits
     * and the ".pdf" suffix, so repeated shares create separate files in the app's external
     * downloads folder.
     */
    private void savePdfAndShare(String pdf) {
        String name = String.valueOf(System.currentTimeMillis());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        try {
            File file = File.createTempFile(name, ".pdf", getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
            byte[] pdfAsBytes = Base64.decode(pdf, Base64.DEFAULT);
            // Append is false, so the new temp file is written from the start.
            FileOutputStream os = new FileOutputStream(file, false);
            os.write(pdfAsBytes);
            os.flush();
            os.close();
            shareFile(Uri.parse(file.getAbsolutePath()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btn_share_distrs_details) {
            // Each field is trimmed, so input made only of spaces counts as empty.
            String email = this.binding.firstEdit.getText().toString().trim();
            String fname = this.binding.secondEdit.getText().toString().trim();
            String phone = this.binding.thirdEdit.getText().toString().trim();
            if (fname.equals("") || !email.toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+") || phone.length() <= 9) {
                if (!fname.equals("")) {
                    if (email.toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
                        showToast(this, "Please Enter Valid Phone Number");
                    } else {
                        showToast(this, "Please Enter Valid Email-Id ");
                    }
                } else {
                    showToast(this, "Please Enter Distributor Name");
                }
            } else if (this.page.equalsIgnoreCase("scheme")) {
                shareScheme(email, fname,phone);
            } else if (this.page.equalsIgnoreCase("price-drop-GrowBiz")) {
                sharePriceDrop(email, fname, phone);
            } else {
                shareBrand(email, fname, phone);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound through SearchFormBinding, and the fields that onClick reads come
        // from that binding.
        this.binding = (SearchFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_grow_biz_distributors_details);
        this.binding.icon.setOnClickListener(this);
        this.binding.submitButton.setOnClickListener(this);
        this.userId = AppPreferences.getStringWithDefault(this, "userId", "");
        AppPreferences.getStringWithDefault(this, "loginToken", "");
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(this));

        // getExtras is dereferenced directly, so the launching intent must carry extras.
        Bundle extras = getIntent().getExtras();
        if (extras.get("BRAND_ID") != "") {
            this.brandId = extras.getString("BRAND_ID");
        }
        if (extras.get("PAGE") != "") {
            this.page = extras.getString("PAGE");
        }
        // For the scheme page only, the heading text changes.
        if (this.page.equalsIgnoreCase("scheme")) {
            this.binding.emptyText.setText("Share Schemes");
        }
        this.calendar.get(Calendar.YEAR);
        this.calendar.get(Calendar.MONTH);
        AppPreferences.getInt2(this, "grow_biz_selected_month", 0);
        AppPreferences.getInt2(this, "grow_biz_selected_year", 0);
    }

    @Override
    protected void onResume() {
        refresh(this.brandId);
        super.onResume();
    }

    /**
     * This is the only share call that sends the phone number and shows a progress indicator. The
     * indicator is dismissed in both callbacks.
     */
    private void sharePriceDrop(final String email, final String name,final String phone) {

        if (NetworkUtils.isConnected(this)) {
            showProgress();
            ApiClient.getApiService(this).sharePriceDropDetails(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), this.userId, this.brandId, email, name, phone).enqueue(new ApiCallback<BrandResponse>(this) {
                @Override
                public void onApiResponse(Response<BrandResponse> response, boolean isSuccessful, String errorMessage) {
                    dismissProgress();
                    if (isSuccessful) {
                        // the response message carries the PDF as Base64
                        if (response != null && response.body() != null && !DateHelper.isBlank(response.body().getMessage())) {
                            savePdfAndShare(response.body().getMessage());
                        }
                    } else {
                        // Any unsuccessful response shows this fixed message instead of the
                        // server's error text.
                        Toast.makeText(GrowBizDistributorDetailsActivity.this, "Sorry, Share is not available now.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onApiError(boolean isNoConnectionError, String errorMessage) {
                    ToastUtils.showToast(GrowBizDistributorDetailsActivity.this, errorMessage);
                    GrowBizDistributorDetailsActivity.this.dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
        }

    }

    /**
     * Sends the PDF through a system chooser and then finishes this activity, so the chooser is
     * left on top of the previous screen.
     */
    private void shareFile(Uri uri) {
        try {
            Intent share = new Intent("android.intent.action.SEND");
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            share.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + uri));
            share.setDataAndType(uri, "application/pdf");
            startActivity(Intent.createChooser(share, "Share PDF"));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refresh(String previouslySelectedBrandId) {
    }
}
