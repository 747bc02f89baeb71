/*
 * Fetches the current user's placed orders through GetUserOrdersPresenter and lists them with
 * UserOrderAdapter once a non-empty response arrives. The request is sent only when connected, and
 * the photoImage view acts as the back control.
 */
package org.app.mydukan.activites.mall;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.mall.UserOrderAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ImageListBinding2;
import org.app.mydukan.models.mall.order.UserOrdersModel;
import org.app.mydukan.models.mall.order.UserPlacedOrdersModel;
import org.app.mydukan.presenter.mall.GetUserOrdersPresenter;
import org.app.mydukan.utils.NetworkUtils2;

import androidx.databinding.DataBindingUtil;

public class MallUserOrdersActivity extends BaseActivity  implements GetUserOrdersPresenter.UserOrdersCallback {

    private GetUserOrdersPresenter presenter;
    private ImageListBinding2 binding;
    private List<UserPlacedOrdersModel> orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GetUserOrdersPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        binding = DataBindingUtil.setContentView(this, R.layout.user_mall_orders);

        if (NetworkUtils2.isConnected(this)) {
            // No request is made while offline, and nothing here retries it.
            presenter.loadUserOrders(getProgressDialog(), true);
        }
        binding.photoImage.setOnClickListener(view -> onBackPressed());
    }



    @Override
    public void onUserOrdersError(Throwable error) {


    }

    @Override
    public void onUserOrdersLoaded(UserOrdersModel response) {
        // A null response or an empty order list leaves the list unfilled.
        if (response != null && response.getUsersOrderList() != null &&
                response.getUsersOrderList().size() > 0 ) {
            orders = response.getUsersOrderList();
            showOrders();
        }
    }

    /**
     * Adds a vertical divider and sets a new adapter over orders for each non-empty response.
     */
    private void showOrders() {
        UserOrderAdapter adapter = new UserOrderAdapter(this,orders);
        binding.photoList.addItemDecoration(new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL));
        binding.photoList.setAdapter(adapter);
    }
}
