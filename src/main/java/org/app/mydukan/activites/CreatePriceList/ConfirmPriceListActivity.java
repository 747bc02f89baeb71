/*
 * Shows a confirmation screen for a post or bid built on earlier screens. onCreate reads a page
 * tag and a parcelled request from the intent, draws the request's lines as a brand-grouped table,
 * wires six color swatches, an expiry date picker and a contact checkbox, and then opens the date
 * picker right away. Swatch taps change selectedColorIndex, while date picks and checkbox clicks
 * write straight into postRequest when one exists. The submit tap copies the color into
 * postRequest and, by page and postCall, starts one of five network calls. Each call shows
 * progress first and hides it on every outcome, and most successes leave for the home screen.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ScrollFormBinding;
import org.app.mydukan.models.CreatePostModel.BidPriceRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TitledDatePickerDialog;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Holds either a bid, when page is "Feeds", or a post for any other non-empty page; the fields
 * below carry the user's choices until submit sends them.
 */
public class ConfirmPriceListActivity extends BaseActivity {
    /**
     * The post being confirmed, read from the "userPost" extra for any page other than "Feeds" or
     * empty, and null otherwise. The checkbox, the date picker and submit write into it, and the
     * back and edit paths hand it back to the template screen.
     */
    CreatePostRequest postRequest;
    /**
     * Read from the "bidRequest" extra only when page is "Feeds", and null otherwise.
     * populateTable checks it before postRequest, so when it is set its bid lines fill the table.
     */
    BidPriceRequest bidPriceRequest;

    /**
     * Title from the "title" extra, shown in valueText. It stays empty for "Feeds" and for an
     * empty or absent page.
     */
    String title = "";
    ScrollFormBinding binding;
    /**
     * Background drawables of the six swatch views, in the order titleText, subtitleText,
     * priceText, dateText, countText, sixthSwatch. The number in each name matches the color
     * resource it is filled with and the selectedColorIndex its swatch sets. They are the views'
     * own drawables, so changing a stroke here redraws that swatch.
     */
    GradientDrawable colorBackground1, colorBackground2, colorBackground3, colorBackground4, colorBackground5, colorBackground6;
    /**
     * Which screen launched this one. It stays empty when there are no extras and becomes null
     * when extras exist but lack "page", so every check in onCreate tests for null first.
     */
    String page = "";
    /**
     * Static, so the last picked color outlives finish(); onCreate resets it to 1 to match the
     * swatch highlighted when this screen opens. The first value is 4.
     */
    private static int selectedColorIndex = 4;
    /**
     * Chooses the call that submit makes. Values 1 and 2 each pick a pair of calls, and 1 also
     * sends a successful bid home. For pages other than "Feeds", any other value, including the
     * default 0, makes submit send nothing. It is passed back to the template screen unchanged.
     */
    int postCall = 0;
    /**
     * Created in onCreate before any click handler can run. It writes a picked date into
     * expiryCalendar and refreshes the expiry text.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Starts at the current moment. Each pick overwrites only the year, month and day, so the
     * picker reopens on the last chosen date.
     */
    Calendar expiryCalendar = Calendar.getInstance();
    /**
     * Request code under which the add-models screen is started.
     */
    static int REQUEST_ADD_MODELS = 1;
    /**
     * Last state of the checkbox, true until the first click.
     */
    boolean contactVisible = true;
    /**
     * When true, onResume sends the user to the home screen instead of showing this one again.
     */
    boolean goHomeOnResume = false;

    /**
     * Loads the request for the current page, then builds the screen. The order matters: the
     * request must be read before populateTable and valueText use it, and the swatch drawables
     * must be fetched before the listeners and the final updateColorSelection call use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any binding field below is read.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_price_list);
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries none, which leaves page at its empty
        // default.
        if (bundle != null)
            page = bundle.getString("page");

        // On "Feeds" the expiry field is hidden, and the bid is read instead of postRequest.
        if (page != null && page.equalsIgnoreCase("Feeds")) {
            binding.hintText.setVisibility(View.GONE);
            bidPriceRequest = getIntent().getParcelableExtra("bidRequest");
        } else if (page != null && page.equalsIgnoreCase("EditPost")) {
            // When editing, the "title" extra fills the post's title only if the post arrived with
            // a blank one, so an existing title is kept.
            postRequest = getIntent().getParcelableExtra("userPost");
            title = getIntent().getStringExtra("title");
            if (postRequest != null && DateHelper.isBlank(postRequest.getTitle())) {
                if (!DateHelper.isBlank(title))
                    postRequest.setTitle(title);
            }
        } else if (page != null && !page.equalsIgnoreCase("")) {
            // For any other non-empty page, a non-blank "title" extra always replaces the post's
            // title.
            postRequest = getIntent().getParcelableExtra("userPost");
            title = getIntent().getStringExtra("title");
            if (!DateHelper.isBlank(title))
                postRequest.setTitle(title);
        }

        // Each swatch view's background is cast to GradientDrawable and filled with its own color.
        // The table starts on color1 to match swatch 1, which is highlighted at the end of
        // onCreate.
        colorBackground1 = (GradientDrawable) binding.titleText.getBackground();
        colorBackground1.setColor(ContextCompat.getColor(this, R.color.color1));
        binding.tableLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color1));

        colorBackground2 = (GradientDrawable) binding.subtitleText.getBackground();
        colorBackground2.setColor(ContextCompat.getColor(this, R.color.color2));

        colorBackground3 = (GradientDrawable) binding.priceText.getBackground();
        colorBackground3.setColor(ContextCompat.getColor(this, R.color.color3));

        colorBackground4 = (GradientDrawable) binding.dateText.getBackground();
        colorBackground4.setColor(ContextCompat.getColor(this, R.color.color4));

        colorBackground5 = (GradientDrawable) binding.countText.getBackground();
        colorBackground5.setColor(ContextCompat.getColor(this, R.color.color5));

        colorBackground6 = (GradientDrawable) binding.sixthSwatch.getBackground();
        colorBackground6.setColor(ContextCompat.getColor(this, R.color.color6));

        // Read before the listeners that use it are set up; defaults to 0 when the extra is
        // absent.
        postCall = getIntent().getIntExtra("postCall", 0);
        // Draws the table from whichever request was loaded above.
        populateTable();

        // Shows the title extra. For "Feeds" this is the empty default.
        binding.valueText.setText(title);


        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is copied on every click, so the request holds the box's
                // value at submit time. Until the first click the request keeps the visibility it
                // arrived with. A bid ("Feeds") has no post to hold it.
                contactVisible = binding.checkBox.isChecked();
                if (postRequest != null)
                    postRequest.setIscontactVisible(contactVisible);
            }
        });

        // Returns to the template screen with the current postRequest and postCall, so the date
        // and contact choices made here travel back. The color does not, because it is only
        // written on submit. finish removes this screen from the stack, the same as onBackPressed.
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConfirmPriceListActivity.this, PriceListTemplateActivity.class);
                intent.putExtra("page", "ConfirmPost");
                intent.putExtra("postRequest", postRequest);
                intent.putExtra("postCall", postCall);
                startActivity(intent);
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                finish();
            }
        });

// date Picker listener implementation.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                expiryCalendar.set(Calendar.YEAR, year);
                expiryCalendar.set(Calendar.MONTH, monthOfYear);
                expiryCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateExpiryDateText();
            }
        } ;

        // showing a calendar on expiry date click.
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are assigned before this listener is registered, so this check
                // passes.
                if (dateSetListener != null && expiryCalendar != null) {
                    showExpiryDatePicker();
                }
            }
        });

        // open the add models screen
        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result under REQUEST_ADD_MODELS, with this screen left on the
                // stack underneath.
                Intent intent=new Intent(ConfirmPriceListActivity.this, AddModelsActivity.class);
                startActivityForResult(intent,REQUEST_ADD_MODELS);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });

        // Each swatch listener does the same three steps with its own index and color: it records
        // the index, recolors the table at once, and passes its own drawable first to
        // updateColorSelection so it gets the thick stroke. Only the first position matters; the
        // other five may come in any order.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {

                           selectedColorIndex = 1;
                           binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color1));
                           updateColorSelection(colorBackground1, colorBackground2, colorBackground3, colorBackground4, colorBackground5, colorBackground6);
                       }
                   }
        );

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {

                                                          selectedColorIndex = 2;
                                                          binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color2));

                                                          updateColorSelection(colorBackground2, colorBackground1, colorBackground3, colorBackground4, colorBackground5, colorBackground6);
                                                      }
                                                  }
        );

        binding.priceText.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       selectedColorIndex = 3;
                                                       binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color3));

                                                       updateColorSelection(colorBackground3, colorBackground2, colorBackground1, colorBackground4, colorBackground5, colorBackground6);
                                                   }
                                               }
        );

        binding.dateText.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View view) {
                                                      selectedColorIndex = 4;
                                                      binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color4));

                                                      updateColorSelection(colorBackground4, colorBackground2, colorBackground3, colorBackground1, colorBackground5, colorBackground6);
                                                  }
                                              }
        );

        binding.countText.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       selectedColorIndex = 5;
                                                       binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color5));

                                                       updateColorSelection(colorBackground5, colorBackground2, colorBackground3, colorBackground4, colorBackground1, colorBackground6);
                                                   }
                                               }
        );
        binding.sixthSwatch.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       selectedColorIndex = 6;
                                                       binding.tableLayout.setBackgroundColor(ContextCompat.getColor(ConfirmPriceListActivity.this, R.color.color6));
                                                       // colorBackground1 moves to the last slot so that
                                                       // drawable 6 is the one highlighted.
                                                       updateColorSelection(colorBackground6, colorBackground2, colorBackground3, colorBackground4, colorBackground5, colorBackground1);
                                                   }
                                               }
        );


        // The submit button. It first writes the chosen color, then picks one network call, whose
        // callbacks handle progress and navigation from there.
        binding.labelText.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     // Maps the selected swatch to the post color string
                                                     // "1" to "6". Any other index leaves the request's
                                                     // color as it arrived. The color is written only
                                                     // here, on submit, not when a swatch is tapped. A bid
                                                     // ("Feeds") has no post to colour.
                                                     switch (postRequest == null ? 0 : selectedColorIndex) {
                                                         case 1:
                                                             postRequest.setPostColor("1");
                                                             break;
                                                         case 2:
                                                             postRequest.setPostColor("2");
                                                             break;
                                                         case 3:
                                                             postRequest.setPostColor("3");
                                                             break;
                                                         case 4:
                                                             postRequest.setPostColor("4");
                                                             break;
                                                         case 5:
                                                             postRequest.setPostColor("5");
                                                             break;
                                                         case 6:
                                                             postRequest.setPostColor("6");
                                                             break;
                                                     }

                                                     String link = getResources().getString(R.string.disclaimer_1) + getPackageName();
                                                     // "Feeds" always sends the bid. Otherwise postCall
                                                     // picks the pair and "EditPost" picks the update
                                                     // call within it. With postCall 1, editing calls
                                                     // updatePost and a new post calls createPost; with
                                                     // 2, editing calls updateQuotationPost and a new
                                                     // post goes through createPostFromFeeds. A null page
                                                     // throws on the first check and the catch only logs
                                                     // it, so nothing is sent. The catch covers only what
                                                     // runs now, not the later network callbacks.
                                                     try {
                                                         if (page.equalsIgnoreCase("Feeds"))
                                                             submitBidPriceRequest();

                                                         else if (postCall == 1) {
                                                             if (page.equalsIgnoreCase("EditPost")) {
                                                                 createPostAndGoHome();
                                                             } else {
                                                                 createPost();
                                                             }
                                                         } else if (postCall == 2) {
                                                             if (page.equalsIgnoreCase("EditPost")) {
                                                                 updatePostAndGoHome();
                                                             } else
                                                                 createPostFromFeeds();
                                                         }
                                                     } catch (Exception e) {
                                                         e.printStackTrace();
                                                     }
                                                 }
                                             }
        );

        // Sends the post through createPost at once, skipping the color step and the page and
        // postCall routing that submit runs.
        binding.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPost();
            }
        });

        // The picker also opens here for "Feeds". In that case the chosen date only updates the
        // hidden hintText, because there is no post to hold it.
        if (dateSetListener != null && expiryCalendar != null) {
            showExpiryDatePicker();
        }


        // Calling function to update the originally set Post's color.
        selectedColorIndex = 1;
        updateColorSelection(colorBackground1, colorBackground2, colorBackground3, colorBackground4, colorBackground5, colorBackground6);
    }

    /**
     * Checks goHomeOnResume every time the screen returns to the foreground, including the first
     * time after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(goHomeOnResume)
            goToHome();
    }

    /**
     * Gives the first drawable a 4-pixel stroke in colorPrimaryDark and the other five a 2-pixel
     * grey stroke; every caller passes all six drawables, so one swatch looks selected. It only
     * changes borders, and callers set selectedColorIndex and the table color themselves.
     */
    private void updateColorSelection(GradientDrawable selectedBackground, GradientDrawable unselected1, GradientDrawable unselected2,
                                      GradientDrawable unselected3, GradientDrawable unselected4, GradientDrawable unselected5) {
        selectedBackground.setStroke(4, ContextCompat.getColor(this, R.color.colorPrimaryDark));
        unselected1.setStroke(2, ContextCompat.getColor(this, R.color.grey));
        unselected2.setStroke(2, ContextCompat.getColor(this, R.color.grey));
        unselected3.setStroke(2, ContextCompat.getColor(this, R.color.grey));
        unselected4.setStroke(2, ContextCompat.getColor(this, R.color.grey));
        unselected5.setStroke(2, ContextCompat.getColor(this, R.color.grey));
    }

    /**
     * Sends bidPriceRequest with the stored auth key, or an empty key if none is saved. Progress
     * is shown before the network check so that every branch can hide it. A failed status only
     * hides progress, and an API error shows its message in a toast.
     */
    private void submitBidPriceRequest() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApiService(this).submitBidPrice(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), bidPriceRequest).enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> apiResponse, boolean status, String message) {
                    CreatePostRequest response = apiResponse.body();
                    if (status) {
                        dismissProgress();
                        // Only postCall 1 leaves the screen. With any other value the user stays
                        // here after the success toast.
                        if (postCall == 1) {
                            goToHome();
                        } else
                            ToastUtils.showToast(ConfirmPriceListActivity.this, "Post for RFQ Created Successfully");
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean status, String error) {
                    ToastUtils.showToast(ConfirmPriceListActivity.this, error);
                    dismissProgress();
                }
            });
        } else {
            // Offline, no request is made, and the progress shown just above is hidden again.
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }

    /**
     * Sends postRequest to createPost with the stored auth key. On success goToHome clears the
     * task and opens home; a failed status only hides progress, and an error shows its message in
     * a toast. Offline, it shows a toast and hides progress without calling the API.
     */
    private void createPost() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApiService(this).createPost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postRequest).enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> apiResponse, boolean status, String message) {
                    CreatePostRequest response = apiResponse.body();
                    if (status) {
                        dismissProgress();
                        goToHome();
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean status, String error) {
                    ToastUtils.showToast(ConfirmPriceListActivity.this, error);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }

    /**
     * Same endpoint, request and outcomes as createPost; submit uses it for a new post when
     * postCall is 2.
     */
    private void createPostFromFeeds() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApiService(this).createPost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postRequest).enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> apiResponse, boolean status, String message) {
                    CreatePostRequest response = apiResponse.body();
                    if (status) {
                        dismissProgress();
                        goToHome();
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean status, String error) {
                    ToastUtils.showToast(ConfirmPriceListActivity.this, error);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }

    /**
     * Rebuilds tableLayout with a four-column header row, then the lines of the first non-empty
     * source, checked in the order bid lines, price lists, requests for quotation. Only one source
     * is drawn. If none has lines, only the header is shown.
     */
    private void populateTable() {
        // Clearing first stops a second run from adding another copy of the rows.
        binding.tableLayout.removeAllViews();
        TableRow tableRow = new TableRow(ConfirmPriceListActivity.this);
        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        // Cells use zero width with weights 2, 1.5, 1.5 and 2, so the row is split by weight out
        // of 7: Model and Description each get 2/7, about 29%, and quantity and price get 1.5/7,
        // about 21%. Data cells reuse these same params so their columns line up with the header.
        TableRow.LayoutParams params_header = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2);
        TableRow.LayoutParams params_header1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.5f);
        TableRow.LayoutParams params_header2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.5f);
        TableRow.LayoutParams params_header3 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2);

        TextView text = new TextView(ConfirmPriceListActivity.this);
        text.setLayoutParams(params_header);
        text.setSingleLine();
        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        text.setTextColor(ContextCompat.getColor(this, R.color.black));
        text.setPadding(10, 10, 10, 10);
        text.setTextSize(15);
        text.setText("Model");
        tableRow.addView(text);

        text = new TextView(ConfirmPriceListActivity.this);
        text.setLayoutParams(params_header1);
        text.setSingleLine();
        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        text.setTextColor(ContextCompat.getColor(this, R.color.black));
        text.setPadding(10, 10, 10, 10);
        text.setTextSize(15);
        text.setText("Min Order\nQty.");
        tableRow.addView(text);

        text = new TextView(ConfirmPriceListActivity.this);
        text.setLayoutParams(params_header2);
        text.setSingleLine();
        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        text.setTextColor(ContextCompat.getColor(this, R.color.black));
        text.setPadding(10, 10, 10, 10);
        text.setTextSize(15);
        text.setText("Price/Unit");
        tableRow.addView(text);

        text = new TextView(ConfirmPriceListActivity.this);
        text.setLayoutParams(params_header3);
        text.setSingleLine();
        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        text.setTextColor(ContextCompat.getColor(this, R.color.black));
        text.setPadding(10, 10, 10, 10);
        text.setTextSize(15);
        text.setText("Description");
        tableRow.addView(text);

        binding.tableLayout.addView(tableRow);

        if (bidPriceRequest != null && bidPriceRequest.getBidPriceLists() != null && bidPriceRequest.getBidPriceLists().size() > 0) {
            List <String> brandArray = new ArrayList<>();
            for (int j = 0; j < bidPriceRequest.getBidPriceLists().size(); j++) {
                if (!brandArray.contains(bidPriceRequest.getBidPriceLists().get(j).getPhoneModel().getPhoneBrand().getName())) {
                    brandArray.add(bidPriceRequest.getBidPriceLists().get(j).getPhoneModel().getPhoneBrand().getName());
                }
            }
            for (int i = 0; i < brandArray.size(); i++) {
                tableRow = new TableRow(ConfirmPriceListActivity.this);
                tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                // The brand row has one cell and no border drawable, which sets it apart from the
                // line rows.
                text = new TextView(ConfirmPriceListActivity.this);
                text.setLayoutParams(params_header);
                text.setSingleLine();
                text.setTextColor(ContextCompat.getColor(this, R.color.black));
                text.setPadding(10, 10, 10, 10);
                text.setTextSize(15);
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
                text.setText(brandArray.get(i));
                tableRow.addView(text);
                binding.tableLayout.addView(tableRow);
                for (int j = 0; j < bidPriceRequest.getBidPriceLists().size(); j++) {
                    if (brandArray.get(i).equalsIgnoreCase(bidPriceRequest.getBidPriceLists().get(j).getPhoneModel().getPhoneBrand().getName())) {
                        tableRow = new TableRow(ConfirmPriceListActivity.this);
                        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        // Bid and quotation cells use 5-pixel padding, while price-list cells use
                        // 10.
                        text.setPadding(5, 5, 5, 5);
                        text.setTextSize(15);
                        text.setText(bidPriceRequest.getBidPriceLists().get(j).getPhoneModel().getName());
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header1);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(5, 5, 5, 5);
                        text.setTextSize(15);
                        // Quantity and price go through String.valueOf, so numbers appear in
                        // Java's default text form.
                        text.setText(String.valueOf(bidPriceRequest.getBidPriceLists().get(j).getQuantity()));
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header2);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(5, 5, 5, 5);
                        text.setTextSize(15);
                        text.setText(String.valueOf(bidPriceRequest.getBidPriceLists().get(j).getPrice()));
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header3);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(5, 5, 5, 5);
                        text.setTextSize(15);
                        text.setText(bidPriceRequest.getBidPriceLists().get(j).getDescription());
                        tableRow.addView(text);

                        binding.tableLayout.addView(tableRow);
                    }
                }
            }

        } else if (postRequest != null && postRequest.getPriceLists() != null && postRequest.getPriceLists().size() > 0) {
            // Same grouping as the bid branch, applied to the post's price lists.
            List <String> brandArray = new ArrayList<>();
            for (int j = 0; j < postRequest.getPriceLists().size(); j++) {
                if (!brandArray.contains(postRequest.getPriceLists().get(j).getPhoneModel().getPhoneBrand().getName())) {
                    brandArray.add(postRequest.getPriceLists().get(j).getPhoneModel().getPhoneBrand().getName());
                }
            }
            for (int i = 0; i < brandArray.size(); i++) {
                tableRow = new TableRow(ConfirmPriceListActivity.this);
                tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                text = new TextView(ConfirmPriceListActivity.this);
                text.setLayoutParams(params_header);
                text.setSingleLine();
                text.setTextColor(ContextCompat.getColor(this, R.color.black));
                text.setPadding(10, 10, 10, 10);
                text.setTextSize(15);
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
                text.setText(brandArray.get(i));
                tableRow.addView(text);
                binding.tableLayout.addView(tableRow);
                for (int j = 0; j < postRequest.getPriceLists().size(); j++) {
                    if (brandArray.get(i).equalsIgnoreCase(postRequest.getPriceLists().get(j).getPhoneModel().getPhoneBrand().getName())) {
                        tableRow = new TableRow(ConfirmPriceListActivity.this);
                        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(10, 10, 10, 10);
                        text.setTextSize(15);
                        text.setText(postRequest.getPriceLists().get(j).getPhoneModel().getName());
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header1);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(10, 10, 10, 10);
                        text.setTextSize(15);
                        text.setText(String.valueOf(postRequest.getPriceLists().get(j).getQuantity()));
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header2);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(10, 10, 10, 10);
                        text.setTextSize(15);
                        text.setText(String.valueOf(postRequest.getPriceLists().get(j).getPrice()));
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header3);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(10, 10, 10, 10);
                        text.setTextSize(15);
                        text.setText(postRequest.getPriceLists().get(j).getDescription());
                        tableRow.addView(text);

                        binding.tableLayout.addView(tableRow);
                    }
                }
            }
        } else if (postRequest != null && postRequest.getRequestForQuotations() != null && postRequest.getRequestForQuotations().size() > 0) {
            // Same grouping again, applied to the requests for quotation. Here the Price/Unit
            // column shows the expected price.
            List <String> brandArray = new ArrayList<>();
            for (int j = 0; j < postRequest.getRequestForQuotations().size(); j++) {
                if (!brandArray.contains(postRequest.getRequestForQuotations().get(j).getPhoneModel().getPhoneBrand().getName())) {
                    brandArray.add(postRequest.getRequestForQuotations().get(j).getPhoneModel().getPhoneBrand().getName());
                }
            }
            for (int i = 0; i < brandArray.size(); i++) {
                tableRow = new TableRow(ConfirmPriceListActivity.this);
                tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                text = new TextView(ConfirmPriceListActivity.this);
                text.setLayoutParams(params_header);
                text.setSingleLine();
                text.setTextColor(ContextCompat.getColor(this, R.color.black));
                text.setPadding(10, 10, 10, 10);
                text.setTextSize(15);
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
                text.setText(brandArray.get(i));
                tableRow.addView(text);
                binding.tableLayout.addView(tableRow);
                for (int j = 0; j < postRequest.getRequestForQuotations().size(); j++) {
                    if (brandArray.get(i).equalsIgnoreCase(postRequest.getRequestForQuotations().get(j).getPhoneModel().getPhoneBrand().getName())) {
                        tableRow = new TableRow(ConfirmPriceListActivity.this);
                        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(5, 5, 5, 5);
                        text.setTextSize(15);
                        text.setText(postRequest.getRequestForQuotations().get(j).getPhoneModel().getName());
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header1);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(5, 5, 5, 5);
                        text.setTextSize(15);
                        text.setText(String.valueOf(postRequest.getRequestForQuotations().get(j).getQuantity()));
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header2);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(5, 5, 5, 5);
                        text.setTextSize(15);
                        text.setText(String.valueOf(postRequest.getRequestForQuotations().get(j).getExpectedPrice()));
                        tableRow.addView(text);

                        text = new TextView(ConfirmPriceListActivity.this);
                        text.setLayoutParams(params_header3);
                        text.setSingleLine();
                        text.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                        text.setTextColor(ContextCompat.getColor(this, R.color.black));
                        text.setPadding(5, 5, 5, 5);
                        text.setTextSize(15);
                        text.setText(postRequest.getRequestForQuotations().get(j).getDescription());
                        tableRow.addView(text);

                        binding.tableLayout.addView(tableRow);
                    }
                }
            }
        }
    }

    /**
     * Sends postRequest to updatePost; submit uses it when editing with postCall 1. On success it
     * starts home without task flags and finishes, unlike goToHome, so earlier screens stay on the
     * back stack. Other outcomes match createPost.
     */
    private void createPostAndGoHome() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApiService(this).updatePost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postRequest).enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> apiResponse, boolean status, String message) {
                    CreatePostRequest response = apiResponse.body();
                    if (status) {
                        dismissProgress();
                        Intent intent = new Intent(ConfirmPriceListActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean status, String error) {
                    ToastUtils.showToast(ConfirmPriceListActivity.this, error);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }

    /**
     * Sends postRequest to updateQuotationPost; submit uses it when editing with postCall 2. Its
     * outcomes match createPostAndGoHome.
     */
    private void updatePostAndGoHome() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getApiService(this).updateQuotationPost(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postRequest).enqueue(new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> apiResponse, boolean status, String message) {
                    CreatePostRequest response = apiResponse.body();
                    if (status) {
                        dismissProgress();
                        Intent intent = new Intent(ConfirmPriceListActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean status, String error) {
                    ToastUtils.showToast(ConfirmPriceListActivity.this, error);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }


    /**
     * Builds a new dialog on each call, starting on expiryCalendar's date, and passes the dialog
     * to its own setMinDateToNow before showing it. The chosen date comes back through
     * dateSetListener.
     */
    private void showExpiryDatePicker() {
        TitledDatePickerDialog disPicker = new TitledDatePickerDialog(ConfirmPriceListActivity.this,
                R.style.datePickerDialogStyle, dateSetListener, expiryCalendar.get(Calendar.YEAR),
                expiryCalendar.get(Calendar.MONTH), expiryCalendar.get(Calendar.DAY_OF_MONTH));
        disPicker.setMinDateToNow(disPicker);
        disPicker.setTitleText(getString(R.string.select_post_expiry_date));
        disPicker.show();
    }

    // Used to update Expiry Date field.
    private void updateExpiryDateText() {
        // Locale.US keeps Western digits whatever the device locale is. A picked month index of 2
        // prints as "03", because MM is one-based while Calendar.MONTH is zero-based. The fixed "
        // 23:59" suffix replaces whatever time of day expiryCalendar holds.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String fullDateToApi = sdf1.format(expiryCalendar.getTime()) + " 23:59";
        binding.hintText.setText(fullDateToApi);
        // The request gets exactly the string shown in hintText, so the sent expiry always matches
        // what the user sees. A bid ("Feeds") has no post to hold it.
        if (postRequest != null)
            postRequest.setPostExpiryDate(fullDateToApi);
    }


    /**
     * NEW_TASK together with CLEAR_TASK replaces the whole task with home, so pressing back from
     * home cannot return to this screen or any earlier one.
     */
    public void goToHome() {
        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    /**
     * Does not call super. It reopens the template screen with page "ConfirmPost", the current
     * postRequest and postCall, then finishes, so back lands on the template instead of simply
     * closing this screen. For "Feeds" the request passed is null.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PriceListTemplateActivity.class);
        intent.putExtra("page", "ConfirmPost");
        intent.putExtra("postRequest", postRequest);
        intent.putExtra("postCall", postCall);
        startActivity(intent);
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        finish();
    }
}
