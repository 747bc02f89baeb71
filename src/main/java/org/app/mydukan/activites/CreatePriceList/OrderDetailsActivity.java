/*
 * Shows one order passed in by OrderCartActivity and lets the user answer it. onCreate reads the
 * order and the optional status list from the intent, fills the id and status views and the
 * fragment_order_received binding, and routes clicks to onClick. Confirm, decline and a status
 * picked from the popup all go through sendConfirmation. It posts the order id, confirmed flag and
 * status, and on success it closes the screen with RESULT_OK.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.app.mydukan.MyNetwork.OrderItemAdapter;
import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.OrderPostBinding;
import org.app.mydukan.models.CreatePostModel.OrderConfirmationRequest;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.models.CreatePostModel.OrderStatus;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Shows the id and status name of the order passed as the Parcelable extra "ORDER_DETAILS", and
 * below them the order as fragment_order_received binds it: its models, confirm and decline, and
 * the status control, which offers the statuses passed as "ORDER_STATUSES".
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    TextView orderIdView, orderStatusView;
    /**
     * Read from the intent in onCreate; each request takes the order's id, and its status or
     * confirmed flag, from here.
     */
    OrderPostResponse order;
    OrderPostBinding orderBinding;
    /**
     * Null when the extra was absent, in which case sideLayout is hidden and no popup can be
     * opened from it.
     */
    List<OrderStatus> orderStatuses;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super has finished the activity, so the slide animation applies to the
        // close, including the close after a successful confirmation.
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }

    @Override
    public void onClick(View v) {
        // Returns early when called without a view.
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_backButton:
                onBackPressed();
                break;
            // Confirm and decline answer the order and keep its status.
            case R.id.confirm_order:
                sendConfirmation(true, order.getOrderStatus());
                break;
            case R.id.decline_order:
                sendConfirmation(false, order.getOrderStatus());
                break;
            case R.id.status_update_post_layout:
                // The popup is anchored on the clicked view.
                PopupMenu menu = new PopupMenu(this, v);
                // Each status's index in the list is used as its menu item id and order; for
                // example, with three statuses the second is item 1, and picking it sends
                // orderStatuses.get(1).
                for (int i = 0; i < orderStatuses.size(); i++)
                    menu.getMenu().add(0, i, i, orderStatuses.get(i).getStatusName());
                menu.setOnMenuItemClickListener(item -> {
                    // A status change keeps the order's current confirmed flag.
                    sendConfirmation(order.getConfirmed(), orderStatuses.get(item.getItemId()));
                    return true;
                });
                menu.show();
                break;

        }
    }

    /**
     * Sends the order's confirmation with that status. On success the screen closes with RESULT_OK,
     * so the cart reloads its list and shows what the server kept.
     */
    private void sendConfirmation(Boolean confirmed, OrderStatus status) {
        // The request carries only the id, the confirmed flag and the status, and none of the
        // order's other fields.
        OrderConfirmationRequest request = new OrderConfirmationRequest();
        request.setId(order.getId());
        request.setConfirmed(confirmed);
        request.setOrderStatus(status);
        // The progress shown here is dismissed in both callbacks.
        showProgress();
        ApiClient.getApiService(this).confirmOrder(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), request).enqueue(new ApiCallback<OrderPostResponse>(this) {
            @Override
            public void onApiResponse(Response<OrderPostResponse> response, boolean isSuccess, String message) {
                dismissProgress();
                // On a failed answer the message is shown and the screen stays open, so the user
                // can try again.
                if (!isSuccess) {
                    ToastUtils.showToast(OrderDetailsActivity.this, message);
                    return;
                }
                // setResult comes before onBackPressed because the result is only delivered to the
                // caller when this activity finishes.
                setResult(RESULT_OK);
                onBackPressed();
            }

            @Override
            public void onApiError(boolean isError, String message) {
                dismissProgress();
                ToastUtils.showToast(OrderDetailsActivity.this, message);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        backButton = findViewById(R.id.img_backButton);
        orderIdView = findViewById(R.id.tv_OrderId);
        orderStatusView = findViewById(R.id.tv_OrderStatus);
        // The order layout is inflated into the parent of the status view and attached there, so
        // it appears in the same container as the id and status.
        orderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_order_received, (ViewGroup) orderStatusView.getParent(), true);
        orderStatuses = getIntent().getParcelableArrayListExtra("ORDER_STATUSES");
        // The status control is offered only when the statuses had loaded.
        orderBinding.sideLayout.setVisibility(orderStatuses == null ? View.GONE : View.VISIBLE);
        // A missing extra or field throws inside this block; the exception is printed and the
        // screen keeps whatever was filled before it.
        try {
            Bundle b = this.getIntent().getExtras();
            order = b.getParcelable("ORDER_DETAILS");
            order.getPost();
            order.getOrderStatus();
            order.getOrderRequestForQuotations();
            order.getId();
            // countText shows the name of the order's user class.
            orderBinding.countText.setText(order.getUserClass().getName());
            orderBinding.itemsList.setLayoutManager(new LinearLayoutManager(this));
            // The adapter lists the order's items in its "received" mode.
            orderBinding.itemsList.setAdapter(new OrderItemAdapter(this, order, "received"));
            orderStatusView.setText(order.getOrderStatus().getStatusName());
            orderIdView.setText(String.valueOf(order.getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only these four views route clicks here, and onClick picks its case by the clicked
        // view's id.
        backButton.setOnClickListener(this);
        orderBinding.titleText.setOnClickListener(this);
        orderBinding.subtitleText.setOnClickListener(this);
        orderBinding.bottomLayout.setOnClickListener(this);
    }
}
