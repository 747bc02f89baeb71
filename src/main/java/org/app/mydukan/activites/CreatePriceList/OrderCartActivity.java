/*
 * Hosts a two-tab order screen, and each tab click recolours the tabs, sets selectedTab and puts a
 * new OrderListFragment into order_container. On start it shows that list and loads the order
 * statuses in the background. openOrderDetails passes the selected order and those statuses to
 * OrderDetailsActivity, and a RESULT_OK from there rebuilds the list. openSentOrder swaps the list
 * for ConfirmFragment, and back goes from that fragment to the list and from the list out of the
 * screen.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ActivityOrderCartBinding;
import org.app.mydukan.fragments.ConfirmFragment;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.models.CreatePostModel.OrderStatus;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class OrderCartActivity extends BaseActivity {

    /**
     * Set in onCreate and read by onBackPressed to find fragments by tag; being static, it holds
     * the manager of the most recently created instance.
     */
    private static FragmentManager fragmentManager;
    /**
     * 0 for the received tab and 1 for the sent tab, set on each tab click before the list is
     * rebuilt.
     */
    public int selectedTab;
    /**
     * openOrderDetails compares this with "Sent", ignoring case, to choose between
     * selectedQuotation and selectedOrder; the empty start value picks selectedOrder.
     */
    public String orderType = "";
    public OrderPostResponse selectedOrder, selectedQuotation;
    public boolean orderScreenVisible;
    ActivityOrderCartBinding binding;
    /**
     * Null until loadOrders gets its response; while it is null, openOrderDetails sends no
     * statuses.
     */
    public List<OrderStatus> orderStatuses;
    /**
     * Id of the tab view clicked last, starting at 0; a second click on the same tab returns
     * early, so the list is not rebuilt again.
     */
    private int lastClickedId;

    private View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                if (lastClickedId == v.getId()) {
                    return;
                }

                lastClickedId = v.getId();
                // Each case gives the chosen tab a blue_purple background with white text and the
                // other tab the reverse, so only one tab looks selected.
                switch (v.getId()) {
                    case R.id.order_received_post:
                        selectedTab = 0;
                        binding.orderSentPost.setBackgroundColor(ContextCompat.getColor(OrderCartActivity.this, R.color.white));
                        binding.orderSentPost.setTextColor(ContextCompat.getColor(OrderCartActivity.this, R.color.blue_purple));
                        binding.orderReceivedPost.setBackgroundColor(ContextCompat.getColor(OrderCartActivity.this, R.color.blue_purple));
                        binding.orderReceivedPost.setTextColor(ContextCompat.getColor(OrderCartActivity.this, R.color.white));
                        showOrderFragment();
                        break;

                    case R.id.order_sent_post:
                        selectedTab = 1;
                        binding.orderSentPost.setBackgroundColor(ContextCompat.getColor(OrderCartActivity.this, R.color.blue_purple));
                        binding.orderSentPost.setTextColor(ContextCompat.getColor(OrderCartActivity.this, R.color.white));
                        binding.orderReceivedPost.setBackgroundColor(ContextCompat.getColor(OrderCartActivity.this, R.color.white));
                        binding.orderReceivedPost.setTextColor(ContextCompat.getColor(OrderCartActivity.this, R.color.blue_purple));
                        showOrderFragment();
                        break;
                }

            } catch (Throwable exc) {
                // A failure while switching tabs is printed and swallowed, so the tabs keep
                // whatever state they had reached.
                exc.printStackTrace();
            }
        }
    };

    private void loadOrders() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The request carries the auth key saved in preferences, and the answer arrives later
            // on the callback, so orderStatuses stays null until then.
            ApiClient.getApiService(this).getOrderStatuses(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")).enqueue(new ApiCallback<List<OrderStatus>>(this) {
                @Override
                public void onApiResponse(Response<List<OrderStatus>> response, boolean isSuccess, String message) {
                    // The body is stored whatever isSuccess says; Retrofit gives a null body for
                    // an unsuccessful HTTP status, and a null list keeps the status control hidden
                    // in OrderDetailsActivity.
                    orderStatuses = response.body();
                }

                @Override
                public void onApiError(boolean isError, String message) {
                    ToastUtils.showToast(OrderCartActivity.this, message);
                    OrderCartActivity.this.hideProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
        }
    }

    public void showOrderFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new instance is put in each time under the class's simple name as its tag, which is
        // the tag onBackPressed looks up.
        transaction.replace(R.id.order_container, new OrderListFragment(), OrderListFragment.class.getSimpleName());
        transaction.commit();
    }

    /**
     * A sent order opens in the container, where ConfirmFragment shows it with its status.
     */
    public void openSentOrder() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.order_container, new ConfirmFragment(), ConfirmFragment.class.getSimpleName());
        transaction.commit();
    }

    /**
     * A received order (or a quotation) opens in OrderDetailsActivity, with the statuses it can be
     * moved to once they have loaded. A change made there reloads the list on return.
     */
    public void openOrderDetails() {
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        // Example: orderType "sent" passes selectedQuotation, and any other value, the empty
        // default included, passes selectedOrder.
        intent.putExtra("ORDER_DETAILS", "Sent".equalsIgnoreCase(orderType) ? selectedQuotation : selectedOrder);
        if (orderStatuses != null)
            intent.putParcelableArrayListExtra("ORDER_STATUSES", new ArrayList<>(orderStatuses));
        // Request code 1; onActivityResult does not check it.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK, which OrderDetailsActivity sets after a successful confirmation,
        // rebuilds the list; a plain back press there returns RESULT_CANCELED and keeps the
        // current list.
        if (resultCode == RESULT_OK)
            showOrderFragment();
    }

    @Override
    public void onBackPressed() {
        OrderListFragment orderListFragment = (OrderListFragment) fragmentManager.findFragmentByTag(OrderListFragment.class.getSimpleName());
        ConfirmFragment orderDetailsFragment = (ConfirmFragment) fragmentManager.findFragmentByTag(ConfirmFragment.class.getSimpleName());
        ConfirmFragment confirmFragment = (ConfirmFragment) fragmentManager.findFragmentByTag(ConfirmFragment.class.getSimpleName());

        // A visible ConfirmFragment goes back to the list, and a visible list closes the screen
        // with a slide animation; when nothing matches, back does nothing, since super is never
        // called.
        if (confirmFragment != null && confirmFragment.isVisible()) {
            showOrderFragment();
        } else if (orderListFragment != null && orderListFragment.isVisible()) {
            finish();
            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        } else if (orderDetailsFragment != null && orderDetailsFragment.isVisible()) {
            showOrderFragment();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_cart);
        // This has to be set before any back press, because onBackPressed reads it.
        fragmentManager = getSupportFragmentManager();
        new ArrayList<>();
        binding.orderReceivedPost.setOnClickListener(tabClickListener);
        binding.orderSentPost.setOnClickListener(tabClickListener);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();  // Custom back press behavior
            }
        });
        // The list appears at once while the statuses load in the background, so the statuses may
        // still be missing on an early tap.
        showOrderFragment();
        loadOrders();
    }
}
