/*
 * Shows the brands of one category in a two-column grid, titled with the category name passed in
 * the intent. onCreate first tries the brand list handed over in the "brandsParcel" extra and
 * falls back to loadBrands, which fetches the category's brands from the server using the stored
 * login token. Both paths sort the list with BrandPositionComparator, reverse it and pass it to
 * showBrands. The categoryId field, read once in onCreate, is shared by the fetch and by every
 * BrandAdapter that is built.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.BrandAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ListItemBinding2;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.InterstitialAdHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class SelectBrandActivity extends BaseActivity implements View.OnClickListener{

    ListItemBinding2 binding;
    BrandAdapter brandAdapter;


    /**
     * Filled from the intent in onCreate; the "" initializer is replaced by whatever
     * getStringExtra returns, which is null when the extra is absent.
     */
    String categoryId ="";
    String categoryName = "";
    @Override

    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any id not listed here does nothing.
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.search:
                Intent intent = new Intent(SelectBrandActivity.this, SearchActivity.class);
                intent.putExtra("page", "products");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_brand);
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        binding.titleText.setText(categoryName);
        binding.iconView.setOnClickListener(this);
        binding.arrowIcon.setOnClickListener(this);

        // An empty or missing list is not used and brands are fetched instead; for a non-empty
        // list only the first element's category is checked, so that one brand decides for the
        // whole list.
        ArrayList<BrandModel> brandList = getIntent().getExtras().getParcelableArrayList("brandsParcel");
        if(brandList != null && brandList.size()>0){
            // reuse the passed brands only when they belong to this category
            if (DateHelper.isBlank(brandList.get(0).getCategory()) || TextUtils.equals(brandList.get(0).getCategory(), categoryId)) {
                if (brandList != null && brandList.size() > 0) {
                    try {
                        // Sorting then reversing leaves the brands in descending comparator order;
                        // brands whose comparator keys are 1, 3, 2 end up shown as 3, 2, 1.
                        Collections.sort(brandList, new BrandPositionComparator());
                        Collections.reverse(brandList);
                        showBrands(brandList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.error("Brand list sort by names fails");
                        showBrands(brandList);
                    }
                }

            } else {
                loadBrands();
            }
        }else {
            loadBrands();
        }
        InterstitialAdHelper.loadInterstitial(this);

    }

    /**
     * Shows the progress before the network check so that every outcome below (success, server
     * failure, call error, no network) has its own matching dismissProgress.
     */
    private void loadBrands() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(SelectBrandActivity.this)) {
            // An empty token is sent when no "loginToken" preference is stored.
            ApiClient.getApiService(this).fetchBrands(AppPreferences.getStringWithDefault(SelectBrandActivity.this,"loginToken", ""), categoryId)
                    .enqueue(new ApiCallback<BrandsResponse>(this) {
                        @Override
                        public void onApiResponse(Response<BrandsResponse> call, boolean success, String message) {
                            BrandsResponse baseResponse = call.body();
                            if (success) {
                                List<BrandModel> brandList = baseResponse != null ? baseResponse.getBrands() : null;
                                // A successful response with no body or no brand list leaves the
                                // grid as it was but still closes the progress.
                                if(brandList != null) {
                                    if (brandList != null && brandList.size() > 0) {
                                        try {
                                            Collections.sort(brandList, new BrandPositionComparator());
                                            Collections.reverse(brandList);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            AppLogger.error("Brand list sort by names fails");
                                        }
                                    }
                                    showBrands(brandList);
                                }
                                dismissProgress();
                            } else {
                                ToastUtils.showToast(SelectBrandActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                                dismissProgress();
                                // Only a failed response whose message is "Invalid Token", in any
                                // letter case, signs the user out, after the message toast has
                                // been shown.
                                if (baseResponse != null && "Invalid Token".equalsIgnoreCase(baseResponse.getMessage())) {
                                    signOut(SelectBrandActivity.this);
                                }
                            }
                        }

            @Override
            public void onApiError(boolean isInternetOrToken, String message) {
                ToastUtils.showToast(SelectBrandActivity.this, message);
                dismissProgress();
            }
        });
        } else {
            ToastUtils.showNoInternet(SelectBrandActivity.this);
            dismissProgress();
        }

    }

    /**
     * Builds a fresh adapter on each call instead of updating the old one, so each call replaces
     * the grid's contents entirely; any failure while building or attaching it is logged and
     * swallowed.
     */
    public void showBrands(List<BrandModel> brandList) {
        try {
            brandAdapter = new BrandAdapter(this, brandList, categoryId);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(SelectBrandActivity.this, 2));
            binding.recyclerView.setAdapter(brandAdapter);
            brandAdapter.notifyDataSetChanged();
        } catch (Throwable ex) {
            ex.printStackTrace();
            AppLogger.error(ex.getMessage());
        }
    }
}
