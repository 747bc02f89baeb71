/*
 * Loads the stock summary for all categories through ImeiPresenter, which answers through the
 * ImeiView callbacks. showSellOutBrands keeps the brand list, picks the selected brand and
 * rebuilds both lists. Choosing a brand in the top row rebuilds them again from the kept list
 * without a new request. Activating an IMEI opens a bottom sheet, and closing it or a successful
 * activation reloads the summary so the lists show the change. selectedBrand is an index into
 * brands and is kept across reloads.
 */
package org.app.mydukan.growbiz.activation;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ActivityActivationBinding;
import org.app.mydukan.growbiz.BrandAdapter;
import org.app.mydukan.growbiz.sales.ImeiListAdapter;
import org.app.mydukan.growbiz.sales.SingleImeiActivationBottomSheet;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.ImeiPresenter;

/**
 * Activation: the brands in stock along the top, and below them the sold IMEIs of the chosen
 * brand, each with an Activate button that opens the activation sheet. Opened with
 * "navigateToBrand", it starts on the brand given as "brandId".
 */
public class ActivationActivity extends BaseActivity implements ImeiPresenter.ImeiView,
        BrandAdapter.BrandListener, ImeiListAdapter.ImeiActionListener,
        SingleImeiActivationBottomSheet.ActivationListener {

    /** No category: the sold IMEIs of every category. */
    private static final String CATEGORY_ID = null;

    private ActivityActivationBinding binding;
    private ImeiPresenter presenter;
    private List<Brands> brands = new ArrayList<>();
    /**
     * Index into brands; kept across reloads and reset to 0 if the new list is shorter.
     */
    private int selectedBrand = 0;
    /**
     * Brand to start on; cleared after its first use so later reloads keep the user's choice.
     */
    private String brandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activation);
        setTitle(R.string.activation_title);
        binding.gridView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // brandId is read only when navigateToBrand is true.
        if (getIntent().getBooleanExtra("navigateToBrand", false)) {
            brandId = getIntent().getStringExtra("brandId");
        }
        presenter = new ImeiPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        presenter.loadStocksSummary(CATEGORY_ID);
    }

    @Override
    public void showSellOutBrands(List<Brands> list) {
        brands = list;
        if (brandId != null) {
            // There is no break, so if several brands share the id the last one is chosen; with no
            // match the previous index stays.
            for (int i = 0; i < brands.size(); i++) {
                if (brandId.equals(brands.get(i).getBrandId())) {
                    selectedBrand = i;
                }
            }
            brandId = null;
        }
        // Example: with three brands and index 4 kept from an earlier, longer list, the index
        // falls back to 0.
        if (selectedBrand >= brands.size()) {
            selectedBrand = 0;
        }
        // A new BrandAdapter is built on each change so it gets the current selected index.
        binding.gridView.setAdapter(new BrandAdapter(this, brands, selectedBrand, this));
        showBrandImeis();
    }

    @Override
    public void onBrandSelected(int index) {
        selectedBrand = index;
        binding.gridView.setAdapter(new BrandAdapter(this, brands, selectedBrand, this));
        showBrandImeis();
    }

    /** The chosen brand's IMEIs that are sold or activated. */
    private void showBrandImeis() {
        List<Imei> imeis = new ArrayList<>();
        List<Series> series = brands.get(selectedBrand).getSeries();
        if (series != null) {
            for (Series item : series) {
                if (item.getImeis() == null) {
                    continue;
                }
                for (Imei imei : item.getImeis()) {
                    // Only IMEIs whose criteria type is SELL_OUT or ACTIVATION are listed, so
                    // unsold stock is left out.
                    if ("SELL_OUT".equals(imei.getCriteriaType()) || "ACTIVATION".equals(imei.getCriteriaType())) {
                        imeis.add(imei);
                    }
                }
            }
        }
        // The divider stands in for the list when nothing matches.
        binding.divider.setVisibility(imeis.isEmpty() ? View.VISIBLE : View.GONE);
        binding.listView.setVisibility(imeis.isEmpty() ? View.GONE : View.VISIBLE);
        binding.listView.setAdapter(new ImeiListAdapter(this, imeis, false, "SELL_OUT", this, false));
    }

    @Override
    public void showSummaryError(String msg) {
        // On failure the list is hidden, as when a brand has no IMEIs.
        binding.divider.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
    }

    @Override
    public void onActivateImei(Imei imei) {
        SingleImeiActivationBottomSheet.newInstance(imei, this).show(getSupportFragmentManager(), "activationSheet");
    }

    @Override
    public void onClose() {
        // Closing the sheet reloads, keeping the selected brand index.
        presenter.loadStocksSummary(CATEGORY_ID);
    }

    @Override
    public void showActivationMessage(String msg) {
        showToast(this, msg);
        // Reloads so the activated IMEI's new state shows in the list.
        presenter.loadStocksSummary(CATEGORY_ID);
    }

    @Override
    public void showActivationError(String msg) {
        showToast(this, msg);
    }

    /**
     * The remaining callbacks of the implemented interfaces do nothing on this screen.
     */
    @Override
    public void onSelectInvoices(List<String> invoiceIds) {
    }

    @Override
    public void onMoveImei(Imei imei) {
    }

    @Override
    public void onDeleteImei(Imei imei) {
    }

    @Override
    public void showImeis(List<Series> imeis) {
    }

    @Override
    public void showImeiError(String msg) {
    }

    @Override
    public void showSellOutSeries(List<Series> series) {
    }

    @Override
    public void showBrandsError(String msg) {
    }

    @Override
    public void showStocksSummaryResponse(StocksHistoryResponse<List<Brands>> stocksHistoryResponse) {
    }

    @Override
    public void showStocksError(String msg) {
    }
}
