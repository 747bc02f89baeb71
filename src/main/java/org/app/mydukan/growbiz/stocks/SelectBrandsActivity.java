/*
 * Lets the user pick a category and then a brand, in one of three modes read from the intent:
 * purchase (sell-in), my stocks, or sell-out. onCreate requests categories; showCategories selects
 * the first one and loads its brands, and a category tap reloads them. Sell-in mode loads a plain
 * brand list through showBrands, while the other modes load a stock summary through
 * showStockSummary; both rebuild the brand list, which the search box filters. A brand tap opens
 * SelectModelsActivity with the mode, the brand and the current categoryId.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Intent;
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
import org.app.mydukan.binding.SearchBarBinding2;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Categories;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.BrandsPresenter;
import org.app.mydukan.utils.ToastUtils;

public class SelectBrandsActivity extends BaseActivity implements BrandAdapter.OnBrandClickListener,
        BrandsPresenter.BrandsView, CategoryAdapter.OnCategoryClickListener {

    private List<Brands> brands;
    private SearchBarBinding2 binding;
    private List<Categories> categories;
    private AppCompatImageView backButton;
    private AppCompatTextView titleView, updateButton;
    /**
     * isSellIn picks the data source and is passed on to the models screen; isStocks only changes
     * the title.
     */
    private boolean isSellIn = false;
    private boolean isStocks = false;
    private BrandAdapter brandsAdapter;
    private CategoryAdapter categoriesAdapter;
    /**
     * Stays -1 until categories arrive; onStart uses this to skip reloading before then.
     */
    private int selectedCategoryIndex = -1;
    private BrandsPresenter brandsPresenter;
    /**
     * showCategories and onCategoryClick replace this value. A brand tapped before categories load
     * is sent with this initial value.
     */
    private String categoryId = "345876588";

    private void initToolbar() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        updateButton = findViewById(R.id.updateStocks);
        // Example: isSellIn false and isStocks true gives "My Stocks". isSellIn true gives
        // "Purchase" whatever isStocks is, and both false gives "Sell Out".
        if (!isSellIn && isStocks) {
            titleView.setText("My Stocks");
        } else if (isSellIn) {
            titleView.setText("Purchase");
        } else {
            titleView.setText("Sell Out");
        }

        // headerRv holds the brands and listRv the horizontal category strip, matching
        // setupBrandsAdapter and setupCategoriesAdapter.
        binding.headerRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Any failure while restyling the search plate is ignored and leaves its default
        // background.
        try {
            View searchPlate = binding.searchSv.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
        }
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new instance of this screen in sell-in mode. isStocks is not passed, so
                // it defaults to false there.
                Intent mRedirectIntent = new Intent(SelectBrandsActivity.this, SelectBrandsActivity.class);
                mRedirectIntent.putExtra("isSellinActivity", true);
                startActivity(mRedirectIntent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (brandsAdapter != null) {
                    brandsAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    /**
     * categories must be loaded and selectedCategoryIndex must be a valid index. Sell-in results
     * come back through showBrands, and the others through showStockSummary.
     */
    private void loadBrandsForCategory() {
        if (isSellIn) {
            brandsPresenter.loadBrandsForCategory(categories.get(selectedCategoryIndex).getId());
        } else {
            brandsPresenter.loadStockSummary(categories.get(selectedCategoryIndex).getId());
        }
    }

    private void setupBrandsAdapter() {
        // The brand adapter is replaced on every load, so a query typed earlier is not reapplied
        // to the new list.
        brandsAdapter = new BrandAdapter(this, brands, this, isSellIn);
        binding.headerRv.setAdapter(brandsAdapter);
    }

    private void setupCategoriesAdapter() {
        // The adapter is rebuilt with the current index on every category change.
        categoriesAdapter = new CategoryAdapter(this, categories, this, selectedCategoryIndex);
        binding.listRv.setAdapter(categoriesAdapter);
    }

    @Override
    public void showCategoriesError(String errorMessage) {
        ToastUtils.showToast(this, "No Categories Available");
    }

    @Override
    public void showStockError(String errorMessage) {
        // On a stock summary error, cardCv is hidden and the divider shown; the brand list keeps
        // its previous contents.
        binding.cardCv.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBrandsError(String errorMessage) {
        ToastUtils.showToast(this, "No Brands Available");
    }

    @Override
    public void showCategories(List<Categories> list) {
        categories = list;
        // The list must be non-empty, since the first category is selected automatically.
        selectedCategoryIndex = 0;
        categoryId = categories.get(selectedCategoryIndex).getId();
        setupCategoriesAdapter();
        loadBrandsForCategory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sellout);
        binding.searchSv.setFocusable(false);
        brandsPresenter = new BrandsPresenter(this, getLifecycle(), this, ApiClient.getClient(this));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Both flags default to false, which gives the "Sell Out" title and the stock summary
            // source.
            isSellIn = extras.getBoolean("isSellinActivity", false);
            isStocks = extras.getBoolean("isStocks", false);
        }
        // Categories are requested before initToolbar runs; the flow continues in showCategories.
        brandsPresenter.loadCategories();
        initToolbar();
    }

    @Override
    public void showSeries(List<Series> series) {

    }

    @Override
    public void showBrands(List<Brands> brands) {
        this.brands = brands;
        setupBrandsAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Outside sell-in mode, the summary for the selected category is reloaded each time the
        // screen starts again, for example when returning from the models screen.
        if (!isSellIn) {
            if (selectedCategoryIndex != -1) {
                brandsPresenter.loadStockSummary(categories.get(selectedCategoryIndex).getId());
            }
        }
    }

    @Override
    public void onCategoryClick(int position) {
        selectedCategoryIndex = position;
        // categoryId follows the selection so that the next brand tap sends this category.
        categoryId = categories.get(selectedCategoryIndex).getId();
        setupCategoriesAdapter();
        loadBrandsForCategory();
    }

    @Override
    public void onBrandClick(Brands brands) {
        // The two branches differ only in the isSellinActivity value they pass. Example: in
        // sell-in mode, tapping a brand sends true, the brand and categoryId.
        if (isSellIn) {
            Intent mRedirectIntent = new Intent(this, SelectModelsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSellinActivity", true);
            bundle.putParcelable("brands", brands);
            bundle.putString("categoryId", categoryId);
            mRedirectIntent.putExtras(bundle);
            startActivity(mRedirectIntent);
        } else {
            Intent mRedirectIntent = new Intent(this, SelectModelsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSellinActivity", false);
            bundle.putParcelable("brands", brands);
            bundle.putString("categoryId", categoryId);
            mRedirectIntent.putExtras(bundle);
            startActivity(mRedirectIntent);
        }
    }

    @Override
    public void showStockSummary(StocksHistoryResponse<List<Brands>> response) {
        brands = response.getData();
        setupBrandsAdapter();
    }

    @Override
    public void showSeriesError(String errorMessage) {
    }
}
