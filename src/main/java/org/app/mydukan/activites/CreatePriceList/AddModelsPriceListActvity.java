/*
 * Shows a read-only table of model rows taken from an incoming request, and sends that request to
 * the server when the user confirms. onCreate reads pageName, the request object and postCall from
 * the launching intent. In "Feeds" mode it loads a BidPriceRequest and hides the date field; any
 * other page loads a CreatePostRequest. populatePriceTable draws a header row, then the rows of
 * whichever list in those requests is found non-empty first. The next and submit buttons pick one
 * of three submit methods from pageName and postCall; each shows progress, checks the network and
 * enqueues the call, and on success shows a toast and, in most paths, returns to HomeActivity.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.AddModelsPriceListBinding2;
import org.app.mydukan.models.CreatePostModel.BidPriceRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class AddModelsPriceListActvity extends BaseActivity {

    /**
     * Generated binding for the layout set in onCreate; every view used below is reached through
     * it.
     */
    AddModelsPriceListBinding2 binding;
    /**
     * Request code passed to startActivityForResult for the model picker; onActivityResult
     * compares the returned result code with this same value.
     */
    static int ADD_MODELS_REQUEST = 1;
    /**
     * Set only when pageName is not "Feeds". It is the body sent by both updatePost paths and the
     * extra handed back to PriceListTemplateActivity.
     */
    CreatePostRequest postRequest;
    /**
     * Set only in "Feeds" mode; it feeds the table, the post title and submitBidPrice.
     */
    BidPriceRequest bidPriceRequest;
    /**
     * pageName picks the mode and is always compared case-insensitively; postTitle stays empty
     * unless a bid request supplies one.
     */
    String postTitle = "", pageName = "";
    /**
     * 1 means price list and 2 means RFQ. With the default 0, neither the title text nor the next
     * button's action is set.
     */
    int postCall = 0;


    /**
     * Holds the date picked in the dialog. It starts at the moment the screen is created, so the
     * first dialog opens on today.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_models_price_list_actvity);


        // The mode is fixed here for the activity's life, and every click handler below checks it
        // again.
        pageName = getIntent().getStringExtra("pageName");
        if (pageName.equalsIgnoreCase("Feeds")) {
            this.bidPriceRequest = getIntent().getParcelableExtra("bidRequest");
            binding.dateText.setVisibility(View.GONE);
        } else {
            this.postRequest = getIntent().getParcelableExtra("userPost");
        }

        // Read before the title and button logic below, which branch on it.
        this.postCall = getIntent().getIntExtra("postCall", 0);

        // Called after the request fields are set, because it builds rows from them; if neither
        // request has entries, the table holds only the header.
        populatePriceTable();
        // Only a bid request carries a post title
        if (this.bidPriceRequest != null) {
            postTitle = this.bidPriceRequest.getPost().getTitle();
        }

        // Any other postCall value leaves the layout's own title text in place.
        if (postCall == 1) {
            binding.titleText.setText("Create Price List");
        } else if (postCall == 2) {
            binding.titleText.setText("Create RFQ");
        }

        // Hides the title row for a null or empty title, so outside Feeds mode it is always
        // hidden.
        if (postTitle == null || postTitle.equalsIgnoreCase("")) {
            binding.postTitleText.setVisibility(View.GONE);
        } else {
            binding.postTitleText.setText(postTitle);
            binding.postTitleText.setVisibility(View.VISIBLE);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddModelsPriceListActvity.this, PriceListTemplateActivity.class);
                intent.putExtra("page", "ConfirmPost");
                intent.putExtra("postRequest", postRequest);
                intent.putExtra("postCall", postCall);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });

        // Writes the picked day into the shared calendar and refreshes the label. DatePicker
        // months are zero-based like Calendar.MONTH, so monthOfYear goes in unchanged.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateDateLabel();
            }

        };

        binding.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the calendar's current day, which after the first pick is
                // the last picked date.
                DatePickerDialog dateDialog = new DatePickerDialog(AddModelsPriceListActvity.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // A minimum one second before now blocks earlier days while keeping today
                // selectable.
                dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);
                dateDialog.show();
            }
        });


        binding.addModelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddModelsPriceListActvity.this, AddModelsActivity.class);
                // The picker's answer arrives in onActivityResult.
                startActivityForResult(intent, ADD_MODELS_REQUEST);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });

        // This listener is set after the one above and replaces it, so tapping back only closes
        // the screen; the return to PriceListTemplateActivity with the request happens only
        // through onBackPressed.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });

        // Routes by mode: Feeds always submits the bid. Otherwise postCall 1 updates as a price
        // list, 2 updates as a post, and any other value does nothing.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageName.equalsIgnoreCase("Feeds")) {
                    submitBidRequest();
                } else {
                    if (postCall == 1)
                        submitPriceListRequest();
                    else if (postCall == 2)
                        submitPostRequest();
                }
            }
        });

        // Outside Feeds mode this button always takes the price list path, whatever postCall is.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageName.equalsIgnoreCase("Feeds")) {
                    submitBidRequest();
                } else {
                    submitPriceListRequest();
                }
            }
        });
    }

    /**
     * Sends bidPriceRequest through submitBidPrice with the auth key read from preferences.
     * Progress is shown first and dismissed on every exit: no network, error callback, failed
     * response or successful response. On success with postCall 1 it shows a toast and replaces
     * this screen with HomeActivity; with any other postCall it only shows a toast and the user
     * stays here.
     */
    private void submitBidRequest() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(AddModelsPriceListActvity.this)) {
            ApiClient.getService(this).submitBidPrice(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")
                    , bidPriceRequest).enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean flag, String message) {
                    final CreatePostRequest result = response.body();
                    // When flag is false the call did not succeed; only the spinner is removed,
                    // and this code shows no message.
                    if (flag) {
                        dismissProgress();
                        if (postCall == 1) {
                            ToastUtils.showToast(AddModelsPriceListActvity.this, "Post for Price List Created Successfully");
                            Intent intent = new Intent(AddModelsPriceListActvity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                        } else {
                            ToastUtils.showToast(AddModelsPriceListActvity.this, "Post for RFQ Created Successfully");
                        }
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isTimeout, String message) {
                    ToastUtils.showToast(AddModelsPriceListActvity.this, message);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoNetworkToast(AddModelsPriceListActvity.this);
            dismissProgress();
        }
    }

    /**
     * Sends postRequest through updatePost and on success returns to HomeActivity with a price
     * list message. Progress and network handling match submitBidRequest.
     */
    private void submitPriceListRequest() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(AddModelsPriceListActvity.this)) {
            ApiClient.getService(this).updatePost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")
                    , postRequest).enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean flag, String message) {
                    final CreatePostRequest result = response.body();
                    if (flag) {
                        dismissProgress();
                        ToastUtils.showToast(AddModelsPriceListActvity.this, "Post for Price List Created Successfully");
                        Intent intent = new Intent(AddModelsPriceListActvity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isTimeout, String message) {
                    ToastUtils.showToast(AddModelsPriceListActvity.this, message);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoNetworkToast(AddModelsPriceListActvity.this);
            dismissProgress();
        }
    }

    /**
     * Makes the same updatePost call with the same postRequest as submitPriceListRequest; only the
     * success toast differs. The next button takes this path when postCall is 2.
     */
    private void submitPostRequest() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(AddModelsPriceListActvity.this)) {
            ApiClient.getService(this).updatePost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")
                    , postRequest).enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean flag, String message) {
                    final CreatePostRequest result = response.body();
                    if (flag) {
                        dismissProgress();
                        ToastUtils.showToast(AddModelsPriceListActvity.this, "Post Created Successfully");
                        Intent intent = new Intent(AddModelsPriceListActvity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isTimeout, String message) {
                    ToastUtils.showToast(AddModelsPriceListActvity.this, message);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoNetworkToast(AddModelsPriceListActvity.this);
            dismissProgress();
        }
    }

    /**
     * Rebuilds priceTable from scratch. All old rows are removed first, so calling it again, as
     * onActivityResult does, never stacks duplicates. A header row is added, then rows from only
     * the first non-empty source in this order: bid price lists, post price lists, post RFQs. With
     * none, the table shows just the header.
     */
    private void populatePriceTable() {
        /********************************************PRICE TABLE START******************************************************/
        binding.priceTable.removeAllViews();
        TableRow tablerow1 = new TableRow(this);
        TableRow.LayoutParams paramsTable = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        tablerow1.setLayoutParams(paramsTable);

        // Width 0 with weights shares the row by weight: 1.25 + 0.75 + 0.75 + 1.25 = 4, so Model
        // and Description each get 1.25/4 = 31.25% of the width and the two number columns get
        // 18.75% each.
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.25f);
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.75f);
        TextView cell = new TextView(this);
        cell.setLayoutParams(params1);
        cell.setSingleLine();
        cell.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        cell.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        cell.setPadding(10, 10, 10, 10);
        cell.setTextSize(15);
        cell.setText("Model");
        tablerow1.addView(cell);

        TextView cell1 = new TextView(this);
        cell1.setLayoutParams(params2);
        cell1.setSingleLine();
        cell1.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        cell1.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        cell1.setPadding(10, 10, 10, 10);
        cell1.setTextSize(15);
        cell1.setText("MinQty.");
        tablerow1.addView(cell1);

        TextView cell2 = new TextView(this);
        cell2.setLayoutParams(params2);
        cell2.setSingleLine();
        cell2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        cell2.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        cell2.setPadding(10, 10, 10, 10);
        cell2.setTextSize(15);
        cell2.setText("₹/Unit");
        tablerow1.addView(cell2);

        TextView cell3 = new TextView(this);
        cell3.setLayoutParams(params1);
        cell3.setSingleLine();
        cell3.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        cell3.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
        cell3.setPadding(10, 10, 10, 10);
        cell3.setTextSize(15);
        cell3.setText("Description");
        tablerow1.addView(cell3);

        // The header stays at index 0; data rows are appended below it in list order.
        binding.priceTable.addView(tablerow1);

        // Each bid row shows model name, quantity, price and description with 5px padding. The
        // null and size checks let an absent or empty list fall through to the postRequest
        // branches.
        if (this.bidPriceRequest != null && this.bidPriceRequest.getBidPriceLists() != null && this.bidPriceRequest.getBidPriceLists().size() > 0) {
            for (int i = 0; i < this.bidPriceRequest.getBidPriceLists().size(); i++) {
                TableRow tablerow11 = new TableRow(this);
                TableRow.LayoutParams paramsTable1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                tablerow11.setLayoutParams(paramsTable1);

                TextView cell11 = new TextView(this);
                cell11.setLayoutParams(params1);
                cell11.setSingleLine();
                cell11.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell11.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell11.setPadding(5, 5, 5, 5);
                cell11.setTextSize(15);
                cell11.setText(this.bidPriceRequest.getBidPriceLists().get(i).getPhoneModel().getName());
                tablerow11.addView(cell11);

                TextView cell12 = new TextView(this);
                cell12.setLayoutParams(params2);
                cell12.setSingleLine();
                cell12.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell12.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell12.setPadding(5, 5, 5, 5);
                cell12.setTextSize(15);
                cell12.setText(String.valueOf(this.bidPriceRequest.getBidPriceLists().get(i).getQuantity()));
                tablerow11.addView(cell12);

                TextView cell13 = new TextView(this);
                cell13.setLayoutParams(params2);
                cell13.setSingleLine();
                cell13.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell13.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell13.setPadding(5, 5, 5, 5);
                cell13.setTextSize(15);
                cell13.setText(String.valueOf(this.bidPriceRequest.getBidPriceLists().get(i).getPrice()));
                tablerow11.addView(cell13);

                TextView cell14 = new TextView(this);
                cell14.setLayoutParams(params1);
                cell14.setSingleLine();
                cell14.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell14.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell14.setPadding(5, 5, 5, 5);
                cell14.setTextSize(15);
                cell14.setText(this.bidPriceRequest.getBidPriceLists().get(i).getDescription());
                tablerow11.addView(cell14);

                binding.priceTable.addView(tablerow11);
            }
        } else if (this.postRequest != null && this.postRequest.getPriceLists() != null && this.postRequest.getPriceLists().size() > 0) {
            for (int i = 0; i < this.postRequest.getPriceLists().size(); i++) {
                TableRow tablerow11 = new TableRow(this);
                TableRow.LayoutParams paramsTable1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                tablerow11.setLayoutParams(paramsTable1);

                TextView cell11 = new TextView(this);
                cell11.setLayoutParams(params1);
                cell11.setSingleLine();
                cell11.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell11.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell11.setPadding(10, 10, 10, 10);
                cell11.setTextSize(15);
                cell11.setText(this.postRequest.getPriceLists().get(i).getPhoneModel().getName());
                tablerow11.addView(cell11);

                TextView cell12 = new TextView(this);
                cell12.setLayoutParams(params2);
                cell12.setSingleLine();
                cell12.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell12.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell12.setPadding(10, 10, 10, 10);
                cell12.setTextSize(15);
                cell12.setText(String.valueOf(this.postRequest.getPriceLists().get(i).getQuantity()));
                tablerow11.addView(cell12);

                TextView cell13 = new TextView(this);
                cell13.setLayoutParams(params2);
                cell13.setSingleLine();
                cell13.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell13.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell13.setPadding(10, 10, 10, 10);
                cell13.setTextSize(15);
                cell13.setText(String.valueOf(this.postRequest.getPriceLists().get(i).getPrice()));
                tablerow11.addView(cell13);

                TextView cell14 = new TextView(this);
                cell14.setLayoutParams(params1);
                cell14.setSingleLine();
                cell14.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell14.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell14.setPadding(10, 10, 10, 10);
                cell14.setTextSize(15);
                cell14.setText(this.postRequest.getPriceLists().get(i).getDescription());
                tablerow11.addView(cell14);

                binding.priceTable.addView(tablerow11);
            }
        } else if (this.postRequest != null && this.postRequest.getRequestForQuotations() != null && this.postRequest.getRequestForQuotations().size() > 0) {
            for (int i = 0; i < this.postRequest.getRequestForQuotations().size(); i++) {
                TableRow tablerow11 = new TableRow(this);
                TableRow.LayoutParams paramsTable1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                tablerow11.setLayoutParams(paramsTable1);

                TextView cell11 = new TextView(this);
                cell11.setLayoutParams(params1);
                cell11.setSingleLine();
                cell11.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell11.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell11.setPadding(5, 5, 5, 5);
                cell11.setTextSize(15);
                cell11.setText(this.postRequest.getRequestForQuotations().get(i).getPhoneModel().getName());
                tablerow11.addView(cell11);

                TextView cell12 = new TextView(this);
                cell12.setLayoutParams(params2);
                cell12.setSingleLine();
                cell12.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell12.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell12.setPadding(5, 5, 5, 5);
                cell12.setTextSize(15);
                cell12.setText(String.valueOf(this.postRequest.getRequestForQuotations().get(i).getQuantity()));
                tablerow11.addView(cell12);

                TextView cell13 = new TextView(this);
                cell13.setLayoutParams(params2);
                cell13.setSingleLine();
                cell13.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell13.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell13.setPadding(5, 5, 5, 5);
                cell13.setTextSize(15);
                // For RFQ rows the third column is filled from getExpectedPrice, under the same
                // ₹/Unit header.
                cell13.setText(String.valueOf(this.postRequest.getRequestForQuotations().get(i).getExpectedPrice()));
                tablerow11.addView(cell13);

                TextView cell14 = new TextView(this);
                cell14.setLayoutParams(params1);
                cell14.setSingleLine();
                cell14.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                cell14.setTextColor(ContextCompat.getColor(this, R.color.black));
                cell14.setPadding(5, 5, 5, 5);
                cell14.setTextSize(15);
                cell14.setText(this.postRequest.getRequestForQuotations().get(i).getDescription());
                tablerow11.addView(cell14);
                binding.priceTable.addView(tablerow11);
            }
        }
        /********************************************PRICE TABLE END******************************************************/
    }

    /**
     * Formats as a two-digit day, a three-letter month and a two-digit year joined by hyphens;
     * Locale.US keeps the month name in English whatever the device language.
     */
    private void updateDateLabel() {
        String myFormat = "dd-MMM-yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.dateText.setText(sdf.format(calendar.getTime()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the returned result code equals ADD_MODELS_REQUEST (1), and then redraws
        // the table from the bid or post request this activity already holds.
        if (resultCode == ADD_MODELS_REQUEST) {
            data.getParcelableArrayListExtra("postModel");
            populatePriceTable();
        }
    }

    /**
     * Unlike the back button, system back opens PriceListTemplateActivity in ConfirmPost mode with
     * postRequest and postCall, then closes this screen. In Feeds mode postRequest was never set,
     * so that extra is null.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AddModelsPriceListActvity.this, PriceListTemplateActivity.class);
        intent.putExtra("page", "ConfirmPost");
        intent.putExtra("postRequest", postRequest);
        intent.putExtra("postCall", postCall);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }
}
