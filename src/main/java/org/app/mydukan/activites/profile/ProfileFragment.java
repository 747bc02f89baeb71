/*
 * Shows the signed-in user's profile screen: name, city, user type, first industry, avatar, app
 * version code and a bar showing how complete the role-specific profile is. onCreateView wires the
 * views and takes the user from AppPreferences, or fetches it with loadUserProfile. bindUser then
 * fills the header and, by user type, fetches one of four role profiles. Each profile's bind
 * method turns its filled fields into a percentage for updateProgress. Roles and brands are
 * fetched alongside and kept in fields, and openProfileDetails needs a non-empty brands list
 * before it hands brands, roles and the role profile to ProfileDetailsActivity, whose result comes
 * back through onActivityResult under the same bundle keys.
 */
package org.app.mydukan.activites.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.PrivacyPolicyActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesListModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

import static org.app.mydukan.utils.StringHelper.isBlank;

/**
 * Profile screen fragment. Its own View.OnClickListener method is empty; every clickable view is
 * given clickListener instead, so click handling lives there.
 */
@SuppressLint("WrongConstant")
public class ProfileFragment extends BaseFragment implements View.OnClickListener {

    View rootView;
    ImageView profileImage, backButton;
    TextView userNameText, completeProfileText,
            editProfileText, companyProfileText,
            locationText, userTypeText, subtitleText;
    Button logoutButton;
    /**
     * Brands first taken from ProfileActivity in onCreateView and replaced by loadBrands only when
     * a response carries a list; openProfileDetails goes ahead only while this holds at least one
     * entry.
     */
    ArrayList<BrandModel> brands;
    LinearLayout statusBarLayout;
    /**
     * Latest role profiles. Only the one matching user.getUserType() gets filled, either by its
     * loader or by onActivityResult, and only that one is put in the details bundle.
     */
    ProfileCompanyModel companyProfile;
    ProfileRetailerModel retailerProfile;
    SupplierProfileModel supplierProfile;
    ServiceCenterProfileModel serviceCenterProfile;
    /**
     * Cached user from AppPreferences, or the approved user returned by loadUserProfile; its user
     * type picks the loader, the bundle key and the result key.
     */
    private Users user;
    /**
     * Roles for the user's type id, set by loadRoles; roles are never requested for user types
     * containing "Service", so for those this stays null.
     */
    private List<RolesModel> roles;
    /**
     * Id of the last view handled by clickListener; a repeat click on that same id is dropped
     * until onResume or the empty-data branch of openProfileDetails resets it to 0.
     */
    private int lastClickedId;
    Button termsButton;
    /**
     * Copied from preferences by loadRoles and loadUserProfile before each request.
     */
    String userId;
    /**
     * Coloured bar whose layout weight updateProgress sets to the completion percentage.
     */
    View statusBarView;
    private LinearLayout completeProfileLayout;

    /**
     * Single listener for back, logout, complete-profile, edit-profile and terms views,
     * dispatching on the clicked view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Any Throwable raised by a handler, including a cast or null failure inside
            // openProfileDetails, is caught and only printed, so a bad tap never crashes the
            // screen.
            try {
                // Ignore repeated clicks on the same view.
                if (lastClickedId == view.getId())
                    return;
                lastClickedId = view.getId();
                switch (lastClickedId) {
                    case R.id.back:
                        getActivity().onBackPressed();
                        break;
                    case R.id.btn_logout:
                        logout();
                        break;
                    case R.id.tv_completeProfile:
                    // The complete-profile text and its surrounding layout both lead to the same
                    // details screen.
                    case R.id.layout_completeProfile:
                        openProfileDetails();
                        break;
                    case R.id.tv_EditProfile:
                        // Editing the basic profile opens EditProfileActivity without a request
                        // code, so no result reaches onActivityResult from it.
                        startActivityWithAnimation(getActivity(), EditProfileActivity.class);
                        break;
                    case R.id.btn_mTermsCondistions:
                        startActivityWithAnimation(getActivity(), PrivacyPolicyActivity.class);
                        break;
                    default:
                        break;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    };

    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches roles for a user type id into roles, doing nothing when no userId is stored. The
     * progress dialog is shown only when online and is hidden on each callback path; offline only
     * shows the no-network toast.
     */
    private void loadRoles(String userType) {
        if (!isBlank(AppPreferences.getStringWithDefault(getActivity(), "userId", ""))) {
            userId = AppPreferences.getStringWithDefault(getActivity(), "userId", "");
            String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");

            if (NetworkUtils.isConnected(getActivity())) {
                showProgressDialog();
                ApiClient.getService(getContext())
                        .getRoles(token, userType)
                        .enqueue(new ApiCallback<RolesListModel>(getActivity()) {
                            @Override
                            public void onApiResponse(Response<RolesListModel> response, boolean isSuccess, String message) {
                                RolesListModel body = response.body();
                                hideProgressDialog();

                                if (isSuccess) {
                                    try {
                                        // A success without a body or roles list leaves roles as
                                        // it was, so an earlier value survives.
                                        if (body != null && body.getRoles() != null)
                                            roles = body.getRoles();
                                    } catch (Exception e) {
                                        hideProgressDialog();
                                        e.printStackTrace();
                                        AppLogger.error(e.getMessage());
                                    }
                                } else {
                                    hideProgressDialog();
                                    // A failed response toasts the server's message, or an empty
                                    // string when the body is null.
                                    ToastUtils.show(getActivity(), body != null ? body.getMessage() : "");
                                }
                            }

                            @Override
                            public void onApiError(boolean isCanceled, String message) {
                                hideProgressDialog();
                                // An "Invalid Token" error, in any letter case, logs the user out
                                // before the message is toasted.
                                if ("Invalid Token".equalsIgnoreCase(message)) {
                                    logout();
                                }
                                ToastUtils.show(getActivity(), message == null ? "" : message);
                            }
                        });

            } else {
                hideProgressDialog();
                ToastUtils.showNoNetwork(getActivity());
            }
        }
    }

    /**
     * Fetches brands with the stored login token and a fixed second argument, replacing brands
     * only when the response holds a list. Unlike the other loaders, an error other than an
     * invalid token shows no toast here.
     */
    private void loadBrands() {
        if (NetworkUtils.isConnected(getActivity())) {
            ApiClient.getService(getActivity())
                    .getBrands(AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""), "345876588")
                    .enqueue(new ApiCallback<BrandsResponse>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<BrandsResponse> response, boolean isSuccess, String message) {
                            hideProgressDialog();
                            BrandsResponse body = response.body();
                            if (isSuccess) {
                                if (body != null && body.getBrands() != null) {
                                    brands = body.getBrands();
                                }
                            } else {
                                ToastUtils.show(getActivity(), body != null ? body.getMessage() : "");
                                hideProgressDialog();
                            }
                        }

                        @Override
                        public void onApiError(boolean isCanceled, String message) {
                            hideProgressDialog();
                            // Same token rule as loadRoles: an "Invalid Token" error logs out, but
                            // no message is shown.
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                                logout();
                            }
                        }
                    });
            hideProgressDialog();
        } else {
            ToastUtils.showNoNetwork(getActivity());
            hideProgressDialog();

        }
    }

    /**
     * Used when no user is cached. The dialog is shown before the stored userId is checked; the
     * request asks for the active profile with four true flags and binds the result.
     */
    private void loadUserProfile() {
        showProgressDialog();
        if (!AppPreferences.getStringWithDefault(getActivity(), "userId", "").equalsIgnoreCase("")) {

            userId = AppPreferences.getStringWithDefault(getActivity(), "userId", "");
            String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");

            if (NetworkUtils.isConnected(getActivity())) {
                ApiClient.getService(getActivity())
                        .getUserProfile(token, userId, "active", true, true, true, true)
                        .enqueue(new ApiCallback<UserProfileResponse>(getActivity()) {
                            @Override
                            public void onApiResponse(Response<UserProfileResponse> response, boolean isSuccess, String message) {
                                UserProfileResponse body = response.body();
                                hideProgressDialog();
                                if (isSuccess) {
                                    try {
                                        // Only an approved user is stored and bound; a null body
                                        // or an unapproved user gets a toast and is logged out. If
                                        // getUsers() returns null the call throws and the catch
                                        // below shows the generic error toast instead.
                                        if (body != null && body.getUsers().isApproved()) {
                                            user = body.getUsers();
                                            bindUser(user);
                                        } else {
                                            ToastUtils.show(getActivity(), "You are not a approved user of ShopNet.");
                                            logout();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.show(getActivity(), "could not able to open this page now, " +
                                                "please contact ShopNet and get the help");
                                    }
                                } else {
                                    // A failed response toasts the body's message, or an empty
                                    // string when there is no body.
                                    ToastUtils.show(getActivity(), body != null ? body.getMessage() : "");
                                }
                            }

                            @Override
                            public void onApiError(boolean isCanceled, String message) {
                                hideProgressDialog();
                                if ("Invalid Token".equalsIgnoreCase(message)) {
                                    logout();
                                }
                                // After a possible logout the error text is still toasted, using
                                // an empty string for a null message.
                                ToastUtils.show(getActivity(), message == null ? "" : message);
                            }
                        });
            } else {

                hideProgressDialog();
                ToastUtils.showNoNetwork(getActivity());
            }

        }

    }

    /**
     * Loads the company profile with the stored token and userId, showing the progress dialog for
     * the request's length, and binds it on success.
     */
    private void loadCompanyProfile() {
        showProgressDialog();
        if (NetworkUtils.isConnected(getActivity())) {
            ApiClient.getService(getActivity()).
                    getCompanyProfile(AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""),
                            AppPreferences.getStringWithDefault(getActivity(), "userId", ""))
                    .enqueue(new ApiCallback<ProfileCompanyModel>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<ProfileCompanyModel> response, boolean isSuccess, String message) {
                            ProfileCompanyModel body = response.body();
                            hideProgressDialog();
                            // A success whose body has no profile object sets the bar to 30, the
                            // same base bindCompanyProfile uses; a failed response or null body
                            // changes nothing.
                            if (isSuccess && body != null) {
                                if (body != null && body.getProfile() != null) {
                                    companyProfile = body;
                                    bindCompanyProfile(body);
                                } else
                                    updateProgress(30);

                            }
                        }

                        @Override
                        public void onApiError(boolean isCanceled, String message) {
                            hideProgressDialog();
                            // Errors are toasted as given, with no special handling of an invalid
                            // token.
                            ToastUtils.show(getActivity(), message);
                        }
                    });
        } else {
            hideProgressDialog();
            ToastUtils.showNoNetwork(getActivity());
        }
    }

    /**
     * Same pattern as loadCompanyProfile but without a progress dialog; a success with no profile
     * sets the bar to the retailer base of 30.
     */
    private void loadRetailerProfile() {
        if (NetworkUtils.isConnected(getActivity())) {
            ApiClient.getService(getActivity())
                    .getRetailerProfile(AppPreferences.getStringWithDefault(getActivity(),
                            "loginToken", ""), AppPreferences.getStringWithDefault(getActivity(), "userId", ""))
                    .enqueue(new ApiCallback<ProfileRetailerModel>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<ProfileRetailerModel> response, boolean isSuccess, String message) {
                            ProfileRetailerModel body = response.body();
                            if (isSuccess && body != null) {
                                if (body != null && body.getProfile() != null) {
                                    retailerProfile = body;
                                    bindRetailerProfile(body);
                                } else {
                                    updateProgress(30);
                                }
                            }
                        }

                        @Override
                        public void onApiError(boolean isCanceled, String message) {
                            ToastUtils.show(getActivity(), message);
                        }
                    });
        } else {
            ToastUtils.showNoNetwork(getActivity());
        }
    }

    /**
     * Loads the service center profile without a progress dialog; a success with no profile sets
     * the bar to 20, the service center base rather than 30.
     */
    private void loadServiceCenterProfile() {
        if (NetworkUtils.isConnected(getActivity())) {
            ApiClient.getService(getActivity())
                    .getServiceCenterProfile(AppPreferences.getStringWithDefault(getActivity(),
                            "loginToken", ""), AppPreferences.getStringWithDefault(getActivity(), "userId", ""))
                    .enqueue(new ApiCallback<ServiceCenterProfileModel>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<ServiceCenterProfileModel> response, boolean isSuccess, String message) {
                            ServiceCenterProfileModel body = response.body();
                            if (isSuccess && body != null) {
                                if (body != null && body.getProfile() != null) {
                                    serviceCenterProfile = body;
                                    bindServiceCenterProfile(serviceCenterProfile);
                                } else
                                    updateProgress(20);
                            }
                        }

                        @Override
                        public void onApiError(boolean isCanceled, String message) {
                            ToastUtils.show(getActivity(), message);
                        }
                    });
        } else {
            ToastUtils.showNoNetwork(getActivity());
        }
    }

    /**
     * Shared by Supplier and Distributor users, both binding through bindSupplierProfile; a
     * success with no profile sets the bar to 30.
     */
    private void loadSupplierProfile() {
        if (NetworkUtils.isConnected(getActivity())) {
            ApiClient.getService(getActivity())
                    .getSupplierProfile(AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""),
                            AppPreferences.getStringWithDefault(getActivity(), "userId", ""))
                    .enqueue(new ApiCallback<SupplierProfileModel>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<SupplierProfileModel> response, boolean isSuccess, String message) {

                            SupplierProfileModel body = response.body();
                            if (isSuccess && body != null) {
                                if (body != null && body.getProfile() != null) {
                                    supplierProfile = body;
                                    bindSupplierProfile(body);
                                } else {
                                    updateProgress(30);
                                }
                            }
                        }

                        @Override
                        public void onApiError(boolean isCanceled, String message) {
                            ToastUtils.show(getActivity(), message);
                        }
                    });

        } else {
            ToastUtils.showNoNetwork(getActivity());
        }
    }

    /**
     * Writes "Version " plus the numeric version code into tv_AppVersion; if the package lookup
     * fails, versionCode keeps its -1 start value and the text reads "Version -1".
     */
    private void showAppVersion() {

        int versionCode = -1;
        try {
            PackageInfo pInfo = getActivity().getPackageManager().
                    getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TextView appVersion = (TextView) rootView.findViewById(R.id.tv_AppVersion);
        appVersion.setText("Version " + versionCode);
    }

    /**
     * Applies a completion percentage to the bar. Only exactly 100 switches the labels to "Company
     * Profile Details" and "Edit"; lower values leave the labels as they are, so a later drop
     * below 100 does not restore the earlier text.
     */
    private void updateProgress(int progress) {
        if (progress == 100) {
            companyProfileText.setText("Company Profile Details");
            completeProfileText.setText("Edit");
        }
        // The completion percentage is used as the layout weight of the status bar.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, 20, progress);
        // The bar row spans the parent width with a 16 px top margin; the bar itself is 20 px
        // high, as these LayoutParams values are raw pixels.
        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lParam.setMargins(0, 16, 0, 0);
        statusBarView.setLayoutParams(param);
        statusBarLayout.setLayoutParams(lParam);
    }

    /**
     * Builds the bundle for ProfileDetailsActivity: brands under "brandsParcel", the role name
     * under "USERROLENAME", roles under "PROFILE_ROLES" and the role profile under a type key.
     * Without at least one brand it instead starts the missing loads.
     */
    public void openProfileDetails() {

        if (brands != null && brands.size() > 0) {

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brandsParcel", brands);

            // A non-blank user type is the role name; otherwise the first role's type name is
            // used, provided it is non-blank and the user type does not contain "Service".
            if (!isBlank(user.getUserType())) {

                bundle.putString("USERROLENAME", user.getUserType());

            } else {
                if (roles != null && roles.size() > 0) {
                    if (!isBlank(roles.get(0).getType().getTypeName())) {
                        if (!user.getUserType().contains("Service"))
                            bundle.putString("USERROLENAME", roles.get(0).getType().getTypeName());
                    }
                }
            }

            bundle.putParcelableArrayList("PROFILE_ROLES", (ArrayList<? extends Parcelable>) roles);
            // Bundle keys equal the user type strings except ServiceCenter, which is stored under
            // "Service Center"; Distributor carries supplierProfile. onActivityResult reads the
            // same keys back, and unknown types add no profile.
            switch (user.getUserType()) {
                case "Company or Brand":
                    bundle.putParcelable("Company or Brand", companyProfile);
                    break;
                case "Retailer":
                    bundle.putParcelable("Retailer", retailerProfile);
                    break;
                case "Supplier":
                    bundle.putParcelable("Supplier", supplierProfile);
                    break;
                case "ServiceCenter":
                    bundle.putParcelable("Service Center", serviceCenterProfile);
                    break;
                case "Distributor":
                    bundle.putParcelable("Distributor", supplierProfile);
                    break;
            }

            Intent i = new Intent(getActivity(), ProfileDetailsActivity.class);
            i.putExtras(bundle);
            // Request code 1 is the value onActivityResult checks for, and the transition slides
            // the new screen in from the right.
            getActivity().startActivityForResult(i, 1);
            getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);

        } else {
            // Resetting lastClickedId lets the same tap be tried again once data arrives. An empty
            // brands list triggers loadBrands; otherwise an empty roles list triggers loadRoles
            // for non-service types. A null brands list skips loadBrands and falls through to the
            // roles check.
            lastClickedId = 0;
            if (brands != null && brands.isEmpty())
                loadBrands();

            else
            if (roles != null && roles.isEmpty()) {
                if (!user.getUserType().contains("Service"))
                    loadRoles(user.getUserTypeId());
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the last clicked id on return lets the same button work again after coming back
        // from another screen.
        lastClickedId = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, and the view fields below must be looked up
        // before bindUser or updateProgress runs, since both write to them.
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_size);
        // This cast requires getActivity() to return a ProfileActivity; anything else throws
        // ClassCastException.
        brands = ((ProfileActivity) getActivity()).getBrands();

        profileImage = (ImageView) rootView.findViewById(R.id.ivUserProfilePhoto);
        backButton = (ImageView) rootView.findViewById(R.id.back);
        userNameText = (TextView) rootView.findViewById(R.id.netwok_user_name);
        completeProfileText = (TextView) rootView.findViewById(R.id.tv_completeProfile);
        logoutButton = (Button) rootView.findViewById(R.id.btn_logout);
        editProfileText = (TextView) rootView.findViewById(R.id.tv_EditProfile);
        statusBarView = rootView.findViewById(R.id.status_bar);
        statusBarLayout = (LinearLayout) rootView.findViewById(R.id.status_bar_ll);
        companyProfileText = (TextView) rootView.findViewById(R.id.companyProfile);
        locationText = (TextView) rootView.findViewById(R.id.location);
        userTypeText = (TextView) rootView.findViewById(R.id.tv_Role);
        subtitleText = (TextView) rootView.findViewById(R.id.sub_title);
        termsButton = (Button) rootView.findViewById(R.id.btn_mTermsCondistions);
        completeProfileLayout = (LinearLayout) rootView.findViewById(R.id.layout_completeProfile);

        completeProfileLayout.setOnClickListener(clickListener);
        completeProfileText.setOnClickListener(clickListener);
        logoutButton.setOnClickListener(clickListener);
        editProfileText.setOnClickListener(clickListener);
        termsButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);

        // A cached user is bound at once; otherwise loadUserProfile fetches and binds it later, so
        // user stays null until that call succeeds.
        user = AppPreferences.getUser(getActivity());
        if (user != null) {
            bindUser(user);
        } else {
            loadUserProfile();
        }

        showAppVersion();

        String userPhoto = AppPreferences.getStringWithDefault(getActivity(), "AccountPhoto", "");
        // The stored photo is used only when it is non-null, not the literal text "null" and not
        // empty; Glide loads it centre-cropped, circled through CircleTransform and sized to 50 by
        // 50.
        if (userPhoto != null && !"null".equals(userPhoto) && !"".equals(userPhoto)) {

            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> thumbnailRequest;
            thumbnailRequest = Glide.with(getActivity()).load(userPhoto);
            thumbnailRequest.centerCrop();
            thumbnailRequest.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(getActivity())});
            thumbnailRequest.override(50, 50);
            thumbnailRequest.into(profileImage);
        } else if (user != null && user.getName() != null && !"".equals(user.getName())) {
            String text = user.getName();
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.TextDrawableBuilder builder = TextDrawable.builder().create();
            int color = generator.getColor(text);
            TextDrawable drawable = builder.build(String.valueOf(text.substring(0, 1)), color);
            profileImage.setImageDrawable(drawable);
        }

        try {
            // Keeps the soft keyboard hidden when the screen opens; a failure here is only
            // printed.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @SuppressLint("SetTextI18n")
    private void bindUser(Users user) {
        userNameText.setText(user.getName());
        if (user != null && user.getAddress() != null && user.getAddress().getCity() != null) {
            locationText.setText(user.getAddress().getCity());
        }
        if (user != null && user.getUserType() != null) {
            userTypeText.setText(user.getUserType());
        }
        if (user != null && user.getIndustries() != null && !user.getIndustries().isEmpty()
                && user.getIndustries().get(0) != null && user.getIndustries().get(0).getIndustry_name() != null) {
            subtitleText.setText(user.getIndustries().get(0).getIndustry_name());
        }
        try {
            // Picks the loader by exact user type; a blank or unlisted type loads no profile and
            // leaves the bar untouched, and any exception in dispatch is only printed.
            if (!isBlank(user.getUserType())) {
                switch (user.getUserType()) {
                    case "Company or Brand":
                        loadCompanyProfile();
                        break;
                    case "Retailer":
                        loadRetailerProfile();
                        break;
                    case "Supplier":
                        loadSupplierProfile();
                        break;
                    case "ServiceCenter":
                        loadServiceCenterProfile();
                        break;
                    case "Distributor":
                        loadSupplierProfile();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (user != null) {
            // Roles and brands are fetched only when the user has a type id; roles are skipped for
            // types containing "Service", and brands only load when ProfileActivity supplied none.
            if (!isBlank(user.getUserTypeId())) {
                if (!user.getUserType().contains("Service"))
                    loadRoles(user.getUserTypeId());
                if (brands == null || brands.size() <= 0)
                    loadBrands();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                switch (user.getUserType()) {
                    case "Company or Brand":
                        companyProfile = data.getExtras().getParcelable("Company or Brand");
                        bindCompanyProfile(companyProfile);

                        break;
                    case "Retailer":
                        retailerProfile = data.getExtras().getParcelable("Retailer");
                        bindRetailerProfile(retailerProfile);
                        break;
                    case "Supplier":
                        supplierProfile = data.getExtras().getParcelable("Supplier");
                        bindSupplierProfile(supplierProfile);
                        break;
                    case "ServiceCenter":
                        serviceCenterProfile = data.getExtras().getParcelable("Service Center");
                        bindServiceCenterProfile(serviceCenterProfile);
                        break;
                    case "Distributor":
                        supplierProfile = data.getExtras().getParcelable("Distributor");
                        bindSupplierProfile(supplierProfile);
                        break;
                }
            }
        }
    }

    /**
     * Company weights: base 30, a non-blank brand id raises it to 50, then role +20, designation
     * +10, description +10 and card image +10. All filled gives 50+20+10+10+10 = 100; only role
     * and designation gives 30+20+10 = 60. A missing profile shows 30.
     */
    private void bindCompanyProfile(ProfileCompanyModel companyProfile) {
        if (companyProfile != null && companyProfile.getProfile() != null) {
            int progress = 30;
            if (companyProfile.getProfile().getBrandId() != null &&
                    !isBlank(companyProfile.getProfile().getBrandId().getBrandId())) {
                progress = 50;
            }
            if (companyProfile.getProfile().getTypeRoleId() != null &&
                    companyProfile.getProfile().getTypeRoleId().getTypeRoleId() != null &&
                    !companyProfile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                progress = progress + 20;
            }
            if (companyProfile.getProfile().getDesignation() != null &&
                    !companyProfile.getProfile().getDesignation().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (companyProfile.getProfile().getBizDesc() != null &&
                    !companyProfile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (companyProfile.getProfile().getBizCardImgUrl() != null &&
                    !companyProfile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }

            updateProgress(progress);
        } else
            updateProgress(30);
    }

    /**
     * Retailer weights: base 30, a non-blank outlet name raises it to 50, then +10 each for role,
     * description, card image, GST number and shop photo. All filled gives 50+5×10 = 100; outlet
     * name and GST only gives 50+10 = 60.
     */
    private void bindRetailerProfile(ProfileRetailerModel retailerProfile) {
        if (retailerProfile != null && retailerProfile.getProfile() != null) {
            int progress = 30;
            if (!isBlank(retailerProfile.getProfile().getOutletName())) {
                progress = 50;
            }
            if (retailerProfile.getProfile().getTypeRoleId() != null &&
                    retailerProfile.getProfile().getTypeRoleId().getTypeRoleId() != null &&
                    !retailerProfile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (retailerProfile.getProfile().getBizDesc() != null &&
                    !retailerProfile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (retailerProfile.getProfile().getBizCardImgUrl() != null &&
                    !retailerProfile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (retailerProfile.getProfile().getGstNumber() != null &&
                    !retailerProfile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (retailerProfile.getProfile().getShopPhotoImgUrl() != null &&
                    !retailerProfile.getProfile().getShopPhotoImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            updateProgress(progress);
        } else
            updateProgress(30);
    }

    /**
     * Supplier and distributor weights: base 30, a non-blank first name sets 40, at least one
     * brand adds 20, then +10 each for description, card image, role and GST number. All filled
     * gives 40+20+40 = 100; brands and GST without a first name gives 30+20+10 = 60.
     */
    private void bindSupplierProfile(SupplierProfileModel supplierProfile) {
        if (supplierProfile != null && supplierProfile.getProfile() != null) {
            int progress = 30;
            if (supplierProfile.getProfile().getFirstName() != null &&
                    !isBlank(supplierProfile.getProfile().getFirstName())) {
                progress = 40;
            }
            if (supplierProfile.getProfile().getBrandId() != null &&
                    supplierProfile.getProfile().getBrandId().size() > 0) {
                progress = progress + 20;

            }
            if (supplierProfile.getProfile().getBizDesc() != null &&
                    !supplierProfile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (supplierProfile.getProfile().getBizCardImgUrl() != null &&
                    !supplierProfile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (supplierProfile.getProfile().getTypeRoleId() != null &&
                    supplierProfile.getProfile().getTypeRoleId().getTypeRoleId() != null &&
                    !supplierProfile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (supplierProfile.getProfile().getGstNumber() != null &&
                    !supplierProfile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            updateProgress(progress);
        } else {
            updateProgress(30);
        }
    }

    /**
     * Service center weights start lower: base 20, at least one brand sets 40, then +10 each for
     * description, card image, firm name, GST number, centre photo and role. All filled gives
     * 40+6×10 = 100; only firm name and GST gives 20+10+10 = 40. A missing profile shows 20.
     */
    private void bindServiceCenterProfile(ServiceCenterProfileModel serviceCenterProfile) {
        if (serviceCenterProfile != null && serviceCenterProfile.getProfile() != null) {
            int progress = 20;
            if (serviceCenterProfile.getProfile().getBrandId() != null &&
                    serviceCenterProfile.getProfile().getBrandId().size() > 0) {
                progress = 40;
            }
            if (serviceCenterProfile.getProfile().getBizDesc() != null &&
                    !serviceCenterProfile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (serviceCenterProfile.getProfile().getBizCardImgUrl() != null &&
                    !serviceCenterProfile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (serviceCenterProfile.getProfile().getFirmName() != null &&
                    !serviceCenterProfile.getProfile().getFirmName().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (serviceCenterProfile.getProfile().getGstNumber() != null &&
                    !serviceCenterProfile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (serviceCenterProfile.getProfile().getPhotoServiceCenterImgUrl() != null &&
                    !serviceCenterProfile.getProfile().getPhotoServiceCenterImgUrl().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            if (serviceCenterProfile.getProfile().getTypeRoleId() != null &&
                    serviceCenterProfile.getProfile().getTypeRoleId().getTypeRoleId() != null &&
                    !serviceCenterProfile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                progress = progress + 10;
            }
            updateProgress(progress);
        } else {
            updateProgress(20);
        }
    }

}
