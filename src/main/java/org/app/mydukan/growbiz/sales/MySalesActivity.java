/*
 * Runs the My Sales dashboard, which has three parts: a strip of months, a summary of sell-in,
 * sell-out, activation and pending counts and values, and an IMEI list for one month and one tab.
 * onCreate asks the presenter for months. onStocksByMonth stores them, builds the month strip and
 * summary, and loads IMEIs for the current month and tab; onImeis then fills the list.
 * selectedMonthIndex and selectedSeriesIndex are the shared state that month and tab taps update
 * before reloading. Tapping a summary row opens ExpandableBrandWiseSalesActivity with that month's
 * totals, or another screen. Typing a long query searches for one IMEI and shows its card.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ProfileHeaderBinding3;
import org.app.mydukan.growbiz.ImeiAdapter;
import org.app.mydukan.growbiz.SeriesAdapter;
import org.app.mydukan.growbiz.purchase.SelectBrandsForPurchaseActivity;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.presenter.growbiz.MySalesPresenter;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;

public class MySalesActivity extends BaseActivity implements MonthListAdapter.MonthClickListener, SeriesAdapter.SeriesListener, View.OnClickListener, MySalesPresenter.SalesView {

    private ProfileHeaderBinding3 binding;
    private MonthListAdapter monthAdapter;
    private SeriesAdapter seriesAdapter;
    private ImeiAdapter imeiAdapter;
    /**
     * Filled by onStocksByMonth. Every other use indexes it with selectedMonthIndex, so all of
     * them depend on that callback having run first.
     */
    private List<StocksByMonth> months;
    /**
     * Tab index 0 is Sell In, 1 is Sell Out and 2 is Activation. setupSeriesList, loadImeiData and
     * onImeis all rely on this order, so reordering the tabs means changing all three.
     */
    private int selectedSeriesIndex = 0;
    /**
     * Position in months of the month being shown. It starts at 0, so the first entry returned is
     * shown first, and it changes only in onMonthSelected.
     */
    private int selectedMonthIndex = 0;
    private MySalesPresenter presenter;
    /**
     * Holds the last non-empty result from onImeis, which setupImeiList reads.
     */
    private List<Imei> imeis;
    private AppCompatImageView backButton;
    private AppCompatTextView titleView , updateStocksButton;

    /**
     * Every clickable region is routed to onClick, which branches on the view id. The tabs are
     * built here at index 0, so they are on screen before any months arrive.
     */
    private void initViews(){
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        backButton.setOnClickListener(this);
        titleView.setText("My Sales");
        binding.topRl.setOnClickListener(this);
        binding.bottomRl.setOnClickListener(this);

        binding.midRl.setOnClickListener(this);
        binding.footerRl.setOnClickListener(this);

        binding.backIv.setOnClickListener(this);
        updateStocksButton = findViewById(R.id.updateStocks);
        updateStocksButton.setOnClickListener(this);
        setupSeriesList();

        try{
            // If the search_plate lookup or restyling throws, the trace is printed and the
            // SearchView keeps its default background.
            View searchEditFrame = binding.searchSv.findViewById(R.id.search_plate);
            searchEditFrame.setBackgroundColor(getResources().getColor(R.color.transperent));
        }catch(Exception e){
            e.printStackTrace();
        }

        binding.searchSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; submitting
                // does not start a search of its own.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // search only once at least 15 characters are entered
                if (newText.length()>14){
                    // Every keystroke past the fifteenth sends another lookup. Results arrive in
                    // onImeiSearchResult.
                    presenter.searchImeis(newText);
                }
                // Returning false here only reports that the change was not fully handled; the
                // lookup above has already been sent.
                return false;
            }
        });
    }

    /**
     * Needs months loaded with an entry at selectedMonthIndex, so it is only called after
     * onStocksByMonth. An index outside 0..2 loads nothing. Sell In queries by range, and the
     * other two pass their criteria name.
     */
    private void loadImeiData(){
        switch (selectedSeriesIndex) {
            case 0:
                presenter.getImeisByGroup(months.get(selectedMonthIndex).getMonthYear() + "-01", months.get(selectedMonthIndex).getMonthYear() + "-31", "sellInDate");
                break;
            case 1:
                presenter.getImeisHistory(months.get(selectedMonthIndex).getMonthYear() + "-01", months.get(selectedMonthIndex).getMonthYear() + "-31", "sellOutDate", "SELL_OUT");
                break;
            case 2:
                presenter.getImeisHistory(months.get(selectedMonthIndex).getMonthYear() + "-01", months.get(selectedMonthIndex).getMonthYear() + "-31", "activationDate", "ACTIVATION");
                break;
        }
    }

    /**
     * Passes selectedMonthIndex to the adapter, shows that month's summary, and sets the tab back
     * to Sell In. So every rebuild of the month strip starts on tab 0.
     */
    private void setupMonthList() {
        monthAdapter = new MonthListAdapter(this, months, this, selectedMonthIndex);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                MySalesActivity.this, RecyclerView.HORIZONTAL, false);

        binding.listRv.setLayoutManager(layoutManager);
        binding.listRv.setAdapter(monthAdapter);
        showMonthSummary(months.get(selectedMonthIndex));
        selectedSeriesIndex= 0;
        setupSeriesList();
    }

    /**
     * Builds the same three tabs with a new adapter on every call, passing the current index to
     * the adapter.
     */
    private void setupSeriesList() {
        List<Series> series = new ArrayList<>();
        series.add(new Series("Sell In"));
        series.add(new Series("Sell Out"));
        series.add(new Series("Activation"));
        seriesAdapter = new SeriesAdapter(this, series, this, selectedSeriesIndex);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                MySalesActivity.this, RecyclerView.HORIZONTAL, false);

        binding.gridRv.setLayoutManager(layoutManager);
        binding.gridRv.setAdapter(seriesAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_sales);
        // The presenter gets the activity's lifecycle along with the view and the API client.
        presenter = new MySalesPresenter(this, getLifecycle(), this, ApiClient.getClient(this));
        // Months are requested before the views are set up. The month list and the first IMEI
        // query follow in onStocksByMonth.
        presenter.getStocksByMonth();
        initViews();
    }

    private void showMonthSummary(StocksByMonth stocksByMonth) {
        // Counts are rounded with Math.round, which rounds a half upward, so 4.5 shows as 5.
        // Values go through PriceFormatter with the rupee string in front.
        binding.followersTv.setText(""+ Math.round(stocksByMonth.getSellinCount()));
        binding.subtitleTv.setText(getResources().getString(R.string.Rs) + " " + PriceFormatter.format(stocksByMonth.getSellinValue()));

        binding.postsTv.setText(getResources().getString(R.string.Rs) + " " + PriceFormatter.format(stocksByMonth.getSelloutValue()));
        binding.likesCountTv.setText(""+Math.round(stocksByMonth.getSelloutCount()));

        binding.countryTv.setText(""+Math.round(stocksByMonth.getActivationCount()));
        binding.titleTv.setText(getResources().getString(R.string.Rs) + " " + PriceFormatter.format(stocksByMonth.getActivationValue()));

        // Pending count and value may be null. When they are, these two views keep whatever text
        // they showed before.
        if (stocksByMonth.getPendingCount()!=null){
            binding.websiteTv.setText(""+Math.round(stocksByMonth.getPendingCount()));
        }

        if (stocksByMonth.getPendingValue()!=null){
            binding.pendingValueTv.setText(getResources().getString(R.string.Rs)+" "+PriceFormatter.format(stocksByMonth.getPendingValue()));
        }

    }

    @Override
    public void onSeriesSelected(int position) {
        selectedSeriesIndex = position;
        setupSeriesList();
        loadImeiData();
    }

    @Override
    public void onMonthSelected(int position) {
        selectedMonthIndex = position;
        setupMonthList();
        selectedSeriesIndex = 0;
        setupSeriesList();
        loadImeiData();

    }

    @Override
    public void onStocksByMonth(List<StocksByMonth> stockMonths) {
        months = stockMonths;
        setupMonthList();
        loadImeiData();
    }

    @Override
    public void onImeiSearchResult(List<Imei> imeis) {
        // Only the first match is shown; any other results are ignored.
        showImeiDetails(imeis.get(0));
    }

    @Override
    public void onImeiSearchFailed(String message) {

    }

    @Override
    public void onBrandImeis(List<Brands> brands) {

    }

    @Override
    public void onBrandImeisFailed(String message) {

    }

    @Override
    public void onPriceDropsByMonth(List<StocksByMonth> imeis) {

    }

    @Override
    public void onImeisFailed(String message) {
        // On failure the IMEI list and its header are hidden and the no-data text is shown in
        // their place.
        binding.tagsRv.setVisibility(View.GONE);
        binding.headerLl.setVisibility(View.GONE);
        binding.noDataTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPendingPurchases(List<Brands> brands) {

    }

    @Override
    public void onPendingPurchasesFailed(String message) {

    }

    @Override
    public void onClaimSaved() {

    }

    @Override
    public void onClaimFailed(String message) {

    }

    @Override
    public void onStocksByMonthFailed(String message) {
        // When months fail to load, the divider is shown and the actions area is hidden.
        binding.divider.setVisibility(View.VISIBLE);
        binding.actionsLl.setVisibility(View.GONE);

    }

    @Override
    public void onPriceDropsByMonthFailed(String message) {

    }

    @Override
    public void onImeis(List<Imei> imeis) {

        // An empty list changes nothing on screen; only a non-empty result replaces the list. The
        // tab index maps to the same page names that loadImeiData sends for tabs 1 and 2.
        if (imeis.size()>0) {
            binding.noDataTv.setVisibility(View.GONE);
            binding.tagsRv.setVisibility(View.VISIBLE);
            binding.headerLl.setVisibility(View.VISIBLE);
            this.imeis = imeis;
            switch (selectedSeriesIndex) {
                case 0:
                    setupImeiList("SELL_IN");
                    break;
                case 1:
                    setupImeiList("SELL_OUT");
                    break;
                case 2:
                    setupImeiList("ACTIVATION");
                    break;
            }
        }
    }

    private void setupImeiList(String page){
        // A new adapter is built for each result. The page tells it which criteria the IMEIs were
        // fetched by.
        imeiAdapter = new ImeiAdapter(this, imeis,false,page);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                MySalesActivity.this, RecyclerView.VERTICAL, false);

        binding.tagsRv.setLayoutManager(layoutManager);
        binding.tagsRv.setAdapter(imeiAdapter);
    }

    private void showImeiDetails(Imei imei) {
        // Switches to the single-IMEI card by hiding the month strip and the scroll area. Each
        // field is set only when the IMEI has it, except MRP, which falls back to "NA".
        binding.cardCv.setVisibility(View.VISIBLE);
        binding.listRv.setVisibility(View.GONE);
        binding.scrollNsv.setVisibility(View.GONE);
        if (imei != null) {
            if (imei.getPrimaryName() != null) {
                binding.emailTv.setText(imei.getPrimaryName());
            }
            if (imei.getImei() != null) {
                binding.phoneTv.setText("IMEI "+imei.getImei());
            }

            if (imei.getSellInDate() != null) {
                binding.followingTv.setText(imei.getSellInDate());
            }

            if (imei.getPriceMrp() != null) {
                binding.cityTv.setText(imei.getPriceMrp());
            }else {
                binding.cityTv.setText("NA");
            }
            if (imei.getSellOutDate() != null) {
                binding.joinedTv.setText(imei.getSellOutDate());
                binding.joinedTv.setTextColor(getResources().getColor(R.color.black));
            }

            if (imei.getActivationDate() != null) {
                binding.nameTv.setText(imei.getActivationDate());
                binding.nameTv.setTextColor(getResources().getColor(R.color.black));
            }

            // The criteria type picks the label and icon: SELL_IN is red, SELL_OUT is yellow, and
            // any other value shows "Activated" in green.
            if (imei.getCriteriaType().equals("SELL_IN")){
                binding.addressTv.setText("Sell In");
                binding.avatarIv.setImageDrawable(getResources().getDrawable(R.drawable.growbiz_sellin_red_circle));
            }else if (imei.getCriteriaType().equals("SELL_OUT")){
               binding.addressTv.setText("Sell Out");
                binding.avatarIv.setImageDrawable(getResources().getDrawable(R.drawable.growbiz_sellin_yellow_circle));
            }else {
                binding.addressTv.setText("Activated");
                binding.avatarIv.setImageDrawable(getResources().getDrawable(R.drawable.growbiz_sellin_green_circle));
            }
        }
    }

    @Override
    public void onBackPressed() {
            // Back closes this screen directly.
            finish();

    }

    @Override
    public void onClick(View view) {
        // One intent is prepared before the switch, with isClaims set to false. Only the three
        // drill-down cases use it; the other cases ignore it.
        Intent intent = new Intent(this, ExpandableBrandWiseSalesActivity.class);
        intent.putExtra("isClaims",false);
        switch (view.getId()){
            case R.id.applyFilter:
                BrandFilterDialogFragment newFragment = new BrandFilterDialogFragment();
                newFragment.show(getSupportFragmentManager(), "FilterDialog");
                break;
            case R.id.rlSellIn:
                FirebaseHelper.logCustomEvent("my_sales_sell_in");
                // If the selected month has a zero count for this row, a toast is shown and
                // nothing opens. Otherwise the page, month, count and amount extras are read by
                // ExpandableBrandWiseSalesActivity in its onCreate.
                if (months.get(selectedMonthIndex).getSellinCount()==0){
                    ToastUtils.show(this,"No mobiles available");
                    return;
                }
                intent.putExtra("page",  "SELL_IN");
                intent.putExtra("selectedMonth",months.get(selectedMonthIndex).getMonthYear());
                intent.putExtra("totalCount",months.get(selectedMonthIndex).getSellinCount());
                intent.putExtra("totalAmount",months.get(selectedMonthIndex).getSellinValue());
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;
            case R.id.rlSellOut:
                FirebaseHelper.logCustomEvent("my_sales_sell_ot");
                if (months.get(selectedMonthIndex).getSelloutCount()==0){
                    ToastUtils.show(this,"No mobiles available");
                    return;
                }
                intent.putExtra("page","SELL_OUT");
                intent.putExtra("selectedMonth",months.get(selectedMonthIndex).getMonthYear());
                intent.putExtra("totalCount",months.get(selectedMonthIndex).getSelloutCount());
                intent.putExtra("totalAmount",months.get(selectedMonthIndex).getSelloutValue());
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;
            case R.id.rlActivation:
                FirebaseHelper.logCustomEvent("my_sales_activation");
                if (months.get(selectedMonthIndex).getActivationCount()==0){
                    ToastUtils.show(this,"No mobiles available");
                    return;
                }

                intent.putExtra("page","ACTIVATION");
                intent.putExtra("selectedMonth",months.get(selectedMonthIndex).getMonthYear());
                intent.putExtra("totalCount",months.get(selectedMonthIndex).getActivationCount());
                intent.putExtra("totalAmount",months.get(selectedMonthIndex).getActivationValue());
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;

            case R.id.rlPendingPurchase:
                FirebaseHelper.logCustomEvent("pending_purchase");
                // The pending count can be null. The null test comes first, and because ||
                // short-circuits, the zero comparison never runs on null.
                if (months.get(selectedMonthIndex).getPendingCount()==null || months.get(selectedMonthIndex).getPendingCount()==0){
                    ToastUtils.show(this,"No mobiles available");
                    return;
                }

                // Pending purchase opens brand selection with no month extras. Its two animation
                // arguments are in the opposite order from the drill-down cases.
                startActivity(new Intent(this, SelectBrandsForPurchaseActivity.class));
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                break;
            case R.id.updateStocks:
                Intent brandsIntent = new Intent(this, SelectBrandsActivity.class);
                // Opens brand selection with isSellinActivity set to true.
                brandsIntent.putExtra("isSellinActivity",true);
                startActivity(brandsIntent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;
            case R.id.toolbar_back:
                // Same effect as the back button: this screen closes.
                finish();
                break;

        }
    }
}
