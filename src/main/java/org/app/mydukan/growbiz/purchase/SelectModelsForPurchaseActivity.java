/*
 * Shows the series of one brand, passed in as the "brands" Parcelable, and lets the user search
 * them and tap an Imei. A tap opens a PurchaseToSellInSheet for that Imei. When the sheet reports
 * completion, the activity returns RESULT_OK so the caller reloads. A missing brand, or a brand
 * with no series, sends the user straight back.
 */
package org.app.mydukan.growbiz.purchase;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.binding.BrandBaseBinding;
import org.app.mydukan.growbiz.stocks.PurchaseToSellInSheet;
import org.app.mydukan.growbiz.stocks.SeriesAdapter;
import org.app.mydukan.growbiz.stocks.StockItemAdapter;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.utils.EmptyViewUtils;

public class SelectModelsForPurchaseActivity extends BaseActivity implements View.OnClickListener, StockItemAdapter.ItemClickListener, PurchaseToSellInSheet.PurchaseSheetCallback {

    private BrandBaseBinding binding;
    private SeriesAdapter adapter;
    /**
     * Replaced by the brand's own list in setupView. The empty list from onCreate is kept only
     * when no usable brand is found.
     */
    private List<Series> series;
    private Brands brand;

    /**
     * Each failure case below calls onBackPressed, but setupView still goes on to attach the
     * search listener. adapter stays null in that case, so typing filters nothing.
     */
    private void setupView() {
        if (binding != null) {
            binding.searchView.setFocusable(false);

            binding.includeToolbar.title.setText(getString(R.string.purchase));
            binding.includeToolbar.backButton.setOnClickListener(this);

            try {
                View searchPlate = binding.searchView.findViewById(R.id.search_plate);
                searchPlate.setBackgroundColor(getResources().getColor(R.color.transperent));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The extras, the brand, its series list and a non-empty series list are checked in
            // turn, and each failed check falls back to onBackPressed.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                brand = extras.getParcelable("brands");

                if (brand != null) {
                    if (brand.getSeries() != null) {
                        if (brand.getSeries().size() > 0) {
                            // bindBrandHeader reads brand, so it runs only after the checks above
                            // have passed.
                            bindBrandHeader();
                            series = brand.getSeries();
                            setupSeriesAdapter();
                        } else {
                            onBackPressed();
                        }
                    } else {
                        onBackPressed();
                    }
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }

            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (adapter != null) {
                        adapter.getFilter().filter(newText);
                    }
                    return false;
                }
            });
        }
    }

    private void bindBrandHeader() {
        // An empty or null name shows EmptyViewUtils' placeholder instead.
        if (!TextUtils.isEmpty(brand.getBrandName())) {
            binding.brandNameText.setText(brand.getBrandName());
        } else {
            EmptyViewUtils.setEmptyText(this, binding.brandNameText);
        }

        if (brand.getTotalCount() != null) {
            // For example, a total count of 12 shows "12 Models available". The number comes from
            // getTotalCount, not from the size of the series list.
            binding.modelsCountText.setText(brand.getTotalCount() + " Models available");
        } else {
            EmptyViewUtils.setEmptyText(this, binding.modelsCountText);
        }
    }

    private void setupSeriesAdapter() {
        // Passes series.size() and true, with this activity as the item listener. The adapter is
        // built once, and the search box filters this instance.
        adapter = new SeriesAdapter(this, series, this, series.size(), true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_stocks_model);
        series = new ArrayList<>();

        setupView();
    }

    /**
     * The Products overload of StockItemAdapter.ItemClickListener is left empty; only Imei taps
     * open a sheet.
     */
    @Override
    public void onItemClick(Products product) {

    }

    @Override
    public void onPurchaseUpdated() {
        // RESULT_OK meets the reload check in SelectBrandsForPurchaseActivity's onActivityResult,
        // which is tied to request code 999.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(Imei imei) {
        // The Imei goes into the sheet's arguments under "imeiData".
        Bundle bundle = new Bundle();
        PurchaseToSellInSheet bottomSheetFragment = new PurchaseToSellInSheet();
        bundle.putParcelable("imeiData", imei);

        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getSupportFragmentManager(), "movePurchaseToSellInBottomFragment");
        // Routes a completed move back to onPurchaseUpdated.
        bottomSheetFragment.setCallback((PurchaseToSellInSheet.PurchaseSheetCallback) this);
    }
}
