/*
 * Shows month-by-month price pages for one year and one brand of a category. onCreate reads the
 * category, brand and month from the launching intent, and from a VIEW deep link through
 * parseIntent. It then fills a horizontal brand strip, either from brands passed in the intent or
 * from the server through loadBrands. A year spinner offers the current year and the two before
 * it, and each selection calls setupTabs, which rebuilds the monthly pager for that year and opens
 * the page for the month field. Storage permission is requested at most once per instance, across
 * onCreate and onResume; when it is not needed, the storage folder is created straight away.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.BrandPriceListAdapter;
import org.app.mydukan.adapters.PriceListPagerAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SpinnerTabsBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.MonthwisePriceListModel;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.HashUtils;
import org.app.mydukan.utils.InterstitialAdHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PermissionUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Activity class responsible for displaying the price list of products month-wise and also for a particular brand
 */
public class PriceListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Replaced on each setupTabs call with the month-wise list HashUtils builds for selectedYear.
     */
    List<MonthwisePriceListModel> priceList = new ArrayList<>();
    SpinnerTabsBinding binding;
    public String brandId;
    /**
     * Zero-based month (Calendar.MONTH, January is 0), used directly as the pager page index.
     */
    int month;
    ArrayAdapter<String> yearAdapter;
    PriceListPagerAdapter pagerAdapter;
    String categoryId = "";
    /**
     * Year taken from a splash launch intent; setupTabs moves the spinner to it once, on its first
     * run.
     */
    String pendingYear = null;
    String selectedYear;
    /**
     * Stays false until the first setupTabs finishes. While it is false, a splash launch makes the
     * spinner listener take year, month and category from the intent instead of from the tapped
     * item.
     */
    private boolean tabsInitialized = false;
    /**
     * Set before the first permission request so that onResume does not ask a second time.
     */
    private boolean permissionRequested = false;
    BrandPriceListAdapter brandAdapter;

    //Method called when activity is started
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_price_list);
        // Null when the extra is absent; parseIntent on the next lines can still replace it.
        categoryId = getIntent().getStringExtra("categoryId");
        brandId = getIntent().getStringExtra("brandId");
        month = Calendar.getInstance().get(Calendar.MONTH);
        // Runs after the extras are read, so a VIEW deep link's query parameters override the
        // category and brand extras.
        parseIntent(getIntent());
        ArrayList<BrandModel> brands = getIntent().getParcelableArrayListExtra("brandsParcel");
        if (brands != null && brands.size() > 0) {
            // Only the first brand's category is checked. The passed list is reused when that
            // category is blank or equals categoryId; otherwise the brands are fetched again for
            // the current category.
            if (!DateHelper.isBlank(brands.get(0).getCategory()) && !Objects.equals(brands.get(0).getCategory(), categoryId)) {
                loadBrands();
            } else {
                setupBrands(brands);
            }
        }
        else{
            loadBrands();
        }
        // When runtime permission is needed, the folder is created later, in
        // onRequestPermissionsResult, once the permission is granted.
        if (PermissionUtils.needsRuntimePermission(this)) {
            permissionRequested = true;
            PermissionUtils.requestStoragePermission(this);
        } else {
            new File(PermissionUtils.storagePath).mkdirs();
        }
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Builds the spinner items newest first: for current year Y the list is Y, Y-1, Y-2, so
        // position 0 is the current year.
        ArrayList<String> years = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int itr = year; itr >= year - 2; itr--) {
            years.add(Integer.toString(itr));
        }

        yearAdapter = new ArrayAdapter<String>(this, R.layout.items_spinner_year, years);
        binding.spinner.setAdapter(yearAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The intent values are used only on a splash launch and only before the tabs are
                // first built; every later selection uses the tapped year.
                if (getIntent().hasExtra("isFromSplash") && !tabsInitialized) {
                    if (getIntent().hasExtra("categoryId")) {
                        categoryId = getIntent().getStringExtra("categoryId");
                    }
                    if (getIntent().hasExtra("year")) {
                        pendingYear = getIntent().getStringExtra("year");
                        selectedYear = getIntent().getStringExtra("year");
                    }
                    if (getIntent().hasExtra("month")) {
                        // The extra is a one-based month string and must be numeric: "3" becomes
                        // page index 2.
                        month = Integer.parseInt(getIntent().getStringExtra("month")) - 1;
                    }
                } else {
                    selectedYear = years.get(position);
                }

                // Every year selection rebuilds the whole pager for selectedYear.
                setupTabs(years);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        InterstitialAdHelper.loadInterstitial(this);
    }

    //Method called when user clicks on back button in the activity
    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("isFromSplash")) {
            // Home is opened first only when the isFromSplash extra is true. In every other case
            // the activity just finishes.
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                startActivity(new Intent(PriceListActivity.this, HomeActivity.class));
                finishWithTransition();
            } else {
                finishWithTransition();
            }
        } else {
            finishWithTransition();
        }
    }

    //Method called when activity is on top of stack
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates only categoryId and brandId; the brands and tabs already shown are not reloaded
        // here.
        parseIntent(intent);
    }

    //Method to read the category and brand ids from a deep link
    private void parseIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // Acts only on VIEW intents that carry data. A missing query parameter sets the field to
        // null.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            categoryId = data.getQueryParameter("categoryId");
            brandId = data.getQueryParameter("brandId");
        }
    }

    //Method to create and update the tabs inside the activity
    private void setupTabs(ArrayList<String> years) {
        AppLogger.error(selectedYear);
        priceList = HashUtils.getMonthwisePriceList(selectedYear);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.tabText_color_2), getResources().getColor(R.color.tabText_color_1));
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps the selected tab in step with the page when the user swipes.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        pagerAdapter = new PriceListPagerAdapter(getSupportFragmentManager(), priceList, selectedYear);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Set after the adapter is attached, so the pager opens on the month held in the month
        // field.
        binding.viewPager.setCurrentItem(month, true);
        // A limit of 12 keeps every month page of the year alive off screen.
        binding.viewPager.setOffscreenPageLimit(12);
        pagerAdapter.notifyDataSetChanged();
        if (!tabsInitialized) {
            // Applied only on the first build. A splash year that is not among the three listed
            // leaves the spinner where it is.
            if (pendingYear != null && years.contains(pendingYear)) {
                binding.spinner.setSelection(years.indexOf(pendingYear));
            }
            tabsInitialized = true;
        }
    }

    //Method to load the brands of the category from the server
    private void loadBrands() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(PriceListActivity.this)) {
            // Sends an empty token when none is stored.
            ApiClient.getApi(this).getBrands(AppPreferences.getStringWithDefault(PriceListActivity.this, "loginToken", ""), categoryId).enqueue(new ApiCallback<BrandsResponse>(this) {
                @Override
                public void onApiResponse(Response<BrandsResponse> response, boolean isSuccess, String message) {
                    BrandsResponse productResponse = response.body();
                    if (isSuccess) {
                        // A successful response with no body or no brands leaves the brand strip
                        // unfilled, but still hides the progress indicator.
                        if (productResponse != null && productResponse.getBrands() != null) {
                            setupBrands(productResponse.getBrands());
                        }
                        dismissProgress();
                    } else {
                        ToastUtils.showMessage(PriceListActivity.this, productResponse != null ? productResponse.getMessage() : "");
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    // Signs out only when the error message is "Invalid Token", compared without
                    // regard to case.
                    if ("Invalid Token".equalsIgnoreCase(message)) {
                        signOut(PriceListActivity.this);
                    }
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternet(PriceListActivity.this);
            dismissProgress();
        }
    }

    //Method to fill the brand list and select the current brand
    private void setupBrands(ArrayList<BrandModel> brands) {
        // A brand id from the intent or deep link is kept. Otherwise the first brand is used, so
        // the list must not be empty in that case.
        if (brandId != null) {
            selectBrand(brandId);
        } else {
            brandId = brands.get(0).getBrandId();
            selectBrand(brandId);
        }
        // One flag per brand, where 1 marks the highlighted entry; the first brand starts
        // highlighted.
        List<Integer> selections = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            if (i == 0) {
                selections.add(1);
            } else {
                selections.add(0);
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brandAdapter = new BrandPriceListAdapter(this, brands, selections);
        binding.recyclerView.setAdapter(brandAdapter);
        binding.viewPager.setCurrentItem(month, true);
        brandAdapter.notifyDataSetChanged();

        // When the intent names a brand, the flags are rebuilt to highlight it and the strip
        // scrolls to it. A match at index 3 gives flags 0,0,0,1,… and scrolls to position 3; with
        // no match every flag is 0 and the strip scrolls to 0.
        if(getIntent().hasExtra("brandId")) {
            String mBrandId = getIntent().getStringExtra("brandId");
            int sel = 0;
            for (int i = 0; i < brands.size(); i++) {
                if (mBrandId.equals(brands.get(i).getBrandId())) {
                    selections.set(i, 1);
                    sel = i;
                } else {
                    selections.set(i, 0);
                }
            }
            binding.recyclerView.getLayoutManager().scrollToPosition(sel);
        }
    }

    //Method to select the brand based on the brand id
    public void selectBrand(String brandId) {
        // Reattaches the current pager adapter so the pages reload for this brand, then returns to
        // the month page. pagerAdapter is null until setupTabs has run once.
        this.brandId = brandId;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(month, true);
    }

    //region Tab Callbacks
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();
        // Moves the pager to the tapped tab, with a smooth scroll.
        binding.viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
    //endregion

    //region Permission Callbacks
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // storage permission request
            case 1: {
                // Handles request code 1; the folder is created only when the first result is a
                // grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new File(PermissionUtils.storagePath).mkdirs();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks only if nothing has been requested yet. When no runtime permission is needed, the
        // folder is created on each resume.
        if (PermissionUtils.needsRuntimePermission(this)) {
            if (!permissionRequested) {
                permissionRequested = true;
                PermissionUtils.requestStoragePermission(this);
            }
        } else {
            new File(PermissionUtils.storagePath).mkdirs();
        }
    }
    //endregion
}
