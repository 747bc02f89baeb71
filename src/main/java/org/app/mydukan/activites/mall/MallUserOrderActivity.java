/*
 * Fetches one order's details by the "orderFormId" intent extra through GetUserOrderPresenter and
 * lists them when the callback returns a non-empty result. The presenter is created before the
 * layout is set. The request is sent only when a connection exists, and an offline screen stays
 * empty until reopened.
 */
package org.app.mydukan.activites.mall;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.mall.OrderDetailAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SellersBindingBase;
import org.app.mydukan.models.mall.order.OrderDetailModel;
import org.app.mydukan.models.mall.order.UserOrderModel;
import org.app.mydukan.presenter.mall.GetUserOrderPresenter;
import org.app.mydukan.utils.NetworkUtils2;

import androidx.databinding.DataBindingUtil;

public class MallUserOrderActivity extends BaseActivity implements GetUserOrderPresenter.UserOrderCallback {
    private SellersBindingBase binding;
    private GetUserOrderPresenter presenter;
    private List<OrderDetailModel> orderDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which is passed to the presenter unchanged.
        String orderFormId = getIntent().getStringExtra("orderFormId");
        presenter = new GetUserOrderPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_mall_order);
        if (NetworkUtils2.isConnected(this)) {
            presenter.loadUserOrder(getProgressDialog(), true, orderFormId);
        }
        // The back arrow calls onBackPressed.
        binding.backArrow.setOnClickListener(view -> onBackPressed());
    }



    @Override
    public void onUserOrderLoaded(UserOrderModel response) {
        // A null response or an empty detail list leaves the list unfilled.
        if (response != null && response.getOrderDetailsList() != null &&
                response.getOrderDetailsList().size() > 0 ) {
            orderDetails = response.getOrderDetailsList();
            showOrderDetails();
        }

    }



    @Override
    public void onUserOrderError(Throwable error) {


    }
    /**
     * Adds a vertical divider and sets a new adapter over orderDetails each time a non-empty
     * response arrives.
     */
    private void showOrderDetails() {
        OrderDetailAdapter adapter = new OrderDetailAdapter(this,orderDetails);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
    }
}
