/*
 * Lists the series and products of one brand, taken from the intent, for either purchase (sell-in)
 * or sell-out. In sell-in mode onCreate asks the presenter for products by brand once; in sell-out
 * mode onStart loads the brand's series on every start. showSeries rebuilds the searchable list
 * and shows the total model count. Tapping a product opens AddStockBottomSheet or
 * SellOutBottomSheet with that product and categoryId. Dates from the picker are forwarded to
 * whichever sheet exists, and a saved product reloads the series.
 */
package org.app.mydukan.growbiz.stocks;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.BrandBaseBinding;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Categories;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.BrandsPresenter;
import org.app.mydukan.utils.DatePickerFragment;
import org.app.mydukan.utils.ToastUtils;

public class SelectModelsActivity extends BaseActivity implements
        BrandsPresenter.BrandsView, StockItemAdapter.ItemClickListener, DatePickerFragment.DatePickedListener,
        SellOutBottomSheet.SellOutCallback {

    private BrandBaseBinding binding;
    private AppCompatImageView backButton;
    private AppCompatTextView titleView;
    private BrandsPresenter brandsPresenter;
    private List<Series> series;
    /**
     * The SeriesAdapter also serves as the filter target for the search box.
     */
    private SeriesAdapter modelsAdapter;
    private boolean isSellIn = false;
    private Brands selectedBrand;
    private AddStockBottomSheet sellInFragment;
    private SellOutBottomSheet sellOutFragment;
    /**
     * Received from the brand screen and passed unchanged to every sheet opened here.
     */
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
        if (isSellIn) {
            titleView.setText("Purchase");
        } else {
            titleView.setText("Sell Out");
        }

        // Any failure while restyling the search plate is ignored.
        try {
            View searchPlate = binding.searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
        }
        LinearLayoutManager produtsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.modelsList.setLayoutManager(produtsLayoutManager);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (modelsAdapter != null) {
                    modelsAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    private void setupModelsAdapter() {
        // series must be non-null here. series.size() is passed where MyStocksActivity passes its
        // selected index, and no series position equals it.
        modelsAdapter = new SeriesAdapter(this, series, this, series.size());
        binding.modelsList.setAdapter(modelsAdapter);
    }

    @Override
    public void onFormattedDate(String date) {
        // Both sheets receive the date if both have been created; neither field is cleared.
        if (sellInFragment != null) {
            sellInFragment.onSellInDateSelected(date);
        }
        if (sellOutFragment != null) {
            sellOutFragment.onDateSelected(date);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_stocks_model);
        binding.searchView.setFocusable(false);
        brandsPresenter = new BrandsPresenter(this, getLifecycle(), this, ApiClient.getClient(this));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isSellIn = extras.getBoolean("isSellinActivity", false);
            // The brand arrives as a Parcelable under the key "brands", as SelectBrandsActivity
            // puts it.
            selectedBrand = extras.getParcelable("brands");
            categoryId = extras.getString("categoryId");
            if (selectedBrand != null) {
                binding.brandName.setText(selectedBrand.getBrandName());
                // Sell-in loads only here, once per creation; sell-out loads in onStart instead.
                if (isSellIn) {
                    brandsPresenter.loadProductsByBrand(selectedBrand.getBrandId());
                }
            }
        }
        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (selectedBrand != null) {
            binding.brandName.setText(selectedBrand.getBrandName());
            // Sell-out reloads on every start, including the first one after onCreate, so a new
            // screen needs no separate load.
            if (!isSellIn) {
                brandsPresenter.loadSeries(selectedBrand.getBrandId());
            }
        }
    }

    @Override
    public void showCategoriesError(String errorMessage) {

    }

    @Override
    public void showCategories(List<Categories> response) {
    }

    @Override
    public void showBrandsError(String errorMessage) {
    }

    @Override
    public void showBrands(List<Brands> response) {
    }

    @Override
    public void showStockError(String errorMessage) {
    }

    @Override
    public void showSeries(List<Series> response) {
        series = response;
        setupModelsAdapter();
        // Example: two series with 3 and 5 products give "8 Models available". Each series must
        // return a non-null product list.
        int count = 0;
        for (Series series : response) {
            count = count + series.getProducts().size();
        }
        binding.modelCount.setText(count + " Models available");
    }

    @Override
    public void showSeriesError(String errorMessage) {
        ToastUtils.showToast(this, "No Products Available");
        // The toast is shown and the screen closes, returning to the brand list.
        finish();
    }

    @Override
    public void showStockSummary(StocksHistoryResponse<List<Brands>> response) {

    }

    @Override
    public void onProductSaved(Products products) {
        // Reloads the series in both modes; selectedBrand must be non-null, or this call throws.
        brandsPresenter.loadSeries(selectedBrand.getBrandId());
    }

    @Override
    public void onItemClick(Products products) {
        // One Bundle serves both branches; each puts the product and categoryId before attaching
        // it to its sheet.
        Bundle bundle = new Bundle();
        if (isSellIn) {
            sellInFragment = new AddStockBottomSheet();
            bundle.putParcelable("products", products);
            bundle.putString("categoryId", categoryId);
            sellInFragment.setArguments(bundle);
            sellInFragment.show(getSupportFragmentManager(), "bottomfragment");
        } else {
            sellOutFragment = new SellOutBottomSheet();
            bundle.putParcelable("products", products);
            bundle.putString("categoryId", categoryId);
            sellOutFragment.setArguments(bundle);
            sellOutFragment.show(getSupportFragmentManager(), "bottomfragment");
        }
    }

    @Override
    public void onItemClick(Imei imei) {

    }

    @Override
    public void onDatePicked(int year, int month, int day) {

    }

    @Override
    public void onSellOutSuccess() {

    }
}
