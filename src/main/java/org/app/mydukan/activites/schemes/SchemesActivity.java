/*
 * Presents schemes by brand, year and month, using a horizontal brand strip, a year spinner and a
 * pager with one tab per month. onCreate takes the category from the extras or from a deep link.
 * It then either reuses a brand list passed in the intent or fetches one with loadBrands, and both
 * paths end in setupBrands, which picks the active brand and builds its selection flags. Each
 * year-spinner selection drives setupTabs, which rebuilds the month pages for selectedYear and
 * opens the tab at selectedMonth. brandId, categoryId, selectedYear and selectedMonth are shared
 * fields that these steps overwrite in turn, so the order in which the callbacks arrive decides
 * the values the pager ends up with.
 */
package org.app.mydukan.activites.schemes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.BrandSchemesAdapter;
import org.app.mydukan.adapters.SchemesPagerAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.TabbedPagerBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.MonthwiseSchemeModel;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.HashUtils;
import org.app.mydukan.utils.InterstitialAdHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class SchemesActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    /**
     * Zero-based month index, matching Calendar.MONTH, and used directly as the pager position.
     */
    int selectedMonth;
    String selectedYear;
    TabbedPagerBinding binding;
    List<MonthwiseSchemeModel> monthwiseSchemes = new ArrayList<>();
    String categoryId = "";
    ArrayAdapter<String> yearAdapter;
    SchemesPagerAdapter pagerAdapter;
    public String brandId = "";
    BrandSchemesAdapter brandAdapter;
    /**
     * False until the first setupTabs call; while it is false, a splash launch takes its year and
     * month from the intent extras.
     */
    private boolean isYearApplied = false;
    /**
     * Year requested by the launching intent; it is applied to the spinner once, and only if it is
     * one of the listed years.
     */
    String preselectedYear = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schemes);
        categoryId = getIntent().getStringExtra("categoryId");
        // For a VIEW deep link, parseIntent overrides the category from the extras with the link's
        // query parameters and also sets brandId.
        parseIntent(getIntent());
        // The launching intent may carry no extras. A missing brand list falls back to
        // loadBrands.
        ArrayList<BrandModel> brandModels = getIntent().getParcelableArrayListExtra("brandsParcel");
        if(brandModels != null && brandModels.size() > 0){
            // A passed brand list is reused only when its first entry has a blank category or the
            // same category as this screen; otherwise the brands are fetched again for categoryId.
            if(!DateHelper.isBlank(brandModels.get(0).getCategory()) && !Objects.equals(brandModels.get(0).getCategory(), categoryId)){
                loadBrands();
            }else {
                setupBrands(brandModels);
            }
        }else {
            loadBrands();
        }
        parseIntent(getIntent());
        binding.cartInput1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.filtersInput1Image.setOnClickListener(this);
        ArrayList<String> strings = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        int now = cal.get(Calendar.YEAR);
        // Adds the current year and the two years before it, newest first, so the spinner holds
        // three entries and index 0 is the current year.
        while(now >= (cal.get(Calendar.YEAR) - 2)){
            strings.add(Integer.toString(now));
            now--;
        }
        yearAdapter = new ArrayAdapter<>(SchemesActivity.this, R.layout.items_spinner_year, strings);
        binding.validationBar.setAdapter(yearAdapter);
        binding.validationBar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A Spinner also reports its initial selection, so on a splash launch the first
                // call reads the category, year and month from the extras instead of from the
                // list.
                if(getIntent().hasExtra("isFromSplash") && !isYearApplied){
                    if(getIntent().hasExtra("categoryId")){
                        categoryId = getIntent().getStringExtra("categoryId");
                    }
                    if(getIntent().hasExtra("year")) {
                        preselectedYear = getIntent().getStringExtra("year");
                        selectedYear = getIntent().getStringExtra("year");
                    }
                    if(getIntent().hasExtra("month")) {
                        // The month extra is one-based text, and subtracting 1 gives the tab
                        // index; for example, "3" becomes 2. Text that is not a number throws
                        // NumberFormatException here.
                        selectedMonth = Integer.parseInt(getIntent().getStringExtra("month")) - 1;
                    }
                }else {
                    selectedYear = strings.get(i);
                }
                // Every selection rebuilds all month tabs for the chosen year.
                setupTabs(strings);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        InterstitialAdHelper.loadInterstitial(this);
    }

    /**
     * Only an ACTION_VIEW intent with data is read, and a missing query parameter sets the
     * matching field to null.
     */
    private void parseIntent(Intent intent){
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            categoryId = data.getQueryParameter("categoryId");
            brandId = data.getQueryParameter("brandId");
        }
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Only updates categoryId and brandId; nothing is reloaded here.
        parseIntent(intent);
}

    private void setupBrands(ArrayList<BrandModel> brandModelArrayList){
        // When neither the intent nor a deep link supplied a brand, the first brand in the list
        // becomes the active one.
        if((brandId == null || brandId.isEmpty()) && brandModelArrayList != null && !brandModelArrayList.isEmpty()){
            brandId = brandModelArrayList.get(0).getBrandId();
        }
        selectBrand(brandId);
        // 1 marks the selected brand, 0 the others
        List<Integer> integers = new ArrayList<>();
        // The flags start with the first brand marked 1 and the rest 0; a null list produces a
        // single 0 flag.
        if(brandModelArrayList != null){
            for (int i=0;i<brandModelArrayList.size();i++){
                if(i == 0){
                    integers.add(1);
                }else {
                    integers.add(0);
                }
            }
        }else {
            integers.add(0);
        }
        binding.categoriesList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        brandAdapter = new BrandSchemesAdapter(SchemesActivity.this, brandModelArrayList,integers);
        binding.categoriesList.setAdapter(brandAdapter);
        // Resets the month to the current calendar month (zero-based) and moves the pager to it,
        // replacing any month set from the extras.
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
        binding.containerLayout.setCurrentItem(selectedMonth, true);
        brandAdapter.notifyDataSetChanged();
        // A brandId extra moves the 1 to the brand with a matching id and scrolls the strip to it;
        // when no brand matches, every flag becomes 0 and the strip scrolls to position 0.
        if(getIntent().hasExtra("brandId")) {
            String selectedBrand = getIntent().getStringExtra("brandId");
            int position = 0;
            for (int i=0;i<brandModelArrayList.size();i++){
                if(selectedBrand.equals(brandModelArrayList.get(i).getBrandId())){
                    integers.set(i,1);
                    position = i;
                }else {
                    integers.set(i,0);
                }
            }
            binding.categoriesList.getLayoutManager().scrollToPosition(position);
        }
   }

    private void loadBrands() {
        // Progress is shown before the connectivity check, so the offline branch has to dismiss it
        // as well.
        showProgress();
        if(NetworkUtils.isNetworkAvailable(SchemesActivity.this)){
                ApiClient.getApiService(SchemesActivity.this)
                        .getBrands(AppPreferences.getStringWithDefault(SchemesActivity.this, "loginToken", ""), categoryId)
                        .enqueue(new ApiCallback<BrandsResponse>(SchemesActivity.this) {
                            @Override
                            public void onApiResponse(Response<BrandsResponse> response, boolean success, String message) {
                                BrandsResponse brandsResponse = response.body();
                               if (success) {
                                   // A successful response with a null brand list leaves the strip
                                   // unset and only hides the progress.
                                   if(brandsResponse != null && brandsResponse.getBrands() != null){
                                       setupBrands(brandsResponse.getBrands());
                                   }
                                    dismissProgress();
                                }else {
                                    ToastUtils.showToast(SchemesActivity.this, brandsResponse != null ? brandsResponse.getMessage() : "");
                                    dismissProgress();
                                }
                            }

                            @Override
                            public void onApiError(boolean success, String message) {
                                if("Invalid Token".equalsIgnoreCase(message)){
                                    signOut(SchemesActivity.this);
                                }
                                ToastUtils.showToast(SchemesActivity.this, message);
                                dismissProgress();
                            }

                            });
                }else{
                    ToastUtils.showNoInternetToast(SchemesActivity.this);
                    dismissProgress();
                }
    }

    @Override
    public void onBackPressed() {
       // Only an isFromSplash extra set to true opens HomeActivity before closing; a false or
       // missing flag just closes this screen.
       if(getIntent().hasExtra("isFromSplash")){
           if(getIntent().getBooleanExtra("isFromSplash", false)){
               startActivity(new Intent(SchemesActivity.this, HomeActivity.class));
               finishWithTransition();
           }else{
               finishWithTransition();
           }
       }else{
           finishWithTransition();
       }
    }

    @Override
    public void onClick(View view) {
        // Any click on a view other than back or the favourites view opens HomeActivity.
        int id = view.getId();
        if(id == R.id.back){
            finish();
        }else if(id == R.id.schemes_favourite){
            startActivity(new Intent(SchemesActivity.this, MySchemesActivity.class));
        } else{
            startActivity(new Intent(SchemesActivity.this, HomeActivity.class));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
       tab.getPosition();
       // Moves the pager to the tapped tab's position.
       binding.containerLayout.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void setupTabs(ArrayList<String> strings){
        // Gets the month data from HashUtils for selectedYear and builds a new pager adapter from
        // it on every call.
        monthwiseSchemes = HashUtils.getMonthwiseSchemes(selectedYear);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.tabText_color_2),getResources().getColor(R.color.tabText_color_1));
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The page-change listener keeps the selected tab in step with swipes, and
        // setupWithViewPager creates the tabs from the adapter.
        binding.containerLayout.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        pagerAdapter = new SchemesPagerAdapter(getSupportFragmentManager(),monthwiseSchemes, selectedYear);
        binding.containerLayout.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.containerLayout);
        binding.containerLayout.setCurrentItem(selectedMonth, true);
        pagerAdapter.refreshItems();
         // On the first build only, moves the spinner to the requested year if it is listed, then
         // sets isYearApplied so that later selections take the year from the list.
         if(!isYearApplied){
             if(preselectedYear != null && strings.contains(preselectedYear)){
                 binding.validationBar.setSelection(strings.indexOf(preselectedYear));
             }
             isYearApplied = true;
         }
    }

    /**
     * Setting the current adapter again makes the ViewPager discard and rebuild its pages, so they
     * are created anew after brandId changes.
     */
    public void selectBrand(String brandId){
        this.brandId = brandId;
        binding.containerLayout.setAdapter(pagerAdapter);
        binding.containerLayout.setCurrentItem(selectedMonth, true);
    }
}
