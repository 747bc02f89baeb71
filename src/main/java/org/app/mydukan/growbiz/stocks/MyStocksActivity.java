/*
 * Shows one brand's stock as a brand spinner, a horizontal strip of series and a searchable
 * product list for the selected series. onCreate reads the brand list, brandId, mode flag and
 * category from the intent extras and builds the spinner. Each spinner selection fetches stock
 * through ImeiPresenter, and showImeis rebuilds the strip and the list from the result. Tapping a
 * product opens an options sheet that leads to the sell-in or sell-out sheet; picked dates go to
 * those sheets, and saves or finishes reload the current brand. brandId, seriesIndex and
 * autoSelectBrand are shared by these callbacks.
 */
package org.app.mydukan.growbiz.stocks;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SearchListBinding;
import org.app.mydukan.growbiz.SeriesAdapter;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.ImeiPresenter;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.DatePickerFragment;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class MyStocksActivity extends BaseActivity implements ImeiPresenter.ImeiView,
        SeriesAdapter.SeriesListener, StockAdapter.StockActionListener, StockOptionsSheet.StockOptionsListener,
        DatePickerFragment.DatePickedListener, AddStockBottomSheet.AddStockListener,
        SellOutBottomSheet.SellOutCallback {

    private List<Brands> brands;
    /**
     * Brand whose stock is shown: it starts from the intent extra and is then overwritten by every
     * spinner selection.
     */
    private String brandId;
    private SearchListBinding binding;
    private List<Series> series;
    private AppCompatImageView backButton;
    private AppCompatTextView titleView;
    private SeriesAdapter seriesAdapter;
    private StockAdapter productsAdapter;
    private ImeiPresenter imeiPresenter;
    /**
     * While true, the next spinner selection is redirected to brandId instead of the tapped
     * position. It is cleared just before that jump and set again whenever the brand list is
     * reloaded.
     */
    private boolean autoSelectBrand = true;
    /**
     * Chooses between the unfiltered fetch and the sell-in-date filtered fetch. When extras exist
     * but lack the key, getBoolean returns false, so the true default holds only when there are no
     * extras at all.
     */
    private boolean isInventory = true;
    /**
     * Product from the last onUpdateClicked; the sell-in and sell-out sheets receive it.
     */
    private Products selectedProducts;
    /**
     * Both sheet fields are kept so onFormattedDate can route a picked date. Neither is cleared,
     * so after both sheets have opened, each later date goes to both.
     */
    private SellOutBottomSheet sellOutFragment;
    private AddStockBottomSheet sellInFragment;
    /**
     * Index into series of the series whose products are listed; showImeis resets it to 0 when a
     * new result has fewer series.
     */
    private int seriesIndex = 0;
    private String categoryId;

    private void initToolbar() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText("MY STOCKS");

        try {
            // A failure here only prints the stack trace; the search listener below is still
            // installed.
            binding.searchView.setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (productsAdapter != null) {
                    // Filtering is left to StockAdapter's Filter; while no list is built the query
                    // is ignored. Returning false keeps the SearchView's default handling.
                    productsAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    /**
     * Fetches stock for the current brandId. In the filtered mode the sellInDate range ends at the
     * date DateUtils2.getDateThirtyDaysAgo returns; results arrive through showImeis.
     */
    private void loadStocks() {
        if (isInventory) {
            imeiPresenter.fetchImeis(brandId);
        } else {
            imeiPresenter.fetchImeisByFilter(brandId, "sellInDate", "2018-06-01", DateUtils2.getDateThirtyDaysAgo());
        }
    }

    private void setupBrandSpinner() {
        // A plain ArrayAdapter shows each Brands item through its toString().
        ArrayAdapter adapter = new ArrayAdapter(MyStocksActivity.this, R.layout.item_brand_spinner, brands);
        binding.spinner.setAdapter(adapter);
        // A Spinner reports a selection once after its adapter is set, so rebuilding the spinner
        // leads to a fetch even without a user tap.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On the first selection, jump to the brand passed in; fall back to the first brand
                if (autoSelectBrand) {
                    // Example: brands A, B, C with brandId B and a first report for position 0.
                    // The loop finds B at 1, clears the flag and calls setSelection(1); the report
                    // for position 1 then sets brandId to B and fetches.
                    for (int i = 0; i < brands.size(); i++) {
                        // brandId must be non-null whenever autoSelectBrand is true, or this
                        // comparison throws.
                        if (brandId.equals(brands.get(i).getBrandId())) {
                            // The flag is cleared before setSelection, which may raise
                            // onItemSelected again at once. That call sees the flag cleared, takes
                            // the else branch and fetches, so returning here avoids a second fetch.
                            autoSelectBrand = false;
                            if (i == position) {
                                loadStocks();
                            } else {
                                binding.spinner.setSelection(i);
                            }
                            return;
                        }
                    }
                    // brandId is not in the list, so the first brand is shown. autoSelectBrand
                    // stays true here, so the next selection is checked against this brandId.
                    brandId = brands.get(0).getBrandId();
                } else {
                    brandId = brands.get(position).getBrandId();
                }
                // Same choice as loadStocks, made after brandId is updated from the selection.
                if (isInventory) {
                    imeiPresenter.fetchImeis(brandId);
                } else {
                    imeiPresenter.fetchImeisByFilter(brandId, "sellInDate", "2018-06-01", DateUtils2.getDateThirtyDaysAgo());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupSeriesList() {
        // The strip is rebuilt on each call and scrolled so the series at seriesIndex is visible.
        seriesAdapter = new SeriesAdapter(this, series, this, seriesIndex);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyStocksActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.gridView.setLayoutManager(layoutManager);
        binding.gridView.setAdapter(seriesAdapter);
        binding.gridView.scrollToPosition(seriesIndex);
    }

    private void setupProductList() {
        // series must be non-empty and seriesIndex in range. showImeis checks both before calling
        // this.
        productsAdapter = new StockAdapter(this, series.get(seriesIndex).getProducts(), this, categoryId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyStocksActivity.this);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(productsAdapter);
    }

    @Override
    public void onFinished() {
        // The flag is cleared first so that no later spinner report redirects away from the brand
        // being reloaded.
        autoSelectBrand = false;
        loadStocks();
    }

    @Override
    public void onImeisChanged() {
        // The summary reload rebuilds the spinner through showStocksSummaryResponse. Setting the
        // flag makes the spinner's first report jump back to brandId instead of position 0.
        autoSelectBrand = true;
        imeiPresenter.loadAllStocksSummary();
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void showBrandsError(String errorMessage) {

    }

    @Override
    public void onUpdateClicked(Products products) {
        selectedProducts = products;
        StockOptionsSheet bottomsheet = new StockOptionsSheet();
        bottomsheet.show(getSupportFragmentManager(), "mystocksbottomfragment");
    }

    @Override
    public void showImeis(List<Series> series) {
        this.series = series;
        // Example: seriesIndex 3 and a new result with 2 series gives seriesIndex 0.
        if (seriesIndex >= series.size()) {
            seriesIndex = 0;
        }
        setupSeriesList();
        // With no series, the strip is built empty and the product list is detached. A null
        // productsAdapter makes the search listener skip filtering.
        if (series.isEmpty()) {
            productsAdapter = null;
            binding.listView.setAdapter(null);
            return;
        }
        setupProductList();
    }

    @Override
    public void showStocksSummaryResponse(StocksHistoryResponse<List<Brands>> response) {
        // Replacing the adapter makes the spinner report a selection, which fetches stock again.
        brands = response.getData();
        setupBrandSpinner();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {

    }

    @Override
    public void onFormattedDate(String date) {
        if (sellInFragment != null) {
            sellInFragment.onSellInDateSelected(date);
        }
        if (sellOutFragment != null) {
            sellOutFragment.onDateSelected(date);
        }
    }

    @Override
    public void onProductSaved(Products products) {
        autoSelectBrand = false;
        loadStocks();
    }

    @Override
    public void onRemoveClicked(Products products) {
        FirebaseHelper.logCustomEvent("my_stocks_edit_btn_click");
        Bundle bundle = new Bundle();
        // Opens AddStockBottomSheet in edit mode for the tapped product. Unlike onSellInClicked,
        // no categoryId is passed.
        sellInFragment = new AddStockBottomSheet();
        bundle.putParcelable("products", products);
        bundle.putBoolean("isEditImei", true);
        sellInFragment.setArguments(bundle);
        sellInFragment.show(getSupportFragmentManager(), "bottomfragment");
    }

    @Override
    public void onSellInClicked() {
        FirebaseHelper.logCustomEvent("my_stocks_bottom_sheet_sell_in");
        Bundle bundle = new Bundle();
        sellInFragment = new AddStockBottomSheet();
        // selectedProducts is the product from the last onUpdateClicked, which opened the options
        // sheet that calls this.
        bundle.putParcelable("products", selectedProducts);
        bundle.putString("categoryId", categoryId);
        sellInFragment.setArguments(bundle);
        sellInFragment.show(getSupportFragmentManager(), "bottomfragment");
    }

    @Override
    public void onSellOutClicked() {
        FirebaseHelper.logCustomEvent("my_stocks_bottom_sheet_sell_out");
        Bundle bundle = new Bundle();
        sellOutFragment = new SellOutBottomSheet();
        bundle.putParcelable("products", selectedProducts);
        bundle.putString("categoryId", categoryId);
        sellOutFragment.setArguments(bundle);
        sellOutFragment.show(getSupportFragmentManager(), "bottomfragment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_stocks);

        initToolbar();
        imeiPresenter = new ImeiPresenter(this, getLifecycle(), this, ApiClient.getClient(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            brands = bundle.getParcelableArrayList("brands");
            brandId = bundle.getString("brandId");
            // Without the key this is false, which selects the date-filtered fetch.
            isInventory = bundle.getBoolean("isInventory");
            categoryId = bundle.getString("categoryId");
            seriesIndex = 0;
            // The spinner is built here only when brands were passed; otherwise it waits for
            // showStocksSummaryResponse.
            if (brands != null && brands.size() > 0) {
                setupBrandSpinner();
            }
        }
    }

    @Override
    public void onSeriesSelected(int position) {
        // Both views are rebuilt so the strip's highlighted position and the product list match
        // the new index.
        seriesIndex = position;
        setupSeriesList();
        setupProductList();
    }

    @Override
    public void showActivationMessage(String msg) {
        showToast(MyStocksActivity.this, msg);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-points the spinner at brandId on every start. Skipped while brands or brandId is
        // still unset.
        if (brands == null || brandId == null) {
            return;
        }
        // If brandId appears more than once, the last match sets the selection. If this runs
        // before the spinner's first report, that report sees the flag cleared and fetches the
        // brand at this position.
        for (int i = 0; i < brands.size(); i++) {
            if (brandId.equals(brands.get(i).getBrandId())) {
                binding.spinner.setSelection(i);
                autoSelectBrand = false;
            }
        }
    }

    @Override
    public void showImeiError(String errorMessage) {
        ToastUtils.showToast(this, errorMessage);
    }

    @Override
    public void showActivationError(String errorMessage) {

    }

    @Override
    public void onSellOutSuccess() {
    }

    @Override
    public void showSummaryError(String errorMessage) {

    }

    @Override
    public void showSellOutBrands(List<Brands> list) {
    }

    @Override
    public void showStocksError(String errorMessage) {

    }

    @Override
    public void showSellOutSeries(List<Series> series) {
    }

}
