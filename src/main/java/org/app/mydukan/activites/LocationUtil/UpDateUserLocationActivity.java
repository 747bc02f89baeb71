/*
 * Lets the user edit and save a postal address. onCreate wires the views, loads the stored user
 * and prefills any non-blank address fields. State and city are chosen through
 * LocationPickerDialog, whose listener writes the chosen names and ids back into this activity,
 * and a city can only be picked after a state. Save runs the validators in order, builds an
 * Address with a comma-joined full address line, and sends it with the stored login token and user
 * id. On success it marks onboarding complete and opens HomeActivity.
 */
package org.app.mydukan.activites.LocationUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.Address;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class UpDateUserLocationActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private EditText streetEdit, districtEdit, countryEdit, pincodeEdit;
    private Button saveButton;
    TextView cityView, stateView;
    private TextInputLayout districtLayout, countryLayout, pincodeLayout;
    Users user;
    String cityText;
    /**
     * Text of the state view, captured when the city view is tapped or a city is picked; starts
     * empty.
     */
    String stateText = "";
    private String cityName;
    private String stateName;
    private String cityId;
    /**
     * Id of the picked state, passed to the city picker under the State key; stays empty until
     * onStateSelected sets it.
     */
    private String stateId = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs the validators in the order country, pincode, state, city, district and stops at the
     * first failure, which has already shown its error and moved focus. Each field is then
     * trimmed; a blank country falls back to India, and other blank fields become empty strings.
     */
    private void submitAddress() {
        if (!validateCountry()) {
            return;
        }

        if (!validatePincode()) {
            return;
        }

        if (!validateState()) {
            return;
        }

        if (!validateCity()) {
            return;
        }
        if (!validateDistrict()) {
            return;
        }

        String StreetName = DateHelper.isBlank(streetEdit.getText().toString().trim())
                ? "" : streetEdit.getText().toString().trim();

        String CityName = DateHelper.isBlank(cityView.getText().toString().trim())
                ? "" : cityView.getText().toString().trim();

        String State = DateHelper.isBlank(stateView.getText().toString().trim())
                ? "" : stateView.getText().toString().trim();

        String District = DateHelper.isBlank(districtEdit.getText().toString().trim())
                ? "" : districtEdit.getText().toString().trim();

        String Country = DateHelper.isBlank(countryEdit.getText().toString().trim())
                ? "India" : countryEdit.getText().toString().trim();

        String Pincode = DateHelper.isBlank(pincodeEdit.getText().toString().trim())
                ? "" : pincodeEdit.getText().toString().trim();

        Address address = new Address();
        address.setAddresslineTwo(StreetName);
        address.setCity(CityName);
        address.setDistrict(District);
        address.setState(State);
        address.setCountry(Country);

        // Carries the stored address id into the new Address.
        if (user.getAddress() != null && !DateHelper.isBlank(user.getAddress().getUserAddressId())) {
            address.setUserAddressId(user.getAddress().getUserAddressId());
        } else {
            address.setUserAddressId(user.getAddress().getUserAddressId());
        }
        address.setPincode(Pincode);
        // Joins the parts with commas and leads with the street only when one was typed. For
        // example, a blank street with city A, district B, state C, country India and pincode
        // 123456 gives A,B,C,India,123456.
        address.setAddresslineOne(DateHelper.isBlank(StreetName)
                ? CityName + "," + District + "," + State + "," + Country + "," + Pincode :
                StreetName + "," + CityName + "," + District + "," + State + "," + Country + "," + Pincode);

        // The login token comes from preferences and defaults to an empty string.
        sendAddress(AppPreferences.getStringWithDefault(this, "loginToken", ""), address);


    }

    /**
     * Rejects an empty city and the placeholder Select. onStateSelected puts Select back after
     * each new state, so a city must be re-picked whenever the state changes.
     */
    private boolean validateCity() {
        if (cityView.getText().toString().trim().isEmpty()
                || "Select".equalsIgnoreCase(cityView.getText().toString().trim())) {
            cityView.setError("Add Country");
            focusField(cityView);
            return false;
        }

        return true;
    }

    /**
     * Sets the error on the TextInputLayout and clears it once the field has text, unlike the
     * state and city checks, which set the error on the TextView.
     */
    private boolean validateCountry() {
        if (countryEdit.getText().toString().trim().isEmpty()) {
            countryLayout.setError("Add Country");
            focusField(countryEdit);
            return false;
        } else {
            countryLayout.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Only checks for non-empty text; no length or digit format is enforced.
     */
    private boolean validatePincode() {
        if (pincodeEdit.getText().toString().trim().isEmpty() ) {
            pincodeLayout.setError("Add Country");
            focusField(pincodeEdit);
            return false;
        } else {
            pincodeLayout.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validateDistrict() {
        if (districtEdit.getText().toString().trim().isEmpty()) {
            districtLayout.setError("Add Country");
            focusField(districtEdit);
            return false;


        } else {

            districtLayout.setErrorEnabled(false);

        }

        return true;
    }

    /**
     * Only empty text fails here, unlike validateCity, which also rejects Select.
     */
    private boolean validateState() {
        if (stateView.getText().toString().trim().isEmpty()) {
            stateView.setError("Add Country");
            focusField(stateView);
            return false;
        }

        return true;
    }



    /**
     * Routes clicks: save submits, the state view opens the state picker, and the city view opens
     * the city picker only once a state is shown. Other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id != R.id.btn_save) {
            if (id != R.id.cityName) {
                if (id == R.id.stateName) {
                    LocationPickerDialog locationPickerDialog = new LocationPickerDialog();
                    Bundle args = new Bundle();
                    args.putString("title", getString(R.string.Select_State));
                    // The state picker uses type 2 with the Select_State title and the city picker
                    // uses type 3; both report back through locationListener.
                    args.putInt("location_type", 2);
                    locationPickerDialog.setArguments(args);
                    locationPickerDialog.setListener(this.locationListener);
                    locationPickerDialog.show(getSupportFragmentManager(), getString(R.string.State));
                }
            } else {
                this.stateText = this.stateView.getText().toString();
                // Blocks the city picker while the state is empty or still Select, showing a toast
                // instead.
                if (!"".equals(this.stateText) && !"Select".equalsIgnoreCase(this.stateText)) {
                    LocationPickerDialog locationPickerDialog = new LocationPickerDialog();
                    Bundle args = new Bundle();
                    args.putString("title", getString(R.string.Select_City));
                    args.putInt("location_type", 3);
                    // Passes the picked state id. After a prefill from stored data this id is
                    // still empty, because only onStateSelected sets it.
                    args.putString("State", this.stateId);
                    locationPickerDialog.setArguments(args);
                    locationPickerDialog.setListener(this.locationListener);
                    locationPickerDialog.show(getSupportFragmentManager(), getString(R.string.City));
                    this.cityView.getText().toString();
                } else {
                    ToastUtils.showToast(this, "Please select State");
                }
            }
        } else {
            submitAddress();

        }

    }
    /**
     * Receives picks from LocationPickerDialog. Choosing a state resets the city view to Select
     * and clears the stored city name and id, so validateCity fails until a new city is picked.
     */
    private final LocationSelectionListener locationListener = new LocationSelectionListener() {
        @Override
        public void onStateSelected(CitisResponse state) {
            UpDateUserLocationActivity.this.stateView.setText(state.getName());
            UpDateUserLocationActivity.this.cityView.setText("Select");
            UpDateUserLocationActivity.this.stateName = state.getName();
            UpDateUserLocationActivity.this.stateId = state.getId();
            UpDateUserLocationActivity.this.cityName = "";
            UpDateUserLocationActivity.this.cityId = "";
        }

        @Override
        public void onCitySelected(City city) {
            // Stores the city, then snapshots both view texts into cityText and stateText.
            UpDateUserLocationActivity.this.cityView.setText(city.getName());
            UpDateUserLocationActivity.this.cityName = city.getName();
            UpDateUserLocationActivity.this.cityId = city.getId();
            UpDateUserLocationActivity.this.cityText = UpDateUserLocationActivity.this.cityView.getText().toString();
            UpDateUserLocationActivity.this.stateText = UpDateUserLocationActivity.this.stateView.getText().toString();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_date_user_location);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        TextInputLayout streetLayout = findViewById(R.id.input_layout_streetname);
        districtLayout = findViewById(R.id.input_layout_Dist);
        countryLayout = findViewById(R.id.input_layout_Contry);
        pincodeLayout = findViewById(R.id.input_layout_Pincode);

        streetEdit = findViewById(R.id.input_StreetName);
        districtEdit = findViewById(R.id.input_DIST);
        countryEdit = findViewById(R.id.input_Contry);
        pincodeEdit = findViewById(R.id.input_Pincode);
        cityView = findViewById(R.id.cityName);
        stateView = findViewById(R.id.stateName);

        backButton = (ImageView) findViewById(R.id.btn_Button);
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        cityView.setOnClickListener(this);
        stateView.setOnClickListener(this);
        // The back icon behaves like the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Reads the stored user; a failure is logged and leaves user unset. Fields are prefilled
        // only when a stored address exists.
        try {
            user = AppPreferences.getUser(this);
            if (user != null && user.getAddress() != null) {
                populateFields(user);
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AppLogger.error(throwable.getMessage());
        }


    }

    /**
     * Copies each non-blank stored field into its view; the street field is never prefilled, and
     * blank values keep the layout defaults.
     */
    private void populateFields(Users user) {

        if (user != null && user.getAddress() != null) {
            Address address = user.getAddress();

            if (!DateHelper.isBlank(address.getCity())) {
                cityView.setText(address.getCity());
            }
            if (!DateHelper.isBlank(address.getState())) {
                stateView.setText(address.getState());
            }
            if (!DateHelper.isBlank(address.getDistrict())) {
                districtEdit.setText(address.getDistrict());
            }
            if (!DateHelper.isBlank(address.getCountry())) {
                countryEdit.setText(address.getCountry());
            }
            if (!DateHelper.isBlank(address.getPincode())) {
                pincodeEdit.setText(address.getPincode());
            }


        }

    }


    /**
     * Focuses the failing field and, if it took focus, asks for the keyboard to stay visible.
     */
    private void focusField(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Posts the address with the token and the stored userId, which is empty when missing. On
     * success it shows the server message, sets PROFILE_ISONBOARDCOMPLETED, opens HomeActivity and
     * finishes this screen so back does not return here. On failure it only shows the message, or
     * an empty toast when there is no body.
     */
    private void sendAddress(String token, Address address) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this)
                    .updateUserAddress(token, AppPreferences.getStringWithDefault(this, "userId", ""), buildRequest(address))
                    .enqueue(new ApiCallback<BaseResponse>(this) {

                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                            BaseResponse subscriptionsResponse = response.body();

                            if (isSuccess) {
                                ToastUtils.showToast(UpDateUserLocationActivity.this, subscriptionsResponse != null ? subscriptionsResponse.getMessage() : "");
                                AppPreferences.putBoolean2(UpDateUserLocationActivity.this, "PROFILE_ISONBOARDCOMPLETED", true);
                                Intent intent = new Intent(UpDateUserLocationActivity.this, HomeActivity.class);
                                startActivity(intent);
                                finish();

                            } else {
                                ToastUtils.showToast(UpDateUserLocationActivity.this, subscriptionsResponse != null ? subscriptionsResponse.getMessage() : "");

                            }

                        }

                        @Override
                        public void onApiError(boolean isSuccess, String message) {
                            ToastUtils.showToast(UpDateUserLocationActivity.this, message);
                        }
                    });

        } else {
            ToastUtils.showNoInternetToast(this);
        }
    }


    /**
     * Maps the Address onto the request; the country again falls back to India when blank, so a
     * blank country is sent as India.
     */
    private UserAddressRequest buildRequest(Address address) {
        UserAddressRequest request = new UserAddressRequest();
        request.setFulladdress1(address.getAddresslineOne());
        request.setFulladdress2(address.getAddresslineTwo());
        request.setDistrict(address.getDistrict());
        request.setCity(address.getCity());

        request.setState(address.getState());
        if (DateHelper.isBlank(address.getCountry())) {
            request.setCountry("India");
        } else {
            request.setCountry(address.getCountry());
        }
        request.setPincode(address.getPincode());

        return request;
    }
}
