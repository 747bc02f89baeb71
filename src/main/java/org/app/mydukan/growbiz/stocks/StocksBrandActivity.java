/*
 * Shows the brands that have stock in one product category and lets the user open one brand's
 * stock in MyStocksActivity. onCreate asks BrandsPresenter for categories. showCategories stores
 * them, selects the first one and calls loadStocks. The presenter replies through showStockSummary
 * (Inventory series) or showBrands (Stocks > 30 days series), and both rebuild the brand adapter.
 * The series strip, the category toggle and onStart all go back through loadStocks, so the
 * selected series and category indexes are the shared state that decides each request.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.binding.FilterBinding;
import org.app.mydukan.growbiz.SeriesAdapter;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Categories;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.BrandsPresenter;
import org.app.mydukan.utils.DateUtils2;

public class StocksBrandActivity extends BaseActivity implements BrandAdapter.OnBrandClickListener, BrandsPresenter.BrandsView, SeriesAdapter.SeriesListener {


    private BrandsPresenter brandsPresenter;
    private AppCompatTextView titleView;
    private AppCompatImageView backButton;
    private BrandAdapter brandsAdapter;
    private FilterBinding binding;
    private List<Brands> brands;
    private List<Categories> categories;
    private SeriesAdapter seriesAdapter;
    /**
     * Index into the two series built in setupSeriesList: 0 is Inventory and 1 is Stocks > 30
     * days. It picks the request in loadStocks and the isInventory flag sent on a brand click.
     */
    private int selectedSeriesIndex = 0;
    /**
     * Stays -1 until showCategories runs. onSeriesSelected and onStart check for -1, so no stock
     * request is sent before the category list exists.
     */
    private int selectedCategoryIndex = -1;

    /**
     * Reads views through binding, so onCreate calls it only after setContentView has created the
     * binding.
     */
    private void setupViews() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);

        // If setting the search background throws, the error is only logged and the rest of the
        // view setup still runs.
        try {
            binding.searchView.setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText("My Stocks");
        // The brand list scrolls vertically in categoryList.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(StocksBrandActivity.this, RecyclerView.VERTICAL, false);
        binding.categoryList.setLayoutManager(horizontalLayoutManager);

        setupSeriesList();


        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The brand adapter exists only after the first brand response, so text typed
                // before then filters nothing.
                if (brandsAdapter != null) {
                    brandsAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });


        binding.filterToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Nothing happens before categories load. Checked selects the category at index 1
                // and unchecked selects index 0. Each change reloads stocks, and the title and
                // count text swap colours to mark the active side.
                if (categories != null) {
                    if (isChecked) {
                        binding.titleText.setTextColor(getResources().getColor(R.color.green3ecb5f));
                        binding.countText.setTextColor(getResources().getColor(R.color.gray_de));
                        selectedCategoryIndex = 1;
                        loadStocks();
                    } else {
                        selectedCategoryIndex = 0;
                        loadStocks();
                        binding.countText.setTextColor(getResources().getColor(R.color.green3ecb5f));
                        binding.titleText.setTextColor(getResources().getColor(R.color.gray_de));
                    }
                }
            }
        });
    }

    /**
     * The series chooses the request. 0 loads the stock summary. 1 searches brands by "sellInDate"
     * from the fixed start date up to getDateThirtyDaysAgo. Any other index sends nothing. Both
     * branches need categories loaded.
     */
    private void loadStocks() {
        if (selectedSeriesIndex == 0) {
            brandsPresenter.loadStockSummary(categories.get(selectedCategoryIndex).getId());
        } else if (selectedSeriesIndex == 1) {
            brandsPresenter.searchBrands(categories.get(selectedCategoryIndex).getId(), "sellInDate", "2018-06-01", DateUtils2.getDateThirtyDaysAgo());
        }
    }

    /**
     * A new adapter is built for each response, so the shown list always matches the brands field.
     */
    private void setupBrandsAdapter() {
        brandsAdapter = new BrandAdapter(this, brands, this, false);
        binding.categoryList.setAdapter(brandsAdapter);
    }

    /**
     * The order of the two entries fixes what selectedSeriesIndex means. The adapter receives the
     * current index, so calling this again redraws the strip with the new selection.
     */
    private void setupSeriesList() {
        List<Series> seriesList = new ArrayList<>();
        seriesList.add(new Series("Inventory"));
        seriesList.add(new Series("Stocks > 30 days"));
        seriesAdapter = new SeriesAdapter(this, seriesList, this, selectedSeriesIndex);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(StocksBrandActivity.this, RecyclerView.HORIZONTAL, false);
        binding.productList.setLayoutManager(horizontalLayoutManager);
        binding.productList.setAdapter(seriesAdapter);
    }

    @Override
    public void onSeriesSelected(int selectedIndex) {
        selectedSeriesIndex = selectedIndex;
        // Rebuilding the strip moves the highlight to the chosen series.
        setupSeriesList();
        if (selectedCategoryIndex != -1)
            loadStocks();
    }


    @Override
    public void showCategories(List<Categories> categories) {
        this.categories = categories;
        // The first category is selected by default, and its stocks are requested at once.
        selectedCategoryIndex = 0;
        loadStocks();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stocks_brand);
        binding.searchView.setFocusable(false);
        brandsPresenter = new BrandsPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        brandsPresenter.loadCategories();
        setupViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is skipped until categories exist. Afterwards every restart reloads the stocks
        // for the selected series.
        if (selectedCategoryIndex != -1)
            loadStocks();
    }

    @Override
    public void showStockError(String error) {
        binding.categoryList.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBrandClick(Brands brand) {
        // MyStocksActivity receives the brand id, the current category id, isInventory (true only
        // for series 0) and the whole brand list.
        Intent intent = new Intent(this, MyStocksActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("brandId", brand.getBrandId());
        bundle.putString("categoryId", categories.get(selectedCategoryIndex).getId());
        if (selectedSeriesIndex == 0) {
            bundle.putBoolean("isInventory", true);
        } else
            bundle.putBoolean("isInventory", false);
        // The cast needs brands to be an ArrayList at runtime, as the list from the presenter
        // response is expected to be.
        bundle.putParcelableArrayList("brands", (ArrayList<? extends Parcelable>) brands);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showStockSummary(StocksHistoryResponse<List<Brands>> resp) {
        // Summary replies come from the Inventory series. They also undo showStockError by showing
        // the list again.
        this.brands = resp.getData();
        binding.emptyText.setVisibility(View.GONE);
        binding.categoryList.setVisibility(View.VISIBLE);
        setupBrandsAdapter();
    }

    @Override
    public void showBrands(List<Brands> brands) {
        // Replies to the sellInDate search from series 1 replace the brand data only and do not
        // change list visibility.
        this.brands = brands;
        setupBrandsAdapter();
    }

    /**
     * Brand, series and category errors leave the screen as it is.
     */
    @Override
    public void showBrandsError(String message) {

    }

    @Override
    public void showSeries(List<Series> series) {

    }

    @Override
    public void showSeriesError(String message) {

    }

    @Override
    public void showCategoriesError(String message) {

    }


}
