/*
 * onCreate builds the presenter and the data binding before setupSearch, because setupSearch both
 * styles the views and starts the first load. Results arrive in onPendingPurchases, which replaces
 * brandsList and builds a fresh BrandAdapter. The search listener filters whichever adapter is
 * current when the text changes.
 */
package org.app.mydukan.growbiz.purchase;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.binding.SearchBarBinding2;
import org.app.mydukan.growbiz.stocks.BrandAdapter;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.presenter.growbiz.MySalesPresenter;

/**
 * Brand picker for recording a purchase. It loads brands through MySalesPresenter and filters them
 * as the user types. It opens SelectModelsForPurchaseActivity for the tapped brand and reloads
 * when that screen returns RESULT_OK. Only onPendingPurchases and onPendingPurchasesFailed act; the other
 * SalesView callbacks do nothing here.
 */
public class SelectBrandsForPurchaseActivity extends BaseActivity implements BrandAdapter.OnBrandClickListener, MySalesPresenter.SalesView, View.OnClickListener {

    /**
     * Null only before onCreate sets it, though setupSearch still checks it.
     */
    private SearchBarBinding2 binding;
    /**
     * Null until the first non-empty load; each later load replaces it with a new instance.
     */
    private BrandAdapter stocksAdapter;
    private MySalesPresenter presenter;
    private List<Brands> brandsList;

    private void setupSearch() {
        if (binding != null) {
            // Set here as well as in onCreate. An unfocusable search field cannot take focus when
            // the screen opens.
            binding.searchSv.setFocusable(false);
            binding.includeToolbar.title.setText(getString(R.string.purchase));
            binding.includeToolbar.backButton.setOnClickListener(this);
            // Both the list and the empty view are hidden; results go into headerRv instead.
            binding.listRv.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);

            // The search_plate lookup is wrapped, so a failure there only logs a stack trace and
            // does not stop setup.
            try {
                View searchPlate = binding.searchSv.findViewById(R.id.search_plate);
                searchPlate.setBackgroundColor(getResources().getColor(R.color.transperent));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Loading starts before the query listener is attached. Until onPendingPurchases builds the
            // adapter, typing filters nothing because stocksAdapter is null.
            loadStocks();

            binding.searchSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (stocksAdapter != null) {
                        stocksAdapter.getFilter().filter(newText);
                    }
                    return false;
                }
            });
        }
    }

    private void loadStocks() {
        // Every filter argument is null. The same call serves both the first load and the reload
        // after a purchase.
        presenter.getPurchasePending(null, null, null, null, null, null);
    }

    private void setupAdapter() {
        // Each reload builds a new BrandAdapter on the current brandsList, with this activity as
        // its click listener.
        stocksAdapter = new BrandAdapter(this, brandsList, this, false);
        binding.headerRv.setAdapter(stocksAdapter);
    }

    @Override
    public void onPendingPurchasesFailed(String error) {
        // Only shows the error; brandsList and the current adapter are left as they were.
        showToast(this, error);
    }

    @Override
    public void onPendingPurchases(List<Brands> brands) {
        // An empty result builds no adapter unless one was built earlier, which is then replaced
        // with the empty list.
        brandsList = brands;
        if (brandsList.size() > 0 || stocksAdapter != null) {
            setupAdapter();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 999: returning from the model selection screen
        if (requestCode == 999 && resultCode == RESULT_OK) {
            loadStocks();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is registered with this listener.
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because setupSearch, reached at the end of onCreate, calls loadStocks
        // through it.
        presenter = new MySalesPresenter(this, getLifecycle(), this, ApiClient.getClient(this));
        // Starts empty so brandsList is not null before the first result.
        brandsList = new ArrayList<>();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sellout);
        // The layout manager is set once here; setupAdapter only swaps adapters.
        binding.headerRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.searchSv.setFocusable(false);
        setupSearch();
    }

    @Override
    public void onBrandClick(Brands brands) {
        // The tapped brand travels as a Parcelable under "brands", the key
        // SelectModelsForPurchaseActivity reads. Request code 999 matches the check in
        // onActivityResult.
        Intent intent = new Intent(this, SelectModelsForPurchaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("brands", brands);
        intent.putExtras(bundle);
        startActivityForResult(intent, 999);
    }


    @Override
    public void onBrandImeis(List<Brands> brands) {

    }

    @Override
    public void onImeisFailed(String error) {

    }

    @Override
    public void onBrandImeisFailed(String error) {

    }

    @Override
    public void onPriceDropsByMonth(List<StocksByMonth> stocksResponseModelList) {

    }

    @Override
    public void onStocksByMonth(List<StocksByMonth> stocksResponseModelList) {

    }

    @Override
    public void onStocksByMonthFailed(String error) {

    }

    @Override
    public void onImeis(List<Imei> imeis) {

    }

    @Override
    public void onPriceDropsByMonthFailed(String error) {

    }

    @Override
    public void onImeiSearchResult(List<Imei> imeis) {
    }

    @Override
    public void onImeiSearchFailed(String error) {

    }


    @Override
    public void onClaimSaved() {

    }

    @Override
    public void onClaimFailed(String message) {

    }
}
