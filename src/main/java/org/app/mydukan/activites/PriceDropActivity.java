/*
 * Shows price drops for one category, month by month for a chosen year, as scrollable tabs over a
 * ViewPager. The category, year and month come from intent extras, from the creation date of a
 * passed price drop, or from the query of a VIEW deep link. A spinner lists the current year and
 * the three before it, plus the selected year if it falls outside that range. Each spinner
 * selection rebuilds the tabs through setupTabs, which loads that year's monthly data from
 * HashUtils and moves to the selected month. Storage permission is checked in onCreate and again
 * in onResume, and the storage directory is created once permission is granted.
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

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.PriceDropPagerAdapter;
import org.app.mydukan.binding.TabbedPagerBinding2;
import org.app.mydukan.models.MonthwisePriceDropModel;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.HashUtils;
import org.app.mydukan.utils.InterstitialAdHelper;
import org.app.mydukan.utils.PermissionUtils;

public class PriceDropActivity extends BaseActivity implements  TabLayout.OnTabSelectedListener {
    public TabbedPagerBinding2 binding;
    List<MonthwisePriceDropModel> monthwisePriceDropModel = new ArrayList<>();
    PriceDropPagerAdapter pagerAdapter;
    /**
     * This is overwritten in onCreate by the "categoryId" extra, which may be null.
     */
    String selectedCategoryId = "";
    PriceDropModel priceDropModel;
    /**
     * This is the year as the spinner's string. It stays null until the spinner reports a
     * selection, and setupTabs always uses its latest value.
     */
    String selectedYear;
    /**
     * A value of 0 means no year was found. Any positive value is preselected in the spinner.
     */
    int selectedYearValue;
    /**
     * -1 means no month was chosen. Otherwise it is a 0-based month index, January being 0, and it
     * is used directly as the pager page.
     */
    int selectedMonth = -1;
    ArrayAdapter<String> yearAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_price_drop);
        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabs.setOnTabSelectedListener(this);
        // If permission is still needed, the directory is created only later, in
        // onRequestPermissionsResult or on a resume after it is granted.
        if (PermissionUtils.needsRuntimePermission(PriceDropActivity.this)) {
            PermissionUtils.requestStoragePermission(PriceDropActivity.this);
        } else {
            File direct = new File(PermissionUtils.storagePath);
            direct.mkdirs();
        }
        selectedCategoryId =  getIntent().getStringExtra("categoryId");
        getIntent().getStringExtra("categoryName");
        // Year and month default to the price drop's creation date. A parse failure is logged and
        // leaves what it did not reach unset: the year at 0 and the month at -1.
        priceDropModel = getIntent().getParcelableExtra("HOME_PRICEDROP_DETAILS");
        if(priceDropModel!=null){
            try{
                priceDropModel.getDateCreated();
                selectedYearValue = getYearFromDate(priceDropModel.getDateCreated());
                selectedMonth = getMonthFromDate(priceDropModel.getDateCreated());
            }catch (Exception ex){
                ex.printStackTrace();
                AppLogger.error(ex.getMessage());
            }
        }
        // Order sets precedence for the category: the extra read above, then the deep link's
        // categoryId, then the "categoryId" extra again below, which wins when present.
        handleIntent(getIntent());

        if(getIntent().hasExtra("categoryId")){
            selectedCategoryId=getIntent().getStringExtra("categoryId");
        }
        if(getIntent().hasExtra("year")){
            // The "year" extra must be a numeric string. parseInt throws otherwise, and nothing
            // here catches it.
            selectedYearValue = Integer.parseInt(getIntent().getStringExtra("year"));
        }
        if(getIntent().hasExtra("month")){
            // The "month" extra is 1-based and is converted to 0-based: "3" (March) becomes 2.
            selectedMonth = Integer.parseInt(getIntent().getStringExtra("month"))-1;
        }
        binding.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final List<String> years = new ArrayList<>();
        //create string list and add years
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // If the current year is Y, the list holds Y, Y-1, Y-2 and Y-3, newest first, four entries
        // in all.
        for (int i = thisYear; i >= thisYear - 3; i--) {
            years.add(Integer.toString(i));
        }
        // The adapter is built on the years list itself, so years added to the list below appear
        // in the spinner.
        yearAdapter = new ArrayAdapter<>(this,
                R.layout.items_spinner_year, years);
// set adapter to spinner
        binding.sortSpinner.setAdapter(yearAdapter);
        if(selectedYearValue>0){
            if (years.contains(Integer.toString(selectedYearValue))) {
                int spinnerPosition = years.indexOf(Integer.toString(selectedYearValue));
                binding.sortSpinner.setSelection(spinnerPosition);
            } else {
                // A year outside the four-year range is appended last, at position 4, and then
                // selected.
                years.add(Integer.toString(selectedYearValue));
                int spinnerPosition = years.indexOf(Integer.toString(selectedYearValue));
                binding.sortSpinner.setSelection(spinnerPosition);
            }
        }else{
            // Position 0 is the current year.
            binding.sortSpinner.setSelection(0);
        }
        // Tabs are built here and again for a new intent. The spinner reports its initial
        // selection once laid out, so setupTabs also runs at startup.
        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // The position indexes the same years list that backs the adapter.
                selectedYear = years.get(i);
                setupTabs();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        InterstitialAdHelper.loadInterstitial(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the one in onBackPressed, see the new
        // intent.
        setIntent(intent);
        handleIntent(intent);
        // The tabs are rebuilt with the current selectedYear. Only a deep-link category is taken
        // from the new intent, not its year or month extras.
        setupTabs();
    }

    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
           selectedCategoryId = data.getQueryParameter("categoryId");
            data.getQueryParameter("categoryName");

        }
    }

    private void setupTabs() {
         // The monthly data is fetched again on every call, so a year change replaces the previous
         // list.
         monthwisePriceDropModel = HashUtils.getMonthwisePriceDrops(selectedYear);
        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabs.setTabTextColors(getResources().getColor(R.color.tabText_color_2),getResources().getColor(R.color.tabText_color_1));
        binding.tabs.setOnTabSelectedListener(this);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // This keeps the tab indicator in step when the user swipes between pages.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        // A new adapter is created on each call, so the pages reflect the current year and
        // category.
        pagerAdapter = new PriceDropPagerAdapter(getSupportFragmentManager(), monthwisePriceDropModel,
                selectedYear, selectedCategoryId);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        // Keeping 12 pages off screen holds every month page in memory, so switching months does
        // not recreate them.
        binding.pager.setOffscreenPageLimit(12);
        pagerAdapter.notifyDataSetChanged();
        // Calendar.MONTH is 0-based, which matches selectedMonth and the page indexes.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // A negative month counts as unset and falls back to the current month, which is also
        // 0-based.
        if(selectedMonth>=0){
            binding.pager.setCurrentItem(selectedMonth, true);
        }else{
            binding.pager.setCurrentItem(month, true);
        }

    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab moves the pager to the page at the same index, with smooth scrolling.
        binding.pager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onBackPressed() {
        // When "isFromSplash" is true, HomeActivity is started before leaving, so that back from a
        // splash launch lands on the home screen. In every other case the activity just finishes.
        if(getIntent().hasExtra("isFromSplash")){
            if(getIntent().getBooleanExtra("isFromSplash",false)){
                startActivity(new Intent(PriceDropActivity.this, HomeActivity.class));
                finishWithTransition();
            }else{
                finish();
                finishWithTransition();
            }
        }else{
            finish();
            finishWithTransition();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 1 is handled, and any other code is ignored.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The directory is created only when the first requested permission was
                    // granted.
                    File direct = new File(PermissionUtils.storagePath);
                    direct.mkdirs();
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume, including the one right after onCreate, so the
        // directory is created as soon as permission is in place.
        if (PermissionUtils.needsRuntimePermission(PriceDropActivity.this)) {
            PermissionUtils.requestStoragePermission(PriceDropActivity.this);
        } else {
            File direct = new File(PermissionUtils.storagePath);
            direct.mkdirs();
        }
    }

}
