/*
 * Lets the user choose a payment type for the current order and then places the order. Options
 * load on start, and choosing one records its type and whether online payment is needed and
 * enables the place-order button. A tap either places the order straight away or first opens
 * Razorpay checkout for orderPrice; checkout success stores the payment id and then places the
 * order with it. A placed order clears the stored order forms and shows a dialog whose buttons
 * lead back to the home screen.
 */
package org.app.mydukan.activites.mall;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.mall.PaymentOptionAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.MallPaymentOptionsBinding;
import org.app.mydukan.dialogs.OrderPlacedDialog;
import org.app.mydukan.models.mall.PaymentOptionsListModel;
import org.app.mydukan.models.mall.PaymentOptionsModel;
import org.app.mydukan.models.mall.order.PlaceOrderFormResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.mall.MallPaymentPresenter;
import org.app.mydukan.presenter.mall.PlaceOrderFormPresenter;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.NetworkUtils2;
import org.app.mydukan.utils.ToastUtils;
import org.json.JSONObject;

/**
 * The payment presenter, the place-order presenter, the option adapter, the order dialog and
 * Razorpay checkout all report back through this activity.
 */
public class MallPaymentOptionsActivity extends BaseActivity implements MallPaymentPresenter.PaymentView, PaymentOptionAdapter.PaymentOptionListener, PlaceOrderFormPresenter.PlaceOrderCallback, OrderPlacedDialog.OrderPlacedListener, View.OnClickListener, PaymentResultListener, ExternalWalletListener {

    private MallPaymentOptionsBinding binding;
    private List<PaymentOptionsListModel> paymentOptions;
    private PaymentOptionAdapter paymentOptionsAdapter;
    /**
     * Set from the last selected option; it decides whether a tap opens checkout or places the
     * order directly.
     */
    private boolean onlinePaymentRequired;
    private String contactNumber, orderPrice, paymentType, userMail;
    /**
     * Stays empty until checkout succeeds, so orders that need no online payment are placed with
     * an empty payment id.
     */
    private String razorpayPaymentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_payment_options);
        userMail = getIntent().getStringExtra("intent_user_mail");
        contactNumber = getIntent().getStringExtra("intent_contact_number");
        orderPrice = getIntent().getStringExtra("intent_order_price");
        // With no network the options never load, so the button stays unclickable.
        if (NetworkUtils2.isNetworkAvailable(this))
            new MallPaymentPresenter(getLifecycle(), ApiClient.getApiService(this), this, this).loadPaymentOptions(getMainView(), true);
        binding.backArrow.setOnClickListener(this);
        binding.placeOrderButton.setOnClickListener(this);
        // The button stays disabled until onPaymentOptionSelected accepts a choice.
        binding.placeOrderButton.setClickable(false);

    }

    /**
     * Sends the chosen type, the online flag and any checkout payment id; with no network the tap
     * does nothing.
     */
    private void placeOrder() {
        if (NetworkUtils2.isNetworkAvailable(this)) {
            new PlaceOrderFormPresenter(getLifecycle(), ApiClient.getApiService(this), this, this).placeOrder(getMainView(), true, paymentType, onlinePaymentRequired, razorpayPaymentId);
        }
    }

    @Override
    public void onPaymentOrderSuccess(PaymentOptionsModel paymentOptionsModel) {
        // A null reply counts as a failure: a toast is shown and the screen closes.
        if (paymentOptionsModel == null) showError();
        else showPaymentOptions(paymentOptionsModel);
    }

    @Override
    public void onOrderPlaced(PlaceOrderFormResponse placeOrderFormResponse) {
        // Clears the stored order forms once the server accepts the order.
        AppPreferences.saveOrderForms(this, null);
        OrderPlacedDialog dialog = new OrderPlacedDialog();
        dialog.show(getMainView(), null);
        Bundle data = new Bundle();
        data.putString("message", placeOrderFormResponse.getMessage());
        data.putString("paymentMessage", placeOrderFormResponse.getPaymentAlertMessage());
        data.putString("orderMessage", placeOrderFormResponse.getOrderAlertMessage());
        dialog.setArguments(data);
        dialog.setListener(this);
    }

    @Override
    public void onOrderFailed() {
    }

    @Override
    public void onPaymentError(int i, String s) {
        AppLogger.debug("paymentError=>" + s);
        // For these gateway codes the gateway's own message is shown
        if (i == 0 || i == 2) ToastUtils.showToast(this, s);
        else
            ToastUtils.showToast(this, getString(R.string.something_went_wrong));
    }

    /**
     * A null option list goes through showError. An empty list shows a toast and closes the
     * screen. Otherwise the list is bound and the total is shown as a label, a newline, the rupee
     * symbol and orderPrice.
     */
    private void showPaymentOptions(PaymentOptionsModel paymentOptionsModel) {
        if (paymentOptionsModel.getPaymentOptionsList() != null) {
            paymentOptions = paymentOptionsModel.getPaymentOptionsList();
            if (paymentOptions.size() > 0) {
                paymentOptionsAdapter = new PaymentOptionAdapter(this, paymentOptions);
                binding.paymentOptionsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                binding.paymentOptionsRecyclerView.setAdapter(paymentOptionsAdapter);
                paymentOptionsAdapter.setListener(this);
                String totalTo = "Total Amount:\n" + getString(R.string.rupee_symbol) + " " + orderPrice;
                binding.totalAmountText.setText(totalTo);
            } else {
                ToastUtils.showToast(this, getString(R.string.something_went_wrong));
                finish();
            }
        } else showError();
    }

    /**
     * Enables ordering only for a selected option that has a payment type; every other case greys
     * out and disables the button. When the choice is cleared, paymentType and
     * onlinePaymentRequired keep their last values, but the disabled button stops them from being
     * used.
     */
    @Override
    public void onPaymentOptionSelected(PaymentOptionsListModel paymentOptionsListModel) {
        if (paymentOptionsListModel.isSelected()) {
            if (paymentOptionsListModel.getPaymentType() != null) {
                onlinePaymentRequired = paymentOptionsListModel.isOnlinePaymentRequired();
                paymentType = paymentOptionsListModel.getPaymentType();
                binding.placeOrderButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_corner_purple_btn));
                binding.placeOrderButton.setClickable(true);
            } else {
                binding.placeOrderButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_corner_gray_btn));
                binding.placeOrderButton.setClickable(false);
            }
        } else {
            binding.placeOrderButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_corner_gray_btn));
            binding.placeOrderButton.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.placeOrderLt:
                // Checkout receives the raw price string; openCheckout converts it to the
                // gateway's unit.
                if (onlinePaymentRequired) openCheckout(orderPrice, userMail, contactNumber);
                else placeOrder();
        }
    }

    private void openCheckout(String amount, String email, String contactNumber) {
        Checkout co = new Checkout();
        co.setImage(R.mipmap.ic_launcher);

        final Activity activity = this;

        JSONObject options = null;
        try {
            options = new JSONObject();
            options.put("name", "Sample Traders Co");
            options.put("image", R.mipmap.ic_launcher);
            options.put("theme", new JSONObject("{color: '#6a06ff'}"));
            options.put("description", "Subscription Charges");
            // JSONObject.put replaces the earlier image value set above, so this string is the one
            // sent.
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            String payment = amount;
            // amount is in paise, so multiply it by 100
            BigDecimal total = new BigDecimal(payment.trim());
            total = total.movePointRight(2).setScale(0, RoundingMode.HALF_UP);
            // For example, "1500.5" becomes 150050 and is sent as the string "150050". A
            // non-numeric or null amount throws and is reported by the toast below, and checkout
            // does not open.
            options.put("amount", total.toPlainString());
            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", contactNumber);
            options.put("prefill", preFill);
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Stores the gateway's payment id, then places the order on the main thread after a 100 ms
     * delay, carrying the id with the order.
     */
    @Override
    public void onPaymentSuccess(String s) {
        razorpayPaymentId = s;
        AppLogger.debug("razorPaymentId=>" + razorpayPaymentId);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                placeOrder();
            }
        }, 100);
    }

    @Override
    public void onExternalWalletSelected(String walletName, PaymentData paymentData) {

    }

    @Override
    public void onPaymentFailure(Throwable error) {

    }

    /**
     * Used for any failed or empty load; the screen closes after the toast.
     */
    private void showError() {
        ToastUtils.showToast(this, getString(R.string.something_went_wrong));
        finish();
    }

    @Override
    public void onHomeClicked() {
        // Opens the home screen through the base activity's new-task helper.
        navigateToNewTask(this, HomeActivity.class);
    }

    @Override
    public void onMallClicked() {
        Bundle data = new Bundle();
        // The extra page=mall is passed to the home screen along with the navigation.
        data.putString("page", "mall");
        navigateToNewTaskWithExtras(this, HomeActivity.class, data);
    }
}
