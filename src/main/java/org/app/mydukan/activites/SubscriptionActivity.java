/*
 * Shows the server's subscription plans in a horizontal picker, takes payment for the chosen plan
 * and records the new subscription. Tapping pay copies the selected plan into the order fields and
 * asks the server for a Paytm checksum. It then opens Razorpay checkout with Paytm offered as an
 * external wallet, and picking that wallet starts a Paytm transaction with the stored checksum. A
 * success from either gateway builds an AddSubscriptionRequest that submitSubscription posts.
 * After that, checkUserSubscription reloads the profile, sets the ISSUBSCRIBED preference and
 * moves to the home screen. The order fields and the static checksumHash are shared state, and
 * each step reads what the previous one stored.
 */
package org.app.mydukan.activites;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.SubscriptionPlansAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.customView.DSVOrientation;
import org.app.mydukan.customView.DiscreteScrollView;
import org.app.mydukan.customView.PickerAdapter;
import org.app.mydukan.customView.transform.ScaleTransformer;
import org.app.mydukan.models.SubscriptionDetail;
import org.app.mydukan.models.SubscriptionPage;
import org.app.mydukan.models.SubscriptionPlansModel;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.paytm_DataModel.AddSubscriptionRequest;
import org.app.mydukan.models.paytm_DataModel.PaymentDetailsModel;
import org.app.mydukan.models.paytm_DataModel.Users_Subscriprtion;
import org.app.mydukan.models.response.AddSubscriptionsResponse;
import org.app.mydukan.models.response.SubscriptionsResponse;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The activity is its own listener for the pay button, the plan picker and Razorpay's payment and
 * external wallet callbacks, so results from those components come back into the methods below.
 */
public class SubscriptionActivity extends BaseActivity implements AdapterView.OnItemClickListener, DiscreteScrollView.OnItemChangedListener, ExternalWalletListener, PaymentResultListener, View.OnClickListener {

    Users user;
    TextView payButton;
    ImageButton cancelButton;
    LinearLayout descriptionLayout;
    UserProfileResponse userProfile;
    private Users loadedUser;
    String userId;
    private DiscreteScrollView itemPicker;
    private PickerAdapter pickerAdapter;
    /**
     * Starts empty and is replaced by the server's list in loadSubscriptions. The same list object
     * is handed to showPlans as planList, so index positions in both agree.
     */
    List<SubscriptionPlansModel> subscriptionPlans = new ArrayList<SubscriptionPlansModel>();
    private List<SubscriptionPlansModel> planList;
    /**
     * Holds an empty model until the picker reports a current item. onClick only checks it for
     * null, so a tap before any item change would read the empty model's values.
     */
    SubscriptionPlansModel selectedPlan = new SubscriptionPlansModel();
    /**
     * These order fields are filled on a pay tap and read later by the checksum request, both
     * gateways and the request builders. checksumHash is static and survives between the order
     * request and the external wallet callback that passes it to Paytm. The "50" default for
     * amount is cleared to an empty string in onCreate.
     */
    String orderId = "", customerId = "", email = "", mobileNumber = "", planName = "",
            amount = "50", subscriptionId = "";static String checksumHash = "";
    /**
     * A click on the same view twice in a row returns early, because selectedViewId remembers the
     * last handled id. The switch has only a default branch, so recording the id is the only
     * effect.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (selectedViewId == v.getId()) {
                    return;
                }
                selectedViewId = v.getId();
                switch (v.getId()) {
                    default:
                        break;
                }
            } catch (Throwable mt) {
                mt.printStackTrace();
            }
        }
    };
    /**
     * Copied from the chosen plan on a pay tap. If it is zero or negative, the request builders
     * overwrite it with 7, and later requests then also see 7.
     */
    int planDays;
    private int selectedViewId;

    /**
     * Fetches the plan list with the stored login token and hands a non-empty result to showPlans.
     * The progress indicator shown here is dismissed on every branch of the response and error
     * callbacks.
     */
    private void loadSubscriptions() {
        showProgress();
        if (NetworkUtils.isOnline(this)) {
            String token = AppPreferences.getStringWithDefault(this,
                    "loginToken", "");
            ApiClient.getInstance(this)
                    .fetchSubscriptions(token)
                    .enqueue(new ApiCallback<SubscriptionsResponse>(this) {
                        @Override
                        public void onApiResponse(Response<SubscriptionsResponse> response, boolean isSuccess, String msg) {
                            SubscriptionsResponse res = response.body();
                            if (isSuccess) {
                                // A successful call with a null body, a null list or an empty list
                                // counts as "no plans": the user sees a toast and the screen
                                // closes through onBackPressed.
                                if (res != null && res.getSubscriptions() != null && res.getSubscriptions().size() > 0) {
                                    subscriptionPlans = res.getSubscriptions();
                                    showPlans(subscriptionPlans);
                                } else {
                                    ToastUtils.showToast(SubscriptionActivity.this, "Please try after sometime.");
                                    onBackPressed();
                                }
                                dismissProgress();

                            } else {
                                ToastUtils.showToast(SubscriptionActivity.this, res != null ? res.getMessage() : "");
                                // The server's message text decides whether the session is
                                // dropped. Only "Invalid Token", compared case-insensitively,
                                // signs the user out, and any other failure just shows the
                                // message.
                                if (res != null && "Invalid Token".equalsIgnoreCase(res.getMessage())) {
                                    signOut(SubscriptionActivity.this);
                                }
                                dismissProgress();

                            }
                        }

                        @Override
                        public void onApiError(boolean isSuccess, String msg) {

                            dismissProgress();
                            ToastUtils.showToast(SubscriptionActivity.this, msg);
                            // A null error message leaves the screen open. A non-null one either
                            // signs out for an invalid token or closes the screen.
                            if (msg != null) {
                                if ("Invalid Token".equalsIgnoreCase(msg)) {
                                    signOut(SubscriptionActivity.this);
                                } else {
                                    onBackPressed();
                                }
                            }

                        }
                    });

        } else {
            dismissProgress();
            ToastUtils.showNetworkError(SubscriptionActivity.this);
        }
    }

    /**
     * Builds the Paytm order fields sent to the server's checksum endpoint. startPaytmPayment
     * builds the same keys from the same fields and adds CHECKSUMHASH, so both maps hold matching
     * values as long as orderId, customerId, amount, email and mobileNumber are not changed
     * between the two calls.
     */
    private Map<String, String> buildPaytmParams(String amount) {
        Map<String, String> paytmParams = new HashMap<>();
        paytmParams.put("MID", getString(R.string.paytm_merchant_id));
        paytmParams.put("ORDER_ID", orderId);
        paytmParams.put("CUST_ID", customerId);
        paytmParams.put("INDUSTRY_TYPE_ID", getString(R.string.paytm_industry_type));
        paytmParams.put("CHANNEL_ID", "WAP");
        paytmParams.put("TXN_AMOUNT", amount);
        paytmParams.put("WEBSITE", getString(R.string.paytm_merchant_website));
        // The callback URL embeds the same orderId as ORDER_ID. For example, order "abc" gives a
        // URL ending in "?ORDER_ID=abc".
        paytmParams.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        paytmParams.put("EMAIL", email);
        paytmParams.put("MOBILE_NO", mobileNumber);
        return paytmParams;

    }

    /**
     * Builds the subscription record after a Razorpay success, using the Razorpay payment id as
     * the transaction id. Only the date, amount, currency, order id, checksum and transaction id
     * are filled from this activity; the other gateway fields are sent as empty strings. Any
     * exception makes it return null, and onPaymentSuccess then skips the submit.
     */
    private AddSubscriptionRequest buildSubscriptionRequest(String txnId) {
        try {
            AppLogger.debug("hereiam");
            AddSubscriptionRequest req=new AddSubscriptionRequest();
            Users_Subscriprtion su = new Users_Subscriprtion();
            PaymentDetailsModel pay = new PaymentDetailsModel();
            List<Users_Subscriprtion> userList = new ArrayList<>();
            // One device-time timestamp serves as both the transaction date and the subscription
            // start date, so the two always match.
            String dateTime = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            String amount_ = String.valueOf(amount);
            String orderId_ = orderId;

            //Payments
            pay.setTxnDate(dateTime);
            pay.setTxnAmount(amount_);
            pay.setMerchantId("");
            pay.setBankTxnId(txnId);
            pay.setCurrency("INR");
            pay.setBankName("");
            pay.setOrderId(orderId_);
            pay.setResponseCode("");
            pay.setPaymentMode("");
            pay.setBankTxnId("");
            pay.setGatewayName("");
            pay.setChecksumValid(checksumHash);
            pay.setResponseMsg("");
            pay.setTxnId(txnId);
            AppLogger.debug("hereiam3");
            //Users Subscriptions
            su.setUserId(userId);
            // The end date is planDays after the current time. For example, a 30-day plan built at
            // 2 pm gives an end date 30 days ahead at 2 pm. A plan without a positive length falls
            // back to 7 days.
            if (planDays > 0)
                su.setEndDate(setAdBottomMargin(planDays));
            else
                su.setEndDate(setAdBottomMargin(planDays = 7)); //If no expiry date then define default days

            su.setPaymentDetails(pay);
            su.setStartDate(dateTime);
            su.setActive(true);
            userList.add(su);

            // subscriptionId comes from the plan chosen in onClick and ties the single user entry
            // to that plan on the server.
            req.setSubscriptionId(subscriptionId);
            req.setUsers(userList);

            AppLogger.debug("hereiam5");
            return req;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.debug("ErrAddUserSubscription:" + e.getMessage());
            return null;
        }
    }

    /**
     * Wires the picker to the fetched plans and remembers them in planList for later index
     * lookups. Any failure during setup is caught and reported with a long toast, so the screen
     * stays open without a picker.
     */
    private void showPlans(List<SubscriptionPlansModel> subscriptionPlans) {
        try {
            planList = subscriptionPlans;
            itemPicker = (DiscreteScrollView) findViewById(R.id.item_picker);
            itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
            itemPicker.addOnItemChangedListener(this);
            // SubscriptionPlansAdapter renders the plans, and the PickerAdapter wrapper is what
            // the picker talks to. Its positions must go through getRealPosition before they are
            // used to index planList.
            pickerAdapter = PickerAdapter.create(new SubscriptionPlansAdapter(SubscriptionActivity.this, planList));
            itemPicker.setAdapter(pickerAdapter);

            // you can control item bring-into-view animation duration:
            itemPicker.setItemTransitionTimeMillis(150);

            // The centred plan keeps full size while plans moving away from the centre shrink
            // toward 80 percent, which marks the current choice.
            itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build());

            selectPlan(planList.get(0));

            // Only the presence of the extra is checked here, not its boolean value. Any launch
            // that carries isFromSplash tries to preselect a plan by price.
            if (getIntent().hasExtra("isFromSplash")) {
                /*
                Preselect the plan whose price matches the requested amount
                 */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This runs from a Handler post 10 ms after showPlans returns. It selects
                        // the first plan whose rounded price equals the planAmount extra. For
                        // example, a price of 199.6 rounds to 200 and matches planAmount 200. If
                        // no price matches, the picker stays where it is.
                        for (int i = 0; i < planList.size(); i++) {
                            if (Math.round(planList.get(i).getSubscriptionPrice()) == getIntent().getExtras().getInt("planAmount")) {
                                pickerAdapter.setSelectedPosition(i);
                                break;
                            }
                        }
                    }
                }, 10);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppLogger.error(ex.getMessage());
            // Shown for any exception while building the picker, including a failed view lookup.
            Toast.makeText(getApplicationContext(), "An Error has Occured," +
                    "Try later or You can pay Directly by Paytm to 0123456789 & Share your MyDukan Profile Details by What's App.\n" +
                    "for support contact 0123456789", Toast.LENGTH_LONG).show();
        }
    }

    private void selectPlan(SubscriptionPlansModel subscritionModel) {
    }

    /**
     * Rebuilds the description area from scratch, so text from a previously selected plan never
     * stays behind. Each non-blank description becomes a white 16sp TextView followed by a dotted
     * 5-pixel divider. Blank entries add neither a text nor a divider.
     */
    private void showPlanDetails(List<SubscriptionDetail> subscriptionDetail) {

        if (descriptionLayout.getChildCount() > 0) {
            descriptionLayout.removeAllViews();
        }
        if (subscriptionDetail != null && subscriptionDetail.size() > 0) {
            LinearLayout.LayoutParams paramsLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsLP.setMargins(2, 2, 2, 2);

            for (SubscriptionDetail item : subscriptionDetail) {

                if (!DateHelper.isBlank(item.getDesc())) {
                    TextView textView = new TextView(SubscriptionActivity.this);
                    textView.setText(item.getDesc());
                    textView.setTextColor(ContextCompat.getColor(SubscriptionActivity.this, R.color.white));
                    textView.setTextSize(16f);
                    textView.setLayoutParams(paramsLP);
                    textView.setGravity(Gravity.CENTER_VERTICAL);

                    // add the textview to the linearlayout
                    descriptionLayout.addView(textView);
                    // The divider fills the width and is 5 pixels tall, with 5-pixel gaps above
                    // and below so that lines do not touch the text.
                    LinearLayout.LayoutParams paramsVLine = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
                    paramsVLine.setMargins(2, 5, 2, 5);
                    View viewHrline = new View(SubscriptionActivity.this);
                    viewHrline.setLayoutParams(paramsVLine);
                    viewHrline.setBackground(ContextCompat.getDrawable(SubscriptionActivity.this, R.drawable.bg_line_dotted));
                    descriptionLayout.addView(viewHrline);
                }
            }

        }

    }


    /**
     * Returns the current time plus margin days, formatted as "yyyy-MM-dd HH:mm:ss". For example,
     * a margin of 7 gives the same clock time one week later. It returns an empty string if
     * formatting throws, which would leave the subscription's end date empty.
     */
    private String setAdBottomMargin(int margin) {
        String dateTime="";
        try {
            Calendar cal = Calendar.getInstance();
            // Calendar.add rolls months and years over as needed, so 10 days added on the 25th
            // lands early in the next month.
            cal.add(Calendar.DATE, margin);  //Diff days
            Date nextDate = cal.getTime();
            dateTime = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nextDate));
            System.out.println("Date after " + margin + " Days: " + dateTime);


        } catch (Exception ex) {
            ex.printStackTrace();
            AppLogger.error("SubscriptionEND DATE ERROR: " + ex.getMessage());      }
        return dateTime;
    }

    /**
     * Opens Razorpay checkout for the amount field, not for the argument. The result comes back
     * through onPaymentSuccess, onPaymentError or onExternalWalletSelected, which this activity
     * implements. Errors while building the options are shown as a toast and no checkout opens.
     */
    public void openRazorpayCheckout(String billAmount) {

        final Activity activity = this;
        final Checkout co = new Checkout();
        co.setImage(R.mipmap.ic_launcher);
        try {
            // Passing "paytm" under the "external" wallets key makes checkout list Paytm as an
            // external wallet. Choosing it hands control to onExternalWalletSelected instead of
            // completing payment inside checkout.
            JSONArray arrayWalletList = new JSONArray();
            arrayWalletList.put("paytm");
            JSONObject json1 = new JSONObject();
            json1.put("wallets", arrayWalletList);

            JSONObject options = new JSONObject();

            options.put("name", "Example Shop Co");
            options.put("image", R.mipmap.ic_launcher);
            // org.json accepts unquoted keys and single-quoted strings, so this lenient literal
            // parses into a theme object with a color entry.
            options.put("theme", new JSONObject("{color: '#6a06ff'}"));
            options.put("description", "Subscription Charges");
            // JSONObject.put replaces an existing key, so this URL is the image value checkout
            // receives, not the launcher resource id put earlier.
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            // Razorpay takes amounts in the smallest currency unit (paise), so the rupee string is
            // multiplied by 100. For example, "199.0" becomes 19900.0 and is sent as "19900.0". An
            // empty or non-numeric amount throws here and reaches the catch below.
            String mAmount = String.valueOf((Double.parseDouble(amount) * 100));
            options.put("amount", mAmount);

            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", mobileNumber);

            options.put("prefill", preFill);
            options.put("external", json1);

            // Razorpay's Checkout.open needs an Activity, which is why the activity reference is
            // captured above.
            co.open(activity, options);

        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }

    /**
     * Starts a Paytm transaction in the production environment, so real money moves. orderDetail
     * is the checksum obtained from the server. The callbacks dismiss the progress indicator on
     * every outcome, and only a response bundle can lead to a subscription being recorded.
     */
    public void startPaytmPayment(String orderDetail) {
        final PaytmPGService paytmPG;
        paytmPG = PaytmPGService.getProductionService();
        Map<String, String> paytmParams = new HashMap<>();
        paytmParams.put("MID", getString(R.string.paytm_merchant_id));
        paytmParams.put("ORDER_ID", orderId);
        paytmParams.put("CUST_ID", customerId);
        paytmParams.put("INDUSTRY_TYPE_ID", getString(R.string.paytm_industry_type));
        paytmParams.put("CHANNEL_ID", "WAP");
        paytmParams.put("TXN_AMOUNT", amount);
        paytmParams.put("WEBSITE", getString(R.string.paytm_merchant_website));
        paytmParams.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        paytmParams.put("EMAIL", email);
        paytmParams.put("MOBILE_NO", mobileNumber);
        // The checksum is added last because the server computed it from the other fields in this
        // map. Those are built from the same values buildPaytmParams used.
        paytmParams.put("CHECKSUMHASH", orderDetail);
        PaytmOrder paytmOrder = new PaytmOrder(paytmParams);
        // The second argument of initialize is given as null here, so no certificate object is
        // supplied.
        paytmPG.initialize(paytmOrder, null);
        paytmPG.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void clientAuthenticationFailed(String inResponse) {
                dismissProgress();
            }

            @Override
            public void networkNotAvailable() {
                dismissProgress();

            }

            @Override
            public void onTransactionResponse(Bundle inResponse) {

                dismissProgress();
                AddSubscriptionRequest req = new AddSubscriptionRequest();

                // A null or empty response bundle ends the transaction silently, with no toast and
                // no submit.
                if (inResponse != null && !inResponse.isEmpty()) {
                    String status = (String) inResponse.get("STATUS");
                    // Both TXN_SUCCESS and PENDING build and post the subscription from the
                    // gateway's fields. The status comparison ignores case. Any status other than
                    // these two and TXN_FAILURE is ignored.
                    if (status.equalsIgnoreCase("TXN_SUCCESS")) {
                        req = buildRequestFromBundle(inResponse);
                        if (req != null)
                            submitSubscription(req);
                    } else if (status.equalsIgnoreCase("PENDING")) {
                        req = buildRequestFromBundle(inResponse);
                        if (req != null)
                            submitSubscription(req);
                        else
                            Toast.makeText(getApplicationContext(), "Transaction Pending: An Error has Occured in payment Gateway with Paytm. Your Payment status is PENDING.You can pay Directly by Paytm to 0123456789 & Share your MyDukan QR Code by What's App.\n" +
                                    "for support contact 0123456789", Toast.LENGTH_LONG).show();

                    } else if (status.equalsIgnoreCase("TXN_FAILURE")) {
                        // A failed transaction only shows a message, and nothing is posted to the
                        // server.
                        Toast.makeText(getApplicationContext(), "Transaction Canceled: An Error has Occured in payment Gateway with Paytm. Your Payment status is PENDING.You can pay Directly by Paytm to 0123456789 & Share your MyDukan QR Code by What's App.\n" +
                                "for support contact 0123456789", Toast.LENGTH_LONG).show();

                    }

                }
            }

            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                dismissProgress();
            }

            @Override
            public void onErrorLoadingWebPage(int inErrorCode, String inErrorMessage, String inFailingUrl) {
                dismissProgress();
            }

            @Override
            public void onBackPressedCancelTransaction() {
                dismissProgress();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only an explicit true isFromSplash starts HomeActivity before closing, so leaving this
        // screen lands on the home screen. Any other launch simply closes it.
        if (getIntent().hasExtra("isFromSplash")) {
            boolean isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);

            if (isFromSplash) {
                startActivity(new Intent(this, HomeActivity.class));
                finishWithTransition();
            } else {
                finish();
                finishWithTransition();
            }
        } else {
            finish();
            finishWithTransition();
        }

    }

    /**
     * Only the pay_now button is handled. The tap snapshots the current plan into the shared order
     * fields before the checksum request, because both gateways and the request builders read
     * those fields rather than the plan itself.
     */
    @Override
    public void onClick(View view) {
        if (view == null) return;

        if (view.getId() == R.id.pay_now) {
            try {
                showProgress();

                if(selectedPlan!=null)
                {
                    // amount is overwritten with the plan price as a string. For example, a price
                    // of 199 becomes "199.0", and that exact text goes to the checksum request and
                    // to Paytm.
                    amount = "";
                    amount = String.valueOf(selectedPlan.getSubscriptionPrice());
                    planName = selectedPlan.getSubscriptionName();
                    subscriptionId = selectedPlan.getSubscriptionId();
                    String planType = selectedPlan.getSubscriptionName();
                    planDays = selectedPlan.getSubscriptionTime();
                    // A new random order id is created on each tap, so a retry never reuses an
                    // earlier order id.
                    orderId = UUID.randomUUID().toString();
                    createPaytmOrder(amount, subscriptionId);
                }else
                {
                    dismissProgress();
                    ToastUtils.showToast(SubscriptionActivity.this,"Please select any Plans and click on Pay Button");
                }


            } catch (Exception ex) {
                dismissProgress();
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Both branches request portrait, so the version check does not change the outcome.
            // Exceptions from the request are caught so that layout setup still runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setContentView(R.layout.activity_subscription);
        // Preloading lets Razorpay prepare its checkout resources before the first pay tap.
        Checkout.preload(getApplicationContext());
        RecyclerView listSubscription = findViewById(R.id.list_mPlans);
        LinearLayout rateLayout = findViewById(R.id.rate_layout);
        cancelButton = findViewById(R.id.img_Cancel);
        descriptionLayout = findViewById(R.id.layout_Description);
        TextView text_heading = findViewById(R.id.heading);
        TextView text_sub_heading = findViewById(R.id.sub_heading);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;


        try {
            // Headings come from cached media data. If any part of that chain is missing, the
            // exception is caught and the layout's own heading text stays.
            List<SubscriptionPage> mPages = AppPreferences.getMediaData(this).getComponentsMap().getSubscriptionPage();
            text_heading.setText(mPages.get(0).getText());
            text_sub_heading.setText(mPages.get(0).getSubText());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The plan request is enqueued before the user fields are read. Its callback is
            // delivered on the main thread after onCreate returns, so the fields are set before
            // plans appear.
            loadSubscriptions();
            user = AppPreferences.getUser(this);
            String mark = user.getContactNumber();
            userId = user.getUserId();
            // Every Paytm order is sent with this same fixed customer id, not one derived from the
            // user.
            customerId = "mydukan42";
            email = user.getEmail();
            mobileNumber = user.getContactNumber();
            // Clearing amount removes the "50" default, so the only amount ever sent comes from
            // the plan chosen in onClick.
            amount = "";

            // The soft keyboard is kept hidden when the screen opens, since the screen has only
            // buttons and a picker.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            payButton = findViewById(R.id.pay_now);
            payButton.setOnClickListener(SubscriptionActivity.this);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Handling Back Button Click
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the user picks an external wallet inside Razorpay checkout. Only "paytm", the
     * one wallet listed in openRazorpayCheckout, is handled, and it reuses the checksum stored by
     * createPaytmOrder.
     */
    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        if (s.equals("paytm")) {
            startPaytmPayment(checksumHash);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * A Razorpay failure or cancellation only hides the progress indicator. No message is shown
     * and nothing is posted.
     */
    @Override
    public void onPaymentError(int code, String response) {
        try {
            dismissProgress();
        } catch (Exception ex) {
            AppLogger.debug("Exception in onPaymentError" + ex);
        }

    }

    /**
     * Razorpay success: the payment id becomes the transaction id of the new subscription record,
     * which is posted only if building it did not fail.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        try {
            Toast.makeText(this, "Payment Successful", Toast.LENGTH_SHORT).show();
            AddSubscriptionRequest request = new AddSubscriptionRequest();
            request = buildSubscriptionRequest(razorpayPaymentID);
            if (request != null)
                submitSubscription(request);

        } catch (Exception ex) {
            AppLogger.debug("Exception in onPaymentSuccess" + ex);
        }
    }

    /**
     * Asks the server to sign the Paytm order fields. When a checksum can be extracted from the
     * reply, it stores that checksum in the static field and opens Razorpay checkout. Offline, it
     * dismisses progress and tells the user to check the connection.
     */
    private void createPaytmOrder(String amount, String plan) {
        if (NetworkUtils.isOnline(this)) {
            Map<String, String> paytmParams = buildPaytmParams(amount);
            ApiClient.getInstance(this)
                    .generateChecksum(paytmParams)
                    .enqueue(new ApiCallback<ResponseBody>(this) {
                        @Override
                        public void onApiResponse(Response<ResponseBody> response, boolean isSuccess, String message) {
                            try {
                                // An unsuccessful response ends here without opening checkout.
                                if (!isSuccess) {
                                    return;
                                }

                                // The checksum is the last "=>"-separated part of the response, without parentheses
                                String[] parts = response.body().string().replaceAll("[()]", "").split("=>");

                                // Checkout opens only when the split produced at least two pieces.
                                // For example, "Array(CHECKSUMHASH => abc12)" loses its
                                // parentheses, splits into "ArrayCHECKSUMHASH " and " abc12", and
                                // yields "abc12". A reply without "=>" opens nothing.
                                if (parts.length > 1) {
                                    // String.replace is literal, so this removes only a backslash
                                    // followed by a parenthesis. Plain parentheses were already
                                    // stripped by the regex above.
                                    checksumHash = parts[parts.length - 1].replace("\\)", "").trim();

                                    openRazorpayCheckout(checksumHash);
                                }
                            } catch (IOException e) {
                                dismissProgress();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onApiError(boolean isSuccess, String error) {
                            // Any transport or server error shows the error text prefixed with
                            // "Error" and leaves the screen ready for another tap.
                            dismissProgress();
                            ToastUtils.showToast(SubscriptionActivity.this,"Error" + error);
                        }
                    });
        } else {
            dismissProgress();
            ToastUtils.showToast(SubscriptionActivity.this,"Please check the internet connection");
        }
    }

    /**
     * Builds the subscription record from a Paytm response bundle. Each gateway field is copied by
     * its response key, and any exception makes it return null. The two status branches in
     * startPaytmPayment treat null differently: PENDING shows a message, TXN_SUCCESS skips the
     * submit silently.
     */
    private AddSubscriptionRequest buildRequestFromBundle(Bundle inResponse) {
        try {
            AppLogger.debug("hereiam");
            AddSubscriptionRequest req=new AddSubscriptionRequest();
            Users_Subscriprtion su = new Users_Subscriprtion();
            PaymentDetailsModel pay = new PaymentDetailsModel();
            List<Users_Subscriprtion> userList = new ArrayList<>();
            // Bundle.get returns null for absent keys, so missing gateway fields are passed on as
            // nulls. A value of another type would throw on the cast and end in the catch.
            String txnDate = (String) inResponse.get("TXNDATE");
            String txnAmount = (String) inResponse.get("TXNAMOUNT");
            String merchantId = (String) inResponse.get("MID");
            String bankTxnid = (String) inResponse.get("TXNID");
            String currency = (String) inResponse.get("CURRENCY");
            String bankName = (String) inResponse.get("BANKNAME");
            String orderId = (String) inResponse.get("ORDERID");
            String responseCode = (String) inResponse.get("RESPCODE");
            String paymentMode = (String) inResponse.get("PAYMENTMODE");
            String bankTrVnId = (String) inResponse.get("BANKTXNID");
            String gatewayName = (String) inResponse.get("GATEWAYNAME");
            String checkSumHash = (String) inResponse.get("CHECKSUMHASH");
            String respMsg = (String) inResponse.get("RESPMSG");

            //Payments
            pay.setTxnDate(txnDate);
            pay.setTxnAmount(txnAmount);
            pay.setMerchantId(merchantId);
            pay.setBankTxnId(bankTxnid);
            pay.setCurrency(currency);
            pay.setBankName(bankName);
            pay.setOrderId(orderId);
            pay.setResponseCode(responseCode);
            pay.setPaymentMode(paymentMode);
            pay.setBankTxnId(bankTrVnId);
            pay.setGatewayName(gatewayName);
            // The checksum recorded is the static checksumHash produced by createPaytmOrder.
            pay.setChecksumValid(checksumHash);
            pay.setResponseMsg(respMsg);
            pay.setTxnId(bankTxnid);
            AppLogger.debug("hereiam3");
            //Users Subscriptions
            su.setUserId(userId);
            // Same end-date rule as the Razorpay path: planDays days from now, or 7 days when the
            // plan has no positive length.
            if (planDays > 0)
                su.setEndDate(setAdBottomMargin(planDays));
            else
                su.setEndDate(setAdBottomMargin(planDays = 7)); //If no expiry date then define default days

            su.setPaymentDetails(pay);
            // The start date is Paytm's TXNDATE string rather than device time, so its format
            // follows the gateway's reply. The end date is still computed on the device.
            su.setStartDate(txnDate);
            su.setActive(true);
            userList.add(su);

            req.setSubscriptionId(subscriptionId);
            req.setUsers(userList);

            AppLogger.debug("hereiam5");
            return req;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.debug("ErrAddUserSubscription:" + e.getMessage());
            return null;
        }
    }

    /**
     * Reloads the user's profile to confirm the payment took effect. It sets the ISSUBSCRIBED
     * preference from the active subscription and, on success, shows a thank-you dialog that uses
     * the passed amount and the planName field.
     */
    public void checkUserSubscription(String amount) {   // reloads the user profile and confirms the active subscription
        showProgress();
        // The profile request runs only when a userId is stored. The same stored value is captured
        // in uId for the request and for analytics events.
        if (!AppPreferences.getStringWithDefault(this, "userId", "").equalsIgnoreCase("")) {
            final String uId = AppPreferences.getStringWithDefault(this, "userId", "");
            String token = AppPreferences.getStringWithDefault(this, "loginToken", "");

            if (NetworkUtils.isOnline(this)) {
                ApiClient.getInstance(this)
                        .getUserProfile(token, uId, "active", true, true, true, true)
                        .enqueue(new ApiCallback<UserProfileResponse>(this) {

                            @Override
                            public void onApiResponse(Response<UserProfileResponse> response, boolean isSuccess, String msg) {
                                userProfile = response.body();
                                dismissProgress();
                                if (isSuccess) {
                                    try {
                                        // A missing body, a missing user or a false profile status
                                        // returns without any message, after the progress
                                        // indicator has already been dismissed above.
                                        if (userProfile == null ||
                                                userProfile.getUsers() == null ||
                                                !userProfile.getUsers().getUserProfileStatus()) {
                                            return;
                                        }
                                        if (userProfile.getUsers().isApproved()) {
                                            if (userProfile.getUsers().isApproved()) {
                                                loadedUser = userProfile.getUsers();
                                                try {
                                                    if (loadedUser != null && loadedUser.getSubscriptions() != null) {
                                                        if (loadedUser.getSubscriptions() != null && loadedUser.getSubscriptions().size() > 0) {
                                                            try {
                                                                Subscriptions subscriptions = new Subscriptions();
                                                                // When several subscriptions are active, the last
                                                                // active one in the list wins because each match
                                                                // overwrites the previous one. If none is active,
                                                                // the freshly constructed Subscriptions object is
                                                                // tested instead.
                                                                for (Subscriptions loopVar : loadedUser.getSubscriptions()) {
                                                                    if (loopVar.isActive()) {
                                                                        subscriptions = loopVar;
                                                                    }
                                                                }

                                                                // The preference becomes true only when the chosen
                                                                // subscription is active and
                                                                // DateHelper.isDateAfterNow returns false for its
                                                                // expiry date. Every other outcome, including
                                                                // exceptions in this block, stores false.
                                                                if (subscriptions.isActive() && !DateHelper.isDateAfterNow((subscriptions.getSubscriptionExpiryDate()))) {
                                                                    AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", true);
                                                                    ToastUtils.showDialog(SubscriptionActivity.this, "Thank you for MyDukan Subscription of ₹" + amount + ", Your Subscription is valid for " + planName, "Ok ", new ToastUtils.DialogClickListener() {
                                                                        @Override
                                                                        public void onClick(int which) {
                                                                            if (which == 0) {
                                                                                Intent intent = new Intent(SubscriptionActivity.this, HomeActivity.class);
                                                                                // NEW_TASK with CLEAR_TASK empties the back stack,
                                                                                // so pressing back on the home screen cannot return
                                                                                // to this payment screen.
                                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                startActivity(intent);
                                                                                finish();
                                                                                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                                                                            }
                                                                        }
                                                                    });
                                                                } else {
                                                                    //Subscription expired user
                                                                    AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", false);
                                                                }


                                                            } catch (Exception ex) {
                                                                ex.printStackTrace();
                                                                AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", false);

                                                            }

                                                        } else {
                                                            AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", false);
                                                        }
                                                    } else {
                                                        AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", false);
                                                    }
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }

                                            }
                                        } else {
                                            // An unapproved user gets a toast, and an Answers
                                            // custom event is logged with the stored user id. The
                                            // preference is left unchanged.
                                            ToastUtils.showToast(SubscriptionActivity.this, "You are not a approved user of MyDukan.");
                                            CustomEvent mLogout = new CustomEvent("HomePage_NOT_Approved_User");
                                            mLogout.putCustomAttribute("USER_ID/ USER_Email:", uId);
                                            Answers.getInstance().logCustom(mLogout);
                                        }
                                    } catch (Exception ex) {
                                        AppLogger.error(ex.getMessage());
                                        ex.printStackTrace();
                                        dismissProgress();
                                        CustomEvent mLogout = new CustomEvent("HomePage_Error_UserAPI");
                                        mLogout.putCustomAttribute("USER_ID/ USER_Email:", uId);
                                        Answers.getInstance().logCustom(mLogout);
                                    }

                                } else {
                                    dismissProgress();
                                    // A failed profile call shows the server's message when a body
                                    // exists, and an empty toast otherwise.
                                    ToastUtils.showToast(SubscriptionActivity.this, userProfile != null ? userProfile.getMessage() : "");
                                }

                            }

                            @Override
                            public void onApiError(boolean isSuccess, String msg) {
                                dismissProgress();
                            }
                        });

            } else {
                dismissProgress();
                ToastUtils.showNetworkError(SubscriptionActivity.this);
            }
        }
    }

    /**
     * Posts the built subscription with the login token. On success it starts the profile check
     * with the transaction amount recorded in the request. Offline, nothing is sent and the user
     * is asked to check the connection.
     */
    private void submitSubscription(AddSubscriptionRequest req) {
        showProgress();
        if (NetworkUtils.isOnline(this)) {
            String token = AppPreferences.getStringWithDefault(this,
                    "loginToken", "");

            ApiClient.getInstance(this)
                    .addSubscription(token, req)
                    .enqueue(new ApiCallback<AddSubscriptionsResponse>(this) {
                        @Override
                        public void onApiResponse(Response<AddSubscriptionsResponse> response, boolean isSuccess, String msg) {
                            dismissProgress();

                            // A response that is not successful only dismisses the progress
                            // indicator and shows nothing. onApiError handles the messages.
                            if (isSuccess) {
                                try {

                                    // The amount is read back from the request's first user entry
                                    // rather than the amount field. For a Paytm payment it is
                                    // therefore the gateway's TXNAMOUNT.
                                    if (req != null && req.getUsers().get(0) != null
                                            && req.getUsers().get(0).getPaymentDetails() != null
                                            && req.getUsers().get(0).getPaymentDetails().getTxnAmount() != null) {
                                        String amount = req.getUsers().get(0).getPaymentDetails().getTxnAmount();
                                        checkUserSubscription(amount);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    dismissProgress();
                                }


                            }
                        }

                        @Override
                        public void onApiError(boolean isSuccess, String msg) {
                            dismissProgress();
                            // Both "Invalid Token" and "Unauthorized" sign the user out. The
                            // generic error toast still follows in every case.
                            if ("Invalid Token".equalsIgnoreCase(msg)) {
                                signOut(SubscriptionActivity.this);
                            }
                            if ("Unauthorized".equalsIgnoreCase(msg)) {
                                signOut(SubscriptionActivity.this);
                            }
                            ToastUtils.showToast(SubscriptionActivity.this, "Error while updating the subscription Details ,Please contact us soon");
                        }
                    });

        } else {
            dismissProgress();
            ToastUtils.showToast(SubscriptionActivity.this,"Please check the internet connection");

        }
    }

    /**
     * Runs whenever the picker settles on a plan. It updates selectedPlan, enables and colours the
     * pay button, and shows or hides that plan's description list. Any exception, such as an index
     * outside the list, is caught and logged, so the previous selection stays.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int pos) {
        try {
            // The picker reports adapter positions, which are converted to an index into planList
            // before any list lookup.
            pos = pickerAdapter.getRealPosition(pos);
            selectPlan(planList.get(pos));
            // selectedPlan is taken from subscriptionPlans while the details come from planList.
            // Both refer to the same list, because loadSubscriptions passes subscriptionPlans to
            // showPlans.
            selectedPlan = subscriptionPlans.get(pos);
            // The pay button is enabled and uses the highlight colour only when a non-null plan
            // exists at this index. Otherwise it is disabled and uses the dark colour.
            if (planList != null && planList.size() > 0 && planList.get(pos) != null) {
                payButton.setEnabled(true);
                payButton.setBackgroundColor(getResources().getColor(R.color.image_color));

            } else {
                payButton.setEnabled(false);
                payButton.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            SubscriptionPlansModel model = new SubscriptionPlansModel();
            model = planList.get(pos);
            if (model != null) {
                // Plans with no detail entries hide the description area completely rather than
                // showing an empty box.
                if (model.getSubscriptionDetails() != null && model.getSubscriptionDetails().size() > 0) {
                    showPlanDetails(model.getSubscriptionDetails());
                    descriptionLayout.setVisibility(View.VISIBLE);
                } else {
                    descriptionLayout.setVisibility(View.GONE);

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppLogger.error(ex.getMessage());
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
