/*
 * Lists service centers for a chosen brand, state and city. Brands come from fetchBrands and fill
 * a horizontal strip; selecting one, by default the first or the one named by the "brandId" extra,
 * stores its id and calls loadServiceCenters with the state and city currently shown in the
 * emptyText and nameText labels. These two labels act as shared state: LocationPickerDialog
 * callbacks write the picked names into them, and both selectBrand and the city click read them
 * back into the city and state fields before each request. Results arrive in showServiceCenters,
 * which shows either the list or a no-results message.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.LocationPickerDialog;
import org.app.mydukan.activites.LocationUtil.LocationSelectionListener;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.SeriesAdapter;
import org.app.mydukan.adapters.ServiceCenterAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.AdHeaderBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.InterstitialAdHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class ServiceCenterActivity extends BaseActivity implements View.OnClickListener {
    AdHeaderBinding binding;
    ServiceCenterAdapter serviceCenterAdapter;
    SeriesAdapter brandAdapter;
    String categoryId ="";
    private ArrayList<BrandModel> brandList;
    /**
     * Kept from the last successful brand fetch; selectBrand looks brands up by index in this
     * response, so it must be set before a brand is selected.
     */
    BrandsResponse brandsResponse;
    /**
     * city, state and brandId hold the inputs of the most recent service-center request; brandId
     * is only ever set by selectBrand.
     */
    String city = "";
    String brandId ="";
    String state = "";
    private String cityName;
    private String cityId;
    private String stateName;
    /**
     * Set by onStateSelected and sent as the "State" argument of the city dialog; it stays ""
     * until a state is picked.
     */
    private String stateId = "";

    @Override
    public void onBackPressed() {
        // Only a true "isFromSplash" extra opens HomeActivity before finishing; an absent or false
        // extra just finishes.
        if(getIntent().hasExtra("isFromSplash")){
            boolean isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
            if (isFromSplash){
                startActivity(new Intent(ServiceCenterActivity.this, HomeActivity.class));
                finishWithTransition();
            }else {
                finishWithTransition();
            }
        }else {
            finishWithTransition();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.service_search:
                startActivity(new Intent(ServiceCenterActivity.this, SearchActivity.class));
                break;
            case R.id.state:
                LocationPickerDialog dialog = new LocationPickerDialog();
                Bundle args = new Bundle();
                args.putString("title", getString(R.string.Select_State));
                // 2 = state list
                args.putInt("location_type", 2);
                dialog.setArguments(args);
                dialog.setListener(locationListener);
                dialog.show(this.getSupportFragmentManager(), getString(R.string.State));
                break;
            case R.id.city:
                // The state label must show a picked state: empty text or the "Select" placeholder
                // written in onCreate blocks the city dialog with a toast.
                state = binding.emptyText.getText().toString();
                if(state.equals("") || state.equalsIgnoreCase("Select")) {
                    ToastUtils.showToast(ServiceCenterActivity.this, "Please select State");
                }else {
                    LocationPickerDialog dialog2 = new LocationPickerDialog();
                    Bundle args2 = new Bundle();
                    args2.putString("title", getString(R.string.Select_City));
                    // 3 = city list of the chosen state
                    args2.putInt("location_type", 3);
                    args2.putString("State",stateId);
                    dialog2.setArguments(args2);
                    dialog2.setListener(locationListener);
                    dialog2.show(this.getSupportFragmentManager(), getString(R.string.City));
                    // The dialog delivers its pick later through locationListener, so this request
                    // uses the city label as it was before the pick; onCitySelected then issues a
                    // second request with the new city.
                    city = binding.nameText.getText().toString();
                    loadServiceCenters(brandId,city,state);
                }
                break;
        }
    }

    /**
     * Fetches the brands of categoryId; a missing body or an empty brand list shows a toast and
     * leaves the screen through onBackPressed.
     */
    private void loadBrands() {
        try {
			if(NetworkUtils.isNetworkAvailable(ServiceCenterActivity.this)) {
            ApiClient.getApiService(this).fetchBrands(AppPreferences.getStringWithDefault(ServiceCenterActivity.this,"loginToken", ""), categoryId)
                    .enqueue(new ApiCallback<BrandsResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BrandsResponse> call, boolean success, String message) {
                            brandsResponse = call.body();
                            if (success) {
                                if(brandsResponse == null || brandsResponse.getBrands().size() == 0) {
                                    ToastUtils.showToast(ServiceCenterActivity.this, "No serviceCenters are available for this brand.");
                                    onBackPressed();
                                    return;
                                }
                                showBrands(brandsResponse.getBrands());
                            } else {
                                ToastUtils.showToast(ServiceCenterActivity.this, brandsResponse != null ? brandsResponse.getMessage() : "");
                            }
                        }

                        @Override
                        public void onApiError(boolean isInternetAvailble, String message) {
                            // An "Invalid Token" error message signs the user out, and the message
                            // is still shown as a toast afterwards.
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                                signOut(ServiceCenterActivity.this);
                            }
                            ToastUtils.showToast(ServiceCenterActivity.this, message);
                        }
                    });
		  } else {
				ToastUtils.showNoInternet(ServiceCenterActivity.this);
			}
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast(ServiceCenterActivity.this, "Something went Wrong, Please try Later");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_center);
        categoryId = getIntent().getStringExtra("categoryId");
        Bundle bundle = getIntent().getExtras();
        try {
			// The ad header is set up only for users not marked as subscribed; any failure there
			// is logged and does not stop the screen from loading.
			if (!AppPreferences.getBoolean2(this, "ISSUBSCRIBED", false)) {
				setupAdView();
			}
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            Users user = AppPreferences.getUser(ServiceCenterActivity.this);
            // Both labels get the "Select" placeholder when there is no saved user or the saved
            // user has an address; a saved user without an address keeps the layout's initial
            // text.
            if (user != null) {
                if (user.getAddress() != null) {
                    binding.nameText.setText("Select");
                    binding.emptyText.setText("Select");
                }
            }else {
                binding.nameText.setText("Select");
                binding.emptyText.setText("Select");
            }

            binding.backButton.setOnClickListener(this);

            binding.nameText.setOnClickListener(this);

            binding.emptyText.setOnClickListener(this);

            binding.avatarImage.setOnClickListener(this);

			if (bundle != null && brandList != null) {
                brandList = bundle.getParcelableArrayList("brandsParcel");
                showBrands(brandList);
            } else {
                loadBrands();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        InterstitialAdHelper.loadInterstitial(this);

    }

    

    @Override
    protected void onPause() {
        super.onPause();
    }

        /**
         * Builds one flag per brand for SeriesAdapter, with 1 marking the highlighted tab; with
         * three brands the list starts as [1, 0, 0]. The strip scrolls horizontally.
         */
        public void showBrands(ArrayList<BrandModel> brandList) {
        // the first brand starts selected
        List<Integer> tabPositionList = new ArrayList<>();
        Integer selectPosition = 0;
        for (int i = 0; i <brandList.size(); i++) {
            if (i == 0) {
                selectPosition = 1;
                tabPositionList.add(selectPosition);
            } else {
                selectPosition = 0;
                tabPositionList.add(selectPosition);
            }
        }

        brandAdapter = new SeriesAdapter(ServiceCenterActivity.this, brandList, tabPositionList, 0);
        binding.postList.setAdapter(brandAdapter);
        binding.postList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    brandAdapter.notifyDataSetChanged();

                   // When there is at least one brand and no brand was requested, the first one is
                   // selected and its service centers are loaded.
                   if(brandAdapter.getItemCount() > 0 && !getIntent().hasExtra("brandId")){
                       selectBrand(0);
                   }
        // This local variable shadows the brandId field, so the field set by selectBrand is
        // left unchanged here.
        String brandId = "";
        // A requested brand overrides the default: its flag becomes 1 and all others 0, so a
        // brandId matching index 2 of four brands gives [0, 0, 1, 0]. With no match po stays 0 and
        // the first brand is selected; with duplicate ids the last match wins.
        if (getIntent().hasExtra("brandId")){
            brandId = getIntent().getStringExtra("brandId");
            int po = 0;
            for (int i = 0; i < brandList.size(); i++) {
                if (brandId.equals(brandList.get(i).getBrandId())) {
                    tabPositionList.set(i, 1);
                    po = i;
                } else {
                    tabPositionList.set(i, 0);
                }
            }
            // Scrolls the strip so the selected brand is on screen before its service centers are
            // loaded.
            binding.postList.getLayoutManager().scrollToPosition(po);
            selectBrand(po);
        }
    }

    /**
     * Receives picks from both location dialogs; a new state resets the city label to "Select" and
     * clears the stored city name and id.
     */
    private final LocationSelectionListener locationListener = new LocationSelectionListener() {
        @Override
        public void onStateSelected(CitisResponse cityModel) {
            binding.emptyText.setText(cityModel.getName());
            binding.nameText.setText("Select");
            stateName = cityModel.getName();
            stateId = cityModel.getId();
            cityName = "";
            cityId = "";
        }

        @Override
        public void onCitySelected(City cityModel) {
            binding.nameText.setText(cityModel.getName());
            cityName = cityModel.getName();
            cityId = cityModel.getId();
            city = binding.nameText.getText().toString();
            state = binding.emptyText.getText().toString();
            loadServiceCenters(brandId, city,state);
        }
    };



    /**
     * Highlights the tab, takes the brand id at the same index in brandsResponse, then requests
     * centers with the current labels. Any exception, such as an index outside the response or no
     * response yet, is logged and the progress is dismissed.
     */
    public void selectBrand(int tabPosition) {
        try {
            brandAdapter.selectPosition(tabPosition);
            brandId = brandsResponse.getBrands().get(tabPosition).getBrandId();
            city = String.valueOf(binding.nameText.getText());
            state = binding.emptyText.getText().toString();
            loadServiceCenters(brandId, city,state);
        }
        catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
        }
    }

    public void loadServiceCenters(String brandId, String city,String state) {
        // The progress dialog shown here is hidden on every outcome: a response, a call error or
        // no network.
        ProgressDialogHelper.showDefaultProgress(ServiceCenterActivity.this);
        if (NetworkUtils.isNetworkAvailable(ServiceCenterActivity.this)) {
        // The API takes state, brandId, city in that order, which differs from the order of this
        // method's parameters.
        ApiClient.getApiService(this).fetchServiceCenters(AppPreferences.getStringWithDefault(ServiceCenterActivity.this,"loginToken", ""), state, brandId, city)
                .enqueue(new ApiCallback<BaseResponse>(this) {
                    @Override
                    public void onApiResponse(Response<BaseResponse> call, boolean success, String message) {
                        BaseResponse baseResponse = call.body();
                        ProgressDialogHelper.hideProgress(ServiceCenterActivity.this);
                        if (success) {
                            showServiceCenters(baseResponse);
                        } else {
                            ToastUtils.showToast(ServiceCenterActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                        }
                    }

                    @Override
                    public void onApiError(boolean isInternetAvailble, String message) {
                            ProgressDialogHelper.hideProgress(ServiceCenterActivity.this);
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                                signOut(ServiceCenterActivity.this);
                            }
                            ToastUtils.showToast(ServiceCenterActivity.this, message);
                    }
                });
  } else {
			  ProgressDialogHelper.hideProgress(ServiceCenterActivity.this);
				ToastUtils.showNoInternet(ServiceCenterActivity.this);
				}
    }



    /**
     * Decides between empty and filled only from the response message: "No Records Found" in any
     * letter case shows the footer text and hides the list; anything else builds a new adapter
     * from the whole response.
     */
    public void showServiceCenters(BaseResponse baseResponse){
                ProgressDialogHelper.hideProgress(ServiceCenterActivity.this);
                if(baseResponse.getMessage().equalsIgnoreCase("No Records Found")){
                    binding.footerText.setText("No Results Found !");
                    binding.footerText.setVisibility(View.VISIBLE);
		    		binding.commentList.setVisibility(View.GONE);
                }else {
                    binding.footerText.setVisibility(View.GONE);
                    binding.commentList.setVisibility(View.VISIBLE);
                    serviceCenterAdapter = new ServiceCenterAdapter(ServiceCenterActivity.this, baseResponse);
                    binding.commentList.setLayoutManager(new LinearLayoutManager(ServiceCenterActivity.this));
                    binding.commentList.setAdapter(serviceCenterAdapter);
                    serviceCenterAdapter.notifyDataSetChanged();
                }
    }




}
