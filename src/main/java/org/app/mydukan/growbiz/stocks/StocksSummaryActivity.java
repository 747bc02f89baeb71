/*
 * Shows a stock overview: a pie chart of stock per brand, total price and quantity, and a paged
 * list of IMEI stock entries, each with sell-in, sell-out and activation actions. Each onStart
 * asks MyStocksPresenter for totals by brand. onStocksSummary fills the chart and restarts the
 * IMEI list at offset 0. onStocks appends each returned page. Scrolling the NestedScrollView to
 * its bottom calls loadMoreOnScroll for the next offset. The fields imeis, offset, lastPage,
 * loading and previousLastVisible hold that paging state. Saving a purchase or a sold product
 * resets the list to its first page.
 */
package org.app.mydukan.growbiz.stocks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.binding.BaseStocksBinding;
import org.app.mydukan.growbiz.activation.ActivationActivity;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.MyStocksPresenter;
import org.app.mydukan.utils.DatePickerFragment;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;

public class StocksSummaryActivity extends BaseActivity implements MyStocksPresenter.StocksView, View.OnClickListener, StockListAdapter.StockListener,
        DatePickerFragment.DatePickedListener, SellOutBottomSheet.SellOutCallback, PurchaseToSellInSheet.PurchaseSheetCallback {


    private BaseStocksBinding binding;
    private List<Brands> brands;
    private AppCompatTextView titleView;
    private AppCompatImageView backButton;
    private AppCompatTextView updateStocksButton;
    private MyStocksPresenter presenter;
    private List<Imei> imeis;
    private StockListAdapter imeiAdapter;
    NestedScrollView mainContent;
    LinearLayoutManager layoutManager;
    /**
     * Step added to offset for each further page request.
     */
    private int pageSize = 10;
    /**
     * Set once a page comes back null or empty. loadMoreOnScroll then stops requesting pages.
     */
    private boolean lastPage = false;
    private int offset = 0;
    private int previousLastVisible = 0;
    /**
     * Starts true. loadMoreOnScroll clears it only when more rows are visible than at the last
     * request, and sets it again after each request.
     */
    private boolean loading = true;
    /**
     * The most recent sell-out sheet. Dates from the date picker are forwarded to it.
     */
    private SellOutBottomSheet productBottomFragment;

    /**
     * pos 0, 1 or 2 fills one of three fixed brand rows. Any other pos, such as -1, fills no brand
     * row. The Others row is shown only when other is above zero. Example: showBrandSummary(-1, 7)
     * shows only Others with count 7.
     */
    private void showBrandSummary(int pos, int other) {
        if (pos == 0) {
            binding.brandOneLayout.setVisibility(View.VISIBLE);
            binding.brandOneName.setText(brands.get(pos).getBrandName());
            binding.brandOneCount.setText(String.valueOf(brands.get(pos).getTotalCount()));
        } else if (pos == 1) {
            binding.brandTwoLayout.setVisibility(View.VISIBLE);
            binding.brandTwoName.setText(brands.get(pos).getBrandName());
            binding.brandTwoCount.setText(String.valueOf(brands.get(pos).getTotalCount()));
        } else if (pos == 2) {
            binding.brandThreeLayout.setVisibility(View.VISIBLE);
            binding.brandThreeName.setText(brands.get(pos).getBrandName());
            binding.brandThreeCount.setText(String.valueOf(brands.get(pos).getTotalCount()));
        }
        if (other > 0) {
            binding.othersLayout.setVisibility(View.VISIBLE);
            binding.othersName.setText("Others");
            binding.othersCount.setText(String.valueOf(other));
        }

    }

    private void setupToolbarAndList() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        updateStocksButton = findViewById(R.id.updateStocks);
        mainContent = findViewById(R.id.lnMainContent);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mainContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldscrollX, int oldscrollY) {
                // The bottom is reached when scrollY is at least the last child's height minus the
                // scroll view's height, and only while scrolling down. Example: child 2000 px and
                // view 800 px trigger from scrollY 1200.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldscrollY) {
                        loadMoreOnScroll();
                    }
                }
            }
        });
        titleView.setText("MY STOCKS");
        binding.cardViewMyStocks.setOnClickListener(this);
        binding.lnViewStocks.setOnClickListener(this);
        binding.txtActivation.setOnClickListener(this);
        binding.txtSellIn.setOnClickListener(this);
        binding.txtSellOut.setOnClickListener(this);
        updateStocksButton.setOnClickListener(this);
        // loadMoreOnScroll reads this manager's counts to decide when to page.
        layoutManager = new LinearLayoutManager(StocksSummaryActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.imeiRecycler.setLayoutManager(layoutManager);
    }


    /**
     * The first three brands get their own slices and rows. All later brands are summed into one
     * Others slice. Example: counts 5, 4, 3, 2, 1 give slices 5, 4, 3 and Others 3. The rows use
     * other as 0, because it only grows after index 2.
     */
    private void setupPieChart() {
        List<PieEntry> dataSet = new ArrayList<>();
        int other = 0;
        for (int i = 0; i < brands.size(); i++) {
            if (i < 3) {
                dataSet.add(new PieEntry(brands.get(i).getTotalCount(), brands.get(i).getBrandName()));
                showBrandSummary(i, other);
            } else {
                other = other + brands.get(i).getTotalCount();
            }
        }
        if (other > 0) {
            dataSet.add(new PieEntry(other, "Others"));
            showBrandSummary(-1, other);
        }

        PieDataSet pieDataSet = new PieDataSet(dataSet, "Mobiles In Stock");
        pieDataSet.setDrawValues(false);
        PieData data = new PieData(pieDataSet);

        binding.pieChart.setData(data);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setUsePercentValues(false);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setHoleRadius(75f);

        // Four colours cover at most four slices (three brands plus Others), in list order.
        pieDataSet.setColors(getResources().getColor(R.color.red_bar), getResources().getColor(R.color.yellow_bar), getResources().getColor(R.color.green_bar), getResources().getColor(R.color.blue_bar));

        // The chart animates for 3000 ms on each axis.
        binding.pieChart.animateXY(3000, 3000);
    }

    private void setupImeiAdapter() {
        imeiAdapter = new StockListAdapter(this, imeis, this);
        binding.imeiRecycler.setAdapter(imeiAdapter);
    }


    @Override
    public void onStocksFailed(String error) {
        findViewById(R.id.page_progress).setVisibility(View.GONE);
        ToastUtils.showToast(StocksSummaryActivity.this, error);
        // A failed page request leaves the loading view in place of the content.
        setLoadingState(true);
    }

    @Override
    public void onStocksSummary(StocksHistoryResponse<List<Brands>> resp) {
        // Clearing imeis and offset first makes the next onStocks replace the list rather than
        // append to it. The first page is requested before brands are checked, so the list loads
        // even when brands is empty.
        imeis = null;
        offset = 0;
        presenter.getStocks(offset);
        this.brands = resp.getData();
        // With no brands the loading view stays, and no chart or totals are drawn.
        if (brands.size() > 0) {
            setLoadingState(false);
            setupPieChart();
            if (resp.getTotalStocksPriceDop() != null) {
                binding.totalPriceText.setText(getResources().getString(R.string.Rs) + " " + PriceFormatter.format(resp.getTotalStocksPriceDop()));
            }
            if (resp.getTotalStocksQty() != null)
                binding.totalQtyText.setText("" + Math.round(resp.getTotalStocksQty().doubleValue()));
            if (resp.getStocksMoreThanOneMonthInQty() != null) {
                binding.moreThanMonthText.setText(Math.round(resp.getStocksMoreThanOneMonthInQty().doubleValue()) + " mobiles in stock more than 1 month");
            }
        } else setLoadingState(true);
    }

    @Override
    public void onStocksSummaryFailed(String error) {
        setLoadingState(true);
    }

    @Override
    public void onPurchaseUpdated() {
        // A purchase moved to sell-in can change the list, so it is reloaded from offset 0.
        imeis = null;
        offset = 0;
        presenter.getStocks(offset);
    }

    @Override
    public void onStocks(List<Imei> imeies) {
        findViewById(R.id.page_progress).setVisibility(View.GONE);
        // A null or empty page marks the end of paging, so later scrolls request nothing more.
        if (imeies == null) {
            lastPage = true;
            findViewById(R.id.page_progress).setVisibility(View.GONE);
        } else if (imeies.size() == 0) {
            lastPage = true;
            findViewById(R.id.page_progress).setVisibility(View.GONE);
        }
        // After a reset imeis is null and the first page becomes the list. Later pages are
        // appended to it.
        if (imeis == null) {
            imeis = imeies;
        } else {
            imeis.addAll(imeies);
        }

        // The adapter is rebuilt over the whole accumulated list after each page. An empty list
        // shows the loading view instead.
        if (imeis.size() > 0) {
            setLoadingState(false);
            setupImeiAdapter();
        } else {
            setLoadingState(true);
            findViewById(R.id.page_progress).setVisibility(View.GONE);
        }
    }


    // Requests the next page of stock history once the list nears its end.
    public void loadMoreOnScroll() {
        // Example with pageSize 10: the first call sees 5 visible rows against previousLastVisible
        // 0. It clears loading, stores 5, then with firstVisibleItem 0 and 10 items, 5 <= 20
        // holds, so offset becomes 10 and page two is requested. Later calls wait until more than
        // 5 rows are visible.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        if (loading && visibleItemCount > previousLastVisible) {
            loading = false;
            previousLastVisible = visibleItemCount;
        }
        if (!loading && (visibleItemCount - firstVisibleItem) <= (totalItemCount + pageSize)) {
            // After the last page, loading is still set, so the gate stays closed and no spinner
            // appears.
            if (!lastPage) {
                findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
                offset += pageSize;
                presenter.getStocks(offset);
            }
            loading = true;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned to the caller whether the user taps the toolbar back button or the
        // system back.
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void onClick(View v) {
        // Both stock cards open StocksBrandActivity and txtActivation opens ActivationActivity.
        // Sell-in, sell-out and updateStocks open SelectBrandsActivity, and isSellinActivity tells
        // it which flow to run.
        switch (v.getId()) {
            case R.id.cardViewMyStocks:
                FirebaseHelper.logCustomEvent("my_stocks_chart_card_click");
                navigateTo(this, StocksBrandActivity.class);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;
            case R.id.lnViewStocks:
                FirebaseHelper.logCustomEvent("my_stocks_chart_view_stocks_btn");
                navigateTo(this, StocksBrandActivity.class);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;
            case R.id.txtActivation:
                FirebaseHelper.logCustomEvent("my_stocks_chart_card_click");
                navigateTo(this, ActivationActivity.class);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;

            case R.id.txtSellIn:
                FirebaseHelper.logCustomEvent("my_stocks_purchase_click");
                Intent purchaseIntent = new Intent(StocksSummaryActivity.this, SelectBrandsActivity.class);
                purchaseIntent.putExtra("isSellinActivity", true);
                startActivity(purchaseIntent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;

            case R.id.txtSellOut:
                FirebaseHelper.logCustomEvent("my_stocks_sell_out_click");
                Intent sellOutIntent = new Intent(StocksSummaryActivity.this, SelectBrandsActivity.class);
                sellOutIntent.putExtra("isSellinActivity", false);
                startActivity(sellOutIntent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;

            // Opens the same sell-in flow as txtSellIn, but logs a different event.
            case R.id.updateStocks:
                FirebaseHelper.logCustomEvent("my_stocks_activation_click");
                Intent intent = new Intent(this, SelectBrandsActivity.class);
                intent.putExtra("isSellinActivity", true);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stocks_summary);
        presenter = new MyStocksPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));

        setupToolbarAndList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so totals and the list refresh after the sell-in,
        // sell-out and activation screens close.
        presenter.getStockTotalsByBrand();
    }

    @Override
    public void onSellInUpdate(Imei imei) {
        showMoveToSellIn(imei);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {

    }


    @Override
    public void onFormattedDate(String dateToSend) {
        // A date is forwarded only while a sell-out sheet has been opened. Otherwise it is
        // dropped.
        if (productBottomFragment != null) {
            productBottomFragment.onDateSelected(dateToSend);
        }
    }

    /**
     * true shows the loading view in place of the content. It is also used for the empty and
     * failed states.
     */
    private void setLoadingState(boolean isLoading) {
        if (isLoading) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(View.GONE);
        } else {
            binding.loadingView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
        }
    }

    private void showMoveToSellIn(Imei imei) {
        Bundle bundle = new Bundle();

        // The callback is this activity, so a saved move triggers onPurchaseUpdated and the list
        // reloads.
        PurchaseToSellInSheet sellInSheet = new PurchaseToSellInSheet();
        bundle.putParcelable("imeiData", imei);
        sellInSheet.setArguments(bundle);
        sellInSheet.show(getSupportFragmentManager(), "movePurchaseToSellInBottomFragment");
        sellInSheet.setCallback(StocksSummaryActivity.this);
    }

    @Override
    public void onSellOutUpdate(Imei imei, int position) {
        // Wraps the single IMEI in a Products object, because SellOutBottomSheet takes its data as
        // products.
        Products product = new Products();
        List<Imei> productImeis = new ArrayList<>();
        productImeis.add(imei);
        product.setImeis(productImeis);
        product.setPrimaryName(imei.getPrimaryName());
        Bundle bundle = new Bundle();

        productBottomFragment = new SellOutBottomSheet();
        bundle.putParcelable("products", product);
        productBottomFragment.setArguments(bundle);
        productBottomFragment.show(getSupportFragmentManager(), "bottomfragment");
    }

    @Override
    public void onActivationUpdate(Imei imei) {
        // Opens activation directly at the IMEI's brand through brandId and navigateToBrand.
        Intent intent = new Intent(this, ActivationActivity.class);

        intent.putExtra("brandId", imei.getBrandId());
        intent.putExtra("navigateToBrand", true);
        startActivity(intent);
    }

    @Override
    public void onSellOutSuccess() {

    }

    @Override
    public void onProductSaved(Products products) {
        // Reloads the IMEI list from offset 0 after a product is saved.
        imeis = null;
        offset = 0;
        presenter.getStocks(offset);
    }
}
