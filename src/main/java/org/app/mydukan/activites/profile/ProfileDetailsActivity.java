/*
 * Lets a signed-in user view and edit a business profile whose form changes with the user's type:
 * retailer, distributor, supplier, company or brand, or service center. onCreate reads the user
 * from preferences and the brand list, role list, role name and stored profile from the intent
 * extras, shows or hides the form sections, and prefills them through the show methods. Tapping an
 * image opens the gallery; the result is downsampled, saved as a JPEG on external storage, and its
 * local path is kept for upload. Save picks a submit method from userRoleName, which uploads any
 * newly picked image to Amazon S3, builds the request and hands it to a send method. That method
 * posts it with Retrofit and, on status 200, copies the sent values into the held profile model
 * before closing.
 */
package org.app.mydukan.activites.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.LocationsDialogFragment;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.ProfileExtension.AddCompanyProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddDistributorSupplierRequest;
import org.app.mydukan.models.ProfileExtension.AddRetailerProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddServiceCenterRequest;
import org.app.mydukan.models.ProfileExtension.BrandId;
import org.app.mydukan.models.ProfileExtension.CompanyProfile;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfile;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfile;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PermissionUtils;
import org.app.mydukan.utils.S3TransferHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class ProfileDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * profileImage shows the shop photo (retailer) or the service center photo loaded from
     * shopPhotoUrl, and is also the pick target "profileImg"; businessImage shows the business
     * card from bizCardUrl.
     */
    ImageView backImage, profileImage, businessImage;


    TextView roleNameText, hintText, subRoleText;
    Button saveButton;

    /**
     * outletNameInput is shared by all types: it holds the outlet name, firm name, designation or
     * first name, depending on the branch chosen in onCreate, which also sets hintText to match.
     */
    EditText gstInput, outletNameInput, businessDetailsInput, emailInput;
    /**
     * Holds the downsampled bitmap of the latest gallery pick; onActivityResult writes it to a
     * file with saveBitmapToFile.
     */
    private Bitmap selectedBitmap;
    /**
     * These three are created again on each uploadImage call. UploadProgressListener reads
     * uploadDialog when its callbacks run, so it always sees the dialog from the latest upload.
     */
    private S3TransferHelper s3Uploader;
    private TransferUtility transferUtility;
    private ProgressDialog uploadDialog;
    private LinearLayout brandsLayout, shopPicLayout, emailLayout, gstLayout;
    private Spinner roleSpinner, brandsSpinner;
    /**
     * Brand list from the "brandsParcel" extra. preselectBrands sets selected flags on these same
     * objects, and openBrandSelection passes this list to the brand dialog. In the company form,
     * the brandsSpinner position indexes into it.
     */
    private ArrayList<BrandModel> brandModels;
    /**
     * Role list from the "PROFILE_ROLES" extra. showRoles fills roleSpinner in the same order, so
     * the spinner position is used directly as an index into this list when a request is built.
     */
    private List<RolesModel> roleModels;
    private Users user;
    List<String> roleNames;
    /**
     * These hold local file paths of newly picked images, not remote URLs. They are empty until a
     * pick succeeds, and a submit method uploads an image only when its path is non-blank.
     */
    String profileImageUrl = "", businessImageUrl = "";
    /**
     * Set by each upload and returned by uploadImage when it gets a null path, so a null path
     * yields the previous upload's URL, or "" if nothing was uploaded yet.
     */
    private String lastUploadedUrl = "";
    /**
     * Names the slot the next gallery result fills ("profileImg" or "businessImg"). onClick sets
     * it before launching the picker, and both onActivityResult and saveBitmapToFile read it.
     */
    String pickTarget = "profileImg";
    /**
     * Taken from the "USERROLENAME" extra, defaulting to "Retailer". onClick compares it to choose
     * the submit method; the form layout is chosen separately, from user.getUserType().
     */
    private String userRoleName = "";
    String userType = "";
    /**
     * shopPhotoUrl and bizCardUrl hold the remote image URLs already stored on the profile. The
     * submit methods send them when no new image was picked, or when an upload returns a blank
     * URL.
     */
    String shopPhotoUrl = "";
    String bizCardUrl = "";
    /**
     * Filled only by onBrandsChosen. The distributor, supplier and service center submit methods
     * send this list when it is non-empty, and otherwise fall back to the brands stored on the
     * profile.
     */
    ArrayList<BrandId> selectedBrandIds = new ArrayList<>();
    /**
     * Brand ids read from the stored profile by the show methods and matched against brandModels
     * in preselectBrands. The show methods append to this list without clearing it first.
     */
    ArrayList<String> selectedBrandIdStrings = new ArrayList<>();

    private LinearLayout multiBrandsLayout;
    private TextView selectBrandsText;
    private EditText selectedBrandsInput;
    private LinearLayout roleSpinnerLayout;


    /**
     * Profile models received from the extras. A successful save writes the sent values back into
     * them, and onBackPressed returns the one matching the user type in the result intent.
     */
    ProfileCompanyModel companyProfile;
    ProfileRetailerModel retailerProfile;
    SupplierProfileModel supplierProfile;
    ServiceCenterProfileModel serviceCenterProfile;


    /**
     * Wires up the views and click handlers, then chooses the form layout by testing
     * user.getUserType() with contains(). The branches are tried in order Retailer, Distributor,
     * Company or Brand, Supplier, Service, and the first match wins. For example, "ServiceCenter"
     * reaches only the last test, and its profile is read from the extra keyed "Service Center".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_details);

        backImage = findViewById(R.id.img_Back);
        profileImage = findViewById(R.id.img_Profile);
        saveButton = findViewById(R.id.tvSave);


        roleNameText = findViewById(R.id.tv_Rolename);
        brandsLayout = findViewById(R.id.layoutBrands);
        shopPicLayout = findViewById(R.id.layoutShopPic);
        emailLayout = findViewById(R.id.layout_Email);
        gstLayout = findViewById(R.id.layout_GST);
        selectBrandsText = findViewById(R.id.txt_select_brands);
        selectedBrandsInput = findViewById(R.id.tv_selected_brands);
        multiBrandsLayout = findViewById(R.id.multi_brands_layout);
        roleSpinnerLayout = findViewById(R.id.role_spinner_layout);
        hintText = findViewById(R.id.txt_HintName);
        TextView emailText = findViewById(R.id.txt_email);
        emailInput = findViewById(R.id.tv_email);
        roleSpinner = findViewById(R.id.spinner2);
        brandsSpinner = findViewById(R.id.spinner_Brands);
        subRoleText = findViewById(R.id.sub_role);
        gstInput = findViewById(R.id.tv_GSTnum);
        outletNameInput = findViewById(R.id.tv_OutletName);
        businessDetailsInput = findViewById(R.id.tv_BusinessDeteils);
        businessImage = findViewById(R.id.img_BusinessPIc);

        saveButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        businessImage.setOnClickListener(this);

        // onResume requests storage permission again, so a user who declined is asked each time
        // the screen comes back.
        checkPermissions();

        hideKeyboard();
        // The stored user's type drives every branch below, so it must be available before the
        // extras are read.
        user = AppPreferences.getUser(this);
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without extras nothing is prefilled: userType stays "", brandModels and roleModels stay
        // null, and the views keep their inflated visibility.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            brandModels = extras.getParcelableArrayList("brandsParcel");
            roleModels = extras.getParcelableArrayList("PROFILE_ROLES");
            userRoleName = extras.getString("USERROLENAME", "Retailer");

            if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Retailer")) {

                retailerProfile = extras.getParcelable("Retailer");

                if (user != null) {
                    userType = user.getUserType();

                    roleNameText.setText(userType + " Details");
                    hintText.setText("Outlet Name");
                    multiBrandsLayout.setVisibility(View.GONE);
                    brandsLayout.setVisibility(View.GONE);
                    // Retailers get the role spinner but no brand picker of either kind.
                    subRoleText.setVisibility(View.VISIBLE);
                    roleSpinnerLayout.setVisibility(View.VISIBLE);
                    showRetailerProfile(retailerProfile);
                }
            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Distributor")) {

                supplierProfile = extras.getParcelable("Distributor");
                if (user != null) {
                    userType = user.getUserType();
                    roleNameText.setText(userType + " Details");
                    // Distributors and suppliers choose several brands through the dialog
                    // (multiBrandsLayout), whereas a company picks one brand from brandsSpinner.
                    multiBrandsLayout.setVisibility(View.VISIBLE);
                    brandsLayout.setVisibility(View.GONE);
                    subRoleText.setVisibility(View.VISIBLE);
                    roleSpinnerLayout.setVisibility(View.VISIBLE);
                    hintText.setText("Firm Name");
                    selectBrandsText.setText("Distributor for");
                    showSupplierProfile(supplierProfile);
                }
            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Company or Brand")) {
                companyProfile = extras.getParcelable("Company or Brand");
                if (user != null) {
                    userType = user.getUserType();

                    roleNameText.setText(userType + " Details");
                    hintText.setText("Designation");
                    multiBrandsLayout.setVisibility(View.GONE);
                    brandsLayout.setVisibility(View.VISIBLE);
                    subRoleText.setVisibility(View.VISIBLE);
                    roleSpinnerLayout.setVisibility(View.VISIBLE);
                    showCompanyProfile(companyProfile);
                }
            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Supplier")) {
                supplierProfile = extras.getParcelable("Supplier");
                if (user != null) {
                    userType = user.getUserType();
                    roleNameText.setText(userType + " Details");
                    multiBrandsLayout.setVisibility(View.VISIBLE);
                    brandsLayout.setVisibility(View.GONE);
                    subRoleText.setVisibility(View.VISIBLE);
                    roleSpinnerLayout.setVisibility(View.VISIBLE);
                    hintText.setText("Firm Name");
                    selectBrandsText.setText("Supplier for");
                    showSupplierProfile(supplierProfile);
                }

            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Service")) {
                serviceCenterProfile = extras.getParcelable("Service Center");
                if (user != null) {
                    userType = user.getUserType();
                    roleNameText.setText(userType + " Details");
                    multiBrandsLayout.setVisibility(View.VISIBLE);
                    brandsLayout.setVisibility(View.GONE);
                    hintText.setText("Firm Name");
                    selectBrandsText.setText("Service Center for");
                    // Service centers have no role spinner; submitServiceCenterProfile always
                    // sends type role id "1" instead.
                    subRoleText.setVisibility(View.GONE);
                    roleSpinnerLayout.setVisibility(View.GONE);
                    shopPicLayout.setVisibility(View.VISIBLE);
                    showServiceCenterProfile(serviceCenterProfile);
                }
            } else {
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                retailerProfile = extras.getParcelable("Retailer");
                userType = user.getUserType();
                roleNameText.setText(userType + " Details");
                multiBrandsLayout.setVisibility(View.GONE);
                brandsLayout.setVisibility(View.GONE);
                showRetailerProfile(retailerProfile);
            }


        }
        // The brand row and the selected-brands text field both open the same multi-brand dialog.
        multiBrandsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrandSelection();
            }
        });

        selectedBrandsInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrandSelection();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        checkPermissions();
    }

    /**
     * Prefills the service center form. Brand preselection runs only when a non-empty brand list
     * was passed in, and the field prefill only when a profile is present. A missing profile is
     * treated as having no brands.
     */
    private void showServiceCenterProfile(ServiceCenterProfileModel profile) {

        if (brandModels != null && brandModels.size() > 0) {
            // A missing profile gives null here, so no ids are added and preselection is skipped.
            ServiceCenterProfile profileData = profile != null ? profile.getProfile() : null;
            if (profileData != null && profileData.getBrandId() != null) {
                ArrayList<BrandId> brandIds = profileData.getBrandId();
                for (int i = 0; i < brandIds.size(); i++) {
                    BrandId brandId = brandIds.get(i);
                    selectedBrandIdStrings.add(brandId.getBrandId());

                }
                // preselectBrands marks matches only in brandModels and the text field;
                // selectedBrandIds stays empty, so a save without opening the dialog sends the
                // stored brand ids.
                preselectBrands();

            }
        }

        if (profile != null && profile.getProfile() != null) {
            if (!DateHelper.isBlank(profile.getProfile().getFirmName())) {
                outletNameInput.setText(profile.getProfile().getFirmName());
            }

            if (!DateHelper.isBlank(profile.getProfile().getGstNumber())) {
                gstInput.setText(profile.getProfile().getGstNumber());
            }

            if (!DateHelper.isBlank(profile.getProfile().getBizDesc())) {
                businessDetailsInput.setText(profile.getProfile().getBizDesc());
            }


            if (!DateHelper.isBlank(profile.getProfile().getBizCardImgUrl())) {
                bizCardUrl = profile.getProfile().getBizCardImgUrl();

                // Glide loads the stored card image asynchronously and center-crops it into
                // businessImage.
                RequestBuilder<android.graphics.drawable.Drawable> gideRequest = Glide.with(ProfileDetailsActivity.this)
                        .load(bizCardUrl);
                gideRequest.centerCrop();
                gideRequest.into(businessImage);
            }
            // The service center photo goes into profileImage, the same slot "profileImg" that a
            // new pick replaces.
            if (!DateHelper.isBlank(profile.getProfile().getPhotoServiceCenterImgUrl())) {
                shopPhotoUrl = profile.getProfile().getPhotoServiceCenterImgUrl();
                RequestBuilder<android.graphics.drawable.Drawable> gideRequest = Glide.with(ProfileDetailsActivity.this)
                        .load(shopPhotoUrl);
                gideRequest.centerCrop();
                gideRequest.into(profileImage);
            }
        }
    }

    /**
     * Takes every entry flagged as selected. The display text and selectedBrandIds are both
     * rebuilt from scratch on each call.
     */
    public void onBrandsChosen(ArrayList<BrandModel> brandModels) {
        selectedBrandsBuffer = new StringBuffer();
        selectedBrandIds.clear();
        for (int j = 0; j < brandModels.size(); j++) {
            BrandModel brandData = brandModels.get(j);

            if (brandData.getSelected()) {
                selectedBrandsBuffer.append(brandData.getName() + " ");
                BrandId brandId = new BrandId();
                brandId.setBrandId(brandData.getBrandId());
                // These ids are what the multi-brand submit methods send. If no entry is selected
                // the list ends up empty, and those methods fall back to the profile's stored
                // brands.
                selectedBrandIds.add(brandId);
            }
        }
        selectedBrandsInput.setText(selectedBrandsBuffer.toString());
    }


    StringBuffer selectedBrandsBuffer;

    /**
     * Marks every brand whose id was collected from the stored profile and lists the names in
     * brandModels order, each followed by a space. For example, stored id "b2" with brands [b1
     * "Alpha", b2 "Beta"] flags only b2 and shows "Beta ". Because the flags are set on the shared
     * objects, the dialog opened later receives them already checked.
     */
    private void preselectBrands() {
        selectedBrandsBuffer = new StringBuffer();

        for (int j = 0; j < brandModels.size(); j++) {
            BrandModel brandData = brandModels.get(j);
            if (selectedBrandIdStrings.contains(brandData.getBrandId())) {
                brandModels.get(j).setSelected(true);
                selectedBrandsBuffer.append(brandData.getName() + " ");
            }
        }
        selectedBrandsInput.setText(selectedBrandsBuffer.toString());
    }

    /**
     * Starts an asynchronous upload of the file at imagePath and returns the object's public URL
     * at once, before the transfer finishes. The caller sends that URL in its request right away.
     * A null path shows a toast and returns lastUploadedUrl without uploading.
     */
    private String uploadImage(String imagePath) {
        if (imagePath == null) {
            Toast.makeText(this, "Could not find the filepath of the selected file",
                    Toast.LENGTH_LONG).show();
            return lastUploadedUrl;
        }

        s3Uploader = new S3TransferHelper();
        transferUtility = s3Uploader.getTransferUtility(this);

        // A fresh horizontal progress dialog is shown for each upload; the calling submit method
        // dismisses it right after this method returns.
        uploadDialog = createUploadDialog();
        if (uploadDialog != null)
            uploadDialog.show();

        DateFormat df = new DateFormat();
        // The object key comes from the current time at upload start plus a random part, and the
        // same key is used to build the returned URL, so the two must stay in step.
        String key = df.format("yyyy-MM-ddhh:mm:ss:ssss", new Date()) + "-"
                + UUID.randomUUID().toString() + ".png";
        System.out.println("key >>>>>" + key);
        File file = new File(imagePath);


        // The object is uploaded with a public-read ACL, so the returned resource URL can be
        // loaded without credentials.
        TransferObserver transferObserver = transferUtility.upload(

                "shopapppostimage",     /* The bucket to upload to */
                key,    /* The key for the uploaded object */
                file,       /* The file where the data to upload exists */
                CannedAccessControlList.PublicRead      /* The Public Access for the uploaded object.
                                                  */
        );

        // The listener only logs and drives the dialog; a failed transfer does not change the URL
        // this method returns.
        transferObserver.setTransferListener(new UploadProgressListener());

        // The URL is derived from the key alone, without waiting for the transfer, so it is known
        // before the upload completes.
        lastUploadedUrl = s3Uploader.getS3Client(this).getResourceUrl(DateHelper.postImageKey,
                key);

        return lastUploadedUrl;
    }

    /**
     * Builds the company request from the single-brand spinner, the role spinner and the text
     * fields, uploads a newly picked business card if there is one, and sends the request. Any
     * exception is logged and nothing is sent.
     */
    private void submitCompanyProfile(String userRoleName) {
        try {
            AddCompanyProfileRequest request = new AddCompanyProfileRequest();
            String selectedRoleName = String.valueOf(roleSpinner.getSelectedItem());

            if (brandModels != null && brandModels.size() > 0) {
                // brandsSpinner was filled by showBrands in brandModels order, so its position
                // indexes the same brand.
                BrandModel brandData = brandModels.get(brandsSpinner.getSelectedItemPosition());
                String brandIdStr = brandData.getBrandId();
                if (DateHelper.isBlank(brandIdStr)) {
                    request.setBrandId(brandIdStr);
                } else {
                    request.setBrandId(brandIdStr);
                }
            } else {
                AppLogger.error("ERROR: Brands List is Not AVAILABLE");
            }

            if (roleModels != null && roleModels.size() > 0) {
                // A role with a blank id is sent as role "1"; if the role list is missing, the
                // request has no role id.
                RolesModel roleData = roleModels.get(roleSpinner.getSelectedItemPosition());
                String roleId = roleData.getTypeRoleId();
                if (DateHelper.isBlank(roleId)) {
                    roleId = "1";
                    request.setTypeRoleId(roleId);
                } else {
                    request.setTypeRoleId(roleId);
                }
            } else {
                AppLogger.error("ERROR: Role lIst is Not AVAILABLE");
            }

            String designation = outletNameInput.getText().toString();
            String emailId = String.valueOf(emailInput.getText());
            request.setBizDesc(businessDetailsInput.getText().toString());
            // setError only marks the field; the request is still built and sent, without the
            // missing designation or email.
            if (DateHelper.isBlank(designation)) {
                outletNameInput.setError("Please add Designation");
            } else {
                request.setDesignation(designation);
            }
            if (DateHelper.isBlank(emailId)) {
                emailInput.setError("Please add email Id");
            } else {
                request.setEmail(emailId);
            }

            // No new card picked: send the stored bizCardUrl if any, otherwise "". New card
            // picked: send the uploaded URL, or the stored URL when the upload yields a blank one.
            // For example, with no pick and a stored card URL, the stored URL is sent unchanged.
            if (DateHelper.isBlank(businessImageUrl)) {
                businessImageUrl = "";
                if (!DateHelper.isBlank(bizCardUrl)) {
                    request.setBizCardImgUrl(bizCardUrl);
                } else {
                    request.setBizCardImgUrl(businessImageUrl);
                }
            } else {
                String imgUrl = uploadImage(businessImageUrl);
                if (DateHelper.isBlank(imgUrl)) {
                    if (DateHelper.isBlank(bizCardUrl)) {
                        bizCardUrl = "";
                        request.setBizCardImgUrl(bizCardUrl);
                    } else {
                        request.setBizCardImgUrl(bizCardUrl);
                    }
                } else {
                    request.setBizCardImgUrl(imgUrl);
                }

                if (uploadDialog != null)
                    uploadDialog.dismiss();
            }
            request.setUserId(user.getUserId());
            sendCompanyUpdate(user.getUserId(), request);

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
    }

    /**
     * Sends firm name, GST, description, brands and two images: the profileImage pick becomes the
     * service center photo, and the businessImage pick becomes the business card.
     */
    private void submitServiceCenterProfile(String userRoleName) {
        try {
            AddServiceCenterRequest request = new AddServiceCenterRequest();
            String selectedRoleName = String.valueOf(roleSpinner.getSelectedItem());
            String gst = String.valueOf(gstInput.getText());
            String firmName = String.valueOf(outletNameInput.getText());
            String biz = String.valueOf(businessDetailsInput.getText());
            ServiceCenterProfile profile = serviceCenterProfile != null ? serviceCenterProfile.getProfile() : null;

            // Brand priority: the dialog selection, then the profile's stored brands. With
            // neither, a toast is shown but the request is still sent without brands.
            if (selectedBrandIds.size() > 0) {
                request.setBrandId(selectedBrandIds);
            } else if (profile != null && profile.getBrandId() != null && profile.getBrandId().size() > 0) {
                request.setBrandId(profile.getBrandId());
            } else {
                ToastUtils.showToast(ProfileDetailsActivity.this, "Select brands");
            }


            request.setGstNumber(gst);
            if (DateHelper.isBlank(firmName)) {
                outletNameInput.setError("Please add FirstName");
            } else {
                request.setFirmName(firmName);
            }
            // Same rule as for the business card: a new pick is uploaded, otherwise the stored
            // shop photo URL or "" is sent.
            if (DateHelper.isBlank(profileImageUrl)) {
                profileImageUrl = "";
                if (!DateHelper.isBlank(shopPhotoUrl)) {
                    request.setPhotoServiceCenterImgUrl(shopPhotoUrl);
                } else {
                    request.setPhotoServiceCenterImgUrl(profileImageUrl);
                }
            } else {
                String imgUrl = uploadImage(profileImageUrl);
                if (DateHelper.isBlank(imgUrl)) {
                    if (DateHelper.isBlank(shopPhotoUrl)) {
                        shopPhotoUrl = "";
                        request.setPhotoServiceCenterImgUrl(shopPhotoUrl);
                    } else {
                        request.setPhotoServiceCenterImgUrl(shopPhotoUrl);
                    }
                } else {
                    request.setPhotoServiceCenterImgUrl(imgUrl);
                }

                if (uploadDialog != null)
                    uploadDialog.dismiss();
            }
            if (DateHelper.isBlank(businessImageUrl)) {
                businessImageUrl = "";
                if (!DateHelper.isBlank(bizCardUrl)) {
                    request.setBizCardImgUrl(bizCardUrl);
                } else {
                    request.setBizCardImgUrl(businessImageUrl);
                }
            } else {
                String imgUrl = uploadImage(businessImageUrl);
                if (DateHelper.isBlank(imgUrl)) {
                    if (DateHelper.isBlank(bizCardUrl)) {
                        bizCardUrl = "";
                        request.setBizCardImgUrl(bizCardUrl);
                    } else {
                        request.setBizCardImgUrl(bizCardUrl);
                    }
                } else {
                    request.setBizCardImgUrl(imgUrl);
                }

                if (uploadDialog != null)
                    uploadDialog.dismiss();
            }


            // Service centers have no role spinner, so the role id is fixed at "1".
            request.setTypeRoleId("1");
            if (DateHelper.isBlank(biz)) {
                request.setBizDesc("");
            } else {
                request.setBizDesc(biz);
            }

            request.setUserId(user.getUserId());

            sendServiceCenterUpdate(user.getUserId(), request);

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
    }

    /**
     * Serves both distributors and suppliers, since the two share one request type. The
     * userRoleName argument does not change what is built.
     */
    private void submitDistributorSupplierProfile(String userRoleName) {
        try {
            AddDistributorSupplierRequest request = new AddDistributorSupplierRequest();
            String selectedRoleName = String.valueOf(roleSpinner.getSelectedItem());

            SupplierProfile profile = supplierProfile != null ? supplierProfile.getProfile() : null;

            if (selectedBrandIds.size() > 0) {
                request.setBrandId(selectedBrandIds);
            } else if (profile != null && profile.getBrandId() != null && profile.getBrandId().size() > 0) {
                request.setBrandId(profile.getBrandId());
            } else {
                ToastUtils.showToast(ProfileDetailsActivity.this, "Select brands");
            }

            // The role id comes from the spinner position; a blank id becomes "1", and a missing
            // role list only logs an error.
            if (roleModels != null && roleModels.size() > 0) {
                RolesModel roleData = roleModels.get(roleSpinner.getSelectedItemPosition());
                String roleId = roleData.getTypeRoleId();
                if (DateHelper.isBlank(roleId)) {
                    roleId = "1";
                    request.setTypeRoleId(roleId);
                } else {
                    request.setTypeRoleId(roleId);
                }
            } else {
                AppLogger.error("ERROR: Role lIst is Not AVAILABLE");
            }

            String firstname = String.valueOf(outletNameInput.getText());
            String ownerGst = String.valueOf(gstInput.getText());
            String bizDes = String.valueOf(businessDetailsInput.getText());


            if (DateHelper.isBlank(firstname)) {
                outletNameInput.setError("Please add First name");
            } else {
                request.setFirstName(firstname);
            }

            // A blank GST is sent as an empty string.
            if (DateHelper.isBlank(ownerGst)) {
                request.setGstNumber("");
            } else {
                request.setGstNumber(ownerGst);
            }

            if (DateHelper.isBlank(businessImageUrl)) {
                businessImageUrl = "";
                if (!DateHelper.isBlank(bizCardUrl)) {
                    request.setBizCardImgUrl(bizCardUrl);
                } else {
                    request.setBizCardImgUrl(businessImageUrl);
                }
            } else {
                String imgUrl = uploadImage(businessImageUrl);
                if (DateHelper.isBlank(imgUrl)) {
                    if (DateHelper.isBlank(bizCardUrl)) {
                        bizCardUrl = "";
                        request.setBizCardImgUrl(bizCardUrl);
                    } else {
                        request.setBizCardImgUrl(bizCardUrl);
                    }
                } else {
                    request.setBizCardImgUrl(imgUrl);
                }

                if (uploadDialog != null)
                    uploadDialog.dismiss();
            }
            request.setBizDesc(bizDes);
            request.setUserId(user.getUserId());
            sendDistributorUpdate(user.getUserId(), request);

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
    }

    /**
     * Builds the retailer request from the role spinner, outlet name, GST, description and two
     * images, then sends it. If anything throws, the upload dialog is dismissed and the error is
     * logged.
     */
    private void submitRetailerProfile() {
        try {
            AddRetailerProfileRequest request = new AddRetailerProfileRequest();
            if (roleModels != null && roleModels.size() > 0) {
                RolesModel roleData = roleModels.get(roleSpinner.getSelectedItemPosition());
                String roleId = roleData.getTypeRoleId();
                if (DateHelper.isBlank(roleId)) {
                    roleId = "1";
                    request.setTypeRoleId(roleId);
                } else {
                    request.setTypeRoleId(roleId);
                }
            } else {
                AppLogger.error("ERROR: Role is Not AVAILABLE");
            }
            request.setBizDesc(businessDetailsInput.getText().toString());

            String outletName = outletNameInput.getText().toString();
            if (DateHelper.isBlank(outletName)) {
                outletNameInput.setError("Please add outlet name");
            } else {
                request.setOutletName(outletName);
            }

            request.setGstNumber(gstInput.getText().toString());

            // A profileImage pick is sent as the shop photo: the uploaded URL, else the stored
            // shopPhotoUrl. With nothing picked and no stored photo, the empty profileImageUrl is
            // sent.
            if (DateHelper.isBlank(profileImageUrl)) {
                if (!DateHelper.isBlank(shopPhotoUrl)) {
                    request.setShopPhotoImgUrl(shopPhotoUrl);
                } else {
                    request.setShopPhotoImgUrl(profileImageUrl);
                }
            } else {
                String imgUrl = uploadImage(profileImageUrl);
                if (DateHelper.isBlank(imgUrl)) {
                    request.setShopPhotoImgUrl(shopPhotoUrl);
                } else {
                    request.setShopPhotoImgUrl(imgUrl);
                }

                if (uploadDialog != null)
                    uploadDialog.dismiss();
            }

            if (DateHelper.isBlank(businessImageUrl)) {
                if (!DateHelper.isBlank(bizCardUrl)) {
                    request.setBizCardImgUrl(bizCardUrl);
                } else {
                    request.setBizCardImgUrl(businessImageUrl);
                }
            } else {
                String imgUrl = uploadImage(businessImageUrl);
                if (DateHelper.isBlank(imgUrl)) {
                    request.setBizCardImgUrl(bizCardUrl);
                } else {
                    request.setBizCardImgUrl(imgUrl);
                }

                if (uploadDialog != null)
                    uploadDialog.dismiss();
            }

            // This replaces the GST value set earlier from the same field; a blank entry is sent
            // as "".
            String gst = String.valueOf(gstInput.getText());
            if (DateHelper.isBlank(gst)) {
                request.setGstNumber("");
            } else {
                request.setGstNumber(gst);
            }
            request.setUserId(user.getUserId());

            sendRetailerUpdate(user.getUserId(), request);
        } catch (Exception e) {
            if (uploadDialog != null) uploadDialog.dismiss();
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
    }

    /**
     * Request code 100 is what onActivityResult checks to recognise the gallery result. The picker
     * browses MediaStore's internal image collection.
     */
    public void btn_gallery(View v) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, 100);
    }


    /**
     * On each touch down, if an EditText has focus and the touch lies outside its visible
     * rectangle on screen, focus is cleared and the soft keyboard is hidden. The cursor is hidden
     * for outside touches and shown for inside ones. The event is always passed on to super, and
     * any exception is swallowed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v instanceof EditText) {
                    EditText w = (EditText) v;
                    Rect outRect = new Rect();
                    w.getGlobalVisibleRect(outRect);
                    Boolean isKeyboard = !outRect.contains((int) event.getRawX(), (int) event
                            .getRawY());
                    System.out.print("Is Keyboard? " + isKeyboard);
                    if (isKeyboard) {
                        System.out.print("Entro al IF");
                        w.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(w.getWindowToken(), 0);

                    }
                    w.setCursorVisible(isKeyboard ? false : true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Requests storage permission only when PermissionUtils reports that runtime permissions
     * apply; the image pick and save paths read and write files.
     */
    public void checkPermissions() {
        if (PermissionUtils.needsRuntimePermission(this)) {
            PermissionUtils.requestStoragePermission(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Only a successful result from the gallery request (code 100) is handled; a cancelled
        // pick leaves the image paths unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && imageReturnedIntent != null) {
            try {
                Uri selectedImage = imageReturnedIntent.getData();
                // The image is decoded so that both sides come close to 200×150, which keeps
                // memory use low for both the saved file and the preview.
                selectedBitmap = decodeSampledBitmap(selectedImage, 200, 150);
                if (pickTarget.equalsIgnoreCase("profileImg")) {
                    // saveBitmapToFile returns "" when writing fails, so the path becomes blank
                    // and submit treats the slot as having no new image. The preview below is
                    // decoded again from the URI.
                    profileImageUrl = saveBitmapToFile(selectedBitmap);
                    profileImage.setImageBitmap(decodeSampledBitmap(selectedImage, 200, 150));

                } else if (pickTarget.equalsIgnoreCase("businessImg")) {
                    businessImageUrl = saveBitmapToFile(selectedBitmap);
                    businessImage.setImageBitmap(decodeSampledBitmap(selectedImage, 200, 150));
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two passes over the URI: the first reads only the image bounds, the second decodes pixels
     * with the sample size computed from them. Each pass opens its own stream from the content
     * resolver.
     */
    private Bitmap decodeSampledBitmap(Uri selectedImage,
                                       int reqWidth,
                                       int reqHeight) throws FileNotFoundException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage), null,
                options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage), null,
                options);
    }

    /**
     * Returns the smaller of the rounded height and width ratios. For example, a 1000 wide by 600
     * tall image with request 200×150 gives round(600/150)=4 and round(1000/200)=5, so 4. A wide
     * strip 1000×50 gives round(50/150)=0 and 5, so 0, which BitmapFactory treats the same as 1.
     * Images within both limits return 1.
     */
    private int calculateInSampleSize(

            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Choose the smaller ratio as inSampleSize value.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }

        return inSampleSize;
    }


    /**
     * Returns the held profile model in the result intent, keyed as in the extras. The switch
     * compares the exact user type, so any other string adds nothing, and a null type would throw
     * from the switch. "ServiceCenter" maps to the "Service Center" key.
     */
    @Override
    public void onBackPressed() {
        Bundle b = new Bundle();
        switch (user.getUserType()) {
            case "ServiceCenter":
                b.putParcelable("Service Center", serviceCenterProfile);
                break;
            case "Retailer":
                b.putParcelable("Retailer", retailerProfile);
                break;
            case "Company or Brand":
                b.putParcelable("Company or Brand", companyProfile);
                break;
            case "Supplier":
                b.putParcelable("Supplier", supplierProfile);
                break;
            case "Distributor":
                b.putParcelable("Distributor", supplierProfile);
                break;
        }

        Intent myIntent = new Intent();
        myIntent.putExtras(b);
        setResult(RESULT_OK, myIntent);
        super.onBackPressed();
    }

    /**
     * Used after a successful save; it finishes without calling setResult, unlike the back path.
     */
    private void closeScreen() {
        finish();
    }

    /**
     * The company form shows the email field and a single-brand spinner and hides GST and the shop
     * photo. The brand spinner is filled whenever brands exist, but roles are only shown when a
     * profile is present.
     */
    private void showCompanyProfile(ProfileCompanyModel profile) {
        shopPicLayout.setVisibility(View.GONE);
        gstLayout.setVisibility(View.GONE);
        emailLayout.setVisibility(View.VISIBLE);

        if (brandModels != null && brandModels.size() > 0) {
            brandsLayout.setVisibility(View.VISIBLE);
            CompanyProfile profileData = profile != null ? profile.getProfile() : null;
            String brandId = "";
            if (profileData != null && profileData.getBrandId() != null) {
                BrandId brandData = profileData.getBrandId();
                brandId = brandData.getBrandId();
            }
            // With no stored brand, brandId stays "" and showBrands leaves the first brand
            // selected.
            showBrands(brandModels, brandId);
        }

        if (profile != null && profile.getProfile() != null) {
            if (!DateHelper.isBlank(profile.getProfile().getDesignation())) {
                outletNameInput.setText(profile.getProfile().getDesignation());
            }

            if (!DateHelper.isBlank(profile.getProfile().getBizDesc())) {
                businessDetailsInput.setText(profile.getProfile().getBizDesc());
            }
            if (!DateHelper.isBlank(profile.getProfile().getEmail())) {
                emailInput.setText(profile.getProfile().getEmail());
            }

            // A missing or blank stored role id falls back to "", which usually leaves the first
            // role selected.
            if (profile.getProfile().getTypeRoleId() != null && !DateHelper.isBlank(profile.getProfile().getTypeRoleId().getTypeRoleId())) {
                String typeRoleId = profile.getProfile().getTypeRoleId().getTypeRoleId();
                showRoles(roleModels, typeRoleId);

            } else {
                showRoles(roleModels, "");
            }


            if (!DateHelper.isBlank(profile.getProfile().getBizCardImgUrl())) {
                bizCardUrl = profile.getProfile().getBizCardImgUrl();
                RequestBuilder<android.graphics.drawable.Drawable> gideRequest = Glide.with(ProfileDetailsActivity.this)
                        .load(bizCardUrl);
                gideRequest.centerCrop();
                gideRequest.into(businessImage);
            }
        }
    }

    /**
     * Unlike the service center version, brand preselection here also requires a non-null profile.
     * As in the other show methods, roles are filled only when the profile holds data.
     */
    private void showSupplierProfile(SupplierProfileModel profile) {
        shopPicLayout.setVisibility(View.GONE);
        if (brandModels != null && brandModels.size() > 0 && profile != null) {
            SupplierProfile profileData = profile.getProfile();
            if (profileData != null && profileData.getBrandId() != null) {
                ArrayList<BrandId> brandIds = profileData.getBrandId();
                for (int i = 0; i < brandIds.size(); i++) {
                    BrandId brandId = brandIds.get(i);
                    selectedBrandIdStrings.add(brandId.getBrandId());

                }
                preselectBrands();
            }

        }

        if (profile != null && profile.getProfile() != null) {
            if (!DateHelper.isBlank(profile.getProfile().getFirstName())) {
                outletNameInput.setText(profile.getProfile().getFirstName());
            }

            if (!DateHelper.isBlank(profile.getProfile().getGstNumber())) {
                gstInput.setText(profile.getProfile().getGstNumber());
            }

            if (!DateHelper.isBlank(profile.getProfile().getBizDesc())) {
                businessDetailsInput.setText(profile.getProfile().getBizDesc());
            }

            if (profile.getProfile().getTypeRoleId() != null && !DateHelper.isBlank(profile.getProfile().getTypeRoleId().getTypeRoleId())) {
                String typeRoleId = profile.getProfile().getTypeRoleId().getTypeRoleId();
                showRoles(roleModels, typeRoleId);

            } else {
                showRoles(roleModels, "");
            }

            if (!DateHelper.isBlank(profile.getProfile().getBizCardImgUrl())) {
                bizCardUrl = profile.getProfile().getBizCardImgUrl();

                RequestBuilder<android.graphics.drawable.Drawable> gideRequest = Glide.with(ProfileDetailsActivity.this)
                        .load(bizCardUrl);
                gideRequest.centerCrop();
                gideRequest.into(businessImage);
            }
        }
    }

    // Show retailer
    private void showRetailerProfile(ProfileRetailerModel profile) {


        // With no profile data nothing is prefilled and showRoles is not called, so roleSpinner
        // keeps whatever adapter the layout gave it.
        if (profile != null && profile.getProfile() != null) {
            if (!DateHelper.isBlank(profile.getProfile().getOutletName())) {
                outletNameInput.setText(profile.getProfile().getOutletName());
            }

            if (!DateHelper.isBlank(profile.getProfile().getGstNumber())) {
                gstInput.setText(profile.getProfile().getGstNumber());
            }

            if (!DateHelper.isBlank(profile.getProfile().getBizDesc())) {
                businessDetailsInput.setText(profile.getProfile().getBizDesc());
            }

            // The stored shop photo is shown in profileImage and remembered in shopPhotoUrl as the
            // fallback for saving.
            if (!DateHelper.isBlank(profile.getProfile().getShopPhotoImgUrl())) {
                shopPhotoUrl = profile.getProfile().getShopPhotoImgUrl();
                RequestBuilder<android.graphics.drawable.Drawable> gideRequest = Glide.with(ProfileDetailsActivity.this)
                        .load(shopPhotoUrl);
                gideRequest.centerCrop();
                gideRequest.into(profileImage);
            }

            if (profile.getProfile().getTypeRoleId() != null && !DateHelper.isBlank(profile.getProfile().getTypeRoleId().getTypeRoleId())) {
                String typeRoleId = profile.getProfile().getTypeRoleId().getTypeRoleId();
                showRoles(roleModels, typeRoleId);

            } else {
                showRoles(roleModels, "");
            }

            if (!DateHelper.isBlank(profile.getProfile().getBizCardImgUrl())) {
                bizCardUrl = profile.getProfile().getBizCardImgUrl();
                RequestBuilder<android.graphics.drawable.Drawable> gideRequest = Glide.with(ProfileDetailsActivity.this)
                        .load(bizCardUrl);
                gideRequest.centerCrop();
                gideRequest.into(businessImage);
            }
        }

    }

    /**
     * A null brandId is treated as blank. When no brand matches, the first brand stays selected;
     * when several match, the last one wins.
     */
    private void showBrands(ArrayList<BrandModel> brands, String brandId) {

        List<String> brandNames = new ArrayList<>();

        if (brandId == null) {
            brandId = "";
        }
        int position = 0;
        for (int index = 0; index < brands.size(); index++) {
            BrandModel brandData = brands.get(index);
            brandNames.add(brandData.getName());
            if (brandId.equals(brandData.getBrandId())) {
                position = index;
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, brandNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brandsSpinner.setAdapter(adapter);
        // For a non-empty list, position is always a valid index; for an empty list, position 0
        // fails this test and no selection is made.
        if (position < brands.size()) {
            brandsSpinner.setSelection(position);
        }

    }

    /**
     * Fills roleSpinner with role names in list order and selects the last role whose id equals
     * userTypeRoleId, or index 0 when none matches. A role with a null id makes equals throw; the
     * exception is caught, leaving the spinner without the new adapter.
     */
    public void showRoles(List<RolesModel> roles, String userTypeRoleId) {
        if (roles != null) {
            try {
                roleNames = new ArrayList<>();

                int position = 0;
                for (int index = 0; index < roles.size(); index++) {
                    RolesModel roleData = roles.get(index);
                    roleNames.add(roleData.getName());
                    if (roleData.getTypeRoleId().equals(userTypeRoleId)) {
                        position = index;
                    }

                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, roleNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                roleSpinner.setAdapter(adapter);
                if (position < roles.size()) {
                    roleSpinner.setSelection(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the service center request with the stored login token, but only when a non-empty user
     * id is stored in preferences and the network is up. On status 200 it copies the sent fields
     * into serviceCenterProfile and closes. Other statuses show the server message, or a fallback
     * text when the body is null.
     */
    private void sendServiceCenterUpdate(String userId, AddServiceCenterRequest item) {

        if (item != null && userId != null) {
            showProgress();
            String appPrefsUserId = AppPreferences.getStringWithDefault(this, "userId", "");
            if (!appPrefsUserId.equalsIgnoreCase("")) {
                appPrefsUserId = AppPreferences.getStringWithDefault(this, "userId", "");
                String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // The progress indicator shown above is dismissed in both callbacks and in the
                    // offline branch.
                    ApiClient.getApiService(this).updateServiceCenterProfile(loginToken, item).enqueue(new ApiCallback<BaseResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                            BaseResponse rs = response.body();
                            dismissProgress();
                            if (isSuccess) {
                                try {
                                    if (rs != null && rs.getStatus() == 200) {


                                        ToastUtils.showToast(ProfileDetailsActivity.this, "Your profile details updated Successfully.");
                                        if (serviceCenterProfile != null && serviceCenterProfile.getProfile() != null) {
                                            serviceCenterProfile.getProfile().setGstNumber(item.getGstNumber());
                                            serviceCenterProfile.getProfile().setBizCardImgUrl(item.getBizCardImgUrl());
                                            serviceCenterProfile.getProfile().setBizDesc(item.getBizDesc());
                                            serviceCenterProfile.getProfile().setFirmName(item.getFirmName());
                                            serviceCenterProfile.getProfile().setPhotoServiceCenterImgUrl(item.getPhotoServiceCenterImgUrl());
                                            serviceCenterProfile.getProfile().setBrandId(item.getBrandId());
                                            serviceCenterProfile.getProfile().setGstNumber(item.getGstNumber());
                                        }


                                        closeScreen();

                                    } else {
                                        String msg = (rs != null) ? rs.getMessage() : "Please Try after some time...!";
                                        ToastUtils.showToast(ProfileDetailsActivity.this, msg);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppLogger.error(e.getMessage());
                                }
                            } else {
                                String message1 = (rs != null) ? rs.getMessage() : "";
                                ToastUtils.showToast(ProfileDetailsActivity.this, message1);
                            }
                        }

                        @Override
                        public void onApiError(boolean isInvalid, String errorMsg) {
                            dismissProgress();
                            // An "Invalid Token" error signs the user out before its message is
                            // shown.
                            if ("Invalid Token".equalsIgnoreCase(errorMsg)) {
                                signOut(ProfileDetailsActivity.this);
                            }
                            ToastUtils.showToast(ProfileDetailsActivity.this, errorMsg == null ? "" : errorMsg);

                        }
                    });
                } else {
                    dismissProgress();
                    ToastUtils.showErrorToast(this);
                }
            }
        }
    }

    /**
     * Same flow as the service center update, for the company request. On success it writes the
     * sent values into companyProfile, including the nested role and brand objects, which are
     * updated in place. Any exception there is caught and logged, and the screen then stays open.
     */
    private void sendCompanyUpdate(String userId, AddCompanyProfileRequest item) {
        if (item != null && userId != null) {
            showProgress();
            String appPrefsUserId = AppPreferences.getStringWithDefault(this, "userId", "");
            if (!appPrefsUserId.equalsIgnoreCase("")) {
                appPrefsUserId = AppPreferences.getStringWithDefault(this, "userId", "");
                String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(this)) {
                    ApiClient.getApiService(this).updateCompanyProfile(loginToken, item).enqueue(new ApiCallback<BaseResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                            BaseResponse rs = response.body();
                            dismissProgress();
                            if (isSuccess) {
                                try {
                                    if (rs != null && rs.getStatus() == 200) {


                                        ToastUtils.showToast(ProfileDetailsActivity.this, "Your profile details updated Successfully.");

                                        companyProfile.getProfile().setDesignation(item.getDesignation());
                                        companyProfile.getProfile().setBizCardImgUrl(item.getBizCardImgUrl());
                                        companyProfile.getProfile().setBizDesc(item.getBizDesc());
                                        companyProfile.getProfile().setEmail(item.getEmail());
                                        companyProfile.getProfile().getTypeRoleId().setTypeRoleId(item.getTypeRoleId());
                                        companyProfile.getProfile().getBrandId().setBrandId(item.getBrandId());
                                        closeScreen();

                                    } else {
                                        String msg = (rs != null) ? rs.getMessage() : "Please Try after some time...!";
                                        ToastUtils.showToast(ProfileDetailsActivity.this, msg);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppLogger.error(e.getMessage());
                                }
                            } else {
                                String message1 = (rs != null) ? rs.getMessage() : "";
                                ToastUtils.showToast(ProfileDetailsActivity.this, message1);
                            }
                        }

                        @Override
                        public void onApiError(boolean isInvalid, String errorMsg) {
                            dismissProgress();
                            if ("Invalid Token".equalsIgnoreCase(errorMsg)) {
                                signOut(ProfileDetailsActivity.this);
                            }
                            ToastUtils.showToast(ProfileDetailsActivity.this, errorMsg == null ? "" : errorMsg);

                        }
                    });
                } else {
                    dismissProgress();
                    ToastUtils.showErrorToast(this);
                }
            }
        }
    }

    /**
     * Same flow, for the retailer request. On success it writes outlet name, GST, description,
     * both image URLs and the role id into retailerProfile before closing.
     */
    private void sendRetailerUpdate(String userId, AddRetailerProfileRequest item) {

        if (item != null && userId != null) {
            showProgress();
            String appPrefsUserId = AppPreferences.getStringWithDefault(this, "userId", "");
            if (!appPrefsUserId.equalsIgnoreCase("")) {
                appPrefsUserId = AppPreferences.getStringWithDefault(this, "userId", "");
                String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(this)) {
                    ApiClient.getApiService(this).updateRetailerProfile(loginToken, item).enqueue(new ApiCallback<BaseResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                            BaseResponse rs = response.body();
                            dismissProgress();
                            if (isSuccess) {
                                try {
                                    if (rs != null && rs.getStatus() == 200) {


                                        ToastUtils.showToast(ProfileDetailsActivity.this, "Your profile details updated Successfully.");
                                        retailerProfile.getProfile().setGstNumber(item.getGstNumber());
                                        retailerProfile.getProfile().setBizCardImgUrl(item.getBizCardImgUrl());
                                        retailerProfile.getProfile().setBizDesc(item.getBizDesc());
                                        retailerProfile.getProfile().setOutletName(item.getOutletName());
                                        retailerProfile.getProfile().setShopPhotoImgUrl(item.getShopPhotoImgUrl());
                                        retailerProfile.getProfile().setGstNumber(item.getGstNumber());
                                        retailerProfile.getProfile().getTypeRoleId().setTypeRoleId(item.getTypeRoleId());


                                        closeScreen();
                                    } else {
                                        String msg = (rs != null) ? rs.getMessage() : "Please Try after some time...!";
                                        ToastUtils.showToast(ProfileDetailsActivity.this, msg);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppLogger.error(e.getMessage());
                                }
                            } else {
                                String message1 = (rs != null) ? rs.getMessage() : "";
                                ToastUtils.showToast(ProfileDetailsActivity.this, message1);
                            }
                        }

                        @Override
                        public void onApiError(boolean isInvalid, String errorMsg) {
                            dismissProgress();
                            if ("Invalid Token".equalsIgnoreCase(errorMsg)) {
                                signOut(ProfileDetailsActivity.this);
                            }
                            ToastUtils.showToast(ProfileDetailsActivity.this, errorMsg == null ? "" : errorMsg);

                        }
                    });
                } else {
                    dismissProgress();
                    ToastUtils.showErrorToast(this);
                }
            }
        }
    }

    /**
     * Same flow, shared by distributors and suppliers. On success it copies GST, card URL,
     * description, brands and role id into supplierProfile, but only when that model and its
     * profile are present.
     */
    private void sendDistributorUpdate(String userId, AddDistributorSupplierRequest item) {

        if (item != null && userId != null) {
            showProgress();
            String appPrefsUserId = AppPreferences.getStringWithDefault(this, "userId", "");
            if (!appPrefsUserId.equalsIgnoreCase("")) {
                appPrefsUserId = AppPreferences.getStringWithDefault(this, "userId", "");
                String loginToken = AppPreferences.getStringWithDefault(this, "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(this)) {
                    ApiClient.getApiService(this).updateDistributorSupplierProfile(loginToken, item).enqueue(new ApiCallback<BaseResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                            BaseResponse rs = response.body();
                            dismissProgress();
                            if (isSuccess) {
                                try {
                                    if (rs != null && rs.getStatus() == 200) {


                                        ToastUtils.showToast(ProfileDetailsActivity.this, "Your profile details updated Successfully.");
                                        if (supplierProfile != null && supplierProfile.getProfile() != null) {
                                            supplierProfile.getProfile().setGstNumber(item.getGstNumber());
                                            supplierProfile.getProfile().setBizCardImgUrl(item.getBizCardImgUrl());
                                            supplierProfile.getProfile().setBizDesc(item.getBizDesc());
                                            supplierProfile.getProfile().setBrandId(item.getBrandId());
                                            supplierProfile.getProfile().setGstNumber(item.getGstNumber());
                                            supplierProfile.getProfile().getTypeRoleId().setTypeRoleId(item.getTypeRoleId());
                                            supplierProfile.getProfile().getTypeRoleId().setTypeRoleId(item.getTypeRoleId());
                                        }


                                        closeScreen();


                                    } else {
                                        String msg = (rs != null) ? rs.getMessage() : "Please Try after some time...!";
                                        ToastUtils.showToast(ProfileDetailsActivity.this, msg);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppLogger.error(e.getMessage());
                                }
                            } else {
                                String message1 = (rs != null) ? rs.getMessage() : "";
                                ToastUtils.showToast(ProfileDetailsActivity.this, message1);
                            }
                        }

                        @Override
                        public void onApiError(boolean isInvalid, String errorMsg) {
                            dismissProgress();
                            if ("Invalid Token".equalsIgnoreCase(errorMsg)) {
                                signOut(ProfileDetailsActivity.this);
                            }
                            ToastUtils.showToast(ProfileDetailsActivity.this, errorMsg == null ? "" : errorMsg);

                        }
                    });
                } else {
                    dismissProgress();
                    ToastUtils.showErrorToast(this);
                }
            }
        }
    }

    /**
     * Horizontal style gives a 0 to 100 bar that UploadProgressListener fills with a percentage.
     * The dialog cannot be cancelled, so it stays until one of the dismiss calls runs.
     */
    private ProgressDialog createUploadDialog() {
        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Please wait..Uploading Image");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.img_Profile:
                pickTarget = "profileImg";
                btn_gallery(v);
                break;
            case R.id.img_BusinessPIc:
                pickTarget = "businessImg";
                btn_gallery(v);
                break;
            case R.id.tvSave:

                // The submit method is chosen by userRoleName, ignoring case, not by the user type
                // used to lay out the form. Distributor and Supplier share one submitter, and
                // "ServiceCenter" has no space. Any other name makes Save do nothing.
                if (!DateHelper.isBlank(userRoleName) && (userRoleName.equalsIgnoreCase("Retailer"))) {
                    submitRetailerProfile();

                } else if (!DateHelper.isBlank(userRoleName) &&
                        (userRoleName.equalsIgnoreCase("Distributor"))) {
                    submitDistributorSupplierProfile("Distributor");

                } else if (!DateHelper.isBlank(userRoleName) &&
                        (userRoleName.equalsIgnoreCase("Company or Brand"))) {
                    submitCompanyProfile("Company or Brand");

                } else if (!DateHelper.isBlank(userRoleName) &&
                        (userRoleName.equalsIgnoreCase("Supplier"))) {
                    submitDistributorSupplierProfile("Supplier");

                } else if (!DateHelper.isBlank(userRoleName) &&
                        (userRoleName.equalsIgnoreCase("ServiceCenter"))) {
                    submitServiceCenterProfile("ServiceCenter");

                }


                break;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to the "shopapp" folder on external storage, named
     * by the current time in milliseconds, and asks the media scanner to index it. The path is
     * stored in the field chosen by pickTarget and also returned. An IOException leaves the fields
     * untouched and returns "".
     */
    public String saveBitmapToFile(Bitmap bmp) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File folder = new File(Environment.getExternalStorageDirectory() + "/shopapp");
        String resultUrl = "";
        if (!folder.exists()) {
            folder.mkdirs();

        }
        try {
            File f = new File(folder, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(this, new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);

            fo.close();
            if (pickTarget.equalsIgnoreCase("profileImg")) {
                profileImageUrl = f.getAbsolutePath();
            } else if (pickTarget.equalsIgnoreCase("businessImg")) {
                businessImageUrl = f.getAbsolutePath();
            }
            resultUrl = f.getAbsolutePath();

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return resultUrl;
    }

    /**
     * Opens the multi-brand dialog with brandModels under the same "brandsParcel" key used by the
     * intent; the selected flags set by preselectBrands travel with the list.
     */
    private void openBrandSelection() {
        LocationsDialogFragment dialogFragment = new LocationsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("brandsParcel", brandModels);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), LocationsDialogFragment.class.getSimpleName());
    }

    /**
     * Reports on whichever dialog uploadDialog holds at callback time, which is the one created
     * by the most recent uploadImage call.
     */
    private class UploadProgressListener implements TransferListener {

        @Override
        public void onError(int id, Exception e) {
            AppLogger.error("Error during upload: " + id
                    + e.getLocalizedMessage());

        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            AppLogger.debug(String.format("onProgressChanged: %d, total: %d, current: %d",
                    id, bytesTotal, bytesCurrent));
            // The division is done in double, so a zero total does not throw. For example, 512000
            // of 1024000 bytes gives 50, and 0 of 0 gives NaN, which casts to 0.
            uploadDialog.setProgress((int) ((bytesCurrent * 100.0) / bytesTotal));
        }

        @Override
        public void onStateChanged(int id, TransferState newState) {
            AppLogger.debug("onStateChanged: " + id + ", " + newState);

            // Only COMPLETED dismisses the dialog here; for any other state, including failure,
            // the dialog is closed by the dismiss call in the submit method.
            if (TransferState.COMPLETED == newState) {
                uploadDialog.dismiss();

            }
        }

    }
}
