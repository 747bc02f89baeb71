/*
 * Shows one month's price drops as a table and exports that table as a PDF. newInstance packs
 * position, year, month list and category into the arguments, and onCreate resolves monthId from
 * the list entry at that position. The first visible pass of each view, through setUserVisibleHint
 * or onActivityCreated, calls fetchPriceDrops. A successful response adds a header row to
 * secondTable and one row per model to firstTable through the cell builders. A download checks
 * storage permission, then subscription, then draws firstTable onto a one-page PdfDocument on the
 * main thread, and PdfDownloadTask writes that document to disk and posts a notification.
 */
package org.app.mydukan.fragments;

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
import android.text.TextUtils;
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
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.TableScrollBinding;
import org.app.mydukan.notifications.DownloadNotifier;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.models.MonthwisePriceDropModel;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StoragePermissionActivity;
import org.app.mydukan.utils.StoragePermissionHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class PriceDropFragment extends StoragePermissionHelper implements View.OnClickListener {
    /**
     * Set in onCreateView; every table, image and button access goes through it, so those methods
     * must run after the view is created.
     */
    TableScrollBinding binding;
    /**
     * Set after the first visible pass of the current view, so later visibility changes never
     * trigger another fetch for that view.
     */
    private boolean dataLoaded = false;
    /**
     * Taken from the inflater in onCreateView; the cell builders and toasts rely on it.
     */
    Context context;
    int position;
    /**
     * Replaced by each successful response and can be null when the response carries no list,
     * which populateTable shows as the logo instead of the table.
     */
    ArrayList<PriceDropModel> priceDropModels;
    String year;
    String monthId;
    String categoryId = "";
    View rootView;
    /**
     * Loaded from preferences in onActivityCreated (empty when unset) and sent as a filter with
     * every fetch.
     */
    String activePriceGroupIds = "";

    /**
     * Built fresh by renderTableToPdf for each download and closed by savePdfFile, so one instance
     * is written at most once.
     */
    private PdfDocument pdfDocument;

    /**
     * Null until the first save; onPostExecute posts a notification only once a name has been
     * assigned.
     */
    private String pdfFileName = null;
    File pdfFile;

    /**
     * When permission is missing, this only asks for it; the user has to tap again after granting
     * it for the download to start.
     */
    private void onDownloadClicked() {
        if (!hasStoragePermission(getActivity())) {
            requestStoragePermission(getActivity());
        } else {
            createAppDirectory();
            startDownload();
        }
    }
    private void startDownload() {
        // The subscription flag defaults to false, so without a stored value the user is sent to
        // SubscriptionActivity and no PDF is made.
        if (!AppPreferences.getBoolean2(getActivity(), "ISSUBSCRIBED", false)) {
            startActivity(new Intent(getActivity(), SubscriptionActivity.class));
        } else {
            if (getActivity() != null && getActivity() != null) {
                // Rendering runs here on the UI thread because it draws live views; a false result
                // means firstTable has not been laid out yet.
                if (renderTableToPdf()) {
                    new PdfDownloadTask().execute();
                } else  ToastUtils.showToast(getActivity(), getString(R.string.error_downloading_file));
            }
        }
    }

    /**
     * Shows a progress dialog, writes the rendered PDF off the main thread, then hides the dialog
     * and notifies with the file path; renderTableToPdf must have filled pdfDocument before
     * execute().
     */
    public class PdfDownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {

            savePdfFile();
            try {
                // Holds the background step about two more seconds after the write, so the
                // progress dialog stays up at least that long.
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
        protected void onPostExecute(String s) {
            ProgressDialogHelper.hideProgress(getActivity());
            if (pdfFileName != null) {
                DownloadNotifier.showDownloadNotification(getActivity(), "Price Drop Downloaded.", "Tap to see the price drop.",
                        pdfFile.getPath(), 1);
            }

        }
    }

    /**
     * Returns false without building anything while firstTable has zero width or height. Otherwise
     * it makes a page exactly the table's size and draws the table onto it. Only firstTable is
     * drawn; the header row in secondTable is not part of the PDF.
     */
    private Boolean renderTableToPdf() {
        View view = binding.firstTable;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }

        // Create new PDF document with the dimensions of the table
        pdfDocument = new PdfDocument();
        // Measuring with EXACTLY and the current size keeps the table's measured width equal to
        // its laid-out width.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(view.getMeasuredWidth(), view.getHeight(), 1).create();
        PdfDocument.Page myPage = pdfDocument.startPage(myPageInfo);
        Rect src = new Rect(0, 0, view.getWidth(), view.getHeight());
        Canvas canvas = myPage.getCanvas();
        float pdfWidth = canvas.getWidth();
        float pdfHeight = canvas.getHeight();
        // The page canvas has the table's own size, so both ratios are 1; for a 1080x2400 table,
        // scale = min(1080/1080, 2400/2400) = 1, which gives offsets x = y = 0 and a destination
        // rectangle equal to the page.
        float scale = Math.min(pdfWidth / src.width(), pdfHeight / src.height());
        float scaledWidth = src.width() * scale;
        float scaledHeight = src.height() * scale;
        float x = (pdfWidth - scaledWidth) / 2;
        float y = (pdfHeight - scaledHeight) / 2;
        RectF dst = new RectF(x, y, x + scaledWidth, y + scaledHeight);
        canvas.drawBitmap(bitmap, src, dst, null);
        // This call puts the table's rows and cells on the page, in its own coordinates from the
        // page origin.
        view.draw(myPage.getCanvas());

        // The page must be finished before writeTo in savePdfFile can save it.
        pdfDocument.finishPage(myPage);
        return true;
    }
    private void savePdfFile() {
        // Each save gets a name built from the current timestamp, for example "PriceDrop" +
        // timestamp + ".pdf".
        pdfFileName = "PriceDrop" + DateUtils2.getCurrentTimestamp() + ".pdf";
        // The directory string is joined to the name with no separator added, so appDirectory has
        // to end with one.
        pdfFile = new File(StoragePermissionActivity.appDirectory + pdfFileName);
        try {
            pdfDocument.writeTo(new FileOutputStream(pdfFile));
            // The document is closed on both the success and the IOException path, so a new render
            // is needed before the next save.
            pdfDocument.close();

        } catch (IOException e) {
            e.printStackTrace();
            pdfDocument.close();
        }
    }

    /**
     * Used by the cell builders as the final TextView params, filling the cell's width and
     * wrapping its height.
     */
    private TableRow.LayoutParams createRowLayoutParams() {
        return new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,  // Match parent width
                TableRow.LayoutParams.WRAP_CONTENT   // Wrap content height
        );
    }

    private TableLayout.LayoutParams createTableLayoutParams() {
        return new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,  // Match parent width
                TableLayout.LayoutParams.WRAP_CONTENT   // Wrap content height
        );
    }


    /**
     * Appends one four-cell row to firstTable per model, in list order. A null list hides the
     * table and shows the logo. Exceptions are caught and printed, so a failure partway leaves the
     * rows added so far.
     */
    public void populateTable(ArrayList<PriceDropModel> priceDropModels) {
        try {
            if (priceDropModels != null) {
                int rowCount = priceDropModels.size();

                for (int i = 0; i < rowCount; i++) {
                    String brandName = !DateHelper.isBlank(priceDropModels.get(i).getBrandName()) ? priceDropModels.get(i).getBrandName() : "-";
                    String modelName = !DateHelper.isBlank(priceDropModels.get(i).getPrimaryName()) ? priceDropModels.get(i).getPrimaryName() : "-";
                    // The DP drop wins unless it is blank or "0"; then the MOP drop is used under
                    // the same rule, else "-". For example, DP "0" and MOP "150" gives "150".
                    String changeValue = !DateHelper.isBlank(priceDropModels.get(i).getDpDropValue()) && !priceDropModels.get(i).getDpDropValue().equalsIgnoreCase("0") ? priceDropModels.get(i).getDpDropValue()
                            : !DateHelper.isBlank(priceDropModels.get(i).getMopDropValue()) && !priceDropModels.get(i).getMopDropValue().equalsIgnoreCase("0") ? priceDropModels.get(i).getMopDropValue() : "-";
                    // A creation date of "0" is treated as missing and shown as "-".
                    String date = !DateHelper.isBlank(priceDropModels.get(i).getDateCreated())  && !priceDropModels.get(i).getDateCreated().equalsIgnoreCase("0")? priceDropModels.get(i).getDateCreated() : "-";

                    // A width of 0 with weight 1 on each of the four cells splits the row width
                    // into equal quarters.
                    TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
                            0, // Width (use 0 with weight to distribute evenly)
                            TableRow.LayoutParams.MATCH_PARENT, // Height
                            1.0f // Weight
                    );
                    // Create a new row
                    TableRow row = new TableRow(getActivity());

                    TableRow.LayoutParams rowLayoutParams = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT,  // Match parent width
                            TableRow.LayoutParams.WRAP_CONTENT   // Wrap content height
                    );

                    row.setLayoutParams(rowLayoutParams);

                    LinearLayout cell1 = createCell(i + 1, brandName, Color.parseColor("#29363d"), Typeface.NORMAL, ContextCompat.getColor(context, R.color.white), rowParams);
                    row.addView(cell1);

                    LinearLayout cell2 = createTextCell(i + rowCount, modelName, Color.parseColor("#29363d"), Typeface.NORMAL, ContextCompat.getColor(context, R.color.white), rowParams);
                    row.addView(cell2);

                    // False selects the green down arrow, so every data row here shows that icon.
                    LinearLayout cell3 = createChangeCell(i + 1, changeValue, Color.parseColor("#29363d"), Typeface.NORMAL, ContextCompat.getColor(context, R.color.white), rowParams, false);
                    row.addView(cell3);

                    LinearLayout cell4 = createTextCell(i + rowCount, date, Color.parseColor("#29363d"), Typeface.NORMAL, ContextCompat.getColor(context, R.color.white), rowParams);
                    row.addView(cell4);

                    // Add the row to the table
                    binding.firstTable.addView(row, createTableLayoutParams());
                }
                binding.firstTable.setVisibility(View.VISIBLE);
                binding.logoImage.setVisibility(View.GONE);

            } else {
                binding.firstTable.setVisibility(View.GONE);
                binding.logoImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments from newInstance, with a month list whose size is greater than
        // position; otherwise the get or getMonthId call throws.
        position = getArguments().getInt("position");
        year = getArguments().getString("year");
        categoryId = getArguments().getString("categoryId");
        ArrayList<MonthwisePriceDropModel> monthlyDataList = (ArrayList<MonthwisePriceDropModel>) getArguments().getSerializable("monthData");
        monthId = monthlyDataList.get(position).getMonthId();
        // Installs a VM policy built with no detections, replacing whatever VM policy the process
        // had for all later code.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        AppLogger.error(monthId);
    }

    /**
     * Fetches only on the first time the current view becomes visible, and only if firstTable has no
     * rows. dataLoaded is set even when the fetch is skipped.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible() is checked first; it is false until the fragment has a view, so binding is
        // never read before onCreateView.
        if (isVisible() && isVisibleToUser && !dataLoaded) {
            // A table that already has rows is not fetched again, but dataLoaded is still set
            // below.
            if(binding.firstTable.getChildCount()==0) {
                fetchPriceDrops(monthId, year);
            }
            dataLoaded = true; // Mark as loaded
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.download_pricedrop) {
            // Downloading needs at least one data row; otherwise a "no data" toast is shown.
            if (binding.firstTable.getChildCount() > 0) {
                onDownloadClicked();
            } else {
                ToastUtils.showToast(getActivity(), getString(R.string.no_data_available_for_this_month));
            }
        }
    }

    /**
     * Builds the fragment with its arguments; onCreate reads monthId from monthlyDataList at
     * position.
     */
    public static Fragment newInstance(int position, String year, List<MonthwisePriceDropModel> monthlyDataList, String categoryId) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("year", year);
        // The list is cast to Serializable, so a List type that is not Serializable throws
        // ClassCastException here.
        args.putSerializable("monthData", (Serializable) monthlyDataList);
        args.putString("categoryId", categoryId);
        Fragment fragment = new PriceDropFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_drop, container, false);
        // Cleared for each new view, so a recreated view fetches again on its first visible pass.
        dataLoaded = false;
        rootView = binding.getRoot();
        context = inflater.getContext();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            activePriceGroupIds = AppPreferences.getStringWithDefault(context, "ACTIVE_PRICE_GROUP_IDS", "");
            binding.submitButton.setOnClickListener(this);
            // Covers a fragment that is already the visible page when its view is created, since
            // setUserVisibleHint may have run before a view existed.
            if (getUserVisibleHint() && !dataLoaded) {
                fetchPriceDrops(monthId, year);
                dataLoaded = true;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Wraps an upper-cased text, or "-" for null or empty text, in a bordered, centred cell that
     * ellipsizes at the end; backgroundColor is not applied.
     */
    private LinearLayout createTextCell(int id, String text, int textColor, int textStyle, int backgroundColor, TableRow.LayoutParams cellParams) {
        LinearLayout cellLayout = new LinearLayout(context);
        cellLayout.setWeightSum(4);
        cellLayout.setGravity(Gravity.CENTER);
        cellLayout.setBackgroundResource(R.drawable.border_table);
        cellLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
        cellLayout.setLayoutParams(cellParams);
        LinearLayout.LayoutParams cellParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        TextView tex = new TextView(context);
        tex.setId(id);
        if (text != null && text.toUpperCase() != null && !text.toUpperCase().isEmpty()) {
            tex.setText(text.toUpperCase());
        } else {
            tex.setText("-");
        }
        tex.setLayoutParams(cellParams2);
        tex.setEllipsize(TextUtils.TruncateAt.END);
        tex.setTextColor(textColor);
        tex.setTextSize(14);
        tex.setPadding(6, 6, 6, 6);
        tex.setTypeface(Typeface.DEFAULT, textStyle);
        // This replaces the weighted cellParams2 set earlier, so the TextView ends with
        // full-width, wrap-height params.
        tex.setLayoutParams(createRowLayoutParams());
        tex.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        cellLayout.addView(tex);
        return cellLayout;
    }

    /**
     * Same cell as createTextCell, plus an arrow drawable to the right of the text: red up when
     * upArrow is true, green down when it is false.
     */
    private LinearLayout createChangeCell(int id, String text, int textColor, int textStyle, int backgroundColor, TableRow.LayoutParams cellParams, boolean upArrow) {
        LinearLayout cellLayout = new LinearLayout(context);
        cellLayout.setWeightSum(4);
        cellLayout.setGravity(Gravity.CENTER);
        cellLayout.setBackgroundResource(R.drawable.border_table);
        cellLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_table));
        cellLayout.setLayoutParams(cellParams);
        LinearLayout.LayoutParams cellParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        TextView tex = new TextView(context);
        tex.setId(id);
        if (text != null && text.toUpperCase() != null && !text.toUpperCase().isEmpty()) {
            tex.setText(text.toUpperCase());
        } else {
            tex.setText("-");
        }
        if (upArrow) {
            tex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow_red_16, 0);
            tex.setCompoundDrawablePadding(4);
        } else if (!upArrow) {
            tex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_green_16, 0);
            tex.setCompoundDrawablePadding(4);
        }
        tex.setLayoutParams(cellParams2);
        tex.setEllipsize(TextUtils.TruncateAt.END);
        tex.setTextColor(textColor);
        tex.setTextSize(14);
        tex.setPadding(6, 6, 6, 6);
        tex.setTypeface(Typeface.DEFAULT, textStyle);
        tex.setLayoutParams(createRowLayoutParams());
        tex.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        cellLayout.addView(tex);
        return cellLayout;
    }

    /**
     * Unlike the other builders, this one pads 20/20/10/20, centres the text only vertically and
     * sets no ellipsize. A null text throws inside the try, so the exception is logged and the
     * cell keeps no text.
     */
    private LinearLayout createCell(int id, String text, int textColor, int textStyle, int backgroundColor, TableRow.LayoutParams cellParams) {
        LinearLayout cellLayout = new LinearLayout(context);
        cellLayout.setWeightSum(4);
        cellLayout.setLayoutParams(cellParams);
        cellLayout.setGravity(Gravity.CENTER);
        cellLayout.setBackgroundResource(R.drawable.border_table);

        LinearLayout.LayoutParams cellParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        TextView tex = new TextView(context);
        tex.setId(id);
        tex.setTextColor(textColor);
        try {
            if (!text.toUpperCase().isEmpty()) {
                tex.setText(text.toUpperCase());
            } else {
                tex.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }

        tex.setPadding(20, 20, 10, 20);
        tex.setTypeface(Typeface.DEFAULT, textStyle);
        tex.setLayoutParams(createRowLayoutParams());
        tex.setGravity(Gravity.CENTER_VERTICAL);
        cellLayout.addView(tex);
        return cellLayout;
    }

    /**
     * Shows a progress dialog and requests the month's price drops with the stored login token,
     * month, year, price groups and category. The dialog is hidden on response, on error and on a
     * thrown exception. Without a network connection it shows the no-internet message and sends
     * nothing.
     */
    public void fetchPriceDrops(String month_id, String year) {
        try {
            if (NetworkUtils.isNetworkAvailable(context)) {
                ProgressDialogHelper.showDefaultProgress(getActivity());
                ApiClient.getApiService(getActivity()).getPriceDrops(AppPreferences.getStringWithDefault(context, "loginToken", ""), month_id, year, activePriceGroupIds, categoryId).enqueue(new ApiCallback<PriceDropResponse>(getActivity()) {
                    @Override
                    public void onApiResponse(Response<PriceDropResponse> result, boolean isSuccess, String message) {
                        ProgressDialogHelper.hideProgress(getActivity());
                        PriceDropResponse response = result.body();
                        // The "Invalid Token" check runs before isSuccess, so logout can happen
                        // even on a response marked successful.
                        if (response != null && "Invalid Token".equalsIgnoreCase(response.getMessage())) {
                            logout();
                        }
                        if (isSuccess) {
                            if (response != null) {
                                priceDropModels = new ArrayList<>();
                                priceDropModels = response.getPriceDropModels();
                                // Each successful response adds another header row to secondTable
                                // before its data rows go into firstTable.
                                addTableHeader();
                                populateTable(priceDropModels);
                            } else {
                                ToastUtils.showToast(context, response != null ? response.getMessage() : "");
                            }
                        }
                    }

                    @Override
                    public void onApiError(boolean isLogout, String message) {
                        ProgressDialogHelper.hideProgress(getActivity());
                        if (message.equalsIgnoreCase("Invalid Token")) {
                            logout();
                        }
                        ToastUtils.showToast(context, message);
                    }
                });
            } else {
                ToastUtils.showNoInternet(getActivity());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ProgressDialogHelper.hideProgress(getActivity());
            ToastUtils.showToast(context, "Something went Wrong, Please try Later");
        }
    }

    /**
     * Builds one row of four purple-text cells with id 0 and appends it to secondTable, which also
     * gets the border background; earlier rows are kept.
     */
    public void addTableHeader() {
        TableRow row = new TableRow(context);
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
                0, // Width (use 0 with weight to distribute evenly)
                TableRow.LayoutParams.MATCH_PARENT, // Height
                1.0f // Weight
        );
        // Borrows the fragment root's layout params for the row instead of creating TableRow
        // params.
        row.setLayoutParams(rootView.getLayoutParams());
        LinearLayout cell = createCell(0, "Brand", Color.parseColor("#5a06b6"), Typeface.NORMAL, Color.WHITE, rowParams);
        row.addView(cell);
        LinearLayout cell2 = createTextCell(0, "Model", Color.parseColor("#5a06b6"), Typeface.NORMAL, Color.WHITE, rowParams);
        row.addView(cell2);
        LinearLayout cell3 = createTextCell(0, "Drop/Increase", Color.parseColor("#5a06b6"), Typeface.NORMAL, Color.WHITE, rowParams);
        row.addView(cell3);
        LinearLayout cell4 = createTextCell(0, "Date", Color.parseColor("#5a06b6"), Typeface.NORMAL, Color.WHITE, rowParams);
        row.addView(cell4);
        binding.secondTable.addView(row, createTableLayoutParams());
        binding.secondTable.setBackgroundResource(R.drawable.border_table);
    }

}
