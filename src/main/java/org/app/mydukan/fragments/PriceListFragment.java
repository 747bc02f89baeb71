/*
 * Shows one month's price list as a table of model names with three price columns, fetched from
 * the API, and can export that table as a single-page PDF. onCreate reads the page position, year
 * and month id from the arguments. onActivityCreated or setUserVisibleHint then calls
 * loadPriceList, whose callback puts a header row in bodyTable and one row per price in
 * headerTable through populatePriceRows. A download click goes through the storage permission
 * check and the subscription check to drawPdf, which renders headerTable into pdfDocument.
 * PdfDownloadTask then saves that document and posts a notification, so drawPdf must run before
 * each save.
 */
package org.app.mydukan.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.TableFormBinding;
import org.app.mydukan.models.MonthwisePriceListModel;
import org.app.mydukan.models.OldPrice;
import org.app.mydukan.models.Price;
import org.app.mydukan.models.PriceListResponse;
import org.app.mydukan.models.ResponseDto;
import org.app.mydukan.notifications.DownloadNotifier;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StoragePermissionActivity;
import org.app.mydukan.utils.StoragePermissionHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PriceListFragment extends StoragePermissionHelper implements View.OnClickListener {


    /**
     * Root of the inflated binding, set and returned by onCreateView.
     */
    View rootView;
    /**
     * Reassigned to the inflater's context in onCreateView; the view builders and the API callback
     * toasts use that value.
     */
    Context context = getActivity();
    /**
     * Index of this page in the monthData argument list; loadPriceList also compares it with
     * currentMonth to decide whether to add the header row.
     */
    int position;
    TableFormBinding binding;
    /**
     * year, monthId and priceGroupId are the query values passed to getPriceList.
     */
    String year;
    String monthId;
    String priceGroupId;
    /**
     * Zero-based month from Calendar (January is 0), set in onActivityCreated before the first
     * load there.
     */
    int currentMonth;
    /**
     * Ends up holding the price list of the last response item that populatePriceRows was given.
     */
    List<Price> prices;
    /**
     * Comes from the ACTIVE_PRICE_GROUP_IDS preference and defaults to an empty string.
     */
    String activeGroupIds = "";
    private ProgressDialog progressDialog;
    File pdfFile;
    /**
     * Kept so onDestroy can cancel a save that is still running.
     */
    private PdfDownloadTask downloadTask;
    /**
     * Created fresh by each successful drawPdf call, then written and closed by savePdf.
     */
    private PdfDocument pdfDocument;
    /**
     * Stays null until savePdf first runs; onPostExecute posts a notification only once it is set.
     */
    private String pdfFileName = null;
    /**
     * Becomes true the first time setUserVisibleHint sees the page visible, so later visibility
     * changes never trigger another load from there.
     */
    private boolean dataLoaded = false;

    /**
     * Without storage permission this method only requests it and does nothing more. The download
     * itself is started by a later call once permission is held.
     */
    private void checkSubscriptionAndDownload() {
        if (!hasStoragePermission(getActivity())) {
            requestStoragePermission(getActivity());
        } else {
            // createAppDirectory runs before any PDF is drawn or saved.
            createAppDirectory();
            downloadPriceList();
        }
    }

    /**
     * The ISSUBSCRIBED preference gates the export, and unsubscribed users are sent to
     * SubscriptionActivity instead. drawPdf returns false while headerTable has no non-zero
     * laid-out size, and the user then sees the download error toast. Any exception thrown along
     * this path is only printed.
     */
    private void downloadPriceList() {
        try {
            if (AppPreferences.getBoolean2(getActivity(), "ISSUBSCRIBED", false)) {
                if (drawPdf()) {
                    downloadTask = new PdfDownloadTask();
                    downloadTask.execute();
                } else {
                    ToastUtils.showToast(getActivity(), getString(R.string.error_downloading_file));

                }

            } else {
                startActivity(new Intent(getActivity(), SubscriptionActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TableRow.LayoutParams createRowParams() {
        return new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
    }

    private TableLayout.LayoutParams createTableParams() {
        return new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns true after one finished page has been added to a new pdfDocument, and returns false
     * without creating a document when the table has zero width or height.
     */
    private Boolean drawPdf() {
        TableLayout tableLayout = binding.headerTable;
        if (tableLayout.getWidth() > 0 && tableLayout.getHeight() > 0) {
            pdfDocument = new PdfDocument();
            // measure gets the current width and height as its spec values. The measured width
            // then sizes the bitmap and the page, while the height is taken from getHeight.
            tableLayout.measure(
                    tableLayout.getWidth(),
                    tableLayout.getHeight()
            );

            tableLayout.measure(
                    tableLayout.getWidth(),
                    tableLayout.getHeight()
            );
            Bitmap bitmap = Bitmap.createBitmap(tableLayout.getMeasuredWidth(), tableLayout.getHeight(), Bitmap.Config.ARGB_8888);

            // The page matches the table in size and is numbered 1, so the whole table goes on one
            // page however many rows it has.
            android.graphics.pdf.PdfDocument.PageInfo pageInfo = new android.graphics.pdf.PdfDocument.PageInfo.Builder(tableLayout.getMeasuredWidth(), tableLayout.getHeight(), 1).create();
            android.graphics.pdf.PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            Rect tableRect = new Rect(0, 0, (tableLayout.getWidth()), (tableLayout.getHeight()));
            Canvas myCanvas = page.getCanvas();
            float pageWidth = (float) myCanvas.getWidth();
            float pageHeight = (float) myCanvas.getHeight();
            float tableWidth = (float) tableRect.width();
            float tableHeight = (float) tableRect.height();
            // Scale the table area to fit the page and centre it
            float scale = Math.min(pageWidth / tableWidth, pageHeight / tableHeight);
            float left = (float) myCanvas.getWidth() / 2 - (tableWidth) * scale / 2;
            float top = (float) myCanvas.getHeight() / 2 - (tableHeight) * scale / 2;
            float right = ((float) myCanvas.getWidth() / 2 + (tableWidth) * scale / 2);
            float bottom = ((float) myCanvas.getHeight() / 2 + (tableHeight) * scale / 2);
            myCanvas.drawBitmap(bitmap, tableRect, new RectF(left, top, right, bottom), null);
            // The table paints its own rows onto the page canvas from the origin, which puts the
            // visible prices into the PDF.
            tableLayout.draw(page.getCanvas());

            // The page has to be finished before savePdf calls writeTo on the document.
            pdfDocument.finishPage(page);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing if showProgress never created a dialog. It is called on every response, error
     * and offline path of loadPriceList.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }
    }

    /**
     * Builds a new non-cancelable spinner each call, so it stays on screen until dismissProgress
     * runs.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Runs on PdfDownloadTask's background thread. The name is "Price List" plus a timestamp plus
     * ".pdf", joined directly onto appDirectory with no separator added. The document is closed on
     * both the success path and the IOException path, so each later save needs a new drawPdf
     * first.
     */
    private void savePdf() {
        pdfFileName = "Price List" + DateUtils2.getCurrentTimestamp() + ".pdf";
        pdfFile = new File(StoragePermissionActivity.appDirectory + pdfFileName);
        try {
            pdfDocument.writeTo(new FileOutputStream(pdfFile));
            pdfDocument.close();

        } catch (IOException e) {
            e.printStackTrace();
            pdfDocument.close();

        }
    }

    /**
     * Builds a single row of four equal cells labelled Models, DP, MOP and NLC. Each cell has
     * width 0 and weight 1, so they share the row width evenly. The row goes into bodyTable, not
     * into headerTable, which holds the price rows.
     */
    public void addTableHeader() {
        TableRow tableRow = new TableRow(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableLayout.LayoutParams.MATCH_PARENT, 1.0f);
        tableRow.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        // The colour is passed in the borderColor position, and the cell builders use that
        // argument as the text colour.
        tableRow.addView(createNameHeaderCell("Models", Color.parseColor("#5a06b6"), 0, TableRow.LayoutParams.MATCH_PARENT, params));
        tableRow.addView(createPriceHeaderCell("DP", Color.parseColor("#5a06b6"), 0, TableRow.LayoutParams.MATCH_PARENT, params));
        tableRow.addView(createPriceHeaderCell("MOP", Color.parseColor("#5a06b6"), 0, TableRow.LayoutParams.MATCH_PARENT, params));
        tableRow.addView(createPriceHeaderCell("NLC", Color.parseColor("#5a06b6"), 0, TableRow.LayoutParams.MATCH_PARENT, params));
        binding.bodyTable.addView(tableRow, createTableParams());
        binding.bodyTable.setBackgroundResource(R.drawable.border_table);

    }

    /**
     * Shows the progress dialog first, and every branch after that dismisses it. The request sends
     * the saved login token (an empty string if none is stored), priceGroupId, monthId, year and
     * activeGroupIds.
     */
    public void loadPriceList() {
        try {
            showProgress();
            if (NetworkUtils.isNetworkAvailable(context)) {
                String loginToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
                Call<PriceListResponse> call = ApiClient.getApiService(getActivity()).getPriceList(loginToken, priceGroupId, monthId, year, activeGroupIds);

                call.enqueue(new ApiCallback<PriceListResponse>(getActivity()) {
                    @Override
                    public void onApiResponse(Response<PriceListResponse> response, boolean success, String message) {
                        // The body is read before the success check, so it can be null when the
                        // request failed.
                        PriceListResponse priceList = response.body();
                        dismissProgress();
                        if (success) {
                            if (priceList != null && priceList.getResponseDtos() != null) {
                                int count = priceList.getResponseDtos().size();
                                prices = new ArrayList<>();
                                // The header is added only for pages at or before the current
                                // month, only when the response has at least one item, and only
                                // while bodyTable has at most one child. For example, position 3
                                // with currentMonth 2 gets no header row.
                                if (position <= currentMonth) {
                                    if ((count != 0 && count > 0) && (binding.bodyTable == null || binding.bodyTable.getChildCount() <= 1)) {
                                        addTableHeader();
                                    }
                                }
                                // Each response item's price list is added in turn, so rows from
                                // all items follow one another in headerTable.
                                for (int i = 0; i < count; i++) {
                                    prices = priceList.getResponseDtos().get(i).getPrices();
                                    // If the fragment is no longer attached, the table is hidden
                                    // and the logo is shown instead of building rows.
                                    if (isAdded()) {
                                        populatePriceRows(prices, monthId, year);
                                    } else {
                                        binding.headerTable.setVisibility(View.GONE);
                                        binding.logo.setVisibility(View.VISIBLE);

                                    }
                                }
                            } else {
                                // A null body or a null item list shows the logo in place of the
                                // table.
                                binding.headerTable.setVisibility(View.GONE);
                                binding.logo.setVisibility(View.VISIBLE);

                            }
                        } else {
                            // On failure the toast shows the server message, or an empty string
                            // when there is no body.
                            ToastUtils.showToast(context, priceList != null ? priceList.getMessage() : "");
                        }
                    }

                    @Override
                    public void onApiError(boolean isLogout, String errorMessage) {
                        dismissProgress();
                        // An "Invalid Token" error, in any letter case, logs the user out and
                        // still shows the toast.
                        if ("Invalid Token".equalsIgnoreCase(errorMessage)) {
                            logout();
                        }
                        ToastUtils.showToast(context, errorMessage);
                    }
                });
            } else {
                dismissProgress();
                ToastUtils.showNoInternetToast(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            ToastUtils.showToast(context, "Something went Wrong, Please try Later");

        }
    }

    // Loads the price list once, the first time the page becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // isVisible() is true only when the fragment is added and its view is shown, so a hint
        // that arrives before the view exists does nothing.
        if (isVisible() && isVisible) {
            if (!dataLoaded) {
                // The load is skipped when headerTable already has rows, for example after
                // onActivityCreated has loaded them.
                if (binding.headerTable.getChildCount() == 0) {
                    loadPriceList();
                }
                // The flag is set even when the load was skipped, so this method never loads again
                // for this instance.
                dataLoaded = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with id download_pricelist starts a download, and any other click is
        // ignored.
        if (v.getId() == R.id.download_pricelist) {
            checkSubscriptionAndDownload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is created only on the subscribed path, and cancel(true) interrupts its thread,
        // which cuts the two-second sleep short.
        if (AppPreferences.getBoolean2(getActivity(), "ISSUBSCRIBED", false)) {
            if (downloadTask != null && !downloadTask.isCancelled()) {
                downloadTask.cancel(true);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            priceGroupId = ((PriceListActivity) context).brandId;
            activeGroupIds = AppPreferences.getStringWithDefault(context, "ACTIVE_PRICE_GROUP_IDS", "");

            binding.saveButton.setOnClickListener(this);

            Calendar calendar = Calendar.getInstance();
            // currentMonth is set before the load below so the callback's header check can compare
            // it with position.
            currentMonth = calendar.get(Calendar.MONTH);
            // The page that is visible from the start loads here, because setUserVisibleHint sees
            // isVisible() false before the view exists.
            if (getUserVisibleHint()) {
                if (binding.headerTable.getChildCount() == 0) {
                    loadPriceList();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments come from newInstance. position has to be a valid index into monthData,
        // and monthId stays null when monthData is absent.
        super.onCreate(savedInstanceState);
        priceGroupId = ((PriceListActivity) getActivity()).brandId;
        position = getArguments().getInt("position");
        year = getArguments().getString("year");
        ArrayList<MonthwisePriceListModel>
                monthData = (ArrayList<MonthwisePriceListModel>) getArguments().getSerializable("monthData");
        if (monthData != null) {
            monthId = monthData.get(position).getMonthId();
        }
        // An empty VmPolicy turns off VM-wide StrictMode checks for the whole process, not just
        // for this fragment.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is replaced with the inflater's context here, before any view builder or load
        // can use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_list, container, false);

        rootView = binding.getRoot();
        context = inflater.getContext();
        return rootView;
    }

    /**
     * Packs the page index, the year and the month list under the keys that onCreate reads back.
     */
    public static Fragment newInstance(int position, String year, List<MonthwisePriceListModel> monthData) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("year", year);
        // The list must really be an ArrayList. onCreate casts it back to ArrayList, and any other type
        // throws a ClassCastException there.
        params.putSerializable("monthData", (Serializable) monthData);
        Fragment fragment = new PriceListFragment();
        fragment.setArguments(params);
        return fragment;
    }

    /**
     * Returns a vertical cell with the table border and a single bold label centred horizontally.
     */
    private LinearLayout createPriceHeaderCell(String string, int borderColor, int textColor, int bgColor, TableRow.LayoutParams params) {
        LinearLayout leftView = new LinearLayout(context);
        leftView.setWeightSum(4);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setBackgroundResource(R.drawable.border_table);
        leftView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
        leftView.setLayoutParams(params);
        leftView.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                0, TableLayout.LayoutParams.MATCH_PARENT, 1);

        TextView snoTxtView = new TextView(context);

        try {
            // The label is upper-cased, and an empty string shows as "-". A null string throws,
            // the exception is logged, and the cell is left without text.
            if (!string.toUpperCase().isEmpty()) {
                snoTxtView.setText(string.toUpperCase());
            } else {
                snoTxtView.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
        snoTxtView.setTextColor(borderColor);
        snoTxtView.setPadding(10, 20, 10, 20);
        snoTxtView.setTypeface(null, Typeface.BOLD);
        snoTxtView.setLayoutParams(createRowParams());
        snoTxtView.setGravity(Gravity.CENTER_HORIZONTAL);
        leftView.addView(snoTxtView);
        return leftView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // priceGroupId is read from the host again, using the context set in onCreateView.
        priceGroupId = ((PriceListActivity) context).brandId;
    }


    /**
     * Each Price becomes one row with a name cell and then DP, MOP and MRP columns. In each column
     * the current price is at the top and one cell per old price is stacked below it.
     */
    private void populatePriceRows(List<Price> prices, String monthId, String year) {
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        for (Price price : prices) {
            TableRow row = new TableRow(getActivity());

            TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.MATCH_PARENT, 1.0f);
            row.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));


            LinearLayout leftRow = new LinearLayout(context);
            leftRow.setWeightSum(4);
            leftRow.setGravity(Gravity.CENTER_VERTICAL);
            leftRow.setBackgroundResource(R.drawable.border_table);
            leftRow.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
            leftRow.setLayoutParams(params1);
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                    0, TableLayout.LayoutParams.WRAP_CONTENT, 1);

            TextView primaryName = new TextView(getActivity());
            primaryName.setGravity(Gravity.CENTER_VERTICAL);
            primaryName.setTypeface(null, Typeface.BOLD);
            primaryName.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            primaryName.setPadding(6, 4, 4, 4);
            primaryName.setTextSize(18);
            // A blank name shows as "-", and a non-blank name is trimmed.
            if (!DateHelper.isBlank(price.getPrimaryName())) {
                primaryName.setText(price.getPrimaryName().trim());
            } else {
                primaryName.setText("-");
            }
            leftRow.addView(primaryName);
            row.addView(leftRow);

            LinearLayout dopLayout = new LinearLayout(context);
            dopLayout.setWeightSum(1);
            dopLayout.setGravity(Gravity.CENTER_VERTICAL);
            dopLayout.setOrientation(LinearLayout.VERTICAL);
            dopLayout.setBackgroundResource(R.drawable.border_table);
            dopLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
            dopLayout.setLayoutParams(params1);

            LinearLayout mrpLayout = new LinearLayout(context);
            mrpLayout.setWeightSum(1);
            mrpLayout.setGravity(Gravity.CENTER_VERTICAL);
            mrpLayout.setOrientation(LinearLayout.VERTICAL);
            mrpLayout.setBackgroundResource(R.drawable.border_table);
            mrpLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
            mrpLayout.setLayoutParams(params1);

            LinearLayout mopLayout = new LinearLayout(context);
            mopLayout.setWeightSum(1);
            mopLayout.setOrientation(LinearLayout.VERTICAL);
            mopLayout.setGravity(Gravity.CENTER_VERTICAL);
            mopLayout.setBackgroundResource(R.drawable.border_table);
            mopLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
            mopLayout.setLayoutParams(params1);

            TextView dopView = new TextView(context);
            dopView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            dopView.setLines(4);
            dopView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_table));
            dopView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            dopView.setPadding(2, 2, 2, 2);
            dopView.setTextSize(18);
            dopView.setGravity(Gravity.CENTER);
            // DP is shown only when it is non-blank, not "0", and dateCreated is non-blank. A
            // latest price that has old prices gets the bold price plus "w.e.f." and the date. The
            // date comes from the first space-separated token of dateCreated, formatted by
            // formatDateYmd, so "D T" uses "D". A latest price without old prices gets only the
            // bold price. Any other case, including a dateCreated with no space, keeps "-".
            if (!DateHelper.isBlank(price.getPriceDop()) && !price.getPriceDop().equalsIgnoreCase("0") && !DateHelper.isBlank(price.getDateCreated())) {
                String dateCreated = price.getDateCreated();
                String formattedDate = "-";
                if (price != null && price.getIsLatest() == 1 && price.getOldPrices() != null && price.getOldPrices().size() > 0) {
                    if (!DateHelper.isBlank(price.getDateCreated()) && dateCreated.contains(" ")) {
                        String[] inputDate = dateCreated.split(" ");
                        formattedDate = inputDate[0];
                        formattedDate = DateHelper.formatDateYmd(formattedDate);
                        formattedDate = "<b>" + "₹" + price.getPriceDop() + "</b>" + "<br>" + " w.e.f. <b>" +
                                formattedDate + "</b>";
                    }
                } else if (price != null && price.getIsLatest() == 1 && dateCreated.contains(" ")) {
                    String[] inputDate = dateCreated.split(" ");
                    formattedDate = inputDate[0];
                    formattedDate = "<b>" + "₹" + price.getPriceDop() + "</b>";
                }
                // Html.fromHtml turns the b and br tags into bold text and a line break, and a
                // plain "-" passes through unchanged.
                dopView.setText(Html.fromHtml(formattedDate));
            } else {
                dopView.setText("-");
            }
            dopLayout.addView(dopView);

            TextView mopView = new TextView(context);
            mopView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_table));
            mopView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            mopView.setPadding(2, 2, 2, 2);
            mopView.setTextSize(18);
            mopView.setLines(4);
            mopView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            mopView.setGravity(Gravity.CENTER);

            // MOP shows the bold price only when dateCreated contains a space. Otherwise it stays
            // "-" even when a price exists. Unlike DP, isLatest is not checked.
            if (!DateHelper.isBlank(price.getPriceMop()) && !DateHelper.isBlank(price.getPriceMop()) && !price.getPriceMop().equalsIgnoreCase("0")) {
                String formattedDate = "-";
                String dateCreated = price.getDateCreated();
                if (dateCreated != null && dateCreated.contains(" ")) {
                    String[] inputDate = dateCreated.split(" ");
                    formattedDate = inputDate[0];
                    formattedDate = "<b>" + "₹" + price.getPriceMop() + "</b>";
                }
                mopView.setText(Html.fromHtml(formattedDate));
            } else {
                mopView.setText("-");
            }
            mopLayout.addView(mopView);

            TextView mrpView = new TextView(context);
            mrpView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            mrpView.setGravity(Gravity.CENTER_VERTICAL);
            mrpView.setLines(4);
            mrpView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_table));
            mrpView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            mrpView.setPadding(4, 4, 4, 4);
            mrpView.setTextSize(18);

            // MRP follows the same rule as MOP: a non-blank, non-"0" price, shown only when
            // dateCreated contains a space.
            if (!DateHelper.isBlank(price.getPriceMrp()) && !DateHelper.isBlank(price.getPriceMrp()) && !price.getPriceMrp().equalsIgnoreCase("0")) {
                String formattedDate = "-";
                String dateCreated = price.getDateCreated();
                if (dateCreated != null && dateCreated.contains(" ")) {
                    String[] inputDate1 = dateCreated.split(" ");
                    formattedDate = inputDate1[0];
                    formattedDate = "<b>" + "₹" + price.getPriceMrp() + "</b>";
                }
                mrpView.setText(Html.fromHtml(formattedDate));
            } else {
                mrpView.setText("-");
            }
            mrpLayout.addView(mrpView);

            // Every old price adds exactly one cell to each of the three columns, either "₹" plus
            // the value or "-". This keeps the columns the same height, in list order.
            if (price != null && price.getOldPrices() != null && price.getOldPrices().size() > 0) {

                for (OldPrice oldPrice : price.getOldPrices()) {

                    TextView dopView1 = new TextView(context);
                    dopView1.setLayoutParams(params);
                    dopView1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    dopView1.setLines(4);
                    dopView1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_table));
                    dopView1.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    dopView1.setPadding(2, 2, 2, 2);
                    dopView1.setTextSize(18);
                    dopView1.setGravity(Gravity.CENTER);
                    if (!DateHelper.isBlank(oldPrice.getPriceDop()) && !oldPrice.getPriceDop().equalsIgnoreCase("0")) {
                        dopView1.setText("₹" + oldPrice.getPriceDop());
                        dopLayout.addView(dopView1);

                    } else {
                        dopView1.setText("-");
                        dopLayout.addView(dopView1);

                    }
                    TextView mopView1 = new TextView(context);
                    mopView1.setLayoutParams(params);
                    mopView1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_table));
                    mopView1.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    mopView1.setPadding(2, 2, 2, 2);
                    mopView1.setTextSize(18);
                    mopView1.setLines(4);
                    mopView1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    mopView1.setGravity(Gravity.CENTER);

                    if (!DateHelper.isBlank(oldPrice.getPriceMop()) && !DateHelper.isBlank(oldPrice.getPriceMop()) && !oldPrice.getPriceMop().equalsIgnoreCase("0")) {
                        mopView1.setText("₹" + oldPrice.getPriceMop());
                        mopLayout.addView(mopView1);

                    } else {
                        mopView1.setText("-");
                        mopLayout.addView(mopView1);
                    }

                    TextView mrpView1 = new TextView(context);
                    mrpView1.setLayoutParams(params);
                    mrpView1.setLines(4);
                    mrpView1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    mrpView1.setGravity(Gravity.CENTER);
                    mrpView1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_table));
                    mrpView1.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    mrpView1.setPadding(2, 2, 2, 2);
                    mrpView1.setTextSize(18);

                    if (!DateHelper.isBlank(oldPrice.getPriceMrp()) && !DateHelper.isBlank(oldPrice.getPriceMrp()) && !oldPrice.getPriceMrp().equalsIgnoreCase("0")) {
                        mrpView1.setText("₹" + oldPrice.getPriceMrp());
                        mrpLayout.addView(mrpView1);

                    } else {
                        mrpView1.setText("-");
                        mrpLayout.addView(mrpView1);
                    }

                }
            }

            // Columns follow the name cell in the order DP, MOP, MRP.
            row.addView(dopLayout);
            row.addView(mopLayout);
            row.addView(mrpLayout);

            // setUserVisibleHint and onActivityCreated test headerTable's child count to decide whether a load is still needed.
            binding.headerTable.addView(row, createTableParams());
        }
    }

    /**
     * Same as createPriceHeaderCell, except that the label is vertically centred with a wider left
     * padding and carries its own border background.
     */
    private LinearLayout createNameHeaderCell(String string, int borderColor, int textColor, int bgColor, TableRow.LayoutParams params) {
        LinearLayout leftView = new LinearLayout(context);
        leftView.setWeightSum(4);
        leftView.setGravity(Gravity.CENTER);
        leftView.setBackgroundResource(R.drawable.border_table);
        leftView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
        leftView.setLayoutParams(params);
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                0, TableLayout.LayoutParams.MATCH_PARENT, 1);
        TextView snoTxtView = new TextView(context);
        try {
            if (!string.toUpperCase().isEmpty()) {
                snoTxtView.setText(string.toUpperCase());
            } else {
                snoTxtView.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
        snoTxtView.setTextColor(borderColor);
        snoTxtView.setPadding(20, 20, 10, 20);
        snoTxtView.setTypeface(null, Typeface.BOLD);
        snoTxtView.setBackgroundResource(R.drawable.border_table);
        snoTxtView.setLayoutParams(createRowParams());
        snoTxtView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.addView(snoTxtView);


        return leftView;
    }

    /**
     * onPreExecute shows the generating dialog on the UI thread. doInBackground saves the PDF off
     * the UI thread, and onPostExecute hides the dialog and posts the download notification with
     * the file path.
     */
    public class PdfDownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... aurl) {
            savePdf();
            try {
                // The dialog stays up at least two seconds after the save finishes. An interrupt
                // from onDestroy's cancel ends the wait early.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPreExecute() {
            ProgressDialogHelper.showProgress(getActivity(), getString(R.string.generating_pdf));
        }

        @Override
        protected void onPostExecute(String unused) {
            ProgressDialogHelper.hideProgress(getActivity());
            // savePdf sets pdfFileName before writing, so this check passes whenever a save has
            // been attempted, whether or not the write succeeded.
            if (pdfFileName != null) {
                DownloadNotifier.showDownloadNotification(getActivity(), "Price List Downloaded.", "Tap to see the price list.", pdfFile.getPath(), 1);
            }
        }

    }

}
