/*
 * Lets a user pick a business type, makes sure a saved address exists, and sends both to the
 * server before opening the home screen. onCreateView shows a built-in list of four types and
 * starts fetchUserTypes, whose response later replaces that list. If no address is stored, it
 * checks permissions and runs LocationTask. That task calls fetchLastLocation, which reaches
 * handleLocation and updateAddressFromCoords, and the geocoded address is saved to preferences
 * only, not to the userAddress field. On the next button, onClick reads the field or reloads
 * preferences, then submitAddress sends a UserTypeRequest and, on success, completeLogin opens
 * HomeActivity. Geocoding and address submission each retry once, using flags that are never
 * reset.
 */
package org.app.mydukan.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.UserTypeAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ProgressListBinding;
import org.app.mydukan.mail.EmailReportTask;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.request.IndustryId;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.request.UserTypeRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.MyNetworkSubscriptionResponse;
import org.app.mydukan.models.response.UserType;
import org.app.mydukan.models.response.UserTypesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PermissionUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class SelectBusinessFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Inflated in onCreateView; the API callbacks use it to hide the progress bar, so it must
     * exist before any request is enqueued.
     */
    ProgressListBinding binding;
    /**
     * Default type, matching the entry marked selected in the built-in list; setBusinessType
     * overwrites it and onClick stores and sends it.
     */
    String businessType = "Retailer";
    /**
     * Loaded from preferences in onCreateView and reloaded in onClick; buildAddressRequest and
     * submitAddress's error path dereference it, so it must be non-null once submission starts.
     */
    private UserAddress userAddress;
    UserTypeAdapter userTypeAdapter;
    List<UserType> userTypes;
    /**
     * One-shot flag: updateAddressFromCoords clears it on its first empty geocode, so at most two
     * lookups happen per fragment instance.
     */
    boolean retryGeocode = true;
    /**
     * One-shot flag for submitAddress: the first API error clears it and retries, and any later
     * error goes to the report and dialog branch.
     */
    boolean retryAddressSave = true;
    /**
     * Set from getVersionCode in onCreateView and appended to report bodies; stays 0.0 if that
     * call throws.
     */
    double appVersion;

    public SelectBusinessFragment(){
        super();
    }

    private boolean hasPermission(String permission) {
        // Needs an attached activity, since getActivity() is passed straight to the permission
        // check.
        return ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasCoarseLocation() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean hasFineLocation() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Loading the location requires both fine and coarse grants; if either is missing, it falls
     * back to asking for permission instead.
     */
    private void startLocationFetch() {
        if (!hasFineLocation() || !hasCoarseLocation()) {
            requestLocationPermission();
        } else {
            LocationTask task = new LocationTask();
            task.execute();
        }
    }

    /**
     * Runs fetchLastLocation off the main thread. Its success listener, which geocodes, runs on
     * the thread pool.
     */
    private class LocationTask extends AsyncTask<Void,Void,Void>{
        /**
         * Returns null because the task yields nothing; the location result arrives later through
         * the listeners registered in fetchLastLocation.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            fetchLastLocation();
            return null;
        }
    }

    /**
     * Shows a no-network toast and makes no request when offline; otherwise the callback hides the
     * progress bar whatever the outcome.
     */
    private void fetchUserTypes() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            ApiClient.getService(getContext()).getUserTypes().enqueue(new ApiCallback<UserTypesResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<UserTypesResponse> response, boolean isSuccess, String message) {
                    binding.progressBar.setVisibility(View.GONE);
                    UserTypesResponse userTypesResponse = response.body();
                    if (isSuccess && userTypesResponse != null) {
                        // The server list replaces the built-in one from onCreateView before the
                        // adapter is rebuilt.
                        userTypes = userTypesResponse.getTypes();
                        setupUserTypeList();

                        // Checked after the list is shown, so an empty server list still replaces
                        // the defaults before the toast appears.
                        if (response.body().getTypes() == null || (response.body().getTypes().size() == 0)) {
                            ToastUtils.showMessage(getActivity(), "No UserTypes to display.");
                            try {
                                // The email report through EmailReportTask is sent only when the
                                // callback's message is blank; a non-blank message skips it.
                                if (DateHelper.isBlank(message)) {
                                    String body = "SelectBusinessPage fetchUserTypesList failed for: " + AppPreferences.getStringWithDefault(getActivity(),"USER_PHONE_NUMBER","") + " & " + AppPreferences.getStringWithDefault(getActivity(),"AccountEmail","") + "" + " Andcustom error Message:No UserTypes to display."+"AppVersion:"+appVersion;
                                    new EmailReportTask(getActivity()).execute("reports@company.example", "LogIn Failed!", body);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else if (isSuccess) {
                        ToastUtils.showMessage(getContext(), "No UserTypes to display.");
                    } else {
                        // A failed response shows the server's message, or an empty string when
                        // there is no body.
                        ToastUtils.showMessage(getContext(), userTypesResponse != null ? userTypesResponse.getMessage() : "");
                    }

                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    binding.progressBar.setVisibility(View.GONE);
                    ToastUtils.showMessage(getContext(),message);
                    try {
                        // As in onApiResponse, a report is sent only when the error message is
                        // blank; the toast above is always shown.
                        if (DateHelper.isBlank(message)) {
                            String body = "SelectBusinessPage fetchUserTypesList failed for: " + AppPreferences.getStringWithDefault(getActivity(),"USER_PHONE_NUMBER","") + " & " + AppPreferences.getStringWithDefault(getActivity(),"AccountEmail","") + " error:" + message+"AppVersion:"+appVersion;
                            new EmailReportTask(getActivity()).execute("reports@company.example", "LogIn Failed!", body);

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtils.showNoNetwork(getActivity());
        }
    }

    /**
     * Asks only for fine location with request code 99, which onRequestPermissionsResult matches;
     * if fine location is already granted it goes straight to startLocationFetch.
     */
    public void requestLocationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                }
            } else {
                startLocationFetch();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on the LocationTask background thread and registers listeners on the Play services Task
     * from getLastLocation.
     */
    public void fetchLastLocation() {
        try {
            // Returns quietly when the fragment is detached, because both the location client and
            // the permission checks need the activity.
            if (getActivity() == null)
                return;

            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
            // Returns only when both fine and coarse are denied; having either one is enough to
            // ask for the last location.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Task<Location> task = fusedLocationProviderClient.getLastLocation();

            // The success listener runs on AsyncTask's thread pool, so the blocking Geocoder call
            // in handleLocation stays off the main thread; a null location (no cached fix) is
            // ignored.
            task.addOnSuccessListener(AsyncTask.THREAD_POOL_EXECUTOR, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        handleLocation(location);
                    }
                }
            });


            // Registered without an executor, so by the Task API default it runs on the main
            // thread; it only logs.
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    AppLogger.debug("Error trying to get last GPS location");
                    e.printStackTrace();
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setupUserTypeList() {
        // Builds a new adapter over the current userTypes on every call, so the built-in list and
        // the server list each get their own adapter.
        userTypeAdapter = new UserTypeAdapter(getContext(), userTypes, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(userTypeAdapter);
        userTypeAdapter.notifyDataSetChanged();
    }

    public List<Address> getAddressesFromLocation(double lat, double lng) {
        // Uses the English locale so address parts come back in English regardless of device
        // language.
        Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
        List<Address> addressList;
        try {
            // Asks for at most 5 matches; only the first is used by updateAddressFromCoords.
            addressList = geocoder.getFromLocation(lat, lng, 5);

            return addressList;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null on IOException; the caller treats null and an empty list the same way.
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Goes back to the industry step.
            case R.id.back:
                showFragmentInLayout(new SelectIndustryFragment());
                break;
            case R.id.next:
                    AppPreferences.putString2(getContext(), "BusinessName", businessType);
                    AppPreferences.getUserAddress(getContext());
                    // The field is set only in onCreateView, so an address geocoded afterwards is
                    // missing here; the else branch reloads it from preferences to pick that up.
                    if (userAddress != null && userAddress.getPincode() != null) {
                        // Swaps the submit controls for the loading view while submitAddress runs.
                        binding.submitLayout.setVisibility(View.GONE);
                        binding.loadingLayout.setVisibility(View.VISIBLE);
                        submitAddress(AppPreferences.getStringWithDefault(getContext(), "AccountName", ""), businessType, AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""));
                    } else {
                        try {
                            // Reloads the address that updateAddressFromCoords saved to
                            // preferences after the fragment was created.
                            userAddress = AppPreferences.getUserAddress(getContext());
                            if (userAddress != null && userAddress.getPincode() != null) {
                                binding.submitLayout.setVisibility(View.GONE);
                                binding.loadingLayout.setVisibility(View.VISIBLE);
                                submitAddress(AppPreferences.getStringWithDefault(getContext(), "AccountName", ""), businessType, AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""));
                            } else {
                                // No address with a pincode is available, so the user is sent to
                                // pick a location and this activity is closed.
                                Intent intent = new Intent(getActivity(), UserLocationActivity.class);
                                startActivity(intent);
                                getActivity().finish();

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Any exception while reading the stored address gets the same
                            // handling as a missing address.
                            Intent intent = new Intent(getActivity(), UserLocationActivity.class);
                            startActivity(intent);
                            getActivity().finish();

                        }
                    }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant, startLocationFetch rechecks both fine and coarse before loading
                    // the location.
                    startLocationFetch();
                } else {
                    // A denial or cancellation asks for the permission again.
                    requestLocationPermission();

                }
                return;
            }
        }
    }

    /**
     * Builds the text form of the submitted request for the failure email; any exception, such as
     * a null userAddress inside buildAddressRequest, leaves the result as an empty string.
     */
    private String buildUserTypeSummary(String userName, String usertype) {
        String body = "";
        try {
            UserTypeRequest userTypeRequest = new UserTypeRequest();
            // buildAddressSummary catches its own errors and returns a non-null string, so
            // String.valueOf here never yields "null".
            String addressSummary = String.valueOf(buildAddressSummary());
            userTypeRequest.setAddress(buildAddressRequest());
            userTypeRequest.setUserId(AppPreferences.getStringWithDefault(getActivity(), "userId", ""));
            userTypeRequest.setUserType(usertype);
            userTypeRequest.setUserEmail(AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", ""));
            // A blank name is sent as an empty string rather than left unset.
            if (!DateHelper.isBlank(userName)) {
                userTypeRequest.setUserName(userName);
            } else {
                userTypeRequest.setUserName("");
            }
            // The industry id comes from the "IndustryID" preference that SelectIndustryFragment
            // writes, wrapped in a one-element list.
            ArrayList<IndustryId> industryIdList = new ArrayList<>();

            IndustryId industryId = new IndustryId();
            industryId.setId(AppPreferences.getStringWithDefault(getActivity(), "IndustryID", ""));
            industryIdList.add(industryId);
            userTypeRequest.setIndustryId(industryIdList);
            body = "UserEmail:" + userTypeRequest.getUserEmail() + " UserName:" + userTypeRequest.getUserName() + " UserId:" + userTypeRequest.getUserId() + " " +
                    "UserType:" + userTypeRequest.getUserType() + " " + "IndustryID:" + AppPreferences.getStringWithDefault(getActivity(), "IndustryID", "") + "Address Details: " + addressSummary;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return body;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_business, container, false);
        View view = binding.getRoot();
        binding.nextButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        try {
            // Read before any request so the report bodies can include it.
            appVersion = getVersionCode();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The location flow starts only when no address is stored yet; a stored address skips it.
        userAddress = AppPreferences.getUserAddress(getActivity());
        if (userAddress == null) {
            // When PermissionUtils says runtime permission is needed, the request is made first;
            // otherwise startLocationFetch runs directly and still checks both grants itself.
            if (PermissionUtils.needsRuntimePermission(getActivity())) {
                requestLocationPermission();
            } else {
                startLocationFetch();
            }
        }

        // The request is asynchronous, so the built-in list below is shown first and replaced when
        // the response arrives.
        fetchUserTypes();
        userTypes = new ArrayList<>();
        // Loop positions map to entries in list order: 0 Distributor, 1 Retailer (pre-selected,
        // matching businessType), 2 Company or Brand, 3 ServiceCenter.
        for (int pos = 0; pos < 4; pos++) {

            UserType userType = new UserType();
            switch (pos) {
                case 1:
                    userType.setName("Retailer");
                    userType.setSelected(true);
                    break;
                case 0:
                    userType.setName("Distributor");
                    userType.setSelected(false);
                    break;
                case 2:
                    userType.setName("Company or Brand");
                    userType.setSelected(false);
                    break;
                case 3:
                    userType.setName("ServiceCenter");
                    userType.setSelected(false);
                    break;
            }
            userTypes.add(userType);
        }
        setupUserTypeList();

        return view;

    }

    /**
     * Called from the success listener on a thread-pool thread; passes the coordinates on for
     * geocoding.
     */
    public void handleLocation(Location location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();


            updateAddressFromCoords(lat, lng);
        }


    }

    /**
     * Geocodes the coordinates and saves the first result to preferences as a UserAddress; it does
     * not update the userAddress field.
     */
    public void updateAddressFromCoords(double lat, double lng) {
        try {
            List<Address> addressList = getAddressesFromLocation(lat, lng);
            if (addressList != null && addressList.size() > 0) {
                Address address = addressList.get(0);

                if (address != null) {
                    String line1 = address.getAddressLine(0);
                    String line2 = address.getAddressLine(1);
                    String district ;
                    // District prefers the sub-admin area and falls back to the admin area, so it
                    // can be the same as state.
                    String extractDistrict=address.getSubAdminArea();
                    if (extractDistrict != null) {
                        district = address.getSubAdminArea();
                    }else{
                        district = address.getAdminArea();
                    }

                    // City falls back to the sub-admin area when the locality is missing.
                    String city=address.getLocality();
                    if(city==null)
                        city=address.getSubAdminArea();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String pincode = address.getPostalCode();
                    // Examples: a 200-character line1 gives 150 and keeps its first 150
                    // characters; a 40-character line gives 40. A null line1 lands in the catch
                    // block below.
                    int lenLine1 = line1.length() <= 150 ? line1.length() : 150;

                    // Stored as "lat,lng", for example 12.97 and 77.59 give "12.97,77.59".
                    String latLong = String.valueOf(lat) + "," + String.valueOf(lng);

                    UserAddress userAddress1 = new UserAddress();
                    userAddress1.setCity(city);
                    userAddress1.setState(state);
                    userAddress1.setCountry(country);
                    userAddress1.setPincode(pincode);
                    userAddress1.setFulladdress1(line1.substring(0, lenLine1));
                    userAddress1.setFulladdress2(line1.substring(0, lenLine1));
                    userAddress1.setRegion(district);
                    userAddress1.setLatitude(String.valueOf(lat));
                    userAddress1.setLongitude(String.valueOf(lng));
                    userAddress1.setLatlong(latLong);
                    // Written to preferences, which is where onClick looks when the field is still
                    // null.
                    AppPreferences.saveUserAddress(getActivity(), userAddress1);

                }
            }else if(retryGeocode==true) {
                // Clear the flag first so the lookup is retried only once
                retryGeocode=false;
                updateAddressFromCoords(lat,lng);
            }
        } catch(Throwable th ){
            th.printStackTrace();
            DateHelper.isBlank(th.getMessage());
            if (userAddress != null) {
                userAddress.setCountry("India");
                AppPreferences.saveUserAddress(getActivity(), userAddress);
            }
        }
    }

    /**
     * Both outcomes hide the progress dialog and open HomeActivity, closing the current activity,
     * so navigation does not depend on the server result.
     */
    private void completeLogin(String memberId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", memberId);
        ApiClient.getService(getActivity()).completeLogin(AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""), params).enqueue(new ApiCallback<MyNetworkSubscriptionResponse>(getActivity()) {
            @Override
            public void onApiResponse(Response<MyNetworkSubscriptionResponse> response, boolean isSuccess, String message) {
                hideProgressDialog();
                // The response message is logged at error level even on success.
                AppLogger.error(response.message());
                Intent intentHome = new Intent(getActivity(), HomeActivity.class);
                startActivity(intentHome);
                getActivity().finish();
            }

            @Override
            public void onApiError(boolean isLogout, String message) {
                hideProgressDialog();
                Intent intentHome = new Intent(getActivity(), HomeActivity.class);
                startActivity(intentHome);
                getActivity().finish();
            }
        });

    }

    /**
     * Copies the userAddress field into the request shape; region maps to district, and a blank
     * country is sent as India; needs a non-null userAddress.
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
        } else {
            addressRequest.setCountry(userAddress.getCountry());
        }
        addressRequest.setPincode(userAddress.getPincode());
        addressRequest.setLatitude(userAddress.getLatitude());
        addressRequest.setLongitude(userAddress.getLongitude());
        return addressRequest;
    }

    /**
     * Text version of the address for reports; unlike buildAddressRequest it prints the stored
     * country as-is, and any exception, such as a null userAddress, returns an empty string.
     */
    private String buildAddressSummary() {
        String body = "";
        try {
            UserAddressRequest addressRequest = new UserAddressRequest();
            addressRequest.setFulladdress1(userAddress.getFulladdress1());
            addressRequest.setFulladdress2(userAddress.getFulladdress2());
            addressRequest.setDistrict(userAddress.getRegion());
            addressRequest.setCity(userAddress.getCity());
            addressRequest.setState(userAddress.getState());
            if (DateHelper.isBlank(userAddress.getCountry())) {
                addressRequest.setCountry("India");
            } else {
                addressRequest.setCountry(userAddress.getCountry());
            }
            addressRequest.setPincode(userAddress.getPincode());
            body = "Addresline1:" + userAddress.getFulladdress1() + "Addresline2:" + userAddress.getFulladdress2() + "District:" + userAddress.getRegion() + "City:" + userAddress.getCity() + "State:" + userAddress.getState() + "Country:" + userAddress.getCountry() + "Pincode:" + userAddress.getPincode();

        } catch (Exception ex) {
            ex.printStackTrace();
            body = "";
        }
        return body;
    }

    /**
     * Sets the value that onClick saves under "BusinessName" and passes to submitAddress.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Sends the user type, address and industry; on success it saves the field address and moves
     * to completeLogin.
     */
    private void submitAddress(String name, String btype, String loginToken) {
        UserTypeRequest userTypeRequest = buildUserTypeRequest(name, btype);

        ApiClient.getService(getActivity()).saveUserType(loginToken, userTypeRequest).enqueue(new ApiCallback<BaseResponse>(getActivity()) {
            @Override
            public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                BaseResponse userTypeResponse = response.body();
                // A response with isSuccess false takes no action in this callback.
                if (isSuccess) {
                    AppPreferences.saveUserAddress(getActivity(),userAddress);
                    completeLogin(AppPreferences.getStringWithDefault(getActivity(), "userId", ""));

                }
            }

            @Override
            public void onApiError(boolean isLogout, String message) {
                // Built before the retry decision but used only by the report in the final branch.
                String body = "Adding address for: " + userAddress.getFulladdress1() + ",AppVersion:"+appVersion+ name + "," + btype + " error:" + message;
                String addrBody = "";
                try {
                    addrBody = String.valueOf(buildUserTypeSummary(name, btype));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // On the first error, a pincode means the same request is resent; no pincode sends
                // the user to choose a location instead.
                if (retryAddressSave == true) {
                    retryAddressSave = false;
                    // Retry once; without a pincode the user has to pick a location first
                    if(userAddress.getPincode()!=null) {
                        submitAddress(name, btype, loginToken);
                    }else{
                        Intent intent = new Intent(getActivity(), UserLocationActivity.class);
                        startActivity(intent);
                        if(getActivity()!=null){
                            getActivity().finish();
                        }
                    }
                } else {
                    // On a later error, sends an email report through EmailReportTask and shows a
                    // help dialog whose button index 0 logs the user out; other indexes do
                    // nothing.
                    if (getActivity() != null) {

                        new EmailReportTask(getActivity()).execute("reports@company.example", "OnBoarding Api Failed!", body + "\n" + addrBody);
                        ToastUtils.showDialog(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100100/help@company.example", "Open", new ToastUtils.DialogClickListener() {
                            @Override
                            public void onClick(int buttonIndex) {
                                switch (buttonIndex) {
                                    case 0:
                                        try {
                                                logout();

                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            AppLogger.error(ex.getMessage());
                                        }
                                }
                            }
                        });
                    }
                }
            }

        });
    }

        /**
         * Builds the server request from the field address and stored preferences; shares its
         * field mapping with buildUserTypeSummary, so changes to one should be mirrored in the
         * other.
         */
        private UserTypeRequest buildUserTypeRequest(String name,String usertype){
            UserTypeRequest userTypeRequest = new UserTypeRequest();

            userTypeRequest.setAddress(buildAddressRequest());
            userTypeRequest.setUserId(AppPreferences.getStringWithDefault(getActivity(),"userId",""));
            userTypeRequest.setUserType(usertype);
            userTypeRequest.setUserEmail(AppPreferences.getStringWithDefault(getActivity(),"AccountEmail",""));
            if(!DateHelper.isBlank(name)){
                userTypeRequest.setUserName(name);
            }else{
                userTypeRequest.setUserName("");
            }
            ArrayList<IndustryId> industryIdList = new ArrayList<>();

            IndustryId industryId = new IndustryId();
            industryId.setId(AppPreferences.getStringWithDefault(getActivity(),"IndustryID",""));
            industryIdList.add(industryId);
            userTypeRequest.setIndustryId(industryIdList);
            return userTypeRequest;
        }
    }
