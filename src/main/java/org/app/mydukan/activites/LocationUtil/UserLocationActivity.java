/*
 * Lets the user settle on a postal address, either while onboarding or when updating an existing
 * address, and sends it to the server. A location comes from LocationFinder through
 * onLocationFound or from a PlacePicker result, and its coordinates go to updateAddressFromCoords,
 * which reverse-geocodes them off the main thread and stores the result through
 * saveAndShowAddress. When no fix arrives before the timeout, geocoding fails twice, or the device
 * has no GPS provider, the user is asked for a pincode; the API looks that pincode up, and a
 * state-then-city picker is the fallback. The shared field address holds the current result, and
 * the continue button hands it to submitAddress or submitOnboarding, both of which open
 * HomeActivity on success.
 */
package org.app.mydukan.activites.LocationUtil;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ProgressPanelBinding;
import org.app.mydukan.mail.EmailReportTask;
import org.app.mydukan.models.PostOffice;
import org.app.mydukan.models.User;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.UserIndustry;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.IndustryId;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.request.UserTypeRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Implements LocationCallback so that the LocationFinder started in onCreate, onResume and onClick
 * can deliver fixes to onLocationFound.
 */
public class UserLocationActivity extends BaseActivity implements  View.OnClickListener,
        LocationCallback {

    /**
     * onActivityResult acts only on this request code, so results for other codes, such as 199
     * from the settings resolution, are ignored there.
     */
    private static final int PLACE_PICKER_REQUEST = 1000;
    /**
     * Request code passed with every fine-location permission request made by
     * requestLocationPermission.
     */
    private static final int PERMISSION_CODE_LOCATION_PERMISSION = 99;
    /**
     * Holds the inflated activity_user_location views; submit failures and proceedWithAddress
     * switch between loaderLayout and contentLayout through it.
     */
    public ProgressPanelBinding binding;
    /**
     * Loaded from preferences in onCreate only when updateLocation is set; buildUserTypeRequest
     * reads it only in that mode.
     */
    Users users;
    /**
     * Filled from getVersionCode in onCreate and stays 0 if that call throws; it is only used in
     * the onboarding failure report.
     */
    double appVersion;
    /**
     * onCreate and onResume both replace this with a fresh Places client, and onStop disconnects
     * whichever client is current.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set to true by onLocationFound and by a PlacePicker result, and never set back to false in
     * this class, so once any fix or pick arrives the timeout runnable stays silent.
     */
    private boolean locationFound = false;
    /**
     * Created in onCreate; onResume and the edit-location click call it, so they depend on
     * onCreate having run first.
     */
    private LocationFinder locationFinder = null;
    /**
     * Read from the UPDATELOCATION intent extra; it decides whether buildUserTypeRequest takes
     * industries and the name from the stored Users.
     */
    boolean updateLocation = false;
    /**
     * Read from the update_address extra; when true, continue calls submitAddress instead of the
     * onboarding call, and scheduleLocationTimeout does nothing.
     */
    boolean updateAddress = false;
    /**
     * The current address from whichever source answered last; each source replaces the whole
     * object rather than merging fields, and it is null until one arrives or ensureAddress runs.
     */
    UserAddress address = null;
    User user = new User();
    /**
     * Used by ensureAddress and onCitySelected, and replaced whenever the pincode dialog accepts
     * an input.
     */
    private String pincode = "560037";
    /**
     * Chains the two picker dialogs: picking a state opens a city picker for that state, and
     * picking a city completes and saves the address.
     */
    private final LocationSelectionListener selectionListener = new LocationSelectionListener() {
        @Override
        public void onStateSelected(CitisResponse data) {
            // Starts a new address holding only the state, so fields from an earlier geocode or
            // pincode lookup are dropped here.
            address = new UserAddress();
            address.setState(data.getName());

            LocationPickerDialog locationPickerDialog = new LocationPickerDialog();
            Bundle args = new Bundle();
            args.putString("title", getString(R.string.Select_City));
            // showStatePicker passes location_type 2 for the first dialog; this one passes 3
            // together with the chosen state's id in State, so the dialog lists the places under
            // that state.
            args.putInt("location_type", 3);
            args.putString("State", data.getId());
            locationPickerDialog.setArguments(args);
            // The same listener is set again, so the city choice comes back to onCitySelected
            // below.
            locationPickerDialog.setListener(selectionListener);
            locationPickerDialog.show(getSupportFragmentManager(), getString(R.string.City));

        }

        @Override
        public void onCitySelected(City data) {
            // Relies on the address created in onStateSelected, which always runs first in this
            // chain.
            address.setCity(data.getName());
            address.setCountry("India");
            address.setPincode(pincode);
            // For example, city Pune, state Maharashtra and pincode 411001 give "Pune,
            // Maharashtra, India, 411001".
            address.setFulladdress1(data.getName() + ", " + address.getState() + ", " + address.getCountry() + ", " + pincode);
            saveAndShowAddress();
        }
    };
    /**
     * Allows one repeat of a failed reverse geocode; it is cleared on the first retry and never
     * set again, so later failures go straight to the pincode prompt.
     */
    boolean canRetryGeocode = true;
    /**
     * Created during construction on the main thread, so the timeout runnable runs on the main
     * thread and can open dialogs.
     */
    private final Handler timeoutHandler = new Handler();
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Once a fix or a place pick has arrived, the timeout does nothing.
            if (!locationFound) {
                askPincode("App is not able to find your location, Please enter your pincode.");
            }
        }
    };


    /**
     * Sends the full onboarding request built by buildUserTypeRequest with the login token; on
     * success it stores the address locally and replaces this screen with HomeActivity.
     */
    private void submitOnboarding(String userToken) {
        if (NetworkUtils.isNetworkAvailable(this)) {

            ApiClient.getApi(this).saveUserType(userToken, buildUserTypeRequest()).enqueue(new ApiCallback<BaseResponse>(this) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean success, String error) {
                    BaseResponse baseResponse = response.body();
                    if (success) {
                        // The address is stored locally only after the server has accepted it.
                        AppPreferences.saveUserAddress(UserLocationActivity.this, address);
                        ToastUtils.showMessage(UserLocationActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                        Intent i = new Intent(UserLocationActivity.this, HomeActivity.class);
                        startActivity(i);
                        finish();
                    } else {
                        // A response with success false shows the loader and hides the content,
                        // with the server's message if the body carried one and an empty message
                        // otherwise.
                        binding.loaderLayout.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                        ToastUtils.showMessage(UserLocationActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                    }
                }

                @Override
                public void onApiError(boolean isServerException, String msg) {
                    binding.loaderLayout.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                    // address is non-null here because proceedWithAddress only calls this method
                    // after checking it.
                    String Error = "APP Version: " + (double) getVersionCode(UserLocationActivity.this) + "Adding address for: " +
                            address.getFulladdress1() + " error:" + msg+"AppVersion:"+appVersion;
                    String[] to = {"reports@company.example"};
                    String subject = "OnBoarding Api Failed!";
                    EmailReportTask emailReportTask = new EmailReportTask(UserLocationActivity.this);
                    // Passes recipient, subject and body as the task's three parameters, in that
                    // order.
                    emailReportTask.execute(to[0], subject, Error);
                    if(UserLocationActivity.this!=null) {
                        ToastUtils.showActionDialog(UserLocationActivity.this,
                                "We regret the inconvenience, we shall call you or you can reach us on 0000000000/support@company.example",
                                "Open", new ToastUtils.DialogClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Only the dialog's action button, reported as 0, signs
                                        // the user out; any exception from signOut is printed and
                                        // logged instead of propagating.
                                        if (which == 0) {
                                            try {
                                                signOut(UserLocationActivity.this);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                AppLogger.error(e.getMessage());
                                            }
                                        }
                                    }
                                }
                        );
                    }
                }
            });
        } else {
            // Without a network only a message is shown; nothing is queued, so the user has to
            // press continue again.
            ToastUtils.showNoNetworkMessage(this);
        }

    }

    /**
     * Hides the progress indicator first so the input dialog is not covered, then accepts any
     * non-empty input of six characters or more; for example 56003 is rejected with a message,
     * while 5600371 is accepted. Pressing Cancel does nothing.
     */
    private void askPincode(String msg) {
        dismissProgress();
        ToastUtils.showInputDialog(this, "ShopApp", msg,
                "Enter Pincode", "Submit", "Cancel", new ToastUtils.InputListener() {
                    @Override
                    public void onInput(int which, String input) {
                        if (which == 0) {

                            if (!TextUtils.isEmpty(input)) {
                                if (input.length() < 6) {
                                    Toast.makeText(UserLocationActivity.this, "Please enter 6 digits pincode", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The field is set before the lookup because
                                    // fetchAddressByPincode reads the pincode field, not a
                                    // parameter.
                                    pincode = input;
                                    fetchAddressByPincode();
                                }
                            } else {

                                Toast.makeText(UserLocationActivity.this, "Please enter pincode", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Falls back to asking for the pincode when no location arrives within 15 seconds
    private void scheduleLocationTimeout() {
        // In update-address mode no timeout is scheduled, so the pincode prompt never appears on
        // its own.
        if (!updateAddress) {
            // Removing any pending runnable first keeps at most one timeout queued, even though
            // onResume calls this each time the screen returns.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutHandler.postDelayed(timeoutRunnable, 15000);
        }
    }

    private boolean hasCoarsePermission() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean hasFinePermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Builds and connects a location-services client only when none exists, then checks the
     * device's location settings against a high-accuracy request at 10 second intervals, 5 seconds
     * at the fastest. When the settings can be fixed by the user, the system dialog is shown; any
     * other exception is printed.
     */
    private void startLocationClient() {

        try {


            if (googleApiClient == null) {
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
                builder.addApi(LocationServices.API);
                builder.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        // Runs once the client connects; permission is requested again here
                        // because the connection can finish after the user has answered or
                        // dismissed the first request.
                        if (!hasFinePermission() || !hasCoarsePermission()) {
                            requestLocationPermission();
                        }

                        requestLocationPermission();

                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        // On suspension the client reconnects at once while the user is told to
                        // enable GPS and the progress indicator is hidden.
                        googleApiClient.connect();
                        Toast.makeText(UserLocationActivity.this, "please enable your GPS and try again", Toast.LENGTH_SHORT).show();
                        dismissProgress();
                    }
                });
                builder.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        // A failed connection is only reported; no retry is made from here.
                        Toast.makeText(UserLocationActivity.this, "please enable your GPS and try again", Toast.LENGTH_SHORT).show();
                        dismissProgress();
                    }
                });
                googleApiClient = builder.build();
                googleApiClient.connect();

                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequest.setInterval(10 * 1000);
                locationRequest.setFastestInterval(5 * 1000);

                LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder();
                settingsRequestBuilder.addLocationRequest(locationRequest);
                settingsRequestBuilder.setAlwaysShow(true);
                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequestBuilder.build());
                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult locationSettingsResult) {
                        final Status status = locationSettingsResult.getStatus();
                        // Ask the user to turn on location settings
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // The resolution result returns with code 199, which
                                // onActivityResult ignores; the checks in onResume run again when
                                // the dialog closes and the activity resumes.
                                status.startResolutionForResult(UserLocationActivity.this, 199);
                            } catch (IntentSender.SendIntentException e) {
                            }

                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies the current address into the request, sending region as district and defaulting a
     * blank country to India; address must be non-null when this is called.
     */
    private UserAddressRequest buildAddressRequest() {
        UserAddressRequest request = new UserAddressRequest();
        request.setFulladdress1(address.getFulladdress1());
        request.setFulladdress2(address.getFulladdress2());
        request.setDistrict(address.getRegion());
        request.setCity(address.getCity());
        request.setState(address.getState());
        if (DateHelper.isBlank(address.getCountry())) {
            request.setCountry("India");
        } else {
            request.setCountry(address.getCountry());
        }
        request.setPincode(address.getPincode());
        request.setLatitude(address.getLatitude());
        request.setLongitude(address.getLongitude());
        return request;
    }


    /**
     * Combines the address request with the user id, the BusinessName preference as user type, and
     * the account email. In location-update mode with stored industries, every industry id and the
     * stored name are sent; for example, two stored industries give a two-element id list.
     * Otherwise a single id from the IndustryID preference and the account name are used.
     */
    private UserTypeRequest buildUserTypeRequest() {
        UserTypeRequest request = new UserTypeRequest();
        UserAddressRequest addressRequest = buildAddressRequest();
        request.setAddress(addressRequest);
        request.setUserId(AppPreferences.getStringWithDefault(this, "userId", ""));
        request.setUserType(AppPreferences.getStringWithDefault(this, "BusinessName", ""));
        request.setUserEmail(AppPreferences.getStringWithDefault(this, "AccountEmail", ""));
        String accountName = AppPreferences.getStringWithDefault(this, "AccountName", "");

        try {
            ArrayList<IndustryId> finalList = new ArrayList<IndustryId>();
            if (updateLocation) {
                // users is only loaded in onCreate when updateLocation is set, and this branch is
                // reached only in that mode.
                if (users.getIndustries() != null && users.getIndustries().size() > 0) {
                    for (UserIndustry userIndustry : users.getIndustries()) {
                        IndustryId industryId = new IndustryId();
                        industryId.setId(userIndustry.getIndustry_id());
                        finalList.add(industryId);
                    }
                    // A blank stored name is sent as an empty string, not as null.
                    if (!DateHelper.isBlank(users.getName())) {
                        request.setUserName(users.getName());

                    } else {
                        request.setUserName("");
                    }
                    request.setIndustryId(finalList);
                } else {
                    IndustryId industryId = new IndustryId();
                    industryId.setId(AppPreferences.getStringWithDefault(this, "IndustryID", ""));
                    finalList.add(industryId);
                    request.setIndustryId(finalList);
                    if (!DateHelper.isBlank(accountName)) {
                        request.setUserName(accountName);

                    } else {

                        request.setUserName("");
                    }
                }
            } else {
                IndustryId industryId = new IndustryId();
                industryId.setId(AppPreferences.getStringWithDefault(this, "IndustryID", ""));
                finalList.add(industryId);
                request.setIndustryId(finalList);
                if (!DateHelper.isBlank(accountName)) {
                    request.setUserName(accountName);

                } else {

                    request.setUserName("");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("Error Occured while adding industries Id in OnBoardingAPI");
            ArrayList<IndustryId> industryIds = new ArrayList<IndustryId>();
            IndustryId industryId = new IndustryId();
            industryId.setId(AppPreferences.getStringWithDefault(this, "IndustryID", ""));
            industryIds.add(industryId);
            request.setIndustryId(industryIds);

        }

        return request;

    }

    /**
     * Shows the address text when an address exists and the placeholder message when it does not;
     * statusText ends up enabled in both cases.
     */
    private void updateAddressView() {
        try {
            if (address != null) {
                binding.messageText.setVisibility(View.GONE);
                binding.titleText.setText(address.getFulladdress1());
                binding.titleText.setVisibility(View.VISIBLE);
                if (!binding.statusText.isEnabled()) {
                    binding.statusText.setEnabled(true);
                }
            } else {

                binding.messageText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                if (!binding.statusText.isEnabled()) {
                    binding.statusText.setEnabled(true);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while address is null; otherwise it switches from the loader to the content and
     * submits. Both the location-update and the default branch use the onboarding call, and only
     * update_address mode uses submitAddress.
     */
    private void proceedWithAddress() {
        if (address != null) {
            binding.loaderLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            if (updateAddress) {
                submitAddress(AppPreferences.getStringWithDefault(this, "loginToken", ""));
            } else if (updateLocation) {
                submitOnboarding(AppPreferences.getStringWithDefault(this, "loginToken", ""));
            } else {
                submitOnboarding(AppPreferences.getStringWithDefault(this, "loginToken", ""));
            }
        }
    }

    /**
     * Makes a placeholder address with blank fields, the current pincode and India, so the
     * continue click always has an object to read; an existing address is left untouched.
     */
    private void ensureAddress() {
        if (address == null) {
            address = new UserAddress();
            address.setFulladdress1("");
            address.setFulladdress2("");
            address.setCity("");
            address.setState("");
            address.setRegion("");
            address.setPincode(pincode);
            address.setCountry("India");
        }
    }

    /**
     * Runs statusText's click listener, which onCreate sets to this activity's onClick, then
     * stores the address and reloads it from preferences, so the field afterwards holds what
     * preferences returned.
     */
    private void saveAndShowAddress() {
        binding.statusText.performClick();
        AppPreferences.saveUserAddress(this, address);
        binding.messageText.setVisibility(View.GONE);
        address = AppPreferences.getUserAddress(this);
        // Shows the first full-address line and hides the placeholder message.
        binding.titleText.setText(address.getFulladdress1());
        binding.titleText.setVisibility(View.VISIBLE);
        if (!binding.statusText.isEnabled()) {
            binding.statusText.setEnabled(true);
        }

    }

    /**
     * Requests only fine location and only while it is not granted; both rationale branches make
     * the same request, and any exception is printed.
     */
    public void requestLocationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            PERMISSION_CODE_LOCATION_PERMISSION);

                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            PERMISSION_CODE_LOCATION_PERMISSION);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    Place place = PlacePicker.getPlace(data, this);


                    double latitude = place.getLatLng().latitude;
                    double longitude = place.getLatLng().longitude;
                    Geocoder gc = new Geocoder(this, Locale.ENGLISH);
                    locationFound = true;
                    // Coordinates are geocoded only when both latitude and longitude are greater
                    // than zero; other picks leave the address unchanged.
                    if (latitude > 0 && longitude > 0) {
                        updateAddressFromCoords(latitude, longitude);
                    }

                } catch (Exception e) {
                    // A failure reading the pick is only logged; the address stays as it was.
                    AppLogger.error("Unable connect to Geocoder" + e);
                }

            }
        }
    }


    @Override
    public void onBackPressed() {
        // Returning from the system back handling, finish is also called here.
        super.onBackPressed();
        finish();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // ensureAddress runs first so the pincode check below never reads a null address.
                ensureAddress();
                // With no pincode available, the user is asked for one instead of submitting.
                if (address.getPincode() != null && !TextUtils.isEmpty(address.getPincode())) {
                    proceedWithAddress();
                } else {
                    askPincode("App is not able to find your location, Please enter your pincode.");
                }
                break;
            case R.id.btn_editLocation:
                // Without fine location the click only requests permission, and the user has to
                // tap again after granting it.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    requestLocationPermission();
                    return;
                }

                // Location updates are restarted before the picker opens; a false return shows the
                // GPS settings dialog instead of the picker.
                if (locationFinder.startLocationUpdates(this, this)) {
                    PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
                    try {
                        startActivityForResult(builder.build(this), PLACE_PICKER_REQUEST);
                    } catch (GooglePlayServicesRepairableException e) {
                        // Play services errors are printed, and the picker simply does not open.
                        e.printStackTrace();
                    } catch (GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                    }
                } else {
                    showGpsDialog();
                }
                break;
            case R.id.back_arrow:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_location);

        Bundle extra = getIntent().getExtras();

        updateLocation = getIntent().getBooleanExtra("UPDATELOCATION", false);
        updateAddress = getIntent().getBooleanExtra("update_address", false);
        try {
            // getVersionCode can throw, so a failure only leaves appVersion at 0.
            appVersion=getVersionCode(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (updateLocation) {

            users = AppPreferences.getUser(this);
            if (users != null) {
                String user_id = users.getUserId();
                users.getIndustries();
            } else if (user != null) {
                String uid = user.getUid();
            }
        }
        if (user != null) {
            String uid = user.getUid();
        }

        // Runtime permissions exist only from Android M, so older versions skip the request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestLocationPermission();

        }

        locationFinder = new LocationFinder();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(Places.GEO_DATA_API);
        builder.addApi(Places.PLACE_DETECTION_API);
        googleApiClient = builder.build();
        updateAddressView();


        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && isGpsProviderAvailable(this)) {
            // A false return from startLocationUpdates leads to another permission request.
            if (!locationFinder.startLocationUpdates(this, this)) {
                requestLocationPermission();
            }

            if (!hasFinePermission() || !hasCoarsePermission()) {
                requestLocationPermission();
            }

            GoogleApiClient.Builder builder1 = new GoogleApiClient.Builder(this);
            builder1.addApi(Places.GEO_DATA_API);
            builder1.addApi(Places.PLACE_DETECTION_API);
            googleApiClient = builder1.build();
        }


        if (!isGpsProviderAvailable(this)) {
            Toast.makeText(this, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }

        if (manager != null) {
            // GPS hardware exists but is switched off: the last known location is requested, the
            // GPS settings dialog is shown, progress is hidden and the settings check starts.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && isGpsProviderAvailable(this)) {
                Toast.makeText(this, "Gps not enabled", Toast.LENGTH_SHORT).show();
                locationFinder.requestLastLocation(this);
                showGpsDialog();
                dismissProgress();
                startLocationClient();
            } else {
                // This branch also runs when the device has no GPS provider at all, so progress is
                // shown there until onResume asks for a pincode.
                showProgress();
            }
        }




        // All three views route to onClick, whose switch handles only the btn_continue,
        // btn_editLocation and back_arrow ids.
        binding.retryButton.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.statusIcon.setOnClickListener(this);

        Handler h = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        showProgress();
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && isGpsProviderAvailable(this)) {
            if (!locationFinder.startLocationUpdates(this, this)) {
                requestLocationPermission();
            }

            if (!hasFinePermission() || !hasCoarsePermission()) {
                requestLocationPermission();
            }

            // The timeout is armed only when at least one location permission is granted; without
            // either, no fallback prompt is scheduled here.
            if (hasFinePermission() || hasCoarsePermission()) {

                scheduleLocationTimeout();

            }

            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addApi(Places.GEO_DATA_API);
            builder.addApi(Places.PLACE_DETECTION_API);
            googleApiClient = builder.build();
        }

        if (!isGpsProviderAvailable(this)) {
            // On a device without a GPS provider this prompt appears on every resume.
            askPincode("Gps not supported in your device, Please enter pincode.");
        }

        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && isGpsProviderAvailable(this)) {
            // GPS is off: progress shown above is hidden again and the settings check starts.
            dismissProgress();
            startLocationClient();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Cancelling the timeout keeps the pincode prompt from appearing while the screen is not
        // visible; onResume schedules a new one.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * Fallback used when a pincode lookup fails or returns no post offices; the choice continues
     * in selectionListener.
     */
    private void showStatePicker() {
        LocationPickerDialog locationPickerDialog = new LocationPickerDialog();
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.Select_State));
        args.putInt("location_type", 2);
        locationPickerDialog.setArguments(args);
        locationPickerDialog.setListener(selectionListener);
        locationPickerDialog.show(getSupportFragmentManager(), getString(R.string.State));
    }

    /**
     * Checks whether a GPS provider exists at all, enabled or not, by looking through every
     * provider the system reports; a missing manager, a null list or any exception counts as no
     * GPS.
     */
    private boolean isGpsProviderAvailable(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                List<String> providers = manager.getAllProviders();
                if (providers == null) {
                    return false;
                }
                return providers.contains(LocationManager.GPS_PROVIDER);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Looks up the pincode field through the API and builds a new address from the returned post
     * offices; no match or an error falls back to the state picker.
     */
    private void fetchAddressByPincode() {
        showProgress();

        ApiClient.getApi(this).getAddressByPincode(pincode).enqueue(new ApiCallback<PinCodeAddressModel>(this) {
            @Override
            public void onApiResponse(Response<PinCodeAddressModel> response, boolean success, String Error) {
                PinCodeAddressModel pinCodeAddressModel = response.body();
                dismissProgress();
                if (pinCodeAddressModel != null && pinCodeAddressModel.getStatus().equalsIgnoreCase("Success")) {
                    if (pinCodeAddressModel.getPostOffice().size() > 0) {
                        Collection<PostOffice> postData = pinCodeAddressModel.getPostOffice();
                        address = new UserAddress();
                        String subDistrict = "";
                        String states = "";
                        String cities = "";
                        // Every post office overwrites the fields it has non-blank values for, so
                        // the last one wins for each field; city uses taluk or else circle, and
                        // region uses district or else division.
                        for (PostOffice postOffice : postData) {
                            if (!DateHelper.isBlank(postOffice.getTaluk())) {
                                cities = postOffice.getTaluk();
                                address.setCity(postOffice.getTaluk());
                            } else {
                                if (!DateHelper.isBlank(postOffice.getCircle())) {
                                    cities = postOffice.getCircle();
                                    address.setCity(postOffice.getCircle());
                                }
                            }

                            if (!DateHelper.isBlank(postOffice.getState())) {
                                states = postOffice.getState();

                                address.setState(postOffice.getState());

                            }

                            if (!DateHelper.isBlank(postOffice.getCountry())) {
                                address.setCountry(postOffice.getCountry());

                            }

                            if (!DateHelper.isBlank(postOffice.getDistrict())) {
                                subDistrict = postOffice.getDistrict();
                                address.setRegion(postOffice.getDistrict());
                            } else {
                                if (!DateHelper.isBlank(postOffice.getDivision())) {
                                    subDistrict = postOffice.getDivision();
                                    address.setRegion(postOffice.getDivision());
                                }
                            }
                        }
                        // The district appears twice, and there are two spaces before the pincode;
                        // for example taluk T, district D, state S and pincode 123456 give "T D D
                        // S  123456".
                        address.setFulladdress1(cities + " " + subDistrict + " " + subDistrict + " " + states + " " + " " + pincode);
                        // Country is set to India after the loop, replacing any country the post
                        // offices supplied.
                        address.setCountry("India");
                        address.setPincode(pincode);
                        saveAndShowAddress();
                    } else {
                        // A successful status with an empty post office list falls back to the
                        // manual picker.
                        showStatePicker();
                    }
                } else {
                    showStatePicker();
                }
            }

            @Override
            public void onApiError(boolean isServerException, String msg) {
                // On a call error the progress is hidden and the manual picker is shown.
                dismissProgress();
                showStatePicker();
            }
        });
    }


    /**
     * Asks the Geocoder for at most one address in English; an IOException is printed and null is
     * returned. The lookup blocks, so updateAddressFromCoords calls it on a background scheduler.
     */
    public List<Address> geocode(double latitude, double longitude) {
        List<Address> addresses = null;
        try {
            Geocoder gc = new Geocoder(this, Locale.ENGLISH);
            addresses = gc.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addresses;
    }

    /**
     * Shows a dialog whose only button opens the system location settings; touching outside does
     * not close it, and coming back from settings triggers the checks in onResume.
     */
    public void showGpsDialog() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Location Services Not Active");
            alertDialogBuilder.setMessage("Please enable Location Services and GPS");
            alertDialogBuilder.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent callGPSSettingIntent = new Intent(
                                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        }
                    });

            Dialog alertDialog = alertDialogBuilder.create();
            // Touching outside does not dismiss the dialog, so the user has to use its button or
            // back.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends only the address update with the token and stored user id; on success it stores the
     * address and opens HomeActivity, and a rejected response only shows the server's message.
     */
    private void submitAddress(String token) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApi(this).updateUserAddress(token, AppPreferences.getStringWithDefault(this, "userId", ""),
                    buildAddressRequest()).
                    enqueue(new ApiCallback<BaseResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean success, String error) {
                            BaseResponse baseResponse = response.body();
                            if (success) {
                                AppPreferences.saveUserAddress(UserLocationActivity.this, address);
                                ToastUtils.showMessage(UserLocationActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                                Intent i = new Intent(UserLocationActivity.this, HomeActivity.class);
                                startActivity(i);
                                finish();
                            } else {
                                ToastUtils.showMessage(UserLocationActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                            }

                        }

                        @Override
                        public void onApiError(boolean isServerException, String msg) {
                            // A call error shows the loader and hides the content, the same way
                            // onboarding errors do.
                            binding.loaderLayout.setVisibility(View.VISIBLE);
                            binding.contentLayout.setVisibility(View.GONE);
                            ToastUtils.showMessage(UserLocationActivity.this, msg);

                        }
                    });

        } else {
            ToastUtils.showNoNetworkMessage(this);
        }
    }

    /**
     * Converts coordinates into the address field, keeping the coordinates alongside it, and saves
     * the result only when the first address line is non-empty.
     */
    public void updateAddressFromCoords(double latitude, double longitude) {
        // The geocoder asks the network, so it runs on the io scheduler and the address is applied
        // on the main thread. A null result from geocode comes through as an empty list.
        Single.fromCallable(() -> {
            List<Address> found = geocode(latitude, longitude);
            return found != null ? found : new ArrayList<Address>();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addresses -> {
            try {
                if (addresses != null && addresses.size() > 0) {
                    // This local Address shadows the field; the code below reaches the activity's
                    // field through this.address, since this in a lambda is the activity.
                    Address address = addresses.get(0);
                    if (address != null) {
                        String address1 = address.getAddressLine(0);
                        String address2 = address.getAddressLine(1);
                        String subDistrict = "";
                        if (address.getSubAdminArea() != null) {
                            subDistrict = address.getSubAdminArea();
                        } else {
                            // Region falls back to the admin area when there is no sub-admin area.
                            subDistrict = address.getAdminArea();
                        }

                        String city = address.getLocality();
                        // City falls back to the sub-admin area when there is no locality.
                        if (city == null)
                            city = address.getSubAdminArea();
                        String state = address.getAdminArea();
                        String country = address.getCountryName();
                        String postalCode = address.getPostalCode();
                        int nLength = 0;
                        if (address1.length() <= 150) {
                            nLength = address1.length();
                        } else {
                            nLength = 150;
                        }
                        UserAddress userAddress = new UserAddress();
                        this.address = userAddress;
                        userAddress.setCity(city);
                        userAddress.setState(state);
                        userAddress.setCountry(country);
                        userAddress.setPincode(postalCode);
                        this.address.setFulladdress1(address1.substring(0, nLength));
                        this.address.setFulladdress2(address1.substring(0, nLength));
                        this.address.setRegion(subDistrict);
                        // Coordinates are stored as strings, and also combined as
                        // latitude,longitude for the latlong field.
                        this.address.setLatitude(String.valueOf(latitude));
                        this.address.setLongitude(String.valueOf(longitude));
                        String Latlong = String.valueOf(latitude) + "," + String.valueOf(longitude);
                        this.address.setLatlong(Latlong);

                        if (!TextUtils.isEmpty(address1)) {
                            String addressPreview = address1;
                            if (!TextUtils.isEmpty(address2)) {
                                addressPreview = addressPreview + "\n" + address2;
                            }
                            saveAndShowAddress();
                        }
                    }
                } else {
                    // Geocoding is retried once before asking for the pincode
                    if (canRetryGeocode) {
                        canRetryGeocode = false;
                        // The retry calls this method again with the same coordinates, so a second
                        // empty result reaches the pincode prompt.
                        updateAddressFromCoords(latitude, longitude);
                    } else {
                        askPincode("App is not able to find your location, Please enter your pincode.");
                    }
                }
            } catch (Exception e) {
                // Exceptions while applying the address are printed, and an error from the
                // background callable reaches the second subscribe callback, which also only
                // prints it.
                e.printStackTrace();
            }
        }, Throwable::printStackTrace);
    }


    @Override
    public void onLocationFound(final Location location) {
        locationFound = true;
        try {
            if (location != null) {

                final double lat = location.getLatitude();
                final double longVal = location.getLongitude();

                String result = "Latitude: " + location.getLatitude()
                        + " Longitude: " + location.getLongitude();
                runOnUiThread(new Runnable() {
                    public void run() {
                        // updateAddressFromCoords only subscribes here; the geocoding itself runs
                        // on the io scheduler.
                        updateAddressFromCoords(lat, longVal);
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissProgress();
                        // With a null fix, progress is hidden and the user is asked for a pincode
                        // instead of waiting for the timeout.
                        askPincode("App is not able to find your pincode, Please enter your pincode.");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
