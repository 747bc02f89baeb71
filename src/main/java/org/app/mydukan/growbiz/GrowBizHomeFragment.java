/*
 * Dashboard fragment for the growth-business section. It shows summary figures, a line chart, a
 * bar chart, a pie chart and an animated progress bar, and routes taps to the related screens.
 * onCreateView builds the binding and a GrowBusinessHomePresenter that holds this fragment as its
 * view. onResume asks that presenter to load a summary, and results come back through the
 * GrowBusinessView callbacks. showSummaryData fills the totals, the line chart and the progress
 * bar, and also asks the presenter to refresh for the current month. showGrowbizSummary fills the
 * monthly counts and both the bar and pie charts. Every show method reads the binding, so
 * callbacks must arrive after onCreateView.
 */
package org.app.mydukan.growbiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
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

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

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
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.models.business.GrowbizSummaryResponse;
import org.app.mydukan.models.business.LastThreeMonthEarnings;
import org.app.mydukan.presenter.growbiz.GrowBusinessHomePresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;

public class GrowBizHomeFragment extends BaseFragment implements View.OnClickListener, GrowBusinessHomePresenter.GrowBusinessView {
    /**
     * Set in onCreateView. All chart, text and progress updates go through it.
     */
    private DashboardBinding2 binding;
    /**
     * A new presenter is built on each onCreateView, tied to the fragment's lifecycle and to the
     * API service for the current context.
     */
    private GrowBusinessHomePresenter presenter;
    ImageView userProfileImage;
    /**
     * Looked up in the host activity in onViewCreated, not in this fragment's view. findViewById
     * returns null if the host has no R.id.drawer.
     */
    DrawerLayout drawerLayout;

    /**
     * The argument is a package name. It returns true only when the package exists, through
     * getPackageInfo, and its application is enabled, through getApplicationInfo. A
     * NameNotFoundException from either call gives false.
     */
    private boolean isAppInstalled(String uri) {
        PackageManager pm = getContext().getPackageManager();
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
     * If the messaging app's package is installed and enabled, a SENDTO intent for the fixed
     * number is limited to that package and shown through a chooser. Otherwise the store listing
     * opens with the market scheme, and the web store page is used when no app handles that
     * scheme.
     */
    private void openWhatsApp() {
        Uri uri = Uri.parse("smsto:" + "+910000000000");
        final String packageName = "com.whatsapp";
        if (isAppInstalled(packageName)) {
            Intent sendIntent = new Intent("android.intent.action.SENDTO", uri);
            sendIntent.setPackage(packageName);
            startActivity(Intent.createChooser(sendIntent, ""));
        } else {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.whatsapp")));
            } catch (ActivityNotFoundException e) {
                // This fallback call is not wrapped, so a device with no browser would throw here.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en_IN")));
            }
        }
    }

    /**
     * The "disclaimerbool" preference defaults to false, so the dialog appears on each view
     * creation until that flag is stored as true.
     */
    private void showDisclaimer() {
        if (!AppPreferences.getBoolean2(getContext(), "disclaimerbool", false)) {
            new GrowbizDisclaimerDialog().show(getChildFragmentManager(), "GrowbizDisclaimerDialog");
        }
    }

    /**
     * A failed load changes nothing on screen. It only asks the presenter to refresh for the
     * current month, from its first day to its last.
     */
    @Override
    public void showSummaryFailure() {
        this.presenter.refreshSummary(DateUtils2.getFirstDayOfMonth(), DateUtils2.getLastDayOfMonth());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        this.binding = (DashboardBinding2) DataBindingUtil.inflate(inflater, R.layout.grow_business_home_fragment, container, false);
        this.presenter = new GrowBusinessHomePresenter(getContext(), getLifecycle(), this, ApiClient.getApiService(getContext()));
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
        this.binding.summaryLayout.setOnClickListener(this);
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the line chart from three fixed points at x 0, 1 and 2, all with y 0, drawn as a
     * filled cubic curve with axes, grid, legend and values hidden.
     */
    public void showLastThreeMonthEarnings(List<LastThreeMonthEarnings> lastThreeMonthEarnings) {
        LineChart lineChart = this.binding.lineChart;
        List<Entry> entries = new ArrayList();
        entries.add(new Entry(0.0f, 0.0f));
        entries.add(new Entry(1, 0.0f));
        entries.add(new Entry(2, 0.0f));
        LineDataSet dataSet = new LineDataSet(entries, "Customized values");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCircleColor(getResources().getColor(R.color.linechart_blue));
        dataSet.setCircleHoleColor(getResources().getColor(R.color.white));
        dataSet.setDrawFilled(true);
        // Gradient drawable fills need API 18 or later, so older devices get a flat colour fill.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            dataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.grow_biz_line_chart_gradient));
        } else {
            dataSet.setFillColor(R.color.linechart_blue);
        }
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        XAxis xl = lineChart.getXAxis();
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        dataSet.setDrawValues(false);
        xl.setGranularityEnabled(true);
        // Clearing the axis bounds and limit lines lets the chart compute its x range from the
        // three entries again on each call.
        xl.resetAxisMaximum();
        xl.resetAxisMinimum();
        xl.removeAllLimitLines();
        final String[] values = new String[]{"Mar '19", "Apr '19", "Ju '19"};
        // The formatter uses the x value as an index into values, so x must stay within 0 to 2.
        // For x = 1.0 it returns values[1]. Granularity keeps the labels at whole steps.
        xl.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return values[(int) value];
            }
        });
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.setHapticFeedbackEnabled(false);
        // Scaling, haptics and highlighting are turned off, so the chart is display only.
        lineChart.setScaleEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setData(new LineData(dataSet));
        lineChart.animateX(2000);
    }

    /**
     * Each case logs an analytics event before acting. Every case that starts a screen then
     * applies the left_out/right_enter transition, which has to come after startActivity to apply
     * to that launch. "cardSchemes" only shows a toast. "imei_card" and "imei_fab" share one
     * branch. Unknown ids are ignored.
     */
    @Override
    public void onClick(View v) {
        // "addStock" opens the add-stock screen; "purchaseStock" opens the sell-in brand picker,
        // and both log the same event. "selloutStock" opens the brand picker with the flag false.
        switch (v.getId()) {
            case R.id.activation_icon:
                FirebaseHelper.logCustomEvent("activation_click");
                openActivity(getContext(), ActivationActivity.class);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.addStock:
                FirebaseHelper.logCustomEvent("purchase_click");
                Intent sellin = new Intent(getContext(), GrowbizV2Activity.class);
                startActivity(sellin);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.allStock:
                FirebaseHelper.logCustomEvent("all sales");
                openActivity(getContext(), MySalesActivity.class);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.cardSales:
                FirebaseHelper.logCustomEvent("my_sales_card");
                openActivity(getContext(), MySalesActivity.class);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.cardSchemes:
                FirebaseHelper.logCustomEvent("schemes_card");
                ToastUtils.showToast(getContext(), "Coming soon!");
                return;
            case R.id.card_price_drop_claim:
                FirebaseHelper.logCustomEvent("my_claims_card");
                openActivity(getContext(), ClaimActivity.class);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.card_price_drops:
                FirebaseHelper.logCustomEvent("price_drops_card");
                openActivity(getContext(), PriceDropsActivity.class);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.imei_card:
            case R.id.imei_fab:
                FirebaseHelper.logCustomEvent("imei_fab_click_growbiz");
                // The sheet is shown on the host activity's fragment manager rather than this
                // fragment's child manager.
                ImeiOptionsSheet.newInstance().show(getActivity().getSupportFragmentManager(), "scanImeiFragment");
                return;
            case R.id.layout_stoks:
                FirebaseHelper.logCustomEvent("growbiz_top_stocks_card");
                openActivity(getContext(), StocksSummaryActivity.class);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.lnNeedHelp:
                FirebaseHelper.logCustomEvent("need_help_open_whatsap");
                openWhatsApp();
                return;
            case R.id.lnStocks:
                FirebaseHelper.logCustomEvent("growbiz_top_stocks_card_view_btn");
                openActivity(getContext(), StocksSummaryActivity.class);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.purchaseStock:
                FirebaseHelper.logCustomEvent("purchase_click");
                Intent purchase = new Intent(getContext(), SelectBrandsActivity.class);
                purchase.putExtra("isSellinActivity", true);
                startActivity(purchase);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            case R.id.selloutStock:
                FirebaseHelper.logCustomEvent("sell_out_click");
                Intent sell_out = new Intent(getContext(), SelectBrandsActivity.class);
                sell_out.putExtra("isSellinActivity", false);
                startActivity(sell_out);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start is a fixed constant and the end is today, so the loaded range grows over time.
        // This runs on every resume, including returns from screens opened in onClick.
        String fromDate = "2018-06-01";
        this.presenter.loadSummary(fromDate, DateUtils2.getTodayDate());
    }

    @Override
    public void showSummaryData(GrowbizSummaryResponse growbizSummaryResponse) {
        this.presenter.refreshSummary(DateUtils2.getFirstDayOfMonth(), DateUtils2.getLastDayOfMonth());
        growbizSummaryResponse.getSchemes().getTotalSchemes();
        // The earnings string must parse as a double. It is rounded to a whole number, so "1234.6"
        // becomes 1235 and is shown as "₹ 1235".
        String totalEarnings = "₹ " + Math.round(Double.parseDouble(growbizSummaryResponse.getSchemes().getTotalSchemeEarnings()));
        // Math.round rounds halves up, so 42.5 is shown as "43%". The same rounded value drives
        // the progress bar below.
        String claimedPercentage = Math.round(growbizSummaryResponse.getPriceDrop().getClaimedPercentage().doubleValue()) + "%";
        this.binding.legendText5.setText("₹ 0");
        this.binding.legendText4.setText("₹ 0");
        this.binding.emptyText.setText(growbizSummaryResponse.getTotalStocksQty());
        this.binding.totalSalesText.setText(growbizSummaryResponse.getTotalAccessoriesQty());
        // The claimed and pending amounts are formatted by PriceFormatter and prefixed with the
        // currency string resource.
        this.binding.legendText8.setText(getContext().getResources().getString(R.string.Rs) + " " + PriceFormatter.format(growbizSummaryResponse.getPriceDrop().getClaimedAmount()));
        this.binding.legendText3.setText(getContext().getResources().getString(R.string.Rs) + " " + PriceFormatter.format(growbizSummaryResponse.getPriceDrop().getTotalPendingAmount()));
        this.binding.periodText.setText(claimedPercentage);
        showLastThreeMonthEarnings(growbizSummaryResponse.getSchemes().getLastThreeMonthEarnings());
        // The rounded long is widened to double here and cast to int in animateProgress.
        animateProgress(Math.round(growbizSummaryResponse.getPriceDrop().getClaimedPercentage().doubleValue()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!(getActivity() == null || getActivity().isFinishing())) {
            showDisclaimer();
        }
        this.drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawer);
        this.userProfileImage = (ImageView) view.findViewById(R.id.user_profile_home);
        // Tapping the profile image opens the drawer from the start edge, using the layout found
        // in the host activity.
        this.userProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    @Override
    public void showGrowbizSummary(GrowbizSummaryResponse growbizSummaryResponse) {
        String premiumCount = String.valueOf(Math.round(growbizSummaryResponse.getPriceDrop().getTotalPriceDropsCount().doubleValue()));
        String nonPremiumCount = String.valueOf(Math.round(growbizSummaryResponse.getPriceDrop().getTotalMyDropsCount().doubleValue()));
        this.binding.legendText6.setText(growbizSummaryResponse.getCurrentMonthSales().getTotalSellInCount());
        this.binding.legendText7.setText(growbizSummaryResponse.getCurrentMonthSales().getTotalSellOutCount());
        this.binding.legendText1.setText(growbizSummaryResponse.getCurrentMonthSales().getTotalActivationCount());
        setupBarChart(premiumCount, nonPremiumCount);
        this.binding.legendText9.setText(premiumCount);
        this.binding.legendText2.setText(nonPremiumCount);
        // The three monthly counts are passed as strings and must parse as floats in
        // setupPieChart.
        setupPieChart(growbizSummaryResponse.getCurrentMonthSales().getTotalSellInCount(), growbizSummaryResponse.getCurrentMonthSales().getTotalSellOutCount(), growbizSummaryResponse.getCurrentMonthSales().getTotalActivationCount());
    }

    /**
     * Three slices in fixed order take the colours red, yellow and green: sell-in, sell-out,
     * activation. Each slice carries its index as data. Touch and rotation are off. A 90 percent
     * hole leaves a thin ring around the centre text, which shows the month name and short year
     * taken from today's date.
     */
    public void setupPieChart(String totalSellInCount, String totalSellOutCount, String totalActivationCount) {
        PieChart pieChart = this.binding.pieChart;
        List<PieEntry> entries = new ArrayList();
        // Float.parseFloat throws on a null or non-numeric count, so the presenter must supply
        // numeric strings.
        entries.add(new PieEntry(Float.parseFloat(totalSellInCount), Integer.valueOf(0)));
        entries.add(new PieEntry(Float.parseFloat(totalSellOutCount), Integer.valueOf(1)));
        entries.add(new PieEntry(Float.parseFloat(totalActivationCount), Integer.valueOf(2)));
        PieDataSet pieDataSet = new PieDataSet(entries, "Number Of Employees");
        pieDataSet.setDrawValues(false);
        PieData pieData = new PieData(pieDataSet);
        pieChart.animateXY(2000, 2000);
        pieChart.setData(pieData);
        pieDataSet.setColors(ColorTemplate.createColors(new int[]{ContextCompat.getColor(getContext(), R.color.red), ContextCompat.getColor(getContext(), R.color.yellow), ContextCompat.getColor(getContext(), R.color.green)}));
        pieChart.setRotationEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.setCenterText(DateUtils2.getMonthNameFromYearMonth(DateUtils2.getTodayDate()) + " '" + DateUtils2.getShortYearFromMonth(DateUtils2.getTodayDate()));
        pieChart.setCenterTextSize(15.0f);
        pieChart.getLegend().setEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setHoleRadius(90.0f);
    }

    /**
     * Draws two bars at x 48 and 52. Padding the x axis by 2.5 on each side gives a range of 45.5
     * to 54.5.
     */
    public void setupBarChart(String priceDrop, String nonPremiumPriceDrop) {
        BarChart barChart = this.binding.barChart;
        List<BarEntry> entries = new ArrayList();
        float premiumCount = Float.parseFloat(priceDrop);
        entries.add(new BarEntry(48.0f, premiumCount));
        entries.add(new BarEntry(52.0f, Float.parseFloat(nonPremiumPriceDrop)));
        BarDataSet set1 = new BarDataSet(entries, "Price drops");
        YAxis rightYAxis = barChart.getAxisRight();
        rightYAxis.setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(false);
        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.white_hf));
        leftYAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_90));
        leftYAxis.setLabelCount(3);
        leftYAxis.setAxisMinimum(0.0f);
        // The y maximum depends only on the first count. A premium count of 12 gives a maximum of
        // 42, with three labels starting from 0.
        leftYAxis.setAxisMaximum(30.0f + premiumCount);
        barChart.setDrawGridBackground(false);
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        set1.setDrawValues(false);
        xAxis.setAxisMinimum(set1.getXMin() - 2.5f);
        xAxis.setAxisMaximum(set1.getXMax() + 2.5f);
        set1.setColor(getContext().getResources().getColor(R.color.barchart_green_start));
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(false);
        barChart.animateY(2000);
        BarData data = new BarData(set1);
        set1.setColors(ColorTemplate.JOYFUL_COLORS);
        barChart.setData(data);
        // setFitBars pads the x range by half a bar width so the outer bars are not cut off.
        barChart.setFitBars(true);
    }

    /**
     * The value is set on the bar first, so getProgress returns it clamped to the bar's range. The
     * animation then runs from 0 to that value over 2000 ms. For example, 43 animates 0 to 43.
     */
    private void animateProgress(double progress) {
        this.binding.progressBar.setProgress((int) progress);
        Animation anim = new ProgressBarAnimation(this.binding.progressBar, 0.0f, this.binding.progressBar.getProgress());
        anim.setDuration(2000);
        this.binding.progressBar.startAnimation(anim);
    }

    @Override
    public void showSummaryUnavailable() {
    }

    /**
     * Interpolates the bar's progress linearly on each frame. From 0 to 43 at interpolated time
     * 0.5 it sets 21.5, which is truncated to 21.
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
            // The int cast truncates, so the bar reaches the exact target value only at
            // interpolated time 1.0.
            this.progressBar.setProgress((int) (this.from + ((this.to - this.from) * interpolatedTime)));
        }
    }
}
