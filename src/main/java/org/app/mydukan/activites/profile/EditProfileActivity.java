/*
 * Shows and edits the signed-in user's profile: name, email, phone, address, role, industry,
 * subscriptions and a photo or letter avatar. onCreate binds the views and builds a Google API
 * client that is connected in onStart and disconnected in onStop. It fills the form from the user
 * cached in AppPreferences, or from a getUserProfile call when none is cached. Saving runs
 * saveProfile, then updateProfile, which finishes on success. Address edits take two paths. The
 * pincode dialog fills the shared userAddress and sends it through updateAddress. A place picked
 * on the map is geocoded, converted by applyAddress and sent by saveAddress.
 */
package org.app.mydukan.activites.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.LocationUtil.LocationCallback;
import org.app.mydukan.activites.LocationUtil.LocationFinder;
import org.app.mydukan.activites.LocationUtil.UpDateUserLocationActivity;
import org.app.mydukan.activites.PrivacyPolicyActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.SubscriptionAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.PostOffice;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.request.UserUpdateRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.TextDrawable.TextDrawableBuilder;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Handles most button clicks through the view-id switch in onClick. onItemClick and
 * onConnectionFailed have empty bodies, so item clicks and API connection failures cause no
 * visible action.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, GoogleApiClient.OnConnectionFailedListener,
        LocationCallback {
    ImageView profileImage;
    ImageView backButton;
    private EditText nameInput;
    private EditText phoneInput;
    private EditText emailInput;
    private EditText locationInput;
    private Button logoutButton;
    private Button termsButton;
    private Button saveButton;
    TextView updateEmailText,updateContactText,updateNameText;
    private TextView updateAddressText;
    private TextView roleText;
    private LinearLayoutManager layoutManager;
    private GoogleApiClient apiClient;
    /**
     * Created anew on each showPincodeDialog call. fetchAddressByPincode looks up the pincode
     * field inside it, so a lookup must only start after this dialog exists.
     */
    Dialog pincodeDialog;
    RecyclerView subscriptionList;
    LinearLayout subscriptionContainer;
    SubscriptionAdapter subscriptionAdapter;
    /**
     * Read from the launch extras in onCreate and passed on by openProfileDetails. That method
     * does nothing at all when brands is null or empty.
     */
    private ArrayList<BrandModel> brands;
    private List<RolesModel> roles;
    /**
     * onCreate reads at most one of these from the extras, the one matching the cached user's
     * type; the others stay null and are sent as null by openProfileDetails.
     */
    ProfileCompanyModel companyProfile;
    ProfileRetailerModel retailerProfile;
    SupplierProfileModel supplierProfile;
    ServiceCenterProfileModel serviceCenterProfile;

    /**
     * These belong to the pincode dialog's layout, not the activity's. They are null until
     * showPincodeDialog has run, and they are rebound on each call; fetchAddressByPincode writes
     * its results into them.
     */
    EditText cityInput,stateInput,countryInput;
    EditText districtInput,addressInput;
    /**
     * Holds either the user cached in AppPreferences or the approved user returned by
     * loadUserProfile, and stays null until one of those provides it.
     */
    private Users user;
    String userId;
    private TextView industryText;

    /**
     * Created in onCreate. requestLocation asks it to start updates and takes a false return to
     * mean location services are off.
     */
    private LocationFinder locationSettingsChecker = null;

    /**
     * locationRequestCode tags the place picker result. settingsRequestCode tags the return from
     * the system location settings, after which onActivityResult calls requestLocation again.
     */
    private int locationRequestCode = 1;
    private int settingsRequestCode = 31;
    /**
     * Set by the dialog's check button just before fetchAddressByPincode runs. Both the lookup
     * request and the address written afterwards use this value.
     */
    private String pincode = "";
    /**
     * Shared by the pincode dialog, fetchAddressByPincode and updateAddress. Every lookup response
     * or error replaces it with a new instance. The action button then overwrites its fields from
     * the dialog inputs before sending.
     */
    UserAddress userAddress = null;
    /**
     * Taken from the "editProfile" extra. When it is true and a cached user exists, onCreate opens
     * the profile details screen straight away.
     */
    boolean startInEditMode = false;

    /**
     * Sends the shared userAddress, converted by buildAddressRequest, for the userId stored in
     * preferences, so userAddress must be non-null before this call. On success it caches the
     * address in AppPreferences, shows the server message and replaces this screen with
     * HomeActivity. On a rejected response it only shows the message. Every branch, including the
     * no-network branch, dismisses the progress indicator.
     */
    private void updateAddress(String sToken) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApiService(this).updateUserAddress(sToken, AppPreferences.getStringWithDefault(this, "userId", ""), buildAddressRequest()).enqueue(new ApiCallback<BaseResponse>(this) {
                @Override
                public void onApiResponse(final Response<BaseResponse> response, boolean isSuccess, String message) {

                    // body() can be null for a failed response, so each message read below checks
                    // for null and falls back to an empty toast.
                    BaseResponse model = response.body();
                    dismissProgress();
                    if (isSuccess) {
                        AppPreferences.saveUserAddress(EditProfileActivity.this, userAddress);
                        ToastUtils.showToast(EditProfileActivity.this, model != null ? model.getMessage() : "");
                        Intent registerIntent = new Intent(EditProfileActivity.this, HomeActivity.class);
                        // finish() removes the edit screen, so pressing back in HomeActivity does
                        // not return here.
                        startActivity(registerIntent);                      finish();

                    } else {
                        ToastUtils.showToast(EditProfileActivity.this, model != null ? model.getMessage() : "");
                    }

                }

                @Override
                public void onApiError(boolean isApiCalled, String errorMsg) {
                    dismissProgress();
                    ToastUtils.showToast(EditProfileActivity.this, errorMsg);
                }
            });
        } else {
            dismissProgress();
            ToastUtils.showNoNetworkToast(this);
        }
    }

    /**
     * Gets location permission, checks location services, then opens the Places place picker under
     * locationRequestCode. If services are off it shows the settings dialog instead, and returning
     * from settings re-enters this method through onActivityResult. Without the permission it only
     * asks for it, and the picker opens on a later call that finds it granted. On Android 6.0 and
     * above the request runs first; requestLocationPermission itself does nothing when the
     * permission is already granted.
     */
    private void requestLocation() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestLocationPermission();
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                // A false return is taken to mean location services are off, which sends the user
                // to the settings dialog rather than the picker.
                boolean isActive = locationSettingsChecker.startLocationUpdates(EditProfileActivity.this, this);
                if (!isActive) {
                    showLocationSettingsDialog();
                } else {
                    // Location is available, so let the user pick a place
                    com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder builder = new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder();
                    try {
                        startActivityForResult(builder.build(EditProfileActivity.this), locationRequestCode);
                    } catch (GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    } catch (GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (Exception e) {
            // Any other exception is printed and dropped, so the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Copies the shared userAddress into a request, mapping its region to district. A blank
     * country becomes "India". For example, the address saved after a failed pincode lookup holds
     * only a pincode, so it is sent with that default country. A null userAddress throws
     * NullPointerException on the first getter.
     */
    private UserAddressRequest buildAddressRequest() {
        UserAddressRequest addressRequest = new UserAddressRequest();
        addressRequest.setFulladdress1(userAddress.getFulladdress1());
        addressRequest.setFulladdress2(userAddress.getFulladdress2());
        addressRequest.setDistrict(userAddress.getRegion());
        addressRequest.setCity(userAddress.getCity());
        addressRequest.setState(userAddress.getState());
        if (DateHelper.isBlank(userAddress.getCountry())) {
            addressRequest.setCountry("India");
        } else
            addressRequest.setCountry(userAddress.getCountry());
        addressRequest.setPincode(userAddress.getPincode());
        addressRequest.setLatitude(userAddress.getLatitude());
        addressRequest.setLongitude(userAddress.getLongitude());

        return addressRequest;
    }

    /**
     * Fetches the profile from the server when no user is cached. Nothing is requested when no
     * userId is stored in preferences. Only users the server marks approved are shown; anyone else
     * gets a toast and an unfilled form.
     */
    private void loadUserProfile() {
        showProgress();
        if (!AppPreferences.getStringWithDefault(this, "userId", "").equalsIgnoreCase("")) {
            userId = AppPreferences.getStringWithDefault(this, "userId", "");
            String sToken = AppPreferences.getStringWithDefault(this, "loginToken", "");

            if (NetworkUtils.isNetworkAvailable(this)) {
                ApiClient.getApiService(this).getUserProfile(sToken, userId, "active", true, true, true, true).enqueue(new ApiCallback<UserProfileResponse>(this) {
                    @Override
                    public void onApiResponse(final Response<UserProfileResponse> response, boolean isSuccess, String message) {

                        UserProfileResponse model = response.body();

                        dismissProgress();
                        if (isSuccess) {
                            // The try covers exceptions thrown while reading the response or
                            // filling the views. It replaces a crash with a generic help toast.
                            try {
                                if (model != null && model.getUsers().isApproved()) {
                                    EditProfileActivity.this.user = model.getUsers();
                                    populateProfile(user);

                                } else {
                                    ToastUtils.showToast(EditProfileActivity.this, "You are not a approved user of ShopPoint.");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(EditProfileActivity.this, "could not able to open this page now, please contact ShopPoint and get the help");

                            }

                        } else {
                            ToastUtils.showToast(EditProfileActivity.this, model != null ? model.getMessage() : "");
                        }
                    }

                    @Override
                    public void onApiError(boolean isApiCalled, String errorMsg) {
                        dismissProgress();
                        // An "Invalid Token" error, compared without regard to case, signs the
                        // user out before the error toast is shown.
                        if ("Invalid Token".equalsIgnoreCase(errorMsg)) {
                            signOut(EditProfileActivity.this);
                        }
                        ToastUtils.showToast(EditProfileActivity.this, errorMsg == null ? "" : errorMsg);
                    }
                });
            } else {
                dismissProgress();
                ToastUtils.showNoNetworkToast(this);
            }
        }


    }

    /**
     * Shows the versionName in tv_AppVersion. If the package lookup fails, the text reads "Version
     * " with nothing after it.
     */
    private void showAppVersion() {
        String version = "";
        int code = 0;
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
            code = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        TextView appVersion = findViewById(org.app.mydukan.R.id.tv_AppVersion);
        appVersion.setText("Version " + version);
    }

    /**
     * Returns false only for a blank phone field, marking the field with an error. No format or
     * length check is made.
     */
    private boolean validatePhone() {
        if (DateHelper.isBlank(phoneInput.getText().toString().trim())) {
            phoneInput.setError("Email Id");
            return false;
        }
        return true;
    }


    /**
     * Shows the list in a vertical layout with spacing, or hides both the list and its container
     * for null or empty input.
     */
    private void showSubscriptions(List<Subscriptions> subscriptions) {
        if (subscriptions != null && !subscriptions.isEmpty() && subscriptions.size() > 0) {
            subscriptionList.setVisibility(View.VISIBLE);
            subscriptionContainer.setVisibility(View.VISIBLE);
            subscriptionAdapter = new SubscriptionAdapter(this, subscriptions, this);
            subscriptionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(10, 1);
            subscriptionList.addItemDecoration(itemDecoration);

            subscriptionList.setAdapter(subscriptionAdapter);
            // Nested scrolling is turned off so the list scrolls with its parent instead of inside
            // its own area.
            subscriptionList.setNestedScrollingEnabled(false);
        } else {
            subscriptionList.setVisibility(View.GONE);
            subscriptionContainer.setVisibility(View.GONE);
        }
    }


    private boolean isEmailValid() {
        if (DateHelper.isBlank(emailInput.getText().toString().trim())) {
            emailInput.setError("Email Id");
            return false;
        }
        try {
            Pattern pattern = Patterns.EMAIL_ADDRESS;
            Matcher matcher = pattern.matcher(emailInput.getText().toString().trim());
            return matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Fails, with an error mark, only when the trimmed name is blank; any other text passes.
     */
    private boolean isNameValid() {
        if (DateHelper.isBlank(nameInput.getText().toString().trim())) {
            nameInput.setError("Profile name");
            return false;
        }
        return true;
    }

    private void saveProfile() {
        String userId = "", userEmail = "", phone = "", userName = "";
        if (user != null) {
            if (!DateHelper.isBlank(user.getUserId())) {
                userId = user.getUserId();
            }
            if (isNameValid()) {

            } else {
                return;
            }

            // Invalid email or phone falls back to the stored value
            if (isEmailValid()) {
                userEmail = emailInput.getText().toString().trim();
            } else {
                userEmail = user.getEmail();
            }
            if (validatePhone()) {

            } else {
                phone = user.getContactNumber();
            }

        }

        // Name and phone are read again for both cases, so any non-blank form value replaces the
        // fallback chosen above. For example, a typed phone always wins over the stored number.
        if (!DateHelper.isBlank(nameInput.getText().toString().trim())) {
            userName = nameInput.getText().toString().trim();
        }
        if (!DateHelper.isBlank(phoneInput.getText().toString().trim())) {
            phone = phoneInput.getText().toString().trim();
        }
        // Without a cached user no email check ran, so any non-blank email text is sent exactly as
        // typed.
        if (user == null && !DateHelper.isBlank(emailInput.getText().toString().trim())) {
            userEmail = emailInput.getText().toString().trim();
        }
        UserUpdateRequest userUpdateRequest = new UserUpdateRequest();
        userUpdateRequest.setContactNumber(phone);
        userUpdateRequest.setId(userId);
        userUpdateRequest.setEmail(userEmail);
        userUpdateRequest.setName(userName);
        updateProfile(userUpdateRequest);
    }

    /**
     * Builds a fresh address dialog and rebinds the shared city, state, country, district and
     * address fields to its views. With a cached user, each stored part is copied in only when
     * non-null. The check button looks up the pincode, and the action button validates every field
     * and saves. An sMessage of "Enter valid Pincode.", compared without regard to case, marks the
     * pincode field and shows the message as its hint.
     */
    public void showPincodeDialog(final Activity activity, String sMessage) {
        dismissProgress();
        try {
            pincodeDialog = new Dialog(activity);
            pincodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pincodeDialog.setCancelable(true);
            pincodeDialog.setContentView(org.app.mydukan.R.layout.template_pincode);
            final Button addressActionButton = pincodeDialog.findViewById(org.app.mydukan.R.id.actionButton);
            final Button checkAddressPinBtn = pincodeDialog.findViewById(org.app.mydukan.R.id.checkAddressPinBtn);
            final ImageButton img_Cancel = pincodeDialog.findViewById(org.app.mydukan.R.id.img_Cancel);
            final EditText pincodeInput = pincodeDialog.findViewById(org.app.mydukan.R.id.tvPincode);
            cityInput = pincodeDialog.findViewById(org.app.mydukan.R.id.tvCity);
            stateInput = pincodeDialog.findViewById(org.app.mydukan.R.id.tvState);
            countryInput = pincodeDialog.findViewById(org.app.mydukan.R.id.tvCountry);
            districtInput = pincodeDialog.findViewById(org.app.mydukan.R.id.tvDistrict);
            addressInput = pincodeDialog.findViewById(org.app.mydukan.R.id.tvAddress);

            if (user != null) {
                if (user.getAddress().getCity() != null) {
                    cityInput.setText(user.getAddress().getCity());
                }
                if (user.getAddress().getDistrict() != null) {
                    districtInput.setText(user.getAddress().getDistrict());
                }
                if (user.getAddress().getState() != null) {
                    stateInput.setText(user.getAddress().getState());
                }
                if (user.getAddress().getCountry() != null) {
                    countryInput.setText(user.getAddress().getCountry());
                }

                if (user.getAddress().getPincode() != null) {
                    pincodeInput.setText(user.getAddress().getPincode());
                }

                // A cached address in preferences means the stored first address line is shown.
                // Otherwise a line is composed as "city, district, country, pincode", for example
                // "Pune, Pune, India, 411001".
                if (AppPreferences.getUserAddress(EditProfileActivity.this) != null) {
                    addressInput.setText(user.getAddress().getAddresslineOne());
                } else
                    addressInput.setText(user.getAddress().getCity() + ", " +
                            user.getAddress().getDistrict() + ", " + user.getAddress().getCountry() + ", "
                            + user.getAddress().getPincode());
            }
            if (!DateHelper.isBlank(sMessage) && sMessage.equalsIgnoreCase("Enter valid Pincode.")) {
                pincodeInput.setError("Pincode");
                pincodeInput.setHint(sMessage);
            }
            // Shows a progress dialog that cannot be cancelled, then closes it on each rejection.
            // On a valid entry it stays up until fetchAddressByPincode's callback closes it. Only
            // the length is checked: "41100" is rejected, while "411001" is stored in pincode and
            // the lookup starts.
            checkAddressPinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        final ProgressDialog progressDialog = new ProgressDialog(EditProfileActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Getting Your Address..");
                        progressDialog.setProgress(0);
                        progressDialog.show();
                        String pincodeValue = pincodeInput.getText().toString();
                        if (!TextUtils.isEmpty(pincodeValue)) {
                            if (pincodeValue.length() < 6) {
                                progressDialog.dismiss();
                                pincodeInput.setError("Pincode");
                                Toast.makeText(EditProfileActivity.this, "Please enter 6 digits pincode", Toast.LENGTH_SHORT).show();
                            } else {
                                hideKeyboard();
                                pincode = pincodeValue;
                                fetchAddressByPincode(progressDialog);
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(EditProfileActivity.this, "Please enter pincode", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pincodeDialog.dismiss();
                    }
                }
            });
            // Checks the fields in this order: pincode present, at least six characters, then
            // city, district, state, country and address. Only the first failure is toasted. When
            // all pass, it fills userAddress, creating one if no lookup has run, and sends it
            // through updateAddress, which leaves this screen on success.
            addressActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String pincode = pincodeInput.getText().toString().trim();
                        String city = cityInput.getText().toString().trim();
                        String state = stateInput.getText().toString().trim();
                        String country = countryInput.getText().toString().trim();
                        String district = districtInput.getText().toString().trim();
                        String address = addressInput.getText().toString().trim();

                        if (TextUtils.isEmpty(pincode)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter pincode", Toast.LENGTH_SHORT).show();
                        } else if (!TextUtils.isEmpty(pincode) && pincode.length() < 6) {
                            pincodeInput.setError("Pincode");
                            Toast.makeText(EditProfileActivity.this, "Please enter 6 digit valid pincode", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(city)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter city", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(district)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter district", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(state)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter state", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(country)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter country", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(address)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter address", Toast.LENGTH_SHORT).show();
                        } else {
                            showProgress();
                            if (userAddress == null) {
                                userAddress = new UserAddress();
                            }
                            userAddress.setPincode(pincode);
                            userAddress.setCity(city);
                            userAddress.setState(state);
                            userAddress.setCountry(country);
                            userAddress.setRegion(district);
                            userAddress.setFulladdress1(address);
                            // Country is written twice. The fixed value written last is what gets
                            // sent, whatever the country field holds.
                            userAddress.setCountry("India");
                            String sToken = AppPreferences.getStringWithDefault(EditProfileActivity.this, "loginToken", "");
                            updateAddress(sToken);
                        }

                    } catch (Exception ex) {
                        // Any exception closes the dialog without saving.
                        ex.printStackTrace();
                        pincodeDialog.dismiss();
                    }
                }
            });

            img_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        pincodeDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            pincodeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Asks for fine location under request code 99, but only when it is not already granted. Both
     * rationale branches make the same request, so no explanation is shown first.
     */
    public void requestLocationPermission() {
        try {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces layoutContainer with UpdatePhoneNumberFragment, tagged with its simple class name
     * so that onPhoneUpdated can find and remove it.
     */
    protected void openProfileFragment() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(org.app.mydukan.R.anim.left_enter, org.app.mydukan.R.anim.right_out);
        // The back-stack entry lets the back key close the phone fragment and restore the profile
        // view.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(org.app.mydukan.R.id.layoutContainer, new UpdatePhoneNumberFragment(), UpdatePhoneNumberFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Shows a dialog that taps outside do not dismiss. Its only button opens the system location
     * settings under settingsRequestCode. On return, onActivityResult reruns requestLocation
     * whatever the result code is.
     */
    public void showLocationSettingsDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Location Services Not Active");
            alertDialog.setMessage("Please enable Location Services and GPS");
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, settingsRequestCode);
                }
            });
            Dialog alertDialogSetting = alertDialog.create();
            alertDialogSetting.setCanceledOnTouchOutside(false);
            alertDialogSetting.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For a place picker result with RESULT_OK, it geocodes the picked coordinates, shows the
     * first address line in locationInput, and passes the Address to applyAddress, which saves it
     * and leaves the screen. Returning from location settings retries requestLocation. Any other
     * request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        if (requestCode == locationRequestCode && resultCode == RESULT_OK) {
            final com.google.android.gms.location.places.Place place = com.google.android.gms.location.places.ui.PlacePicker.getPlace(resultIntent,this);
            if (place != null) {
                StringBuilder stBuilder = new StringBuilder();
                String placename = String.format("%s", place.getName());
                String latitude = String.valueOf(place.getLatLng().latitude);
                String longitude = String.valueOf(place.getLatLng().longitude);
                String address = String.format("%s", place.getAddress());
                stBuilder.append("Name: ").append(placename).append("\n").append("Latitude: ").append(latitude).append("\n").append("Logitude: ").append(longitude).append("\n").append("Address: ").append(address);
                try {
                    // Geocoder.getFromLocation may throw IOException when the service cannot be
                    // reached. In that case the error is printed and nothing is saved.
                    Address addressObj = getAddressFromLocation(EditProfileActivity.this, place.getLatLng().latitude, place.getLatLng().longitude);
                    if (addressObj != null && !DateHelper.isBlank(addressObj.getAddressLine(0))) {
                        locationInput.setText(addressObj.getAddressLine(0));
                    }
                    if (addressObj != null) {
                        applyAddress(addressObj);
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        // Runs for any result code, so backing out of the settings screen also retries, and the
        // settings dialog appears again if services are still off.
        if (requestCode == settingsRequestCode) {
            requestLocation();
        }
    }

    /**
     * Hides the keyboard tied to nameInput before the default back handling closes the screen or
     * pops the phone fragment.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(this, nameInput);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // a button is clicked
        if (v == null) {
            // no additional checks will be done
            return;
        }
        // Dispatches by view id. Editing the name shows the save button and unlocks the name
        // field. Editing the email unlocks that field but does not reveal save. The contact button
        // opens the phone fragment. The back case has no break, but it is the last case, so
        // nothing falls through.
        switch (v.getId()) {
            case org.app.mydukan.R.id.tv_updateAddress: {
                saveButton.setVisibility(View.VISIBLE);
                showPincodeDialog(EditProfileActivity.this, "");
                break;
            }
            case org.app.mydukan.R.id.tvSave: {
                saveProfile();
                break;
            }
            case org.app.mydukan.R.id.btn_logout: {
                signOut(this);
                break;
            }
            case org.app.mydukan.R.id.tv_updateContact: {
                phoneInput.setEnabled(true);
                openProfileFragment();
                break;
            }
            case org.app.mydukan.R.id.tv_updateName: {
                saveButton.setVisibility(View.VISIBLE);
                nameInput.setFocusableInTouchMode(true);
                updateNameText.setVisibility(View.INVISIBLE);
                break;
            }
            case org.app.mydukan.R.id.tv_updateEmail: {
                emailInput.setFocusableInTouchMode(true);
                break;
            }

            case org.app.mydukan.R.id.btn_mTerms: {
                startActivity(new Intent(EditProfileActivity.this, PrivacyPolicyActivity.class));
                overridePendingTransition(org.app.mydukan.R.anim.right_enter, org.app.mydukan.R.anim.left_out);
                break;
            }
            case org.app.mydukan.R.id.img_Back: {
                onBackPressed();
            }
        }
    }

    /**
     * Order matters here. Views are bound before listeners and before populateProfile writes to
     * them. The user is loaded before the extras are read, so the type-specific profile model can
     * be chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(org.app.mydukan.R.layout.activity_edit_profile);
        locationInput = findViewById(org.app.mydukan.R.id.user_location);
        roleText = findViewById(org.app.mydukan.R.id.tv_Role);
        industryText = findViewById(org.app.mydukan.R.id.edit_Industry);
        emailInput = findViewById(org.app.mydukan.R.id.edit_email);
        subscriptionList = findViewById(org.app.mydukan.R.id.rv_SubscriptionDetails);
        subscriptionContainer = findViewById(org.app.mydukan.R.id.ly_SubscriptionDetails);

        locationSettingsChecker = new LocationFinder();
        nameInput = findViewById(org.app.mydukan.R.id.edit_user_name);
        phoneInput = findViewById(org.app.mydukan.R.id.edit_phone);
        profileImage = findViewById(org.app.mydukan.R.id.user_pic);
        backButton = findViewById(org.app.mydukan.R.id.img_backBTN);
        termsButton = findViewById(org.app.mydukan.R.id.btn_mTerms);
        logoutButton = findViewById(org.app.mydukan.R.id.btn_logout);
        updateEmailText = findViewById(org.app.mydukan.R.id.tv_updateEmail);
        updateContactText = findViewById(org.app.mydukan.R.id.tv_updateContact);
        updateNameText = findViewById(org.app.mydukan.R.id.tv_updateName);
        saveButton = findViewById(org.app.mydukan.R.id.tvSave);
        updateAddressText = (TextView) findViewById(org.app.mydukan.R.id.tv_updateAddress);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        updateEmailText.setOnClickListener(this);
        updateContactText.setOnClickListener(this);
        updateNameText.setOnClickListener(this);
        updateAddressText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // The address field opens the screen that edits the stored user's address.
        locationInput.setOnClickListener(v -> startActivity(new Intent(EditProfileActivity.this, UpDateUserLocationActivity.class)));
        // The phone field stays disabled until the contact button is pressed. The email field
        // cannot take focus until its update button sets focusable-in-touch-mode.
        phoneInput.setEnabled(false);
        emailInput.setFocusable(false);
        try {

            // enableAutoManage ties the client to this activity and routes connection failures to
            // onConnectionFailed. Any exception while building is printed and apiClient stays
            // unset.
            GoogleApiClient.Builder googleApiClientBuilder = new GoogleApiClient.Builder(this);
            googleApiClientBuilder.addApi(com.google.android.gms.location.places.Places.GEO_DATA_API);
            googleApiClientBuilder.addApi(com.google.android.gms.location.places.Places.PLACE_DETECTION_API);
            googleApiClientBuilder.enableAutoManage(EditProfileActivity.this, EditProfileActivity.this);
            apiClient = googleApiClientBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Ads are set up only when the ISSUBSCRIBED flag is false or missing.
            if(!AppPreferences.getBoolean2(this, "ISSUBSCRIBED",false)){
                setupAdView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        logoutButton.setOnClickListener(this);
        termsButton.setOnClickListener(this);
        // A cached user is shown at once. Otherwise the network load runs, and user is filled in
        // later by its callback.
        this.user = AppPreferences.getUser(this);
        if (user != null) {
            populateProfile(user);
        } else {
            loadUserProfile();
        }

        showAppVersion();
        String action;
        Uri uri;
        Intent intent = getIntent();
        action = intent.getAction();
        uri = intent.getData();
        // Profile extras are read by user type, and the key read matches the type found. The
        // type-specific extras are read only when a user was loaded from preferences above.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            brands = bundle.getParcelableArrayList("brandsParcel");
            roles = bundle.getParcelableArrayList("PROFILE_ROLES");
            if (user == null) {
                // The profile is still loading, so no type-specific extra can be matched yet.
            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Retailer")) {
                // The type checks use contains() in this order: Retailer, Distributor, Company or
                // Brand, Supplier, Service. A type holding several keywords matches the first one,
                // so "Retailer and Distributor" reads only the "Retailer" extra. A type containing
                // "Service" reads the "Service Center" key.
                retailerProfile = bundle.getParcelable("Retailer");
            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Distributor")) {
                supplierProfile = bundle.getParcelable("Distributor");
            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Company or Brand")) {
                companyProfile = bundle.getParcelable("Company or Brand");
            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Supplier")) {
                supplierProfile = bundle.getParcelable("Supplier");

            } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Service")) {
                serviceCenterProfile = bundle.getParcelable("Service Center");
            }

            // A missing "editProfile" key reads as false, so the details screen is not opened
            // automatically.
            startInEditMode = bundle.getBoolean("editProfile");
        }

        findViewById(org.app.mydukan.R.id.tvViewProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProfileDetails();
            }
        });
        // Open the profile details screen right away when the caller asks for it
        if (startInEditMode && user != null) {
            openProfileDetails();
        }


    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * The connect here pairs with the disconnect in onStop, so the client is connected only while
     * the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        apiClient.connect();
    }

    @Override
    protected void onStop() {
        apiClient.disconnect();
        super.onStop();
    }

    /**
     * Copies the user into the form. The location line uses the stored first address line when an
     * address is cached in preferences. Otherwise it is composed from city, district, country and
     * pincode, and the address button reads "ADD ADDRESS DETAILS". The photo comes from the stored
     * AccountPhoto URL, cropped to a 50 by 50 circle, or else a letter avatar is drawn.
     */
    private void populateProfile(Users user) {
        if (user != null) {
            if (!DateHelper.isBlank(user.getName())) {
                nameInput.setText(user.getName());
            }
            if (AppPreferences.getUserAddress(this) != null) {
                locationInput.setText(user.getAddress().getAddresslineOne());
            } else {

                updateAddressText.setText("ADD ADDRESS DETAILS");

                locationInput.setText(user.getAddress().getCity() + ", " +
                        user.getAddress().getDistrict() + ", " + user.getAddress().getCountry() + ", "
                        + user.getAddress().getPincode());
            }

            String imageUrl = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");
            if (!DateHelper.isBlank(imageUrl)) {

                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> dr = Glide.with(this)
                        .load(imageUrl);
                dr.centerCrop();
                dr.transform(new CircleTransform(this));
                dr.override(50, 50);
                dr.into(this.profileImage);
            } else {
                // The avatar shows the name's first character, for example "R" for "Ravi". Its
                // colour comes from ColorGenerator applied to the whole name. With no name, the
                // image is left as it is.
                String userName = user.getName();

                if (userName != null && !"".equals(userName)) {

                    // Letter avatar from the first character of the name
                    ColorGenerator generator = ColorGenerator.DEFAULT;
                    TextDrawableBuilder builder = TextDrawable.builder().withDefaults();
                    int color = generator.getColor(userName);
                    TextDrawable drawable = builder.build(String.valueOf(userName.substring(0, 1)), color);
                    profileImage.setImageDrawable(drawable);
                }
            }


            if (!DateHelper.isBlank(user.getEmail())) {
                emailInput.setText(user.getEmail());
            }
            if (!DateHelper.isBlank(user.getContactNumber())) {
                phoneInput.setText(user.getContactNumber());
            }


            // Checks for a null list, an empty list, a null first entry and a blank name before
            // showing the first industry; later entries are not shown.
            if (user.getIndustries() != null && user.getIndustries().size() > 0 && user.getIndustries().get(0) != null && !DateHelper.isBlank(user.getIndustries().get(0).getIndustry_name())) {
                industryText.setText(user.getIndustries().get(0).getIndustry_name());

            }

        }
        if (user.getUserType() != null && !DateHelper.isBlank(user.getUserType())) {
            roleText.setText(user.getUserType());
        }
        // Hides the subscription section for a null or empty list. showSubscriptions repeats the
        // same check.
        if (user != null && user.getSubscriptions() != null && user.getSubscriptions().size() > 0) {
            showSubscriptions(user.getSubscriptions());

        } else {
            subscriptionList.setVisibility(View.GONE);
            subscriptionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens ProfileDetailsActivity with the brands, the roles, a role name and the profile model
     * for the user's type. It does nothing when brands is null or empty, and it needs a non-null
     * user, since it reads the user's type. For example, a type of exactly "Retailer" attaches
     * retailerProfile under the "Retailer" key.
     */
    public void openProfileDetails() {
        Bundle bundle = new Bundle();
        if (brands != null && brands.size() > 0) {
            bundle.putParcelableArrayList("brandsParcel", brands);
            if (!DateHelper.isBlank(user.getUserType())) {
                bundle.putString("USERROLENAME", user.getUserType());
            } else if (roles != null && roles.size() > 0 && !DateHelper.isBlank(roles.get(0).getType().getTypeName()) && (user.getUserType() == null || !user.getUserType().contains("Service"))) {
                // Reached only when the user's type is blank, so the "Service" test always passes.
                // The first role's type name is used whenever it is non-blank.
                bundle.putString("USERROLENAME", roles.get(0).getType().getTypeName());
            }
            bundle.putParcelableArrayList("PROFILE_ROLES", (ArrayList) roles);

            // Map the user type to the profile extra that goes along
            int STATUS = -1;
            // The match is exact and case-sensitive on five fixed strings. Any other type,
            // including null, maps to -1 and attaches no profile model.
            switch (user.getUserType() == null ? "" : user.getUserType()) {
                case "Company or Brand":
                    STATUS = 0;
                    break;
                case "Retailer":
                    STATUS = 1;
                    break;
                case "Supplier":
                    STATUS = 2;
                    break;
                case "ServiceCenter":
                    STATUS = 3;
                    break;
                case "Distributor":
                    STATUS = 4;
                    break;
                default:
                    STATUS = -1;
                    break;
            }

            switch (STATUS) {
                case 0:
                    bundle.putParcelable("Company or Brand", companyProfile);
                    break;
                case 1: {
                    bundle.putParcelable("Retailer", retailerProfile);
                }

                break;

                case 2: {
                    bundle.putParcelable("Supplier", supplierProfile);
                }

                break;
                case 3: {
                    bundle.putParcelable("Service Center", serviceCenterProfile);
                }

                break;
                case 4: {
                    // Distributor and Supplier both send supplierProfile, under different keys.
                    bundle.putParcelable("Distributor", supplierProfile);
                }

                break;
                default:
                    break;
            }

            Intent intent = new Intent(this, ProfileDetailsActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);

            overridePendingTransition(org.app.mydukan.R.anim.right_enter, org.app.mydukan.R.anim.left_out);
        }

    }

    /**
     * Called with the new number after the phone flow; a blank value leaves the field unchanged.
     * It then removes the OTP fragment and the phone fragment, if present, each in its own
     * transaction, found by their simple-class-name tags.
     */
    public void onPhoneUpdated(String phone) {
        if (!DateHelper.isBlank(phone)) {
            phoneInput.setText(phone);

        }
        Fragment verifyOTPFragment = getSupportFragmentManager().findFragmentByTag(VerifyOtpFragment.class.getSimpleName());
        Fragment profileFragment = getSupportFragmentManager().findFragmentByTag(UpdatePhoneNumberFragment.class.getSimpleName());
        if (verifyOTPFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(verifyOTPFragment);
            transaction.commit();
        }
        if (profileFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(profileFragment);
            transaction.commit();
        }

    }

    /**
     * Looks up the dialog's pincode and writes the result into userAddress and the dialog fields.
     * For each post office, non-blank values overwrite earlier ones, so the last office with a
     * value wins. For example, offices with taluk "A", then a blank taluk and circle "B", end with
     * city "B". A status other than "Success" marks the pincode field. A failed request instead
     * saves an address that holds only the pincode.
     */
    private void fetchAddressByPincode(final ProgressDialog progressDialog) {
        ApiClient.getApiService(this).getAddressByPincode(pincode).enqueue(new ApiCallback<PinCodeAddressModel>(this) {
            @Override
            public void onApiResponse(Response<PinCodeAddressModel> response, boolean isSuccess, String message) {
                PinCodeAddressModel model = response.body();
                dismissProgress();
                // Every response starts from an empty address, so values from an earlier lookup
                // never carry over.
                userAddress = new UserAddress();
                // A null body leaves userAddress empty and closes only the progress dialog. The
                // dialog fields keep whatever they held before.
                if (model == null) {
                    progressDialog.dismiss();
                    return;
                }
                if (model.getStatus().equalsIgnoreCase("Success")) {
                    if (model.getPostOffice().size() > 0) {
                        String cityName = "", stateName = "", countyName = "", distName = "" , pin = pincode;
                        for (PostOffice postOffice : (Collection<PostOffice>) model.getPostOffice()) {
                            if (!DateHelper.isBlank(postOffice.getTaluk())) {
                                cityName = postOffice.getTaluk();
                                userAddress.setCity(postOffice.getTaluk());
                                cityInput.setText(cityName);
                            } else if (!DateHelper.isBlank(postOffice.getCircle())) {
                                cityName = postOffice.getCircle();
                                userAddress.setCity(postOffice.getCircle());
                                cityInput.setText(cityName);
                            }
                            if (!DateHelper.isBlank(postOffice.getState())) {
                                stateName = postOffice.getState();
                                userAddress.setState(postOffice.getState());
                                stateInput.setText(stateName);
                            }
                            if (!DateHelper.isBlank(postOffice.getCountry())) {
                                countyName = postOffice.getCountry();
                                userAddress.setCountry(postOffice.getCountry());
                                countryInput.setText(countyName);
                            }
                            if (!DateHelper.isBlank(postOffice.getDistrict())) {
                                distName = postOffice.getDistrict();
                                userAddress.setRegion(postOffice.getDistrict());
                                districtInput.setText(distName);
                            } else if (!DateHelper.isBlank(postOffice.getDivision())) {
                                distName = postOffice.getDivision();
                                userAddress.setRegion(postOffice.getDivision());
                                districtInput.setText(distName);
                            }

                            // Rewritten on every pass, joining the latest non-blank value of each
                            // part with single spaces. Parts still empty leave extra spaces in the
                            // text.
                            addressInput.setText(cityName + " " + distName + " " + stateName + " " + countyName + " " + pin);

                        }
                        // The full address stored is the same text the address field shows after
                        // the last pass.
                        userAddress.setFulladdress1(cityName + " " + distName + " " + stateName + " " + countyName + " " + pin);

                        // The country is fixed after the loop and overrides any country the post
                        // offices gave.
                        userAddress.setCountry("India");
                        userAddress.setPincode(pincode);
                        progressDialog.dismiss();
                    } else
                    {
                        // With no post office, only country and pincode are set, and the dialog
                        // fields stay as they were.
                        userAddress.setCountry("India");
                        userAddress.setPincode(pincode);
                        progressDialog.dismiss();

                    }
                } else {
                    progressDialog.dismiss();
                    // The pincode field is found again in the current dialog, because the local
                    // field from showPincodeDialog is out of reach here.
                    EditText pincodeInput = pincodeDialog.findViewById(org.app.mydukan.R.id.tvPincode);
                    pincodeInput.setHint("Enter valid Pincode.");
                    pincodeInput.setError("PinCode");
                }
            }

            @Override
            public void onApiError(boolean isApiCalled, String errorMsg) {

                dismissProgress();
                progressDialog.dismiss();
                // On failure the lookup is abandoned and an address holding just the pincode is
                // sent at once. buildAddressRequest fills its blank country with the default, and
                // the dialog then closes.
                userAddress = new UserAddress();
                userAddress.setPincode(pincode);
                String sToken = AppPreferences.getStringWithDefault(EditProfileActivity.this, "loginToken", "");
                updateAddress(sToken);
                pincodeDialog.dismiss();
            }
        });
    }

    /**
     * Sends the request with the stored login token. Nothing is sent when no userId is stored. On
     * success it toasts and finishes, returning to the previous screen. An "Invalid Token" error
     * signs the user out before the toast.
     */
    private void updateProfile(UserUpdateRequest request) {
        showProgress();
        if (!AppPreferences.getStringWithDefault(this, "userId", "").equalsIgnoreCase("")) {
            userId = AppPreferences.getStringWithDefault(this, "userId", "");
            String sToken = AppPreferences.getStringWithDefault(this, "loginToken", "");

            if (NetworkUtils.isNetworkAvailable(this)) {
                ApiClient.getApiService(this).updateUser(sToken, request).enqueue(new ApiCallback<BaseResponse>(this) {
                    @Override
                    public void onApiResponse(final Response<BaseResponse> response, boolean isSuccess, String message) {

                        dismissProgress();
                        if (isSuccess) {
                            try {
                                ToastUtils.showToast(EditProfileActivity.this, "Updated the Profile Details");
                                finish();

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(EditProfileActivity.this, "could not able to update the Profile, please contact ShopPoint and get the help");
                            }
                        } else {
                            ToastUtils.showToast(EditProfileActivity.this, "could not able to update the Profile, please contact ShopPoint and get the help");

                        }
                    }

                    @Override
                    public void onApiError(boolean isApiCalled, String errorMsg) {
                        dismissProgress();
                        if ("Invalid Token".equalsIgnoreCase(errorMsg)) {
                            signOut(EditProfileActivity.this);
                        }
                        ToastUtils.showToast(EditProfileActivity.this, errorMsg == null ? "" : errorMsg);
                    }
                });
            } else {
                dismissProgress();
                ToastUtils.showNoNetworkToast(this);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Turns a geocoded Address into the app's Address model and sends it with saveAddress. Blank
     * parts become empty strings, except district, which falls back to the admin area, and
     * country, which falls back to "India". The local variable shadows the userAddress field, so
     * the pincode dialog's state is untouched.
     */
    private void applyAddress(Address address) {
        String addressLineOne = !DateHelper.isBlank(address.getAddressLine(0)) ? address.getAddressLine(0) : "";
        String cityName = !DateHelper.isBlank(address.getLocality()) ? address.getLocality() : "";
        String state = !DateHelper.isBlank(address.getAdminArea()) ? address.getAdminArea() : "";
        String district = !DateHelper.isBlank(address.getSubAdminArea()) ? address.getSubAdminArea() : address.getAdminArea();
        String country = !DateHelper.isBlank(address.getCountryName()) ? address.getCountryName() : "India";
        String zip = !DateHelper.isBlank(address.getPostalCode()) ? address.getPostalCode() : "";

        try {
            // Any exception while building, such as reading the user's address id, is caught
            // below; it is printed and nothing is saved.
            org.app.mydukan.models.Address userAddress = new org.app.mydukan.models.Address();


            userAddress.setAddresslineTwo(addressLineOne);
            userAddress.setCity(cityName);
            userAddress.setDistrict(district);
            userAddress.setState(state);
            userAddress.setCountry(country);
            if (user.getAddress() != null && !DateHelper.isBlank(user.getAddress().getUserAddressId())) {
                userAddress.setUserAddressId(user.getAddress().getUserAddressId());
            } else {
                userAddress.setUserAddressId(user.getAddress().getUserAddressId());
            }
            userAddress.setPincode(zip);
            // Line one is the geocoded first line. When that is blank, it is a comma-joined
            // composition, for example "Pune,Pune,Maharashtra,India,411001".
            if (DateHelper.isBlank(addressLineOne)) {
                userAddress.setAddresslineOne(cityName + "," + district + "," + state + "," + country + "," + zip);
            } else {
                userAddress.setAddresslineOne(addressLineOne);
            }
            saveAddress(AppPreferences.getStringWithDefault(this, "loginToken", ""), userAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Geocoder for up to five addresses at the point, in the default locale. It returns the
     * first result with a non-null postal code. If none has one, it returns the last result. An
     * empty or null list gives null. For example, results [no code, 411001, 411002] return the
     * second one.
     */
    public static Address getAddressFromLocation(
            Context context, double latitude, double longitude) throws IOException {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 5);
        Address address = null;
        if (addresses != null && addresses.size() > 0) {
            // Prefer the first result that has a postal code, else the last one
            for (int i = 0; i < addresses.size(); i++) {
                address = addresses.get(i);
                if (address.getPostalCode() != null) {
                    String postalCode = address.getPostalCode();
                    return address;
                }
            }
            return address;
        }

        return null;
    }

    @Override
    public void onLocationFound(Location location) {
        if (location != null) {
            try {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                String msg = "Latitude: " + location.getLatitude() + " Longitude: " + location.getLongitude();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows progress, then sends the map-derived address through buildRequest. A network or API
     * error only toasts and keeps this screen open.
     */
    private void saveAddress(String sToken, final org.app.mydukan.models.Address address) {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApiService(this).updateUserAddress(sToken, AppPreferences.getStringWithDefault(this, "userId", ""), buildRequest(address)).enqueue(new ApiCallback<BaseResponse>(this) {
                @Override
                public void onApiResponse(final Response<BaseResponse> response, boolean isSuccess, String message) {

                    BaseResponse model = response.body();
                    dismissProgress();
                    if (isSuccess) {
                        // Success also marks onboarding complete in preferences before moving to
                        // HomeActivity.
                        AppPreferences.putBoolean2(EditProfileActivity.this, "PROFILE_ISONBOARDCOMPLETED", true);
                        Intent registerIntent = new Intent(EditProfileActivity.this, HomeActivity.class);
                        startActivity(registerIntent);
                        finish();

                    } else {
                        ToastUtils.showToast(EditProfileActivity.this, model != null ? model.getMessage() : "");
                        // A rejected response still leaves for HomeActivity, after showing the
                        // server message, but it does not set the onboarding flag.
                        Intent registerIntent = new Intent(EditProfileActivity.this, HomeActivity.class);
                        startActivity(registerIntent);
                        finish();
                    }

                }

                @Override
                public void onApiError(boolean isApiCalled, String errorMsg) {
                    dismissProgress();
                    ToastUtils.showToast(EditProfileActivity.this, errorMsg);
                }
            });
        } else {
            dismissProgress();
            ToastUtils.showNoNetworkToast(this);
        }
    }

    /**
     * Maps the app's Address model to the request: line one to full address one, line two to full
     * address two, and district, city, state and pincode directly. A blank country becomes
     * "India". No coordinates are set here.
     */
    private UserAddressRequest buildRequest(org.app.mydukan.models.Address userAddress) {
        UserAddressRequest addressRequest = new UserAddressRequest();
        addressRequest.setFulladdress1(userAddress.getAddresslineOne());
        addressRequest.setFulladdress2(userAddress.getAddresslineTwo());
        addressRequest.setDistrict(userAddress.getDistrict());
        addressRequest.setCity(userAddress.getCity());
        addressRequest.setState(userAddress.getState());
        if (DateHelper.isBlank(userAddress.getCountry())) {
            addressRequest.setCountry("India");
        } else
            addressRequest.setCountry(userAddress.getCountry());
        addressRequest.setPincode(userAddress.getPincode());
        return addressRequest;
    }
}
