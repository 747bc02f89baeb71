package org.app.mydukan.growbiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import d.d.b.a.f.i_2;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.DashboardBinding2;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.activation.ActivationActivity;
import org.app.mydukan.growbiz.pricedrops.ClaimActivity;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbizv2.imeitracker.ImeiOptionsSheet;
import org.app.mydukan.models.business.GrowbizSummaryResponse;
import org.app.mydukan.models.business.LastThreeMonthEarnings;
import org.app.mydukan.presenter.growbiz.GrowBusinessHomePresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;

/**
 * GrowBiz dashboard. The presenter loads summary data and reports back through the
 * GrowBusinessView callbacks, which fill the cards and charts.
 */
public class GrowBizHomeFragment extends BaseFragment implements View.OnClickListener, GrowBusinessHomePresenter.GrowBusinessView {
    private DashboardBinding2 binding;
    private GrowBusinessHomePresenter presenter;
    ImageView userProfileImage;
    DrawerLayout drawerLayout;

    /**
     * True only when the package exists and is enabled. A missing package yields false.
     */
    private boolean isAppInstalled(String uri) {
        PackageManager pm = E().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = pm.getApplicationInfo(uri, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
            e.printStackTrace();
        }
        return app_installed;
    }

    /**
     * Opens a WhatsApp chat through an smsto: URI restricted to the WhatsApp package. If the app
     * is absent, it tries the Play Store app and falls back to the web listing when no market
     * handler exists.
     */
    private void openWhatsApp() {
        Uri uri = Uri.parse("smsto:" + "+910000000000");
        final String packageName = "com.whatsapp";
        if (isAppInstalled(packageName)) {
            Intent sendIntent = new Intent("android.intent.action.SENDTO", uri);
            sendIntent.setPackage(packageName);
            a(Intent.createChooser(sendIntent, ""));
        } else {
            try {
                a(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.whatsapp")));
            } catch (ActivityNotFoundException e) {
                a(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en_IN")));
            }
        }
    }

    /**
     * Shown on each view creation until the "disclaimerbool" preference is true. This fragment
     * only reads that flag.
     */
    private void showDisclaimer() {
        if (!AppPreferences.getBoolean2(E(), "disclaimerbool", false)) {
            new GrowbizDisclaimerDialog().a(Q(), "GrowbizDisclaimerDialog");
        }
    }

    /**
     * Each failure requests the current month again, and nothing here caps the number of retries.
     */
    @Override
    public void showSummaryFailure() {
        this.presenter.refreshSummary(DateUtils2.getFirstDayOfMonth(), DateUtils2.getLastDayOfMonth());
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (DashboardBinding2) DataBindingUtil.inflate(inflater, R.layout.grow_business_home_fragment, container, false);
        this.presenter = new GrowBusinessHomePresenter(E(), i(), this, ApiClient.getApiService(E()));
        // Clicks go to onClick, which dispatches by view id. Any id without a case there does
        // nothing.
        this.binding.chartLayout.setOnClickListener(this);
        this.binding.salesCard.setOnClickListener(this);
        this.binding.ordersCard.setOnClickListener(this);
        this.binding.loadingText.setOnClickListener(this);
        this.binding.footerText.setOnClickListener(this);
        this.binding.ordersText.setOnClickListener(this);
        this.binding.listLayout.setOnClickListener(this);
        this.binding.revenueCard.setOnClickListener(this);
        this.binding.customersCard.setOnClickListener(this);
        this.binding.imeiCard.setOnClickListener(this);
        this.binding.customersText.setOnClickListener(this);
        this.binding.revenueText.setOnClickListener(this);
        this.binding.addButton.setOnClickListener(this);
        return this.binding.c();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    /**
     * Plots three fixed points, all at zero, at x 0, 1 and 2.
     */
    public void showLastThreeMonthEarnings(List<LastThreeMonthEarnings> lastThreeMonthEarnings) {
        LineChart lineChart = this.binding.lineChart;
        List<Entry> entries = new ArrayList();
        entries.add(new Entry(0.0f, 0.0f));
        entries.add(new Entry((float) 1, 0.0f));
        entries.add(new Entry((float) 2, 0.0f));
        LineDataSet dataSet = new LineDataSet(entries, "Customized values");
        dataSet.a(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.i(X().getColor(R.color.linechart_blue));
        dataSet.h(X().getColor(R.color.white));
        dataSet.c(true);
        if (i_2.e() >= 18) {
            dataSet.a(ContextCompat.getDrawable(E(), R.drawable.grow_biz_line_chart_gradient));
        } else {
            dataSet.g(R.color.linechart_blue);
        }
        lineChart.getAxisLeft().a(false);
        lineChart.getAxisRight().a(false);
        XAxis xl = lineChart.getXAxis();
        xl.d(false);
        xl.c(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().a(false);
        lineChart.getDescription().a(false);
        dataSet.b(false);
        xl.e(true);
        xl.z();
        xl.A();
        xl.r();
        // The formatter indexes this array by x value, so x must stay within 0..2. A fourth entry
        // at x 3 would throw ArrayIndexOutOfBoundsException.
        final String[] values = new String[]{"Mar '19", "Apr '19", "Ju '19"};
        xl.a(new d.d.b.a.b.d_2() {
            @Override
            public String a(float value, AxisBase axis) {
                return values[(int) value];
            }
        });
        xl.a(XAxis.XAxisPosition.BOTTOM);
        lineChart.setHapticFeedbackEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setData(new LineData(dataSet));
        lineChart.a(2000);
    }

    @Override
    public void onClick(View v) {
        // Both "addStock" and "purchaseStock" open the sell-in brand picker and log the same
        // event. "selloutStock" opens the same screen with the flag false.
        switch (v.getId()) {
            case R.id.activation_icon:
                FirebaseHelper.logCustomEvent("activation_click");
                openActivity(E(), ActivationActivity.class);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.addStock:
                FirebaseHelper.logCustomEvent("purchase_click");
                Intent sellin = new Intent(E(), SelectBrandsActivity.class);
                sellin.putExtra("isSellinActivity", true);
                a(sellin);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.allStock:
                FirebaseHelper.logCustomEvent("all sales");
                openActivity(E(), MySalesActivity.class);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.cardSales:
                FirebaseHelper.logCustomEvent("my_sales_card");
                openActivity(E(), MySalesActivity.class);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.cardSchemes:
                FirebaseHelper.logCustomEvent("schemes_card");
                ToastUtils.showToast(E(), "Coming soon!");
                return;
            case R.id.card_price_drop_claim:
                FirebaseHelper.logCustomEvent("my_claims_card");
                openActivity(E(), ClaimActivity.class);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.card_price_drops:
                FirebaseHelper.logCustomEvent("price_drops_card");
                openActivity(E(), PriceDropsActivity.class);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.imei_fab:
                FirebaseHelper.logCustomEvent("imei_fab_click_growbiz");
                ImeiOptionsSheet.newInstance().a(E().O(), "scanImeiFragment");
                return;
            case R.id.layout_stoks:
                FirebaseHelper.logCustomEvent("growbiz_top_stocks_card");
                openActivity(E(), StocksSummaryActivity.class);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.lnNeedHelp:
                FirebaseHelper.logCustomEvent("need_help_open_whatsap");
                openWhatsApp();
                return;
            case R.id.lnStocks:
                FirebaseHelper.logCustomEvent("growbiz_top_stocks_card_view_btn");
                openActivity(E(), StocksSummaryActivity.class);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.purchaseStock:
                FirebaseHelper.logCustomEvent("purchase_click");
                Intent purchase = new Intent(E(), SelectBrandsActivity.class);
                purchase.putExtra("isSellinActivity", true);
                a(purchase);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.selloutStock:
                FirebaseHelper.logCustomEvent("sell_out_click");
                Intent sell_out = new Intent(E(), SelectBrandsActivity.class);
                sell_out.putExtra("isSellinActivity", false);
                a(sell_out);
                E().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            default:
                return;
        }
    }

    @Override
    public void s0() {
        super.s0();
    }

    @Override
    public void w0() {
        super.w0();
        // The full summary always starts from this fixed date and runs to today.
        String fromDate = "2018-06-01";
        this.presenter.loadSummary(fromDate, DateUtils2.getTodayDate());
    }

    @Override
    public void showSummaryData(GrowbizSummaryResponse growbizSummaryResponse) {
        // Every full summary also requests the current month's figures.
        this.presenter.refreshSummary(DateUtils2.getFirstDayOfMonth(), DateUtils2.getLastDayOfMonth());
        growbizSummaryResponse.getSchemes().getTotalSchemes();
        // parseDouble throws on null or non-numeric earnings. Rounding gives whole rupees, e.g.
        // "1234.6" becomes "₹ 1235".
        String totalEarnings = "₹ " + Math.round(Double.parseDouble(growbizSummaryResponse.getSchemes().getTotalSchemeEarnings()));
        // Rounded half up, e.g. 66.5 becomes "67%".
        String claimedPercentage = Math.round(growbizSummaryResponse.getPriceDrop().getClaimedPercentage().doubleValue()) + "%";
        this.binding.legendText5.setText("₹ 0");
        this.binding.legendText4.setText("₹ 0");
        this.binding.emptyText.setText(growbizSummaryResponse.getTotalStocksQty());
        this.binding.totalSalesText.setText(growbizSummaryResponse.getTotalAccessoriesQty());
        this.binding.legendText8.setText(E().getResources().getString(R.string.Rs) + " " + PriceFormatter.format(growbizSummaryResponse.getPriceDrop().getClaimedAmount()));
        this.binding.legendText3.setText(E().getResources().getString(R.string.Rs) + " " + PriceFormatter.format(growbizSummaryResponse.getPriceDrop().getTotalPendingAmount()));
        this.binding.periodText.setText(claimedPercentage);
        showLastThreeMonthEarnings(growbizSummaryResponse.getSchemes().getLastThreeMonthEarnings());
        // The progress bar gets the same rounded percentage shown in the text.
        animateProgress((double) Math.round(growbizSummaryResponse.getPriceDrop().getClaimedPercentage().doubleValue()));
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        if (!(E() == null || E().isFinishing())) {
            showDisclaimer();
        }
        this.drawerLayout = (DrawerLayout) E().findViewById(R.id.drawer);
        this.userProfileImage = (ImageView) view.findViewById(R.id.user_profile_home);
        this.userProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.e(8388611);
            }
        });
    }

    @Override
    public void showGrowbizSummary(GrowbizSummaryResponse growbizSummaryResponse) {
        // Counts are rounded to whole numbers, e.g. 12.0 becomes "12". setupBarChart parses these
        // strings back as floats.
        String premiumCount = String.valueOf(Math.round(growbizSummaryResponse.getPriceDrop().getTotalPriceDropsCount().doubleValue()));
        String nonPremiumCount = String.valueOf(Math.round(growbizSummaryResponse.getPriceDrop().getTotalMyDropsCount().doubleValue()));
        this.binding.legendText6.setText(growbizSummaryResponse.getCurrentMonthSales().getTotalSellInCount());
        this.binding.legendText7.setText(growbizSummaryResponse.getCurrentMonthSales().getTotalSellOutCount());
        this.binding.legendText1.setText(growbizSummaryResponse.getCurrentMonthSales().getTotalActivationCount());
        setupBarChart(premiumCount, nonPremiumCount);
        this.binding.legendText9.setText(premiumCount);
        this.binding.legendText2.setText(nonPremiumCount);
        // All three counts must parse as floats. Null or non-numeric text makes Float.parseFloat
        // throw.
        setupPieChart(growbizSummaryResponse.getCurrentMonthSales().getTotalSellInCount(), growbizSummaryResponse.getCurrentMonthSales().getTotalSellOutCount(), growbizSummaryResponse.getCurrentMonthSales().getTotalActivationCount());
    }

    public void setupPieChart(String totalSellInCount, String totalSellOutCount, String totalActivationCount) {
        PieChart pieChart = this.binding.pieChart;
        List<PieEntry> entries = new ArrayList();
        // Slice order is fixed as sell-in, sell-out, activation, and it maps one-to-one onto the
        // red, yellow, green colour array below.
        float sellInValue = Float.parseFloat(totalSellInCount);
        Integer sellInIndex = Integer.valueOf(0);
        entries.add(new PieEntry(sellInValue, sellInIndex));
        entries.add(new PieEntry(Float.parseFloat(totalSellOutCount), Integer.valueOf(1)));
        entries.add(new PieEntry(Float.parseFloat(totalActivationCount), Integer.valueOf(2)));
        PieDataSet pieDataSet = new PieDataSet(entries, "Number Of Employees");
        pieDataSet.b(false);
        PieData pieData = new PieData(pieDataSet);
        pieChart.a(2000, 2000);
        pieChart.setData(pieData);
        pieDataSet.a(d.d.b.a.f.a_2.a(new int[]{ContextCompat.getColor(E(), R.color.red), ContextCompat.getColor(E(), R.color.yellow), ContextCompat.getColor(E(), R.color.green)}));
        pieChart.setRotationEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.setCenterText(DateUtils2.getMonthNameFromYearMonth(DateUtils2.getTodayDate()) + " '" + DateUtils2.getShortYearFromMonth(DateUtils2.getTodayDate()));
        pieChart.setCenterTextSize(15.0f);
        pieChart.getLegend().a(false);
        pieChart.getDescription().a(false);
        // MPAndroidChart takes the hole radius as a percent of the chart radius, so 90 leaves a
        // thin ring.
        pieChart.setHoleRadius(90.0f);
    }

    public void setupBarChart(String priceDrop, String nonPremiumPriceDrop) {
        BarChart barChart = this.binding.barChart;
        List<BarEntry> entries = new ArrayList();
        float f = Float.parseFloat(priceDrop);
        // The two bars sit at x 48 and 52.
        entries.add(new BarEntry(48.0f, f));
        entries.add(new BarEntry(52.0f, Float.parseFloat(nonPremiumPriceDrop)));
        BarDataSet set1 = new BarDataSet(entries, "Price drops");
        YAxis rightYAxis = barChart.getAxisRight();
        rightYAxis.a(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.a(false);
        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.c(ContextCompat.getColor(E(), R.color.white_hf));
        leftYAxis.a(ContextCompat.getColor(E(), R.color.grey_90));
        leftYAxis.d(3);
        leftYAxis.c(0.0f);
        // The axis top is the premium count plus 30, e.g. 12 gives 42. The non-premium count does
        // not affect this bound.
        leftYAxis.b(30.0f + f);
        barChart.setDrawGridBackground(false);
        barChart.getLegend().a(false);
        barChart.getDescription().a(false);
        set1.b(false);
        xAxis.c(set1.b() - 2.5f);
        xAxis.b(set1.p() + 2.5f);
        set1.f(E().getResources().getColor(R.color.barchart_green_start));
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(false);
        barChart.b(2000);
        BarData data = new BarData(set1);
        set1.a(d.d.b.a.f.a_2.d);
        barChart.setData(data);
        barChart.setFitBars(true);
    }

    /**
     * The final value is set first because the animation reads its target back from the bar.
     * ProgressBar clamps values to its max, so the target is the clamped value.
     */
    private void animateProgress(double progress) {
        this.binding.progressBar.setProgress((int) progress);
        Animation anim = new ProgressBarAnimation(this.binding.progressBar, 0.0f, (float) this.binding.progressBar.getProgress());
        anim.setDuration(2000);
        this.binding.progressBar.startAnimation(anim);
    }

    /**
     * An empty summary leaves every view as it is.
     */
    @Override
    public void showEmptySummary() {
    }

    /**
     * Animates a ProgressBar linearly between two values, e.g. from 0 to 80 at interpolatedTime
     * 0.5 sets 40. The int cast truncates fractions.
     */
    public class ProgressBarAnimation extends Animation {
        private ProgressBar progressBar;
        private float from;
        private float to;

        public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            this.progressBar.setProgress((int) (this.from + ((this.to - this.from) * interpolatedTime)));
        }
    }
}
