/*
 * Lists price-drop claims month by month through MySalesPresenter, whose answers come back through
 * the SalesView callbacks. onCreate inflates claims_content into the bound layout and wires the
 * toolbar and the list. onResume asks the presenter for the months, and onPriceDropsByMonth or
 * onPriceDropsByMonthFailed swaps in a new ClaimMonthAdapter. Each row's pending and settled parts
 * call openMonth, which opens ExpandableBrandWiseSalesActivity for that month and part, or shows a
 * toast when the part has no claims. Only the two price-drops-by-month callbacks of SalesView
 * change this screen.
 */
package org.app.mydukan.growbiz.pricedrops;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import org.app.mydukan.binding.ActivityClaimBinding;
import org.app.mydukan.growbiz.sales.ExpandableBrandWiseSalesActivity;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.presenter.growbiz.MySalesPresenter;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;

/**
 * Price-drop claims by month: the pending and the settled amount of each month. Tapping either
 * opens that month's brand-wise IMEIs, where pending ones can be claimed.
 */
public class ClaimActivity extends BaseActivity implements MySalesPresenter.SalesView {

    private MySalesPresenter presenter;
    private RecyclerView monthList;
    private AppCompatTextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClaimBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_claim);
        // claims_content is attached to the bound root, so its views, the toolbar ones included,
        // are found with findViewById on the activity.
        getLayoutInflater().inflate(R.layout.claims_content, (ViewGroup) binding.getRoot(), true);
        presenter = new MySalesPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));

        AppCompatImageView backButton = findViewById(R.id.toolbar_back);
        AppCompatTextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getString(R.string.my_claims));
        backButton.setOnClickListener(v -> finish());

        // The layout manager is set once here; each result sets a new adapter.
        monthList = findViewById(R.id.rvClaimMonths);
        monthList.setLayoutManager(new LinearLayoutManager(this));
        emptyText = findViewById(R.id.txtClaimsEmpty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a claim made on the month screen shows here.
        presenter.getPriceDropsByMonth();
    }

    private void openMonth(StocksByMonth month, boolean pending) {
        // pending picks the pending count and value, otherwise the settled (claimed) ones.
        Double count = pending ? month.getPendingCount() : month.getPriceDropClaimedCount();
        Double amount = pending ? month.getPendingValue() : month.getPriceDropClaimedValue();
        // A null or zero count shows a toast and opens nothing; for example, a month with
        // pendingCount 0.0 and pendingValue 500.0 does not open its pending part.
        if (count == null || count == 0) {
            ToastUtils.show(this, getString(R.string.no_claims_available));
            return;
        }
        Intent intent = new Intent(this, ExpandableBrandWiseSalesActivity.class);
        intent.putExtra("isClaims", true);
        // The next screen gets the part as PENDING_CLAIMS or SETTLED_CLAIMS, with the month and
        // the totals shown on the row.
        intent.putExtra("page", pending ? "PENDING_CLAIMS" : "SETTLED_CLAIMS");
        intent.putExtra("selectedMonth", month.getMonthYear());
        intent.putExtra("totalCount", count.doubleValue());
        // count is non-null here after the check above; a null amount is sent as 0.0.
        intent.putExtra("totalAmount", amount == null ? 0.0 : amount.doubleValue());
        startActivity(intent);
    }

    @Override
    public void onPriceDropsByMonth(List<StocksByMonth> stocksByMonth) {
        emptyText.setVisibility(View.GONE);
        monthList.setVisibility(View.VISIBLE);
        // A new adapter for each result, so the rows always match the latest answer.
        monthList.setAdapter(new ClaimMonthAdapter(stocksByMonth));
    }

    @Override
    public void onPriceDropsByMonthFailed(String message) {
        // On failure the old rows are replaced with none and the empty text is shown instead of
        // the list.
        monthList.setAdapter(new ClaimMonthAdapter(new ArrayList<>()));
        monthList.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * The other SalesView callbacks do nothing on this screen.
     */
    @Override
    public void onStocksByMonth(List<StocksByMonth> stocksByMonth) {
    }

    @Override
    public void onBrandImeisFailed(String message) {
    }

    @Override
    public void onStocksByMonthFailed(String message) {
    }

    @Override
    public void onImeiSearchFailed(String message) {
    }

    @Override
    public void onImeis(List<Imei> imeis) {
    }

    @Override
    public void onBrandImeis(List<Brands> brands) {
    }

    @Override
    public void onImeiSearchResult(List<Imei> imeis) {
    }

    @Override
    public void onImeisFailed(String message) {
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

    /**
     * Formats one part as "Rs ", the formatted value and, in brackets, the count rounded to a
     * whole number; nulls become 0. For example, value null and count 2.6 give "Rs " +
     * PriceFormatter.format(0.0) + " (3)".
     */
    private static String amountText(Double value, Double count) {
        return "Rs " + PriceFormatter.format(value == null ? 0.0 : value) + " (" + Math.round(count == null ? 0 : count) + ")";
    }

    /** One row per month: its name, the pending and the settled claims. */
    private class ClaimMonthAdapter extends RecyclerView.Adapter<ClaimMonthAdapter.MonthHolder> {
        private final List<StocksByMonth> months;

        ClaimMonthAdapter(List<StocksByMonth> months) {
            this.months = months;
        }

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.claim_month_item, parent, false);
            return new MonthHolder(view);
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            StocksByMonth month = months.get(position);
            // The label is built from the month's monthYear: its month name, a space, an
            // apostrophe and the short year, both from DateUtils2.
            holder.monthText.setText(DateUtils2.getMonthNameFromYearMonth(month.getMonthYear()) + " '" + DateUtils2.getShortYearFromMonth(month.getMonthYear()));
            holder.pendingText.setText(amountText(month.getPendingValue(), month.getPendingCount()));
            holder.settledText.setText(amountText(month.getPriceDropClaimedValue(), month.getPriceDropClaimedCount()));
            // The lambdas capture this row's month; a rebind sets new listeners for the month it
            // then shows.
            holder.pendingLayout.setOnClickListener(v -> openMonth(month, true));
            holder.settledLayout.setOnClickListener(v -> openMonth(month, false));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }

        class MonthHolder extends RecyclerView.ViewHolder {
            final AppCompatTextView monthText;
            final AppCompatTextView pendingText;
            final AppCompatTextView settledText;
            final View pendingLayout;
            final View settledLayout;

            MonthHolder(View view) {
                super(view);
                monthText = view.findViewById(R.id.txtClaimMonth);
                pendingText = view.findViewById(R.id.txtPendingClaims);
                settledText = view.findViewById(R.id.txtSettledClaims);
                pendingLayout = view.findViewById(R.id.llPendingClaims);
                settledLayout = view.findViewById(R.id.llSettledClaims);
            }
        }
    }
}
