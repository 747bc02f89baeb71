/*
 * Shows one month's sales, or one month's price-drop claims, grouped by brand, using the month,
 * page, claim mode and totals passed in the launching intent. onCreate reads those extras;
 * initViews fills the header, and loadSalesData picks a presenter query from isClaims and page.
 * Brand lists come back through onBrandImeis or onPendingPurchases, and setupBrandList builds a
 * new adapter for them. Tapping a brand or series opens a bottom sheet of IMEIs. In claim mode,
 * IMEIs picked in that sheet become claim records, the presenter saves them, and onClaimSaved runs
 * loadSalesData again to refetch the list.
 */
package org.app.mydukan.growbiz.sales;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SellerListBinding;
import org.app.mydukan.growbiz.pricedrops.SeriesWiseImeisBottomSheet;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.presenter.growbiz.MySalesPresenter;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.PriceFormatter;

public class ExpandableBrandWiseSalesActivity extends BaseActivity implements MySalesPresenter.SalesView, SeriesListAdapter.SeriesImeiListener , BrandListAdapter.BrandImeiListener , SeriesWiseImeisBottomSheet.ClaimListener{
    private SellerListBinding binding;
    private AppCompatImageView backButton;
    private AppCompatTextView titleView;
    private BrandListAdapter brandAdapter;
    /**
     * Replaced as a whole by each brand result, then handed to a newly built adapter.
     */
    private List<Brands> brands;
    private String page = "";
    private String selectedMonth = "";
    private MySalesPresenter presenter;
    /**
     * Decides three things: which query loadSalesData issues, the mode the brand adapter is built
     * in, and which bottom sheet showImeiList opens.
     */
    private boolean isClaims;
    /**
     * Header totals from the launching intent, read only by initViews.
     */
    private Double totalAmount ,totalCount;

    private void initViews(){

        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);

        backButton.setOnClickListener(view -> finish());

        loadSalesData();
        // Header month label is the month name, an apostrophe, then the short year, both taken
        // from selectedMonth.
        binding.firstText.setText(DateUtils2.getMonthNameFromYearMonth(selectedMonth)+" '"+DateUtils2.getShortYearFromMonth(selectedMonth));
        binding.secondText.setText(getResources().getString(R.string.Rs)+" "+PriceFormatter.format(totalAmount));
        // Math.round turns the double into a whole number, so a count of 12.6 shows as "13
        // Mobiles".
        binding.thirdText.setText(Math.round(totalCount)+" Mobiles");

    }

    private void loadSalesData(){
        // In claim mode only PENDING_CLAIMS is singled out. Every other page counts as settled:
        // the last argument is 0 for pending and 1 for settled.
        if (isClaims){
            if (page.equals("PENDING_CLAIMS")){
                titleView.setText("Pending Claims");
                // Every month-bound query here uses selectedMonth with "-01" appended as the start
                // and "-31" appended as the end.
                presenter.getPriceDropBrandImeis(selectedMonth +"-01", selectedMonth +"-31",0);
            }else {
                presenter.getPriceDropBrandImeis(selectedMonth +"-01", selectedMonth +"-31",1);
                titleView.setText("Settled Claims");
            }


        }else {
            // A Java switch matches by value, not by position. So a default written before the
            // SELL_IN and PENDING_PURCHASE cases still catches only pages that are not listed.
            // Sell Out and activation both call getBrandImeis with a date field name and the page.
            // Sell In uses the grouped query instead.
            switch (page) {
                case "SELL_OUT":
                    presenter.getBrandImeis(selectedMonth +"-01", selectedMonth +"-31", "sellOutDate", page);
                    titleView.setText("My Sell Out");
                    break;
                // any other page is treated as activations
                default:
                    presenter.getBrandImeis(selectedMonth +"-01", selectedMonth +"-31", "activationDate", page);
                    titleView.setText("Activation");
                    break;
                case "SELL_IN":
                    titleView.setText("My Sell In");
                    presenter.getBrandImeisByGroup(selectedMonth +"-01", selectedMonth +"-31", "sellInDate");
                    break;
                case "PENDING_PURCHASE":
                    titleView.setText("Pending Purchase");
                    // Pending purchases ignore the selected month and pass no filters. The result
                    // comes back through onPendingPurchases.
                    presenter.getPurchasePending(null, null, null, null, null, null);
                    break;
            }
        }
    }

    /**
     * A new adapter is built on every result, so each reload throws away the previous adapter. The
     * activity is passed twice, once as the brand listener and once as the series listener.
     */
    private void setupBrandList(){
        LinearLayoutManager brandLayoutManager
                = new LinearLayoutManager(
                ExpandableBrandWiseSalesActivity.this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(brandLayoutManager);
        brandAdapter = new BrandListAdapter(this, brands,isClaims,this,this);
        binding.recyclerView.setAdapter(brandAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_sales);
        // The presenter is created only after setContentView, so callbacks that touch binding find
        // it set.
        presenter = new MySalesPresenter(this, getLifecycle(), this, ApiClient.getClient(this));

        // With no extras, selectedMonth and page stay empty strings and isClaims stays false.
        if (getIntent().getExtras() != null){
            selectedMonth = getIntent().getExtras().getString("selectedMonth");
            page = getIntent().getExtras().getString("page");
            isClaims = getIntent().getExtras().getBoolean("isClaims",false);
            totalCount = getIntent().getExtras().getDouble("totalCount");
            totalAmount = getIntent().getExtras().getDouble("totalAmount");
        }
        initViews();
    }

    @Override
    public void onStocksByMonth(List<StocksByMonth> stockMonths) {

    }

    @Override
    public void onStocksByMonthFailed(String message) {

    }

    @Override
    public void onBrandImeis(List<Brands> brands) {
        // This also runs after a claim is saved, because onClaimSaved reissues the same query.
        this.brands = brands;
        setupBrandList();
    }

    @Override
    public void onBrandImeisFailed(String message) {

    }

    @Override
    public void onImeiSearchResult(List<Imei> imeis) {

    }

    @Override
    public void onImeiSearchFailed(String message) {

    }

    @Override
    public void onImeis(List<Imei> imeis) {

    }

    @Override
    public void onBrandImeisSelected(List<Imei> imeis) {
        // Brand taps and series taps both go through showImeiList, so the bottom-sheet choice is
        // made in one place.
        showImeiList(imeis);
    }

    @Override
    public void onPriceDropsByMonthFailed(String message) {

    }

    @Override
    public void onPriceDropsByMonth(List<StocksByMonth> imeis) {

    }

    @Override
    public void onImeisFailed(String message) {

    }

    @Override
    public void onPendingPurchases(List<Brands> brands) {
        this.brands = brands;
        setupBrandList();
    }

    @Override
    public void onPendingPurchasesFailed(String message) {

    }

    @Override
    public void onSeriesImeisSelected(List<Imei> imeis) {
        showImeiList(imeis);
    }

    private void showImeiList(List<Imei> imeis) {
        // The claim sheet also receives isClaims and reports picks back through onImeisSelected.
        // The plain sheet gets only the IMEIs and the page. Each sheet is shown under its own tag.
        if (isClaims) {
            SeriesWiseImeisBottomSheet bidModalBottomFragment = new SeriesWiseImeisBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("imeis", (ArrayList<? extends Parcelable>) imeis);
            bundle.putString("page", page);
            bundle.putBoolean("isClaims", isClaims);
            bidModalBottomFragment.setArguments(bundle);
            bidModalBottomFragment.show(getSupportFragmentManager(), "imeiListBottomFragment");
        }else {
            ImeiListBottomSheet bidModalBottomFragment = new ImeiListBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("imeis", (ArrayList<? extends Parcelable>) imeis);
            bundle.putString("page", page);
            bidModalBottomFragment.setArguments(bundle);
            bidModalBottomFragment.show(getSupportFragmentManager(), "salesImeiListBottomFragment");
        }
    }

    @Override
    public void onImeisSelected(List<Imei> imeis) {
        // Called by the claim sheet with the IMEIs the user picked.
        presenter.savePriceDropClaims(buildClaimHistory(imeis));
    }

    @Override
    public void onClaimSaved() {
        // Refetches the same month and page, so the brand list is rebuilt from the server's
        // updated state.
        loadSalesData();
    }

    @Override
    public void onClaimFailed(String message) {

    }

    /**
     * Builds one claim record per IMEI. Each record carries only the claim history id, the claimed
     * flag set to 1, and today's date. Three IMEIs give three records, and an empty list gives an
     * empty list.
     */
    private List<PriceDropClaimHistory> buildClaimHistory(List<Imei> imeis) {
        List<PriceDropClaimHistory> priceDropClaimHistories = new ArrayList<>();
        for (Imei imei: imeis){
            PriceDropClaimHistory history = new PriceDropClaimHistory();
            history.setSkPDClaimHistoryId(imei.getSkPDClaimHistoryId());
            history.setPriceDropClaimed(1);
            history.setPriceDropClaimedDate(DateUtils2.getTodayDate());
            priceDropClaimHistories.add(history);
        }
        return priceDropClaimHistories;
    }
}
