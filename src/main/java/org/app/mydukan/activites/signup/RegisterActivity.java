/*
 * Runs the registration screens in one frame container and, in the background, turns the device's
 * last known location into a saved address. onCreate either opens industry selection directly when
 * the UPDATELOCATION extra is set, or connects a Google sign-in client and shows mobile
 * verification. Location flows through fetchLocation, LocationTask, requestLastLocation and
 * onLocationReceived to saveAddress, which geocodes the coordinates and stores a UserAddress in
 * AppPreferences. The static fragmentManager is assigned in onCreate and must be set before
 * showMobileVerification or onBackPressed use it. Back presses are routed by whichever tagged
 * fragment is visible.
 */
package org.app.mydukan.activites.signup;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.fragments.LoginEmailFragment;
import org.app.mydukan.fragments.MobileVerificationFragment;
import org.app.mydukan.fragments.OtpVerificationFragment;
import org.app.mydukan.fragments.SelectBusinessFragment;
import org.app.mydukan.fragments.SelectIndustryFragment;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.PermissionUtils;

public class RegisterActivity extends BaseActivity {

    /**
     * Static, so it is shared across instances; onCreate reassigns it to the current activity's
     * support fragment manager each time.
     */
    private static FragmentManager fragmentManager;
    /**
     * Set from the UPDATELOCATION intent extra. When true, back navigation falls through to the
     * default and no Google client is built.
     */
    boolean updateLocation = false;
    /**
     * Built and connected only in the sign-up path, so it stays null when only the location is
     * being updated, and signOutGoogle then does nothing.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set true at the end of onCreate and cleared the first time request code 100 is handled, so
     * that code triggers at most one permission request while the flag is set.
     */
    private boolean permissionRequested = false;

    /**
     * A result of 0 equals PackageManager.PERMISSION_GRANTED.
     */
    private boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == 0;
    }

    /**
     * Both fine and coarse permission must be held before the background task starts. Otherwise
     * the request path is taken, which returns here either through onRequestPermissionsResult or
     * directly if fine permission is already held.
     */
    private void fetchLocation() {
        // If we do have permission
        if (hasFineLocationPermission() && hasCoarseLocationPermission()) {
            // We now have permission. Fetch location.
            (new RegisterActivity.LocationTask()).execute();

        } else {
            // This will open the permission dialogs
            requestLocationPermission();
        }
    }

    private boolean hasCoarseLocationPermission() {
        return this.isPermissionGranted(
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean hasFineLocationPermission() {
        return this.isPermissionGranted(
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Null locations are ignored. For a real fix the coordinates are logged and handed to
     * saveAddress on whichever thread delivered the location.
     */
    public void onLocationReceived(Location location) {

        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            String locationString = "Latitude: "
                    + Double.toString(location.getLatitude()) + " Longitude: "
                    + Double.toString(location.getLongitude());

            AppLogger.error("gotLocation: " + locationString);

            saveAddress(latitude, longitude);
        }
    }

    /**
     * Asks the platform Geocoder for up to five addresses near the point using the device locale.
     * The call blocks, and an IOException (for example with no network) yields null instead of a
     * list.
     */
    public List<Address> geocode(double lat, double lng) {

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            List<Address> list = geocoder.getFromLocation(lat, lng, 5);
            return list;
        } catch (IOException e) {

            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns without doing anything unless at least one of fine or coarse location is granted.
     * The success listener runs on AsyncTask's thread pool, so onLocationReceived and the blocking
     * geocode in saveAddress stay off the main thread.
     */
    public void requestLastLocation() {

        final FusedLocationProviderClient fusedLocationProviderClient = LocationServices
                .getFusedLocationProviderClient(this);
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        Task<Location> lastLocationTask = fusedLocationProviderClient.getLastLocation();
        lastLocationTask.addOnSuccessListener(AsyncTask.THREAD_POOL_EXECUTOR,
                new OnSuccessListener<Location>() {

                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            AppLogger.error("Success: Got last GPS location");

                            onLocationReceived(location);
                        }
                    }
                });
        // Registered without an executor, so this failure callback runs on the main thread.
        lastLocationTask.addOnFailureListener(
                new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Could not get location
                        AppLogger.error("Error trying to get last GPS location");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Uses the static fragmentManager, so onCreate must have run first. The new fragment replaces
     * the container contents with the same left/right animation as the other swaps.
     */
    protected void showMobileVerification() {

        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.left_enter, R.anim.right_out);
        fragmentTransaction.replace(R.id.frameContainer,
                new MobileVerificationFragment(),
                MobileVerificationFragment.class.getSimpleName());

        fragmentTransaction.commit();
    }

    /**
     * When the client is connected, signs out of Google and then, whatever the returned status,
     * clears every key in the named private preferences file. commit writes synchronously.
     */
    public void signOutGoogle() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient)
                    .setResultCallback(
                            new ResultCallback<Status>() {
                                @Override
                                public void onResult(Status status) {
                                    SharedPreferences preferences = getSharedPreferences(
                                            "MyDukanPref",
                                            Context.MODE_PRIVATE);


                                    SharedPreferences.Editor editor = preferences
                                            .edit();
                                    editor.clear();
                                    editor.commit();
                                }
                            });
        }
    }

    /**
     * All four fragments are looked up by class-name tag before branching. The first visible one,
     * in the order OTP, email login, industry, business, decides the step.
     */
    @Override
    public void onBackPressed() {
        OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) fragmentManager
                .findFragmentByTag(OtpVerificationFragment.class.getSimpleName());
        LoginEmailFragment loginEmailFragment = (LoginEmailFragment) fragmentManager
                .findFragmentByTag(LoginEmailFragment.class.getSimpleName());
        SelectIndustryFragment selectIndustryFragment = (SelectIndustryFragment) fragmentManager
                .findFragmentByTag(SelectIndustryFragment.class.getSimpleName());
        SelectBusinessFragment selectBusinessFragment = (SelectBusinessFragment) fragmentManager
                .findFragmentByTag(SelectBusinessFragment.class.getSimpleName());

        if (updateLocation) {
            super.onBackPressed();
        } else {
            if (otpVerificationFragment != null
                    && otpVerificationFragment.isVisible()) {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the back stack is popped up to and
                // including the entry named after the OTP fragment.
                getSupportFragmentManager().popBackStack(
                        OtpVerificationFragment.class.getSimpleName(), 1);

            } else if (loginEmailFragment != null && loginEmailFragment.isVisible()) {

                showMobileVerification();
            } else if (selectIndustryFragment != null && selectIndustryFragment.isVisible()) {

                // Leaving industry selection undoes the Google sign-in and clears stored
                // preferences before returning to mobile verification.
                signOutGoogle();
                showMobileVerification();
            } else if (selectBusinessFragment != null && selectBusinessFragment.isVisible()) {
                // From business selection the user goes back one step, to a new industry selection
                // fragment.
                FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.left_enter, R.anim.right_out);
                fragmentTransaction.replace(R.id.frameContainer,
                        new SelectIndustryFragment(),
                        SelectIndustryFragment.class
                                .getSimpleName());

                fragmentTransaction.commit();
            } else {

                super.onBackPressed();
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must be assigned before any other method touches the static field.
        fragmentManager = getSupportFragmentManager();

        updateLocation = getIntent().getBooleanExtra("UPDATELOCATION", false);

        if (updateLocation) {
            // Only the location has to be updated: go straight to the industry selection

            Fragment fragment = new SelectIndustryFragment();

            Bundle bundle = new Bundle();
            // Passes the flag on so the industry fragment knows it was opened only to update the
            // location.
            bundle.putBoolean("UPDATELOCATION", true);

            fragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.left_enter, R.anim.right_out);
            fragmentTransaction.replace(R.id.frameContainer, fragment,
                    SelectIndustryFragment.class
                            .getSimpleName());
            fragmentTransaction.commit();


        } else {
            // Configure Google Sign In

            GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN);
            // The sign-in options ask for the account email on top of the default sign-in scope.
            gsoBuilder.requestEmail();
            GoogleSignInOptions gso = gsoBuilder.build();

            GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(
                    this);
            apiClientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
            googleApiClient = apiClientBuilder.build();

            googleApiClient.connect();

            if (savedInstanceState == null) {
                // Replace frame container with fragment

                FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction();

                // Only on a fresh start, since after recreation the fragment manager restores the
                // previous fragment. This one is tagged with a fixed string rather than its class
                // name, so the class-name tag lookups elsewhere do not match it.
                fragmentTransaction.replace(R.id.frameContainer,
                        new MobileVerificationFragment(),
                        "MobileVerification_Fragment");
                fragmentTransaction.commit();
            }

        }
        // Arms the request code 100 branch in onRequestPermissionsResult.
        permissionRequested = true;

        // Location is fetched at once only when PermissionUtils reports that no runtime permission
        // step is needed. Otherwise fetching waits for a permission result.
        if (!PermissionUtils.needsRuntimePermission(this)) {
            fetchLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestcode,
                                           String permissions[], int result[]) {
        // Code 99 is the one requestLocationPermission uses. A grant of its first permission
        // restarts fetchLocation, while a denial or an empty result from a cancelled dialog does
        // nothing.
        switch (requestcode) {

            case 99:
                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {

                    fetchLocation();

                }
                break;
            case 100:
                // The flag makes this branch ask for location permission only once after onCreate.
                if (permissionRequested) {
                    permissionRequested = false;

                    requestLocationPermission();
                }
                break;
        }
    }

    /**
     * If fine location is not granted, the system dialog is shown with code 99 whether or not a
     * rationale is suggested. If it is granted, the flow continues in fetchLocation. Any exception
     * is printed and swallowed.
     */
    public void requestLocationPermission() {
        try {

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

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
            } else {

                fetchLocation();

            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Builds a UserAddress from the first geocoder result and saves it; a null or empty list or a
     * null first entry is only logged. Region prefers the sub-admin area over the admin area, and
     * city prefers the locality over the sub-admin area.
     */
    public void saveAddress(double latitude, double longitude) {

        List<Address> userList = geocode(latitude, longitude);

        try {

            if (userList != null) {
                if (userList.size() > 0 && !userList.isEmpty()) {

                    if (userList.get(0) != null) {

                        Address address = userList.get(0);

                        if (address == null) {
                            return;
                        }

                        String address1 = address.getAddressLine(0);
                        String address2 = address.getAddressLine(1);
                        String region = "";
                        if (address.getSubAdminArea() != null)
                            region = address.getSubAdminArea();
                        else
                            region = address.getAdminArea();

                        String city = "";
                        if (address.getLocality() == null) {
                            city = address.getSubAdminArea();
                        } else {
                            city = address.getLocality();
                        }
                        String state = address.getAdminArea();
                        String country = address.getCountryName();
                        String pinCode = address.getPostalCode();
                        String latlong = "";
                        // Full address is capped at 150 characters
                        int max = 150;
                        // max ends as min(length, 150): a 40-character line keeps all 40
                        // characters, and a 200-character line is cut to 150.
                        if (address1.length() <= max) {
                            max = address1.length();
                        }
                        // For 12.5 and 77.25 this gives "12.5,77.25".
                        latlong = String.valueOf(latitude) + "," + String.valueOf(longitude);
                        UserAddress addressDTO = new UserAddress();
                        addressDTO.setCity(city);
                        addressDTO.setState(state);
                        addressDTO.setCountry(country);
                        addressDTO.setPincode(pinCode);

                        addressDTO.setFulladdress1(address1.substring(0, max));
                        // With no second address line, the capped first line is stored again as
                        // the second.
                        addressDTO.setFulladdress2(address2 != null
                                ? address2.substring(0, Math.min(address2.length(), 150))
                                : address1.substring(0, max));
                        addressDTO.setRegion(region);
                        addressDTO.setLatitude(String.valueOf(latitude));
                        addressDTO.setLongitude(String.valueOf(longitude));

                        addressDTO.setLatlong(latlong);

                        // A failure while saving is logged and printed rather than thrown.
                        try {
                            AppPreferences.saveUserAddress(this, addressDTO);
                            AppLogger.error(address1);
                        } catch (Exception ex) {
                            AppLogger.error("geoCoding faled");
                            ex.printStackTrace();
                        }


                    } else {
                        try {
                            AppLogger.error("geoCoding faled");
                        } catch (Exception ex) {
                            AppLogger.error("geoCoding faled");
                            ex.printStackTrace();

                        }
                    }
                } else {
                    try {
                        AppLogger.error("geoCoding faled");
                    } catch (Exception ex) {
                        AppLogger.error("geoCoding faled");
                        ex.printStackTrace();

                    }
                }
            } else {
                try {
                    AppLogger.error("geoCoding faled");
                } catch (Exception ex) {
                    AppLogger.error("geoCoding faled");
                    ex.printStackTrace();

                }
            }

        } catch (Exception ex) {
            AppLogger.error("geoCoding faled");
            ex.printStackTrace();
        }
    }

    /**
     * Moves requestLastLocation off the main thread. The task returns at once, because the
     * location arrives later through the task listeners.
     */
    private class LocationTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            requestLastLocation();

            return null;
        }
    }

}
