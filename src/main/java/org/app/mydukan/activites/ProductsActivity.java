/*
 * Shows one brand's products for a category as a list grouped by series, with server-side sorting,
 * local price sorting and a filter panel. onCreate reads the brand, category and series from the
 * intent, orders the series and calls showSeries, which marks the first series and starts
 * loadProductsBySeries. Each product request (series load, sortProducts, fetchFilteredProducts)
 * clears and refills the shared products list, narrows it with filterBySeries where a series
 * applies, and hands the result to showProducts, which builds a fresh adapter. Filter headers come
 * from a per-category preference cache or the filters endpoint and feed two linked lists in the
 * panel; applying the panel joins the checked values into comma-separated strings for the filtered
 * request. filteredProducts keeps the list last shown, which the high and low sort options reorder
 * in place.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.FilterAdapter;
import org.app.mydukan.adapters.FiltersAdapter;
import org.app.mydukan.adapters.ProductListAdapter;
import org.app.mydukan.adapters.SeriesAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.BaseFiltersBinding;
import org.app.mydukan.models.FiltersModel;
import org.app.mydukan.models.FiltersValuesModel;
import org.app.mydukan.models.MainFilterModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.ProductPrice;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.FiltersResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.InterstitialAdHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ProductsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Generated binding for activity_products; filterView is the nested filter panel whose
     * visibility is swapped with contentLayout.
     */
    BaseFiltersBinding binding;
    /**
     * Replaced by a new adapter each time showProducts gets a non-empty list; the price sort
     * handlers push their reordered list into it.
     */
    ProductListAdapter productAdapter;
    /**
     * Taken from intent extras; brandId and categoryId go into every product request, and
     * brandName is the header text and the brand label of each search entry.
     */
    String brandId = "", categoryId = "", brandName = "";
    /**
     * Series from the intent, ordered by position and reversed in onCreate, so index 0 is the
     * series selected and loaded first.
     */
    ArrayList<SeriesModel> seriesList = null;
    /**
     * Products of the latest response; every product request clears and refills it, and
     * filterBySeries reads from it.
     */
    List<ProductModel> products = null;
    /**
     * One search entry per product added by the series and server-sort responses; handed to each
     * new ProductListAdapter.
     */
    List<SearchListModel> searchList = null;
    SeriesAdapter seriesAdapter;
    /**
     * Series of the most recent loadProductsBySeries call, with a blank id stored as "";
     * sortProducts narrows its results to this series.
     */
    private String selectedSeriesId = "";
    /**
     * Set true when the sort popup opens and false when "none" is picked; while it is true,
     * showProducts keeps the order it was given instead of ordering by position.
     */
    private boolean sortSelected = false;
    /**
     * Filter headers, each owning its list of values; filled from the cache or the network and
     * shared by reference with FiltersAdapter.
     */
    private ArrayList<FiltersModel> filters=new ArrayList<>();
    /**
     * Value list of the header currently shown; showFilterValues repoints it at that header's own
     * list.
     */
    private ArrayList<FiltersValuesModel> filterValues =new ArrayList<>();
    /**
     * Rebuilt on each apply from the checked values of all headers.
     */
    private ArrayList<String> selectedFilterValues =new ArrayList<>();
    private FiltersAdapter filterAdapter;
    private FilterAdapter filterValueAdapter;
     /**
      * Name of the last option chosen in the sort popup.
      */
     String sortOrder;
     /**
      * Price group ids from preferences, "" when unset; sent with each series product request.
      */
     String activePriceGroupIds = "";
    /**
     * True while the filter panel replaces the content; onBackPressed uses it to close the panel
     * instead of leaving the screen.
     */
    private boolean filterPanelOpen=false;
    /**
     * The list most recently shown by a series load, a server sort or a filter; null until the
     * first of these returns.
     */
    private List<ProductModel> filteredProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products);
        Bundle b = getIntent().getExtras();

        // An empty default keeps the price group parameter a non-null string.
        activePriceGroupIds = AppPreferences.getStringWithDefault(this, "ACTIVE_PRICE_GROUP_IDS", "");
        b.getParcelableArrayList("brandsParcel");
        brandId = getIntent().getStringExtra("brandId");
        categoryId = getIntent().getStringExtra("categoryId");
        brandName = getIntent().getStringExtra("brandName");
        seriesList = getIntent().getParcelableArrayListExtra("seriesList");
        // Created before showSeries, because the load it starts appends to these lists in its
        // callback.
        products = new ArrayList<>();
        searchList = new ArrayList<>();
        // Orders series by the position comparator and then reverses that order; if sorting
        // throws, the error is logged and the intent order is kept.
        if (seriesList != null && seriesList != null && seriesList.size() > 0) {
            try {
                Collections.sort(seriesList, new BaseActivity.SeriesPositionComparator());
                Collections.reverse(seriesList);
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.error("seriesList  sort by Position fails");
            }
        }
        // Sets the series adapter and starts loading the first series; with a null or empty series
        // list nothing is loaded and no product list appears.
        showSeries(seriesList);
        RecyclerView list = (RecyclerView) findViewById(R.id.filter_value_listview);
        binding.brandNameText.setText(brandName);
        binding.sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortPopup(v);
            }
        });
        binding.seriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Back, search and filter share this activity's onClick, which switches on the view id.
        binding.backButton.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);
        binding.filterButton.setOnClickListener(this);

        // Filters are loaded only when the category id is not blank; the preference cache keyed by
        // category is used first and the network only when the cache returns null.
        try {
            if (!DateHelper.isBlank(categoryId)) {
                AppLogger.error(categoryId);
                ArrayList<FiltersModel> savedFilters = new ArrayList<FiltersModel>();
                savedFilters = AppPreferences.getFilters(ProductsActivity.this, categoryId);
                if (savedFilters == null) {
                    savedFilters = new ArrayList<FiltersModel>();
                    // loadFilters returns the filters field as it stands when the request is
                    // queued; its callback later adds the fetched headers, saves them and calls
                    // setupFilters again.
                    savedFilters = loadFilters(categoryId);
                    if (savedFilters != null && savedFilters.size() > 0) {
                        AppPreferences.saveFilters(ProductsActivity.this, savedFilters, categoryId);
                        AppLogger.error("Saveing Filter DATA:" + categoryId);
                    }
                    // Runs at once so both adapters exist even while filters is still empty; the
                    // header-0 selection inside setupFilters then throws and is caught there.
                    setupFilters();
                } else {
                    AppLogger.error("Filter DATA is in Memory for category:" + categoryId);
                    // The cached headers go into the field list, which the header adapter shares.
                    filters.addAll(savedFilters);
                    setupFilters();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
        // Walks every header, collects the text of each checked value, and also collects the ids
        // of values checked under the header named "Brands" (case-insensitive); every value is
        // unchecked on the way, so the panel reopens cleared.
        binding.filterView.applyFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> brandIds = new ArrayList<String>();
                int brandPosition = 0;
                selectedFilterValues.clear();
                for (FiltersModel filterModal : filters) {
                    String filterHeader = filterModal.getFilterHeader();
                    if (filterHeader.equalsIgnoreCase("Brands")) {
                        brandPosition = filters.indexOf("Brands");
                        for (FiltersValuesModel values : filterModal.getFiltersValuesModels()) {
                            if (values.isChecked()) {
                                brandIds.add(values.getFilter_ID());
                            }
                        }

                    }
                    for (FiltersValuesModel values : filterModal.getFiltersValuesModels()) {
                        if (values.isChecked()) {
                            selectedFilterValues.add(values.getFilter_Value());
                        }
                        values.setChecked(false);
                    }

                }
                // With nothing checked the click does nothing and the panel stays open.
                if (!selectedFilterValues.isEmpty()) {
                    try {
                        binding.filterView.filterPanel.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        filterPanelOpen=false;
                        // Joins with ", ": checked values "4GB" and "Red" give "4GB, Red", and
                        // brand ids "b1" and "b2" give "b1, b2". An empty builder marks the first
                        // item, which gets no separator.
                        StringBuilder str = new StringBuilder();
                        StringBuilder strBrandIds = new StringBuilder();
                        for (int index = 0; index < selectedFilterValues.size(); index++) {
                            if (str.toString().equalsIgnoreCase("")) {
                                str = str.append(selectedFilterValues.get(index));
                            } else {
                                str = str.append(", ");
                                str = str.append(selectedFilterValues.get(index));
                            }

                        }

                        for (int index = 0; index < brandIds.size(); index++) {
                            if (strBrandIds.toString().equalsIgnoreCase("")) {
                                strBrandIds = strBrandIds.append(brandIds.get(index));
                            } else {
                                strBrandIds = strBrandIds.append(", ");
                                strBrandIds = strBrandIds.append(brandIds.get(index));
                            }

                        }
                        String fBrandIds = strBrandIds.toString();
                        // The header text changes to the joined values only when at least one
                        // brand was checked.
                        if (!DateHelper.isBlank(fBrandIds)) {
                            binding.brandNameText.setText(str);
                        }
                        String fValueIds = str.toString();
                        fetchFilteredProducts(fValueIds, fBrandIds);

                    } catch (Exception e) {
                        // Any exception here ends in a toast; the panel may already be hidden by
                        // then.
                        ToastUtils.showToast(ProductsActivity.this, "Sry filters not Applied ");

                    }
                }


            }
        });
        // Goes through onBackPressed, which hides the panel because filterPanelOpen is true while
        // it is shown.
        binding.filterView.closeFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Unchecks every value of every header and redraws both lists; the panel stays open. Both
        // adapters come from setupFilters.
        binding.filterView.clearFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filters != null) {
                    for (FiltersModel filterModal : filters) {
                            for (FiltersValuesModel values : filterModal.getFiltersValuesModels()) {
                            values.setChecked(false);
                        }
                    }
                filterAdapter.notifyDataSetChanged();
                filterValueAdapter.notifyDataSetChanged();
                }
            }
        });

        // Preloads an interstitial ad for this screen.
        InterstitialAdHelper.loadInterstitial(ProductsActivity.this);

    }

    /**
     * Builds the header list over the filters field and the value list beside it; tapping a header
     * shows its values and marks it selected. Header 0 is then preselected. Called again after a
     * network load, so each call replaces both adapters; an empty filters list makes the header-0
     * step throw IndexOutOfBoundsException, which is only logged.
     */
    private void setupFilters() {
        filterAdapter = new FiltersAdapter(this, R.layout.filter_list_item_layout, filters);
        binding.filterView.filterRecyclerView.setAdapter(filterAdapter);
        binding.filterView.filterRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.filterView.filterRecyclerView.setHasFixedSize(true);
        // This first value adapter is replaced straight away by showFilterValues(0), which also
        // attaches the row click listener.
        filterValueAdapter =new FilterAdapter(this, R.layout.filter_list_val_item_layout, filterValues, MainFilterModel.BRAND);
        binding.filterView.filterValueRecyclerView.setAdapter(filterValueAdapter);
        binding.filterView.filterValueRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.filterView.filterValueRecyclerView.setHasFixedSize(true);
        filterAdapter.setOnItemClickListener(new FiltersAdapter.FilterClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showFilterValues(position, view);
                filterAdapter.selectFilter(position);
            }
        });
        try {
            showFilterValues(0,null);
            filterAdapter.selectFilter(0);
        }catch(Exception e){
            AppLogger.debug(e.getMessage());
        }
    }
    /**
     * Queues an asynchronous request when online and returns the filters field immediately, before
     * any response. The success callback appends the first response entry's headers to filters,
     * caches them under categoryId and rebuilds the panel; without a network only a toast is
     * shown.
     */
    private ArrayList<FiltersModel> loadFilters(String categoryId) {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                Call<FiltersResponse> call = ApiClient.getService(this).getFilters(AppPreferences.getStringWithDefault(this, "loginToken", ""), categoryId, true);
                call.enqueue(new ApiCallback<FiltersResponse>(this) {
                    @Override
                    public void onApiResponse(Response<FiltersResponse> response, boolean isSuccess, String msg) {
                        FiltersResponse responseData = response.body();
                        if (isSuccess) {
                            if (responseData != null) {
                                if (responseData.getFilters() != null && responseData.getFilters().size() > 0) {
                                    if (responseData.getFilters().get(0).getFiltersModels() != null) {
                                        filters.addAll(responseData.getFilters().get(0).getFiltersModels());
                                        AppPreferences.saveFilters(ProductsActivity.this, filters, categoryId);
                                        setupFilters();
                                    }
                                }
                            } else {
                                // This branch runs only when the body is null, so the toast text
                                // is "".
                                ToastUtils.showToast(ProductsActivity.this, responseData != null ? responseData.getMessage() : "");
                            }
                        } else {
                            if (responseData != null && "Invalid Token".equalsIgnoreCase(responseData.getMessage())) {
                                signOut(ProductsActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onApiError(boolean isError, String msg) {
                        ToastUtils.showToast(ProductsActivity.this, msg);
                        // String.valueOf turns a null message into "null", which passes the blank
                        // test; the inner null check covers that case.
                        if (!DateHelper.isBlank(String.valueOf(msg))) {
                            if (msg != null) {
                                if ("Invalid Token".equalsIgnoreCase(msg))
                                    signOut((ProductsActivity.this));
                            }
                        }

                    }
                });

            } else {
                ToastUtils.showNoNetwork(ProductsActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(ProductsActivity.this, "Something went Wrong, Please try Later");
        }

        return filters;
    }
    /**
     * Delegates to the current value adapter, which was built over the selected header's own value
     * list, so the apply handler sees the same value objects.
     */
    private void toggleFilterValue(int position) {
        filterValueAdapter.toggleChecked(position);
    }
    /**
     * Maps the option to an endpoint: "low" and "high" call getProductsByPrice with "0" and "1",
     * "new" calls getNewProducts and "popular" calls getPopularProducts. The sort popup passes
     * only "new" and "popular". The response replaces products, adds search entries and is
     * narrowed to selectedSeriesId before display.
     */
    public void sortProducts(String sortField) {
        if (NetworkUtils.isNetworkAvailable(ProductsActivity.this)) {
            Call<BaseResponse> callProductList = null;
            if (sortField.equalsIgnoreCase("low")) {
                callProductList = ApiClient.getService(this).getProductsByPrice(AppPreferences.getStringWithDefault(this, "loginToken", ""), categoryId, brandId, "0");
            } else if (sortField.equalsIgnoreCase("high")) {
                callProductList = ApiClient.getService(this).getProductsByPrice(AppPreferences.getStringWithDefault(this, "loginToken", ""), categoryId, brandId, "1");
            } else if (sortField.equalsIgnoreCase("new")) {
                callProductList = ApiClient.getService(this).getNewProducts(AppPreferences.getStringWithDefault(this, "loginToken", ""), categoryId, brandId, "1");
            } else if (sortField.equalsIgnoreCase("popular")) {
                callProductList = ApiClient.getService(this).getPopularProducts(AppPreferences.getStringWithDefault(this, "loginToken", ""), categoryId, brandId, "1");
            }


            // The spinner is shown only once the network check has passed.
            showProgress();
            callProductList.enqueue(new ApiCallback<BaseResponse>(ProductsActivity.this) {
                @Override
                public void onApiResponse(retrofit2.Response<BaseResponse> response, boolean isSuccess, String msg) {
                    BaseResponse responseObj = response.body();
                    if (isSuccess) {

                        if (products != null && products.size() > 0) {
                            products.clear();
                        }
                        if (response.body().getProducts() != null) {
                            List<ProductModel> tempList = response.body().getProducts();
                            for (int i = 0; i < tempList.size(); i++) {

                                // contains skips products that already appear earlier in the same
                                // response, by ProductModel equality.
                                if (products != null && !products.contains(tempList.get(i))) {
                                    products.add(tempList.get(i));
                                    if (searchList != null) {
                                        SearchListModel searchData = new SearchListModel(brandName, tempList.get(i).getPrimaryName(), tempList.get(i).getProductId(), "product", false);
                                        searchList.add(searchData);
                                    }
                                }
                            }


                            // The server answers for the whole brand and category, so the list is
                            // narrowed to the series loaded last.
                            filteredProducts = filterBySeries(selectedSeriesId);
                            showProducts(filteredProducts);

                        }
                        dismissProgress();
                    } else {
                        ToastUtils.showToast(ProductsActivity.this, responseObj != null ? responseObj.getMessage() : "");
                        dismissProgress();
                        if (responseObj != null && "Invalid Token".equalsIgnoreCase(responseObj.getMessage())) {
                            signOut(ProductsActivity.this);
                        }
                    }
                }

                @Override
                public void onApiError(boolean isError, String msg) {
                    ToastUtils.showToast(ProductsActivity.this, msg);
                    dismissProgress();
                    if ("Invalid Token".equalsIgnoreCase(msg)) {
                        signOut(ProductsActivity.this);
                    }
                }
            });

        } else {
            ToastUtils.showNoNetwork(ProductsActivity.this);
            dismissProgress();
        }

    }

    /**
     * Returns a new list holding the products whose series id equals seriesId ignoring case;
     * products is left unchanged. Products with no series are dropped, and a "" id keeps only
     * products whose series is "". Example: id "S1" over products with series "s1", "S2" and null
     * keeps only the first.
     */
    public List<ProductModel> filterBySeries(String seriesId) {
        List<ProductModel> filterList = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            if (products != null && products.get(i).getProductBrandSeries() != null && products.get(i).getProductBrandSeries().equalsIgnoreCase(seriesId)) {
                filterList.add(products.get(i));
            }

        }
        return filterList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);


        // For request code 2 the returned "MESSAGE" extra is shown; a null intent throws, and the
        // catch shows a fallback toast instead.
        if (requestCode == 2) {
            try {
                ToastUtils.showToast(this, data.getStringExtra("MESSAGE"));
            } catch (Exception e) {
                ToastUtils.showToast(this, "Sry filters not Applied ");
            }
        }
    }

    /**
     * First back press with the panel open only closes the panel; otherwise the screen closes with
     * a slide-out animation.
     */
    @Override
    public void onBackPressed() {
        if (filterPanelOpen) {
            binding.filterView.filterPanel.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            filterPanelOpen = false;
        }
        else {
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                break;
            case R.id.search:
                // The "products" page extra tells SearchActivity which screen opened it.
                Intent i = new Intent(ProductsActivity.this, SearchActivity.class);
                i.putExtra("page", "products");
                startActivity(i);
                break;
            case R.id.filter_layout:

                // The panel opens only when headers have loaded; otherwise a toast explains that
                // there are no filters.
                if (filters != null && filters.size() > 0) {
                    binding.filterView.filterPanel.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                    filterPanelOpen = true;
                } else {
                    ToastUtils.showToast(ProductsActivity.this, "No filters are available for this brand.");

                }


                break;
        }

    }

    /**
     * An empty list shows the "no products" view. A non-empty list is sorted in place by the
     * position comparator and reversed, unless a sort was chosen, and then bound to a new adapter.
     * Because the sort is in place, the caller's filteredProducts sees the same order.
     */
    public void showProducts(List<ProductModel> productlist) {

        if (productlist.size() > 0) {
            binding.noProductsView.setVisibility(View.GONE);
            binding.productRecyclerView.setVisibility(View.VISIBLE);
            binding.productRecyclerView.setLayoutManager
                    (new LinearLayoutManager(ProductsActivity.this));
            if (!sortSelected) {
                try {
                    Collections.sort(productlist, new BaseActivity.ProductPositionComparator());
                    Collections.reverse(productlist);
                    sortSelected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.error("ERROR: sortProductList by position is fails");
                }
            }
            productAdapter = new ProductListAdapter(ProductsActivity.this, productlist, searchList, seriesList);
            binding.productRecyclerView.setAdapter(productAdapter);
            productAdapter.notifyDataSetChanged();
        } else {
            binding.noProductsView.setVisibility(View.VISIBLE);
            binding.productRecyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * Builds one flag per series, 1 for the first and 0 for the rest (three series give [1, 0,
     * 0]), binds the series strip and loads the first series. The "none" sort option calls this
     * again to reset to the first series and reload.
     */
    public void showSeries(ArrayList<SeriesModel> seriesList) {
        List<Integer> selectedStatusList = new ArrayList<>();

        if (seriesList != null && seriesList.size() > 0) {
            for (int p = 0; p < seriesList.size(); p++) {
                if (p == 0) {
                    selectedStatusList.add(1);
                } else {
                    selectedStatusList.add(0);
                }
            }

            seriesAdapter = new SeriesAdapter(ProductsActivity.this, seriesList, selectedStatusList);
            binding.seriesRecyclerView.setAdapter(seriesAdapter);
            seriesAdapter.notifyDataSetChanged();
            if (seriesList.size() > 0) {
                loadProductsBySeries(seriesList.get(0).getSeriesId());
            }
        }
    }

    /**
     * Redraws the series strip and narrows the products already loaded to the tapped series; no
     * request is made.
     */
    public void onSeriesSelected(int seriesPosition, String seriesId) {
        seriesAdapter.notifyItemChanged(seriesPosition);
        seriesAdapter.notifyDataSetChanged();
        showProducts(filterBySeries(seriesId));
    }

    /**
     * Points filterValues at the chosen header's list and binds a new value adapter whose row taps
     * toggle checks. A position outside filters throws.
     */
    private void showFilterValues(int pos, View view) {
        filterValues=filters.get(pos).getFiltersValuesModels();
        filterValueAdapter = new FilterAdapter(this, R.layout.filter_list_val_item_layout, filterValues, MainFilterModel.BRAND);
        binding.filterView.filterValueRecyclerView.setAdapter(filterValueAdapter);
        filterValueAdapter.setClickListener(new FilterAdapter.OnFilterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggleFilterValue(position);
            }
        });
        filterValueAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a bottom popup sized to the full screen width and half its height, dims the content
     * behind it, and sets sortSelected so later lists keep their given order. Each option checks
     * itself, unchecks the others and dismisses the popup; unchecking fires the others' listeners
     * with false, which do nothing.
     */
    private void showSortPopup(View v) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            View popupView = layoutInflater.inflate(R.layout.sort_product_popup, (ViewGroup) findViewById(R.id.popup_sort));
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black_20));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

            int popupWidth = width;
            int popupHeight = height / 2;
            boolean focusable = true;

            // create a popup window
            final PopupWindow popupWindow = new PopupWindow(popupView, popupWidth, popupHeight, focusable);

            // show the popup at bottom center
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            // The background and outside-touch settings are applied after the popup is already
            // shown.
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_edge_card));
            popupWindow.setOutsideTouchable(true);

            Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
            final Animation exitAnim = AnimationUtils.loadAnimation(this, R.anim.top_down);
            popupView.setAnimation(enterAnim);
            sortSelected = true;

            final RadioButton sortNone = (RadioButton) popupView.findViewById(R.id.sort_none_rb);
            final RadioButton sortFav = (RadioButton) popupView.findViewById(R.id.sort_fav_rb);
            final RadioButton sortDrop = (RadioButton) popupView.findViewById(R.id.sort_drop_rb);
            final RadioButton sortNew = (RadioButton) popupView.findViewById(R.id.sort_new_rb);
            final RadioButton sortPopular = (RadioButton) popupView.findViewById(R.id.sort_popular_rb);
            final RadioButton sortHighToLow = (RadioButton) popupView.findViewById(R.id.sort_high_rb);
            final RadioButton sortLowToHigh = (RadioButton) popupView.findViewById(R.id.sort_low_rb);

            sortNone.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Clears sortSelected before reloading the first series, so showProducts
                        // orders the result by position again.
                        sortOrder = "none";
                        sortNone.setChecked(true);
                        sortSelected = false;
                        sortFav.setChecked(false);
                        sortDrop.setChecked(false);
                        sortNew.setChecked(false);
                        sortPopular.setChecked(false);
                        sortHighToLow.setChecked(false);
                        sortLowToHigh.setChecked(false);
                        showSeries(seriesList);
                        popupWindow.dismiss();
                        popupView.setAnimation(exitAnim);
                    }
                }
            });
            // This option only records the order and closes the popup; the list is not reloaded.
            sortFav.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "favorite";
                        sortNone.setChecked(false);
                        sortFav.setChecked(true);
                        sortDrop.setChecked(false);
                        sortNew.setChecked(false);
                        sortPopular.setChecked(false);
                        sortHighToLow.setChecked(false);
                        sortLowToHigh.setChecked(false);
                        popupWindow.dismiss();
                        popupView.setAnimation(exitAnim);
                    }
                }
            });
            // This option closes the popup without reloading or reordering the list.
            sortDrop.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "favorite";
                        sortNone.setChecked(false);
                        sortFav.setChecked(false);
                        sortDrop.setChecked(true);
                        sortNew.setChecked(false);
                        sortPopular.setChecked(false);
                        sortHighToLow.setChecked(false);
                        sortLowToHigh.setChecked(false);
                        popupWindow.dismiss();
                        popupView.setAnimation(exitAnim);
                    }
                }
            });
            sortNew.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "new";
                        sortNone.setChecked(false);
                        sortFav.setChecked(false);
                        sortDrop.setChecked(false);
                        sortNew.setChecked(true);
                        sortPopular.setChecked(false);
                        sortHighToLow.setChecked(false);
                        sortLowToHigh.setChecked(false);
                        // New and popular ordering come from the server through sortProducts.
                        sortProducts("new");
                        popupWindow.dismiss();
                        popupView.setAnimation(exitAnim);
                    }
                }
            });
            sortPopular.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "popular";
                        sortNone.setChecked(false);
                        sortFav.setChecked(false);
                        sortDrop.setChecked(false);
                        sortNew.setChecked(false);
                        sortPopular.setChecked(true);
                        sortHighToLow.setChecked(false);
                        sortLowToHigh.setChecked(false);
                        sortProducts("popular");
                        popupWindow.dismiss();
                        popupView.setAnimation(exitAnim);
                    }
                }
            });
            sortHighToLow.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "high";
                        sortNone.setChecked(false);
                        sortFav.setChecked(false);
                        sortDrop.setChecked(false);
                        sortNew.setChecked(false);
                        sortPopular.setChecked(false);
                        sortHighToLow.setChecked(true);
                        sortLowToHigh.setChecked(false);
                        popupWindow.dismiss();
                        popupView.setAnimation(exitAnim);

                        // High/low sorting is local. It reorders filteredProducts in place and
                        // hands it back to the adapter. filteredProducts is the list last shown by
                        // a series load, a server sort or a filter, so before the first of these
                        // nothing is sorted.
                        if (filteredProducts != null && productAdapter != null) {
                            Collections.sort(filteredProducts, new ProductModel.PriceHighToLow());
                            productAdapter.updateProducts(filteredProducts);
                        }
                    }
                }
            });
            sortLowToHigh.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "low";
                        sortNone.setChecked(false);
                        sortFav.setChecked(false);
                        sortDrop.setChecked(false);
                        sortNew.setChecked(false);
                        sortPopular.setChecked(false);
                        sortHighToLow.setChecked(false);
                        sortLowToHigh.setChecked(true);
                        popupWindow.dismiss();
                        popupView.setAnimation(exitAnim);

                        if (filteredProducts != null && productAdapter != null) {
                            Collections.sort(filteredProducts, new ProductModel.PriceLowToHigh());
                            productAdapter.updateProducts(filteredProducts);
                        }
                    }
                }
            });


        } catch (Exception e) {
            // Any failure while building the popup is only printed; the dimmed background stays
            // set.
            e.printStackTrace();
        }

    }
    /**
     * Sends the category, the joined brand ids (null becomes "") and the joined values. The
     * response replaces products in place, and filteredProducts then refers to that same list, so
     * a later price sort reorders products itself. Series narrowing and the search list are not
     * applied here.
     */
    public void fetchFilteredProducts(String values, String brandIds) {

        if (brandIds == null)
            brandIds = "";

        // The spinner is shown before the network check; the offline branch dismisses it again.
        showProgress();
        if (NetworkUtils.isNetworkAvailable(ProductsActivity.this)) {
            Call<BaseResponse> getProductCall = ApiClient.getService(this).getFilteredProducts(AppPreferences.getStringWithDefault(this, "loginToken", ""), categoryId, brandIds, values);
            getProductCall.enqueue(new ApiCallback<BaseResponse>(ProductsActivity.this) {
                @Override
                public void onApiResponse(retrofit2.Response<BaseResponse> response, boolean isSuccess, String msg) {
                    BaseResponse responseObj = response.body();

                    // Dismissed at the start of the response, before the list is rebuilt.
                    dismissProgress();
                    if (isSuccess) {

                        if (response.body().getProducts() != null) {
                            List<ProductModel> tempList = response.body().getProducts();
                            if (products != null && products.size() > 0) {
                                products.clear();
                            }
                            for (int i = 0; i < tempList.size(); i++) {

                                if (products != null)
                                    products.add(tempList.get(i));

                            }
                            filteredProducts = products;
                            showProducts(products);

                        }
                    } else {
                        ToastUtils.showToast(ProductsActivity.this, responseObj != null ? responseObj.getMessage() : "");
                        dismissProgress();
                        if (responseObj != null && "Invalid Token".equalsIgnoreCase(responseObj.getMessage())) {
                            signOut(ProductsActivity.this);
                        }
                    }
                }

                @Override
                public void onApiError(boolean isError, String msg) {
                    ToastUtils.showToast(ProductsActivity.this, msg);
                    dismissProgress();
                    if ("Invalid Token".equalsIgnoreCase(msg)) {
                        signOut(ProductsActivity.this);
                    }

                }
            });
        } else {
            ToastUtils.showNoNetwork(ProductsActivity.this);
            dismissProgress();
        }

    }
    /**
     * Loads a brand's products for one series with the active price groups. The id is stored in
     * selectedSeriesId before the request, so later server sorts narrow to it. The callback clears
     * products and search entries, rebuilds them, sets prices and shows the products of the
     * requested series.
     */
    public void loadProductsBySeries(String seriesId) {
        seriesId = DateHelper.isBlank(seriesId) ? "" : seriesId;
        selectedSeriesId = seriesId;
        showProgress();
        if (NetworkUtils.isNetworkAvailable(ProductsActivity.this)) {
            // Captured as a final copy so the callback narrows to the series it asked for.
            final String requestedSeriesId = seriesId;
            Call<BaseResponse> callProductList = ApiClient.getService(this).getProductsBySeries(AppPreferences.getStringWithDefault(this, "loginToken", ""), brandId, activePriceGroupIds, seriesId);
            callProductList.enqueue(new ApiCallback<BaseResponse>(ProductsActivity.this) {
                @Override
                public void onApiResponse(retrofit2.Response<BaseResponse> response, boolean isSuccess, String msg) {
                    BaseResponse responseObj = response.body();
                    if (isSuccess) {
                        dismissProgress();
                        if (searchList != null && searchList.size() > 0) {
                            searchList.clear();
                        }

                        if (products != null && products.size() > 0) {
                            products.clear();
                        }

                        // The "no products" view stays up until showProducts finds a non-empty
                        // list.
                        binding.noProductsView.setVisibility(View.VISIBLE);
                        binding.productRecyclerView.setVisibility(View.GONE);
                        if (response.body().getProducts() != null) {
                            List<ProductModel> tempList = response.body().getProducts();
                            for (int i = 0; i < tempList.size(); i++) {

                                if (products != null && !products.contains(tempList.get(i))) {
                                    products.add(tempList.get(i));
                                    if (searchList != null) {
                                        SearchListModel searchData = new SearchListModel(brandName, tempList.get(i).getPrimaryName(), tempList.get(i).getProductId(), "product", false);
                                        searchList.add(searchData);
                                    }
                                }

                                // For each price entry with a non-empty group price list, the
                                // first group's getPriceDop value is parsed and set as the product
                                // price. Later qualifying entries overwrite earlier ones, so
                                // entries giving "100", none and "120" leave 120. A non-numeric
                                // string makes parseDouble throw NumberFormatException, which
                                // nothing here catches.
                                List<ProductPrice> tempPriceList = tempList.get(i).getProductPrice();
                                if (tempPriceList != null && tempPriceList.size() > 0) {
                                    ProductModel product = tempList.get(i);
                                    for (int j = 0; j < product.getProductPrice().size(); j++) {

                                        if (product.getProductPrice().get(j).getGroupPrice() != null && product.getProductPrice().get(j).getGroupPrice().size() > 0) {
                                            ProductPrice productPrice = product.getProductPrice().get(j);
                                            String price = productPrice.getGroupPrice().get(0).getPriceDop();
                                            if (price != null && !price.isEmpty()) {
                                                product.setPrice(Double.parseDouble(price));
                                            }
                                        }
                                    }

                                }


                            }

                            // showSeries only calls this with a non-empty series list, so the
                            // toast branch covers calls made with no series.
                            if (seriesList.size() > 0) {
                                filteredProducts = filterBySeries(requestedSeriesId);
                                showProducts(filteredProducts);
                            } else {
                                Toast.makeText(ProductsActivity.this, "Series not found", Toast.LENGTH_SHORT).show();
                            }


                        }
                    } else {
                        binding.noProductsView.setVisibility(View.VISIBLE);
                        binding.productRecyclerView.setVisibility(View.GONE);
                        dismissProgress();
                        // Sign-out happens only when the callback message is non-blank and the
                        // body message is "Invalid Token".
                        if (!DateHelper.isBlank(msg)) {

                            if (responseObj != null && "Invalid Token".equalsIgnoreCase(responseObj.getMessage())) {
                                signOut(ProductsActivity.this);
                            }
                        }

                    }
                }

                @Override
                public void onApiError(boolean isError, String msg) {
                    binding.noProductsView.setVisibility(View.VISIBLE);
                    binding.productRecyclerView.setVisibility(View.GONE);
                    dismissProgress();
                    if (!DateHelper.isBlank(msg)) {

                        if (msg.equalsIgnoreCase("Invalid Token")) {
                            signOut(ProductsActivity.this);
                        }
                    }


                }
            });
        } else {
            // Offline: the spinner shown above is dismissed and the empty view appears.
            dismissProgress();
            binding.noProductsView.setVisibility(View.VISIBLE);
            binding.productRecyclerView.setVisibility(View.GONE);
            ToastUtils.showNoNetwork(ProductsActivity.this);

        }

    }
}
