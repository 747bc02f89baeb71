/*
 * Shows price drops for the current month and the five before it, through PriceDropsPresenter.
 * loadPriceDrops computes the date range and asks for either the retailer's own drops or all
 * drops, depending on the tab. The answer arrives in a callback that calls showMonths, which keeps
 * the months, clamps the selected index and rebuilds the month bar and the product list. Picking a
 * month rebuilds from the kept data without a request, while changing tab or saving a claim
 * requests again. Settling an IMEI sends a one-item claim list to the presenter.
 */
package org.app.mydukan.growbiz.pricedrops;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ActivityPriceDropsBinding;
import org.app.mydukan.growbiz.GrowBizDistributorDetailsActivity;
import org.app.mydukan.growbiz.SelectDealerActivity;
import org.app.mydukan.growbiz.stocks.ImeiAdapter2;
import org.app.mydukan.growbiz.stocks.PriceDropAdapter;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.PriceDrops;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.PriceDropsPresenter;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.ToastUtils;

/**
 * Price drops by month: "My Drops" are the drops on the IMEIs the retailer holds in stock, each of
 * which can be settled (claimed); "All Drops" are every drop of the period. A month is picked from
 * the bar at the top; sharing a brand's drops opens the distributor form, and updating the stock
 * of a model starts from picking a dealer.
 */
public class PriceDropsActivity extends BaseActivity implements PriceDropsPresenter.PriceDropsView,
        PriceDropsAdapter.PriceDropMonthListener, PriceDropAdapter.PriceDropListener, ImeiAdapter2.ImeiSettleListener,
        TabLayout.OnTabSelectedListener {

    /** How many months back, the current one included, the screen asks for. */
    private static final int MONTHS = 6;

    private PriceDropsPresenter presenter;
    private RecyclerView monthList;
    private RecyclerView productList;
    private AppCompatTextView emptyText;
    /**
     * Months of the latest answer; empty after a failure.
     */
    private List<PriceDrops> months = new ArrayList<>();
    /**
     * Index into months; reset to 0 on a tab change and when a new answer is shorter.
     */
    private int selectedMonth = 0;
    /** Tab 0 shows the retailer's own drops, tab 1 all drops. */
    private int selectedTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPriceDropsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_price_drops);
        getLayoutInflater().inflate(R.layout.price_drops_content, (ViewGroup) binding.getRoot(), true);
        presenter = new PriceDropsPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));

        AppCompatImageView backButton = findViewById(R.id.toolbar_back);
        AppCompatTextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getString(R.string.price_drops_title));
        backButton.setOnClickListener(v -> finish());

        monthList = findViewById(R.id.rvPriceDropMonths);
        monthList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        productList = findViewById(R.id.rvPriceDrops);
        productList.setLayoutManager(new LinearLayoutManager(this));
        emptyText = findViewById(R.id.txtPriceDropsEmpty);

        // The first addTab selects tab 0 before the listener is attached, so that automatic
        // selection triggers no load; the first load is made once, explicitly, below.
        TabLayout tabs = findViewById(R.id.priceDropTabs);
        tabs.addTab(tabs.newTab().setText(getString(R.string.my_price_drops)));
        tabs.addTab(tabs.newTab().setText(getString(R.string.all_price_drops)));
        tabs.addOnTabSelectedListener(this);
        loadPriceDrops();
    }

    private void loadPriceDrops() {
        // Locale.ENGLISH keeps the date digits independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        String toDate = format.format(calendar.getTime());
        // Example with MONTHS at 6: in month 7, day 1 of month 7 minus 5 months gives day 1 of
        // month 2; in month 3 it gives day 1 of month 10 of the previous year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1 - MONTHS);
        String fromDate = format.format(calendar.getTime());
        // Tab 0 asks for the retailer's drops and any other tab for all drops, both over the same
        // range.
        if (selectedTab == 0) {
            presenter.getRetailerPriceDropsByMonth(fromDate, toDate);
        } else {
            presenter.getAllPriceDrops(fromDate, toDate);
        }
    }

    private void showMonths(List<PriceDrops> priceDrops) {
        // A null list, as after a failure, is treated as no months.
        months = priceDrops != null ? priceDrops : new ArrayList<>();
        // Example: month 4 was selected and the new answer has 3 months, so month 0 is shown.
        if (selectedMonth >= months.size()) {
            selectedMonth = 0;
        }
        monthList.setAdapter(new PriceDropsAdapter(this, months, this, selectedMonth));
        showProducts();
    }

    private void showProducts() {
        List<Products> products = new ArrayList<>();
        // All products of every brand in the selected month go into one flat list; null brand or
        // product lists are skipped.
        if (selectedMonth < months.size() && months.get(selectedMonth).getBrands() != null) {
            for (Brands brand : months.get(selectedMonth).getBrands()) {
                if (brand.getProducts() != null) {
                    products.addAll(brand.getProducts());
                }
            }
        }
        // The adapter is told whether the own-drops tab is shown; this activity handles its share,
        // stock-update and settle clicks.
        productList.setAdapter(new PriceDropAdapter(this, products, selectedTab == 0, this, this));
        emptyText.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        productList.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRetailerPriceDrops(StocksHistoryResponse stocksHistoryResponse) {
        // The two answers carry their months in different fields of StocksHistoryResponse.
        showMonths(stocksHistoryResponse.getRetailerPriceDrops());
    }

    @Override
    public void onAllPriceDrops(StocksHistoryResponse stocksHistoryResponse) {
        showMonths(stocksHistoryResponse.getAllPriceDrops());
    }

    @Override
    public void onPriceDropClaimSaved() {
        ToastUtils.showToast(this, getString(R.string.price_drop_claim_saved));
        // Reloads the current tab so the settled drop shows its new state.
        loadPriceDrops();
    }

    @Override
    public void onRetailerPriceDropsFailed(String message) {
        // Clears both lists and shows the empty text before the message.
        showMonths(null);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onAllPriceDropsFailed(String message) {
        showMonths(null);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onPriceDropClaimFailed(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onPriceDropMonthClicked(String month) {
        for (int i = 0; i < months.size(); i++) {
            // There is no break: if several months carry the same name the last one wins, and if
            // none matches the selection stays.
            if (months.get(i).getPriceDropMonth() != null && months.get(i).getPriceDropMonth().equals(month)) {
                selectedMonth = i;
            }
        }
        monthList.setAdapter(new PriceDropsAdapter(this, months, this, selectedMonth));
        showProducts();
    }

    @Override
    public void onShareClicked(String brandId) {
        Intent intent = new Intent(this, GrowBizDistributorDetailsActivity.class);
        intent.putExtra("BRAND_ID", brandId);
        // The form gets the brand and this screen's page name as extras.
        intent.putExtra("PAGE", "price-drop-GrowBiz");
        startActivity(intent);
    }

    @Override
    public void onStockUpdateClicked(Products product) {
        // The product is not passed on; the dealer picker opens on its own.
        navigateTo(this, SelectDealerActivity.class);
    }

    /**
     * Claims the drop on one IMEI, as the claims screen does: its claim id, flag 1 and today.
     */
    @Override
    public void onSettleClicked(Imei imei) {
        // The presenter takes a list, so the single claim is wrapped in one.
        List<PriceDropClaimHistory> claims = new ArrayList<>();
        PriceDropClaimHistory history = new PriceDropClaimHistory();
        history.setSkPDClaimHistoryId(imei.getSkPDClaimHistoryId());
        history.setPriceDropClaimed(1);
        history.setPriceDropClaimedDate(DateUtils2.getTodayDate());
        claims.add(history);
        presenter.savePriceDropClaims(claims);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedTab = tab.getPosition();
        // The other tab's months may differ, so the selection starts again from the first month.
        selectedMonth = 0;
        loadPriceDrops();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
