/*
 * Shows a preview of a price-list post passed in through the launching Intent, lets the user
 * adjust how it looks, and then publishes it. onCreate groups the request's price lists by phone
 * brand for one of two item types and hands them to BrandWiseAdapter. It also wires the colour
 * swatches, the contact toggle, the expiry date and the tab controls, and opens the expiry date
 * picker straight away. Publishing starts from the visibility dialog: onVisibilityChanged sets the
 * audience flags on postRequest and either posts at once or first fetches followers or hashtags
 * into a full-screen selection popup whose Done button posts. preparePost gathers the on-screen
 * choices into postRequest just before postPriceList sends it and, on success, restarts
 * HomeActivity as a fresh task.
 */
package org.app.mydukan.MyNetwork;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.ComposeOptionsDialogFragment;
import org.app.mydukan.activites.CreatePriceList.Visibility;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters2.SelectionAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ItemDetailBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TitledDatePickerDialog;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PreviewPriceListActivity extends BaseActivity implements ComposeOptionsDialogFragment.VisibilityListener {

    /**
     * Generated binding for activity_preview_price_list; every view access in this class goes
     * through it, so onCreate must set it before anything else runs.
     */
    ItemDetailBinding binding;
    /**
     * Brand groups shown in the list; setupBrandList clears and refills it, and the same list
     * instance is handed to the adapter.
     */
    List<BrandWiseModels> brandWiseModels;
    BrandWiseAdapter priceListAdapter;
    /**
     * Post being previewed, read from the "postRequest" Intent extra; the controls on this screen
     * write their choices into it and postPriceList sends it as it stands.
     */
    CreatePostRequest postRequest;
    private ComposeOptionsDialogFragment visibilityDialog;
    /**
     * Chosen colour swatch, 1 to 6, sent as the post colour. Being static, it is shared by all
     * instances and keeps the last choice across launches of this screen in the same process; it
     * starts at 4.
     */
    private static int selectedOption = 4;
    /**
     * Background drawables of the six swatch views, fetched once in onCreate so highlightOption
     * can change their strokes in place.
     */
    GradientDrawable option1Border, option2Border, option3Border, option4Border, option5Border, option6Border;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Date the post expires; onCreate resets it to the last day of the current month, and the date
     * picker both reads and writes it.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Which item type the list shows, 1 or 2, matching PriceList.getType(); set by the two tab
     * views and by the optional "modelType" extra.
     */
    int modelType = 0;
    /**
     * Hashtags listed in the selection popup; the Done handler reads their selected flags, and
     * setHashtagSelection updates them by position.
     */
    public List<Hashtag> hashtags;
    /**
     * Followers listed in the direct-post popup; the Done handler keeps only those whose selected
     * flag is set.
     */
    public List<Network_User> selectedUsers;
    /**
     * Hashtags picked in the last Done click; it is a new list on each click, and preparePost
     * appends tags to the title only when it is non-empty.
     */
    private ArrayList<Hashtag> selectedHashtags;
    boolean hashtagsApplied;


    /**
     * Converts the label text from the display form (a US month abbreviation, day and year) into
     * year-month-day hour:minute for the backend; the input carries no time, so the time part
     * comes out as 00:00. If the text does not parse, the stack trace is printed and an empty
     * string is returned, which preparePost still stores as the expiry.
     */
    private String formatExpiryDate(String expiryDate) {
        SimpleDateFormat mySDF = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        // Formats with the device's default locale, unlike the parser, which is fixed to US so
        // that English month names parse on any device.
        SimpleDateFormat backendSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        try {
            date = mySDF.parse(expiryDate);
            return backendSDF.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Sends postRequest with the auth key saved in AppPreferences (an empty string when none is
     * stored) and keeps the progress indicator up until a response, an error or the offline check
     * ends it. Only success shows the confirmation and leaves for the home screen. A non-success
     * response just hides the progress, while an API error also shows its message.
     */
    private void postPriceList() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(PreviewPriceListActivity.this)) {
            Call<CreatePostRequest> call = ApiClient.getService(PreviewPriceListActivity.this).createPost(AppPreferences.getStringWithDefault(PreviewPriceListActivity.this, DateHelper.authKey, ""), postRequest);
            call.enqueue(new ApiCallback<CreatePostRequest>(PreviewPriceListActivity.this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean isSuccess, String errorMsg) {

                    if (isSuccess) {
                        dismissProgress();
                        ToastUtils.showToast(PreviewPriceListActivity.this, "Price list Posted successfully in your Network.");
                        openHomeActivity();
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isUnauthorised, String errorMsg) {
                    ToastUtils.showToast(PreviewPriceListActivity.this, errorMsg);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternet(PreviewPriceListActivity.this);
            dismissProgress();
        }
    }

    /**
     * Copies the screen state into postRequest and then posts it, so every publish path ends here:
     * applyVisibility for public and private posts, and the popup Done button for direct and
     * hashtag posts. The expiry comes from the label, reformatted by formatExpiryDate, and
     * replaces the display form that updateExpiryDate stored.
     */
    private void preparePost() {
        String strDate = formatExpiryDate(binding.labelTv.getText().toString());
        postRequest.setPostExpiryDate(strDate);
        // The contact flag mirrors whether the contact row is currently shown, which the footer
        // click toggles.
        if (binding.rowRl.getVisibility() == View.VISIBLE) {
            postRequest.setIscontactVisible(true);
        } else {
            postRequest.setIscontactVisible(false);
        }

        // Maps the swatch number straight to the same digit as a string, e.g. option 3 sends "3";
        // any other value leaves the post colour unchanged.
        switch (selectedOption) {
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

        // Adds each tag to the title after a newline and a space, each prefixed with '#' and
        // followed by a space. For example, title "Offer" with tags sale and new becomes "Offer\n
        // #sale #new ". The loop reads the request's own hashtags, which the Done handler has just
        // set to the same selection.
        if (selectedHashtags != null && selectedHashtags.size() > 0) {
            AppLogger.error(postRequest.getTitle());
            String tmpTitle = postRequest.getTitle() + "\n ";
            for (int j = 0; j < postRequest.getHashtags().size(); j++) {
                AppLogger.error(postRequest.getHashtags().get(j).getHashtag());
                tmpTitle = tmpTitle + "#" + postRequest.getHashtags().get(j).getHashtag() + " ";
            }
            postRequest.setTitle(tmpTitle);
        }

        postPriceList();
    }

    /**
     * Opens the dialog whose choice comes back through onVisibilityChanged; the reference is kept
     * so that callback can dismiss it.
     */
    private void showVisibilityDialog() {
        visibilityDialog = ComposeOptionsDialogFragment.newInstance();
        visibilityDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Starts the picker at the day held in calendar and blocks earlier days through
     * setMinDateToNow; the chosen date is delivered to dateSetListener.
     */
    private void showDatePicker() {
        TitledDatePickerDialog expiryDateDialog = new TitledDatePickerDialog(PreviewPriceListActivity.this, R.style.datePickerDialogStyle, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        expiryDateDialog.setMinDateToNow(expiryDateDialog);
        expiryDateDialog.setTitleText(getString(R.string.select_post_expiry_date));
        expiryDateDialog.show();
    }

    /**
     * Shows calendar's day on the label in the display format and stores that same text as the
     * expiry; preparePost later reads the label and converts it for the backend.
     */
    private void updateExpiryDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        SimpleDateFormat sdfServer = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        String dateString = sdf.format(calendar.getTime());
        binding.labelTv.setText(dateString);
        postRequest.setPostExpiryDate(dateString);
    }

    /**
     * Groups the request's price lists of the given type by phone brand, keeping their order. The
     * first item of a brand creates a new group named after that brand, and later items of the
     * same brand are appended by addToBrand. Items of the other type are skipped, and a type other
     * than 1 or 2 adds nothing. For example, type 1 items of brands A, B, A give two groups: A
     * with two items and B with one.
     */
    private void buildBrandModels(int modelType) {
        for (int i = 0; i < postRequest.getPriceLists().size(); i++) {
            if (hasBrand(postRequest.getPriceLists().get(i))) {
                if (modelType == 1) {
                    if (postRequest.getPriceLists().get(i).getType() == 1) {
                        addToBrand(postRequest.getPriceLists().get(i));
                    }
                } else if (modelType == 2) {
                    if (postRequest.getPriceLists().get(i).getType() == 2) {
                        addToBrand(postRequest.getPriceLists().get(i));
                    }
                }
            } else {
                if (modelType == 1) {
                    if (postRequest.getPriceLists().get(i).getType() == 1) {
                        BrandWiseModels brandWiseModels1 = new BrandWiseModels();
                        brandWiseModels1.setBrandId(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getId());
                        brandWiseModels1.setBrandName(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        List<PriceList> priceLists1 = new ArrayList<>();
                        priceLists1.add(postRequest.getPriceLists().get(i));
                        brandWiseModels1.setPriceLists(priceLists1);
                        brandWiseModels.add(brandWiseModels1);
                    }
                } else if (modelType == 2) {
                    if (postRequest.getPriceLists().get(i).getType() == 2) {
                        BrandWiseModels brandWiseModels1 = new BrandWiseModels();
                        brandWiseModels1.setBrandId(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getId());
                        brandWiseModels1.setBrandName(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        List<PriceList> priceLists1 = new ArrayList<>();
                        priceLists1.add(postRequest.getPriceLists().get(i));
                        brandWiseModels1.setPriceLists(priceLists1);
                        brandWiseModels.add(brandWiseModels1);
                    }
                }
            }
        }
    }

    /**
     * Passes the swatch number to the adapter through setColorIndex; skipped while there is no
     * adapter or it has no rows.
     */
    private void updateAdapterSelection(int selectedOption) {
        if (priceListAdapter != null && priceListAdapter.getItemCount() > 0) {
            priceListAdapter.setColorIndex(selectedOption);
        }
    }

    /**
     * Starts HomeActivity with NEW_TASK and CLEAR_TASK so it becomes the only activity in a fresh
     * task and back cannot return to this preview; this screen then finishes with a custom
     * transition.
     */
    public void openHomeActivity() {
        Intent intent = new Intent(PreviewPriceListActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
        this.overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    /**
     * Rebuilds the list for one item type. The shared list is cleared before regrouping because
     * buildBrandModels only appends, and a new adapter in "preview" mode replaces the old one.
     */
    private void setupBrandList(int modelType) {
        brandWiseModels.clear();
        buildBrandModels(modelType);
        priceListAdapter = new BrandWiseAdapter(PreviewPriceListActivity.this, brandWiseModels, "preview");
        binding.itemsRv.setAdapter(priceListAdapter);
        binding.itemsRv.setLayoutManager(new LinearLayoutManager(PreviewPriceListActivity.this));
        priceListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the screen from the "postRequest" extra and wires all controls. The order matters:
     * the swatch drawables must be fetched before the initial highlight near the end, and
     * dateSetListener and calendar must be set before the date picker opens automatically on
     * entry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PreviewPriceListActivity.this, R.layout.activity_preview_price_list);
        postRequest = getIntent().getParcelableExtra("postRequest");

        brandWiseModels = new ArrayList<>();
        // The list shows type 1 by default; a "modelType" extra of 2, read further down, rebuilds
        // it with type 2.
        if (postRequest != null && postRequest.getPriceLists() != null && postRequest.getPriceLists().size() > 0) {
            setupBrandList(1);
        }

        if (postRequest.getPostCondition() != null && postRequest.getPostCondition().getName() != null) {
            binding.noteTv.setText(postRequest.getPostCondition().getName());
        }

        // Each swatch's background is cast to GradientDrawable and filled with its own colour. The
        // same drawable objects are kept so later stroke changes show on those views; the cast
        // requires these backgrounds to be shape drawables.
        option1Border = (GradientDrawable) binding.priceTv.getBackground();
        option1Border.setColor(ContextCompat.getColor(this, R.color.color1));
        option2Border = (GradientDrawable) binding.oldPriceTv.getBackground();
        option2Border.setColor(ContextCompat.getColor(this, R.color.color2));
        option3Border = (GradientDrawable) binding.qtyTv.getBackground();
        option3Border.setColor(ContextCompat.getColor(this, R.color.color3));
        option4Border = (GradientDrawable) binding.totalTv.getBackground();
        option4Border.setColor(ContextCompat.getColor(this, R.color.color4));
        option5Border = (GradientDrawable) binding.sellerTv.getBackground();
        option5Border.setColor(ContextCompat.getColor(this, R.color.color5));
        option6Border = (GradientDrawable) binding.dateTv.getBackground();
        option6Border.setColor(ContextCompat.getColor(this, R.color.color6));

        // Copies the picked year, month and day into calendar, then refreshes the label and expiry
        // through updateExpiryDate.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateExpiryDate();
            }
        };

        // The default expiry is the last day of the current month: in a 30-day month the day
        // becomes 30, and in February of a leap year it becomes 29.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        updateExpiryDate();


        // Tapping this area opens the visibility dialog, the only shown way to start publishing.
        binding.buttonsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVisibilityDialog();
            }
        });

        // Toggles the contact row and the icon opposite each other; preparePost reads the row's
        // visibility to decide whether contact details are visible.
        binding.footerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.rowRl.getVisibility() == View.VISIBLE) {
                    binding.rowRl.setVisibility(View.GONE);
                    binding.iconIv.setVisibility(View.VISIBLE);
                } else {
                    binding.rowRl.setVisibility(View.VISIBLE);
                    binding.iconIv.setVisibility(View.GONE);
                }
            }
        });

        // Tab for type 1 items: moves the bg_series indicator to separator, clears it from divider
        // and rebuilds the list. modelType is updated after setupBrandList, which takes the type
        // as a parameter rather than reading the field.
        binding.statusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.separator.setBackground(ContextCompat.getDrawable(PreviewPriceListActivity.this, R.drawable.bg_series));
                binding.divider.setBackgroundResource(0);
                setupBrandList(1);
                modelType = 1;
            }
        });

        // Tab for type 2 items, the mirror of the tab above: the indicator moves to divider and
        // the list is rebuilt with type 2.
        binding.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.separator.setBackgroundResource(0);
                binding.divider.setBackground(ContextCompat.getDrawable(PreviewPriceListActivity.this, R.drawable.bg_series));
                setupBrandList(2);
                modelType = 2;
            }
        });

        // The label and the surrounding expiry view both open the same picker.
        binding.labelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateSetListener != null && calendar != null) {
                    showDatePicker();
                }
            }
        });

        binding.expiryDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateSetListener != null && calendar != null) {
                    showDatePicker();
                }
            }
        });


        // Each swatch click records its number, updates the adapter and passes its own drawable
        // first to highlightOption, which outlines the first argument; the order of the other five
        // does not matter.
        binding.priceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 1;
                updateAdapterSelection(selectedOption);
                highlightOption(option1Border, option2Border, option3Border, option4Border, option5Border, option6Border);
            }
        });
        binding.oldPriceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 2;
                updateAdapterSelection(selectedOption);
                highlightOption(option2Border, option1Border, option3Border, option4Border, option5Border, option6Border);
            }
        });
        binding.qtyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 3;
                updateAdapterSelection(selectedOption);
                highlightOption(option3Border, option2Border, option1Border, option4Border, option5Border, option6Border);
            }
        });
        binding.totalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 4;
                updateAdapterSelection(selectedOption);
                highlightOption(option4Border, option2Border, option3Border, option1Border, option5Border, option6Border);
            }
        });
        binding.sellerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 5;
                updateAdapterSelection(selectedOption);
                highlightOption(option5Border, option2Border, option3Border, option4Border, option1Border, option6Border);
            }
        });
        binding.dateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 6;
                updateAdapterSelection(selectedOption);
                highlightOption(option6Border, option2Border, option3Border, option4Border, option5Border, option1Border);
            }
        });

        // Closes the preview through the normal back handling.
        binding.contentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewPriceListActivity.this.onBackPressed();
            }
        });
        // An explicit "modelType" extra picks the starting tab; without it, the type 1 list built
        // above stays. For 1, only the indicator is set because the list is already type 1, while
        // 2 rebuilds the list. Any other value leaves the list as built, with modelType holding
        // that value.
        if (getIntent().hasExtra("modelType")) {
            modelType = getIntent().getIntExtra("modelType", 1);
            if (modelType == 1) {
                binding.separator.setBackground(ContextCompat.getDrawable(PreviewPriceListActivity.this, R.drawable.bg_series));
                binding.divider.setBackgroundResource(0);
                modelType = 1;
            } else if (modelType == 2) {
                binding.separator.setBackgroundResource(0);
                binding.divider.setBackground(ContextCompat.getDrawable(PreviewPriceListActivity.this, R.drawable.bg_series));
                setupBrandList(2);
                modelType = 2;
            }
        }

        // The initial highlight follows the stored selectedOption.
        switch (selectedOption) {
            case 1:
                highlightOption(option1Border, option2Border, option3Border, option4Border, option5Border, option6Border);
                break;
            case 2:
                highlightOption(option2Border, option1Border, option3Border, option4Border, option5Border, option6Border);
                break;
            case 3:
                highlightOption(option3Border, option2Border, option1Border, option4Border, option5Border, option6Border);
                break;
            case 4:
                highlightOption(option4Border, option2Border, option3Border, option1Border, option5Border, option6Border);
                break;
            case 5:
                highlightOption(option5Border, option2Border, option3Border, option4Border, option1Border, option6Border);
                break;
            case 6:
                highlightOption(option6Border, option2Border, option3Border, option4Border, option5Border, option1Border);
                break;
        }
        // Opens the expiry picker as soon as the screen is created; both values were assigned
        // earlier in this method, so the check passes here.
        if (dateSetListener != null && calendar != null) {
            showDatePicker();
        }
    }

    /**
     * Appends the item to every group whose brand id matches, creating the group's list if it has
     * none; with no match nothing is added, which is why callers check hasBrand first.
     */
    private void addToBrand(PriceList priceList) {
        for (int j = 0; j < brandWiseModels.size(); j++) {
            if (brandWiseModels.get(j).getBrandId() == priceList.getPhoneModel().getPhoneBrand().getId()) {
                if (brandWiseModels.get(j).getPriceLists() != null) {
                    brandWiseModels.get(j).getPriceLists().add(priceList);
                } else {
                    List<PriceList> list = new ArrayList<>();
                    list.add(priceList);
                    brandWiseModels.get(j).setPriceLists(list);
                }


            }
        }
    }

    /**
     * Reports whether a group for the item's brand already exists by scanning the groups in order,
     * creating the group list first if it is null.
     */
    private boolean hasBrand(PriceList priceList) {
        if (brandWiseModels == null)
            brandWiseModels = new ArrayList<>();
        for (int j = 0; j < brandWiseModels.size(); j++) {
            if (brandWiseModels.get(j).getBrandId() == priceList.getPhoneModel().getPhoneBrand().getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the user's followers and maps each entry to its user. With "followers", the whole
     * list becomes the post's visible users. With "direct", every selection flag is cleared, the
     * list is kept in selectedUsers and shown in the selection popup, whose Done button posts to
     * the ticked users. An empty or null body shows a toast; a failed response or an API error
     * does nothing, and no progress indicator is shown.
     */
    public void loadFollowers(final String type) {
        if (NetworkUtils.isNetworkAvailable(PreviewPriceListActivity.this)) {
            Call<List<FollowUserRequest>> call = ApiClient.getService(PreviewPriceListActivity.this).getFollowers(AppPreferences.getStringWithDefault(PreviewPriceListActivity.this, DateHelper.authKey, ""));
            call.enqueue(new ApiCallback<List<FollowUserRequest>>(PreviewPriceListActivity.this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String errorMsg) {

                    if (isSuccess) {
                        List<FollowUserRequest> idFollowerList = response.body();
                        if (idFollowerList != null && idFollowerList.size() > 0) {
                            ArrayList<Network_User> followers = new ArrayList<>();
                            PostVisibility postVisibility = new PostVisibility();
                            for (int i = 0; i < idFollowerList.size(); i++) {
                                followers.add(idFollowerList.get(i).getUser());
                            }
                            if (type != null && type.equalsIgnoreCase("followers")) {
                                PostVisibility postVisibility1 = new PostVisibility();
                                postVisibility1.setVisibleToUsers(followers);
                                postRequest.setPostVisibility(postVisibility1);
                            } else if (type != null && type.equalsIgnoreCase("direct")) {
                                // Clearing the flags makes the popup start with no one selected,
                                // whatever state the user objects held before.
                                for (Network_User user : followers) {
                                    user.setSelected(false);
                                }
                                selectedUsers = followers;
                                showSelectionPopup("follow", null, followers);
                            }
                        } else {
                            Toast.makeText(PreviewPriceListActivity.this, "No followers found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onApiError(boolean isUnauthorised, String errorMsg) {

                }
            });
        } else {
            ToastUtils.showNoInternet(PreviewPriceListActivity.this);
        }
    }

    /**
     * Fetches the user's profile to list its hashtags in the selection popup; the progress
     * indicator covers only the fetch. A profile with no hashtags shows a toast instead, and it is
     * Done in the popup that finally posts.
     */
    public void loadHashtags() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(PreviewPriceListActivity.this)) {
            Call<Network_User> call = ApiClient.getService(PreviewPriceListActivity.this).getUserProfile(AppPreferences.getStringWithDefault(PreviewPriceListActivity.this, DateHelper.authKey, ""));
            call.enqueue(new ApiCallback<Network_User>(PreviewPriceListActivity.this) {
                @Override
                public void onApiResponse(Response<Network_User> response, boolean isSuccess, String errorMsg) {
                    dismissProgress();
                    if (isSuccess) {
                        Network_User profileResponse = response.body();
                        if (profileResponse.getHashtags() != null && profileResponse.getHashtags().size() > 0) {
                            showSelectionPopup("hashtag", profileResponse.getHashtags(), null);
                        } else {
                            Toast.makeText(PreviewPriceListActivity.this, "You don't have any hash tags to select", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onApiError(boolean isUnauthorised, String errorMsg) {
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternet(PreviewPriceListActivity.this);
            dismissProgress();
        }
    }

    View popupView;
    private PopupWindow popupWindow;

    /**
     * Shows a full-screen popup listing either followers (type "follow") or hashtags (any other
     * type), anchored to detailsLl. The hashtag argument is stored in the hashtags field, so a
     * follower popup sets that field to null. Done acts on the selection flags held in hashtags or
     * selectedUsers, which setHashtagSelection and setUserSelection update by position.
     */
    public void showSelectionPopup(String type, List<Hashtag> hashtags1, ArrayList<Network_User> followers) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        hashtags = hashtags1;

        popupView = inflater.inflate(R.layout.user_list_followers, null,
                false);
        TextView done = popupView.findViewById(R.id.done);
        RecyclerView user_rv = popupView.findViewById(R.id.user_rv);
        TextView title = popupView.findViewById(R.id.title);
        Point size = new Point();
        // The popup starts as wide and tall as the display, then its height is switched to
        // MATCH_PARENT; outside taps are not set to dismiss it.
        getWindowManager().getDefaultDisplay().getSize(size);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        popupWindow = new PopupWindow(popupView, width, height, false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        RecyclerView.Adapter adapter;
        if (type != null && type.equalsIgnoreCase("follow")) {
            title.setText("Select Users");
            adapter = new SelectionAdapter(PreviewPriceListActivity.this, followers, "follow", "preview_price_list_post_type");
        } else {
            title.setText("Select HashTag");
            adapter = new SelectionAdapter(PreviewPriceListActivity.this, hashtags, "preview_price_list_post_type");
        }
        user_rv.setLayoutManager(new LinearLayoutManager(PreviewPriceListActivity.this));
        user_rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        popupWindow.showAtLocation(binding.detailsLl, Gravity.CENTER, 0, 100);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    // selectedHashtags is replaced on every Done click, so a follower Done leaves
                    // it empty and preparePost adds no tags to the title.
                    selectedHashtags = new ArrayList<>();
                    ArrayList<Network_User> selectedUsers1 = new ArrayList<>();
                    // For followers, only users whose flag is set are posted to; if none are set,
                    // a toast asks for a selection and the popup stays open. With no loaded users
                    // at all, the click does nothing.
                    if (type.equalsIgnoreCase("follow")) {
                        if (selectedUsers != null && selectedUsers.size() > 0) {
                            if (selectedUsers != null && selectedUsers.size() > 0) {
                                for (Network_User user : selectedUsers) {
                                    if (user.getSelected()) {
                                        selectedUsers1.add(user);
                                    }
                                }
                                if (selectedUsers1.size() > 0) {
                                    PostVisibility postVisibility = new PostVisibility();
                                    postVisibility.setVisibleToUsers(selectedUsers1);
                                    // Here preparePost runs before the popup is dismissed, while
                                    // the hashtag branch below dismisses first; both send the
                                    // post.
                                    postRequest.setPostVisibility(postVisibility);
                                    preparePost();
                                    popupWindow.dismiss();
                                } else {
                                    ToastUtils.showToast(PreviewPriceListActivity.this, "Please Select from the List");
                                }
                            } else {
                                ToastUtils.showToast(PreviewPriceListActivity.this, "Please Select from the List");
                            }
                        }
                    } else {
                        // For hashtags, the ticked ones become the request's hashtags and
                        // hashtagsApplied is set before posting; with none ticked, a toast asks
                        // for a selection and the popup stays open.
                        if (hashtags != null && hashtags.size() > 0) {

                            for (Hashtag hashtag : hashtags) {
                                if (hashtag.getSelected()) {
                                    selectedHashtags.add(hashtag);
                                }
                            }
                            if (selectedHashtags != null && selectedHashtags.size() > 0) {
                                AppLogger.error("i_am_in_1");
                                postRequest.setHashtags(selectedHashtags);
                                hashtagsApplied = true;
                                popupWindow.dismiss();
                                preparePost();
                            } else {
                                ToastUtils.showToast(PreviewPriceListActivity.this, "Please Select HashTags from the List");
                            }
                        }
                    }

                }
            }
        });
    }


    /**
     * Sets the three audience flags for the chosen visibility. PUBLIC and PRIVATE post at once
     * through preparePost, while DIRECT and HASHTAG only load followers or hashtags and leave
     * posting to the popup's Done button. HASHTAG also marks the post as hashtag-only. If
     * postRequest is null, the flags are skipped but the same next step still runs.
     */
    private void applyVisibility(Visibility visibility) {
        switch (visibility) {
            case PUBLIC:
                AppCompatResources.getDrawable(this, R.drawable.ic_public_24dp);
                // Public: visible to everyone, not friends-only and with no user list.
                if (postRequest != null) {
                    postRequest.setIsPublicPost(true);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(false);
                }
                preparePost();
                break;

            case PRIVATE:
                AppCompatResources.getDrawable(this, R.drawable.ic_lock_outline_24dp);
                // Private: friends-only, with no user list.
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(true);
                    postRequest.setPostVisibleToUsers(false);
                }
                preparePost();
                break;

            case DIRECT:
                AppCompatResources.getDrawable(this, R.drawable.ic_email_24dp);
                // Direct: visible to the users picked in the follower popup.
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(true);
                }
                loadFollowers("direct");
                break;

            case HASHTAG:
                AppCompatResources.getDrawable(this, R.drawable.ic_hashtag_32dp);
                if (postRequest != null) {
                    postRequest.setIsPublicPost(false);
                    postRequest.setFriendsOnlyPost(false);
                    postRequest.setPostVisibleToUsers(true);
                    postRequest.setIsHashtagOnlyPost(true);
                }
                loadHashtags();
                break;
        }

    }

    /**
     * Dismisses the visibility dialog, if one was shown, before acting on the choice.
     */
    @Override
    public void onVisibilityChanged(Visibility visibility) {
        if (visibilityDialog != null) {
            visibilityDialog.dismiss();
        }
        applyVisibility(visibility);
    }

    /**
     * Copies the selection flag onto the hashtag at the given position, or appends the hashtag
     * when the list is empty. When the list has entries, the index must lie within it, or get
     * throws IndexOutOfBoundsException. A null entry at that position also leads to an append
     * rather than an update.
     */
    public void setHashtagSelection(Hashtag selectedHashtag, int index) {
        if (hashtags == null)
            hashtags = new ArrayList<>();
        if (hashtags.size() > 0 && hashtags.get(index) != null) {
            hashtags.get(index).setSelected(selectedHashtag.getSelected());
        } else
            hashtags.add(selectedHashtag);
    }

    /**
     * Follows the same rule for followers: updates the flag of the user at the index when the list
     * has entries, and appends otherwise.
     */
    public void setUserSelection(Network_User user, int index) {
        if (selectedUsers == null)
            selectedUsers = new ArrayList<>();
        if (selectedUsers.size() > 0 && selectedUsers.get(index) != null) {
            selectedUsers.get(index).setSelected(user.getSelected());
        } else
            selectedUsers.add(user);
    }

    /**
     * Outlines the first drawable with a 4-pixel colorPrimaryDark stroke and gives the other five
     * a 2-pixel grey one. The parameters shadow the fields, so callers pass the chosen swatch
     * first and the rest in any order.
     */
    private void highlightOption(GradientDrawable option1Border, GradientDrawable option2Border, GradientDrawable option3Border,
                                 GradientDrawable option4Border, GradientDrawable option5Border, GradientDrawable option6Border) {
        option1Border.setStroke(4, ContextCompat.getColor(this, R.color.colorPrimaryDark));
        option2Border.setStroke(2, ContextCompat.getColor(this, R.color.grey));
        option3Border.setStroke(2, ContextCompat.getColor(this, R.color.grey));
        option4Border.setStroke(2, ContextCompat.getColor(this, R.color.grey));
        option5Border.setStroke(2, ContextCompat.getColor(this, R.color.grey));
        option6Border.setStroke(2, ContextCompat.getColor(this, R.color.grey));

    }


}
